/*
 * Wraps the four buttons of the fragment_menu_sugar layout and its FrameLayout root in one
 * ViewBinding. inflate builds the layout with no parent, looks up each button by id under that
 * root, and passes the results to the constructor. getRoot returns the root so the caller can
 * attach or show it.
 */
package ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import com.galdelin.idlefarme.R;

public final class ButtonsHolder implements ViewBinding {

    public final FrameLayout rootLayout;

    public final AppCompatButton buttonFirst;

    public final AppCompatButton buttonSecond;

    public final AppCompatButton buttonThird;

    public final AppCompatButton buttonFourth;

    public ButtonsHolder(
            FrameLayout rootLayout,
            AppCompatButton buttonFirst,
            AppCompatButton buttonSecond,
            AppCompatButton buttonThird,
            AppCompatButton buttonFourth) {
        this.rootLayout = rootLayout;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
    }

    /**
     * Binds fragment_menu_sugar, inflated with no parent.
     */
    public static ButtonsHolder inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not added to any container, and
        // its layout_ attributes are not applied; the caller must attach getRoot() itself.
        View root = inflater.inflate(R.layout.fragment_menu_sugar, null, false);
        // The cast throws ClassCastException unless the layout's top element is a FrameLayout.
        // findChildViewById returns null for an id it cannot find, and that null is stored in the
        // field as is.
        return new ButtonsHolder(
                (FrameLayout) root,
                ViewBindings.findChildViewById(root, R.id.buttonFirst),
                ViewBindings.findChildViewById(root, R.id.buttonSecond),
                ViewBindings.findChildViewById(root, R.id.buttonThird),
                ViewBindings.findChildViewById(root, R.id.buttonFourth));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
