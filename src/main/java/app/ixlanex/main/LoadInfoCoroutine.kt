package app.ixlanex.main

import builders.async
import coroutines.ReferrerFetchUtils
import coroutines.WorkScope

class LoadInfoCoroutine(private val viewModel: MainViewModel) : suspend (WorkScope) -> Unit {
    override suspend operator fun invoke(scope: WorkScope) {
        // The async block is awaited at once, so invoke suspends until faceRefData is set.
        viewModel.faceRefData = scope.async(ReferrerFetchUtils.io) {
            val loader = FaceRefLoader(viewModel)
            loader.invoke()
        }.await()
    }
}
