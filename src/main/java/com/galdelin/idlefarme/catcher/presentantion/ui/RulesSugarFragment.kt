/*
 * The rules text arrives through the view model's LiveData and is shown only while the view lives.
 * The text field's watcher and its editor action are handled by helper listeners.
 */
package com.galdelin.idlefarme.catcher.presentantion.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.catcher.binding.BaseFragment
import app.catcher.binding.MultiActionClickListener
import app.catcher.binding.RulesSugarBindingInflater
import app.catcher.binding.SugarInputWatcher
import com.galdelin.idlefarme.R
import com.galdelin.idlefarme.catcher.presentantion.viewmodels.RulesSugarViewModel
import androidx.navigation.ActionOnlyNavDirections
import ui.holders.InputHolder

/** The rules and the nickname: start stores the nickname and opens the game. */
class RulesSugarFragment : BaseFragment<InputHolder>(RulesSugarBindingInflater) {

    val viewModel: RulesSugarViewModel by viewModels()

    override fun onViewCreated(view: View) {
        val rulesText = view.findViewById<TextView>(R.id.rulesText)
        // The safe call skips the update when the layout has no rulesText view.
        viewModel.rules.observe(viewLifecycleOwner) { rulesText?.text = it }

        binding.inputField.addTextChangedListener(SugarInputWatcher(binding, this))
        val hideKeyboard = MultiActionClickListener(0, this)
        // Any editor action runs MultiActionClickListener's case 0 on the field.
        binding.inputField.setOnEditorActionListener { field, _, _ ->
            hideKeyboard.onClick(field)
            // Returning true marks the action consumed, so the keyboard's default handling does
            // not run.
            true
        }
        binding.submitButton.setOnClickListener {
            // The nickname is saved before navigating, so it is stored when the game starts; an
            // empty field saves an empty string.
            viewModel.saveNickName(binding.inputField.text.toString())
            navigate(ActionOnlyNavDirections(R.id.action_rulesSugarFragment_to_catchGameFragment))
        }
    }
}
