/*
 * The argument keys must match the ones the navigation graph declares for the result destination.
 */
package app.catcher.binding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galdelin.idlefarme.R

/** From the game to its result, with the result text and the score. */
data class ActionCatchGameFragmentToResultSugarFragment(val sugarWin: String, val sugarCatch: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_catchGameFragment_to_resultSugarFragment

    /**
     * Builds a new bundle on every call.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putString("sugarWin", sugarWin)
        putString("sugarCatch", sugarCatch)
    }
}
