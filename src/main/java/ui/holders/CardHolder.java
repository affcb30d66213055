/*
 * Binds either of two layouts under one type. One constructor takes a plain FrameLayout with an
 * image and an inner frame, the other a CardView with two buttons, and mode records which was used
 * for getRoot.
 */
package ui.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardHolder implements ViewBinding {

    public final FrameLayout cardFrame;

    public final View contentView;

    public final View extraView;

    // 0: plain frame layout, 1: card layout
    public final int mode;

    public CardHolder(
            FrameLayout cardFrame,
            ImageView contentView,
            FrameLayout extraView) {
        mode = 0;
        this.cardFrame = cardFrame;
        this.contentView = contentView;
        this.extraView = extraView;
    }


    public CardHolder(
            CardView cardFrame,
            AppCompatButton extraView,
            AppCompatButton contentView) {
        // The CardView fits the FrameLayout-typed field because CardView extends FrameLayout; note
        // that this constructor takes extraView before contentView.
        mode = 1;
        this.cardFrame = cardFrame;
        this.extraView = extraView;
        this.contentView = contentView;
    }


    @Override
    public View getRoot() {
        switch (mode) {
            case 0:
                return cardFrame;
            default:
                // The cast yields the same object as case 0, so both modes return cardFrame.
                return (CardView) cardFrame;
        }
    }


}
