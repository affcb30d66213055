package ui.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutHolder implements ViewBinding {

    public final LinearLayout layout;

    public final ViewGroup parentGroup;

    public final int position;

    /**
     * parentGroup and position are only stored; getRoot reads neither.
     */
    public LayoutHolder(LinearLayout layout, ViewGroup parentGroup, int position) {
        this.position = position;
        this.layout = layout;
        this.parentGroup = parentGroup;
    }

    @Override
    public View getRoot() {
        // Every position value falls to default, so getRoot always returns layout.
        switch (position) {
            default:
                return layout;
        }
    }

}
