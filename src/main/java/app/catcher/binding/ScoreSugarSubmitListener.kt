/*
 * Handles clicks on the score screen by position. Position 0 saves the nickname typed into
 * searchInput through the view model and disables thirdButton. Every position hides the keyboard
 * and clears focus from searchInput.
 */
package app.catcher.binding

import android.view.View
import androidx.lifecycle.viewModelScope
import com.galdelin.idlefarme.catcher.presentantion.ui.ScoreSugarFragment
import ui.holders.MainScreenHolder
import keyboard.hideKeyboard
import kotlinx.coroutines.launch

class ScoreSugarSubmitListener(
    private val fragment: ScoreSugarFragment, 
    private val binding: MainScreenHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                val model = fragment.viewModel
                // The text is read before the coroutine starts, so saveNick gets the value as it
                // was at the moment of the click.
                val nick = binding.searchInput.text.toString()
                model.viewModelScope.launch { model.saveNick(nick) }
                // The button is disabled right away, without waiting for saveNick to finish, so a
                // second click cannot start another save.
                binding.thirdButton.isEnabled = false
                fragment.hideKeyboard()
                binding.searchInput.clearFocus()
            }
            else -> {
                fragment.hideKeyboard()
                binding.searchInput.clearFocus()
            }
        }
    }
}
