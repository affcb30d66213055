package ui.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import binding.GameUiHolder;

public final class LayoutHolder implements GameUiHolder {

    public final LinearLayout layout;

    public final ViewGroup parentGroup;

    public final int position;

    /**
     * parentGroup and position are only stored; getView reads neither.
     */
    public LayoutHolder(LinearLayout layout, ViewGroup parentGroup, int position) {
        this.position = position;
        this.layout = layout;
        this.parentGroup = parentGroup;
    }

    @Override
    public View getView() {
        // Every position value falls to default, so getView always returns layout.
        switch (position) {
            default:
                return layout;
        }
    }

}
