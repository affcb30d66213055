/*
 * Keeps a submit button's enabled state in step with a text field as the user types, and shows an
 * empty-field helper message while the text is blank.
 */
package app.catcher.binding;

import android.text.Editable;
import android.text.TextWatcher;

import com.galdelin.idlefarme.R;
import com.galdelin.idlefarme.catcher.presentantion.ui.RulesSugarFragment;

import kotlin.text.StringsKt;

import ui.holders.InputHolder;

/** Text watcher that enables/disables button based on input content. */
public final class SugarInputWatcher implements TextWatcher {
    public final InputHolder inputLayout;
    public final RulesSugarFragment fragment;

    public SugarInputWatcher(InputHolder inputLayout, RulesSugarFragment fragment) {
        this.inputLayout = inputLayout;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Blank means empty or whitespace only. A null sequence counts as not blank, so it enables
        // the button. Only this callback acts; the other two are empty.
        boolean isBlank = (s != null && StringsKt.isBlank(s));
        if (isBlank) {
            // Helper text is enabled before it is set, and the other branch disables it again,
            // which hides the message.
            inputLayout.inputLayout.setHelperTextEnabled(true);
            inputLayout.inputLayout.setHelperText(
                fragment.getString(R.string.field_is_empty)
            );
            inputLayout.submitButton.setEnabled(false);
        } else {
            inputLayout.inputLayout.setHelperTextEnabled(false);
            inputLayout.submitButton.setEnabled(true);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
