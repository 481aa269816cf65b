package app.ui.support;

import android.content.res.TypedArray;
import android.view.View;

/**
 * What a page does for the stack's helpers: its view gets the window's background when it has
 * none (so a page swiped aside doesn't show through), and the time its stack changes take (none:
 * pages change without animation).
 */
public class SupportFragmentDelegate {

    public void bindView(View view) {
        if (view == null || view.getBackground() != null) {
            return;
        }
        TypedArray array = view.getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        view.setBackground(array.getDrawable(0));
        array.recycle();
    }

    public long getDelay() {
        return 0;
    }
}
