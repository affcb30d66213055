/*
 * Groups a ConstraintLayout root with three buttons and two text views, so callers reach them
 * through fields. The constructor only stores the references it receives, and getRoot returns the
 * root for display.
 */
package ui.holders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonsTextHolder implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatButton tertiaryButton;

    public final TextView valueText;

    public final TextView labelText;

    public ButtonsTextHolder(
            ConstraintLayout rootLayout,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            AppCompatButton tertiaryButton,
            TextView valueText,
            TextView labelText) {

        // No lookup or null check happens here, so every view passed in must already come from the
        // same inflated tree as the root.
        this.rootLayout = rootLayout;

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
