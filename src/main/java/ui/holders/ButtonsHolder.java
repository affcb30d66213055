package ui.holders;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import binding.GameUiHolder;

public final class ButtonsHolder implements GameUiHolder {

    public final FrameLayout rootLayout;

    public final AppCompatButton buttonFirst;

    public final AppCompatButton buttonSecond;

    public final AppCompatButton buttonThird;

    public final AppCompatButton buttonFourth;

    /**
     * Four arguments share one type, so swapped buttons still compile; call sites must keep
     * first-to-fourth order.
     */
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
     * Returns the root frame, not any of the buttons.
     */
    @Override
    public View getView() {
        return rootLayout;
    }

}
