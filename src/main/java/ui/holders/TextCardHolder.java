/*
 * Binds either a CardView layout (mode 0) or a plain FrameLayout layout with three text views
 * (mode 1) through one type. getRoot switches on mode but returns cardFrame in both branches.
 */
package ui.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class TextCardHolder implements ViewBinding {


    public final FrameLayout cardFrame;

    public final View contentView;

    public final TextView titleText;

    public final TextView subtitleText;


    // 0: card layout, 1: plain frame layout
    public final int mode;


    /**
     * AppCompatButton fits the TextView fields because it extends TextView, and CardView fits the
     * FrameLayout-typed fields because it extends FrameLayout. The mode numbers here are the
     * reverse of CardHolder, where 1 marks the card form.
     */
    public TextCardHolder(
            CardView cardFrame,
            AppCompatButton titleText,
            CardView contentView,
            AppCompatButton subtitleText) {

        mode = 0;

        this.cardFrame = cardFrame;

        this.titleText = titleText;
        this.contentView = contentView;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        switch (mode) {
            case 0:
                return (CardView) cardFrame;
            default:
                return cardFrame;
        }
    }


    public TextCardHolder(
            FrameLayout cardFrame,
            TextView contentView,
            TextView titleText,
            TextView subtitleText) {

        mode = 1;

        this.cardFrame = cardFrame;
        this.contentView = contentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
