/*
 * Gives callers typed access to the main screen's ConstraintLayout root and eleven views, among
 * them buttons, texts, a search field, a list, an image and a progress bar. The constructor copies
 * each argument into a public final field, and getRoot returns the root.
 */
package ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references to the views of the main screen layout.
 */
public final class MainScreenHolder implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatButton actionButton;

    public final TextView titleText;

    public final TextInputEditText searchInput;

    public final AppCompatButton secondButton;

    /**
     * A RecyclerView shows no rows until it has an adapter and a layout manager, and this holder
     * sets neither.
     */
    public final RecyclerView listView;

    public final AppCompatButton thirdButton;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    /**
     * contentLayout is a second ConstraintLayout, separate from rootLayout; getRoot never returns
     * it.
     */
    public final ConstraintLayout contentLayout;

    public final TextView subtitleText;

    public final TextInputLayout textLayout;

    /**
     * Arguments are positional and several share a type: three buttons, two TextViews and two
     * ConstraintLayouts. The compiler cannot catch a swapped pair, so callers must follow the
     * declared order.
     */
    public MainScreenHolder(
        ConstraintLayout rootLayout,
        AppCompatButton actionButton,
        TextView titleText,
        TextInputEditText searchInput,
        AppCompatButton secondButton,
        RecyclerView listView,
        AppCompatButton thirdButton,
        ImageView imageView,
        ProgressBar progressBar,
        ConstraintLayout contentLayout,
        TextView subtitleText,
        TextInputLayout textLayout) {

        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.secondButton = secondButton;
        this.listView = listView;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.textLayout = textLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
