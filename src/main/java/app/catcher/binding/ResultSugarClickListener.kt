/*
 * Routes clicks on the result screen by position. Position 0 finishes every activity sharing this
 * task's affinity, 1 navigates to scoreSugarFragment, and any other value navigates to
 * catchGameFragment.
 */
package app.catcher.binding

import android.view.View
import com.galdelin.idlefarme.R
import com.galdelin.idlefarme.catcher.presentantion.ui.ResultSugarFragment
import androidx.navigation.ActionOnlyNavDirections

class ResultSugarClickListener(
    private val fragment: ResultSugarFragment,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (position) {
            0 -> fragment.requireActivity().finishAffinity()
            1 -> fragment.navigate(ActionOnlyNavDirections(R.id.action_resultSugarFragment_to_scoreSugarFragment))
            else -> fragment.navigate(ActionOnlyNavDirections(R.id.action_resultSugarFragment_to_catchGameFragment))
        }
    }
}
