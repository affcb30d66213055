package binding;

import android.view.View;

/** The view-binding library's binding type under a made-up name: a holder of a layout's root view. */
public interface GameUiHolder {
    View getView();
}
