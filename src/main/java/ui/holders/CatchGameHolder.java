/*
 * Gathers the catch game screen's FrameLayout root, its custom game views and two images into one
 * ViewBinding. The constructor stores what the caller passes, and getRoot returns the root so the
 * screen can be shown.
 */
package ui.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.galdelin.idlefarme.catcher.presentantion.custom.CatchGameCustomView;
import com.galdelin.idlefarme.catcher.presentantion.custom.DropGameElementView;
import com.galdelin.idlefarme.catcher.presentantion.custom.GameBackGround;

/**
 * Holds references to the views of the catch game layout.
 */
public final class CatchGameHolder implements ViewBinding {

    public final FrameLayout rootLayout;

    public final DropGameElementView dropElementView;

    public final GameBackGround backgroundView;

    public final CatchGameCustomView catchGameView;

    public final ImageView topImage;

    public final ImageView bottomImage;

    public CatchGameHolder(
            FrameLayout rootLayout,
            DropGameElementView dropElementView,
            GameBackGround backgroundView,
            CatchGameCustomView catchGameView,
            ImageView topImage,
            ImageView bottomImage) {

        // getRoot returns this field unchanged, so the root passed here is exactly what the caller
        // attaches, and a null root comes back as null.
        this.rootLayout = rootLayout;

        // These fields are typed as the project's own view classes, so callers can use their
        // methods without casting.
        this.dropElementView = dropElementView;
        this.backgroundView = backgroundView;
        this.catchGameView = catchGameView;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
