/*
 * Runs FaceRefLoader on the IO dispatcher in the given scope, suspends until it finishes and
 * stores its result in the view model's faceRefData.
 */
package app.ixlanex.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class LoadInfoCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.faceRefData = scope.async(Dispatchers.IO) {
            val loader = FaceRefLoader(viewModel)
            loader.invoke()
        }.await()
    }
}
