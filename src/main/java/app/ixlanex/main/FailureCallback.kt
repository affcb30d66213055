/*
 * Error listener that logs the exception message under the CHECKER tag and then runs the given
 * failure action; both kind branches do the same.
 */
package app.ixlanex.main

import android.util.Log

import tasks.ErrorListener

class FailureCallback(
    private val failed: () -> Unit,
    private val kind: Int
): ErrorListener {
    override fun onFailure(exc: Exception) {
        when (kind) {
            0 -> {
                Log.e("CHECKER", exc.message.toString())
                failed()
            }
            else -> {
                Log.e("CHECKER", exc.message.toString())
                failed()
            }
        }
    }
}
