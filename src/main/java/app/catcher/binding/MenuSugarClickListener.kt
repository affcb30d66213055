/*
 * Turns one click into a menu action chosen by the fixed action code: navigating to another
 * screen, navigating only when a network is up, or closing the activity task after optional dialog
 * and preference work. Each code is handled by one when branch on the fragment, so the listener
 * holds no state beyond the fragment and the code.
 */
package app.catcher.binding

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.galdelin.idlefarme.R
import com.galdelin.idlefarme.catcher.presentantion.ui.MenuSugarFragment
import message.MessageBar
import androidx.navigation.ActionOnlyNavDirections

/**
 * action picks the behaviour: 0 rules, 1 scores, 2 policy, 3 closes the task, 4 dismisses
 * gdprDialog. Any other value dismisses, stores the first-open flag, then closes.
 */
class MenuSugarClickListener(
    val fragment: MenuSugarFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.apply {
                navigate(
                    ActionOnlyNavDirections(R.id.action_menuSugarFragment_to_rulesSugarFragment)
                )
            }

            1 -> fragment.apply {
                navigate(
                    ActionOnlyNavDirections(R.id.action_menuSugarFragment_to_scoreSugarFragment)
                )
            }

            2 -> fragment.apply {
                val connectivityManager =
                    requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // activeNetworkInfo can be null when no network is active; comparing with true
                // turns that null into false, so the message branch runs instead of navigation.
                val isConnected = activeNetwork?.isConnectedOrConnecting == true

                if (isConnected) {
                    navigate(
                        ActionOnlyNavDirections(R.id.action_menuSugarFragment_to_policySugarWildFragment)
                    )
                } else {
                    MessageBar.make(
                        requireView(),
                        getString(R.string.no_internet_connection)
                    ).show()
                }
            }

            3 -> fragment.apply {
                requireActivity().finishAffinity()
            }

            4 -> fragment.apply {
                // Does nothing when gdprDialog is null.
                gdprDialog?.dismiss()
            }

            else -> fragment.apply {
                // The dialog is dismissed, then the flag is stored, then the task is finished, so
                // the preference write comes before shutdown; apply() updates the in-memory value
                // at once and queues the disk write.
                gdprDialog?.dismiss()
                viewModel.apply {
                    val editor = shared.edit()
                    editor.putBoolean("appfirstopenkey", true)
                    editor.apply()
                }
                requireActivity().finishAffinity()
            }
        }
    }
}
