/*
 * Keeps the views of a text-entry form as final fields of one ViewBinding. The constructor stores
 * the references it is handed, and getRoot returns the outer LinearLayout as the root, not
 * innerLayout.
 */
package ui.holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references to the views of a layout with a text input.
 */
public final class InputHolder implements ViewBinding {

    public final LinearLayout rootLayout;

    public final TextInputEditText inputField;

    public final AppCompatButton submitButton;

    public final LinearLayout innerLayout;

    public final TextInputLayout inputLayout;

    public InputHolder(
            LinearLayout rootLayout,
            TextInputEditText inputField,
            AppCompatButton submitButton,
            LinearLayout innerLayout,
            TextInputLayout inputLayout) {

        // rootLayout and innerLayout share a type, so swapping them at a call site still compiles,
        // but getRoot would then return the inner layout.
        this.rootLayout = rootLayout;

        this.inputField = inputField;
        this.submitButton = submitButton;
        this.innerLayout = innerLayout;
        this.inputLayout = inputLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
