/*
 * Wraps a FragmentActivity in a SwipeBackLayout. The constructor rejects activities that are not
 * also support activities. onCreate builds the layout and makes the window background transparent,
 * onPostCreate hands the activity to the layout, and the setters forward to the layout, so
 * onCreate must run before any of them.
 */
package app.ui.swipeback;

import app.ui.support.ISupportActivity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.hz.sdk.cpl.fragmentation.SwipeBackLayout;

public class SwipeBackActivityHelper {
    public FragmentActivity activity;
    public SwipeBackLayout  swipeBackLayout;

    public SwipeBackActivityHelper(SwipeBackActivity activity) {
        // Both checks are needed because the helper later casts to FragmentActivity and relies on
        // the support-activity contract.
        if (!(activity instanceof FragmentActivity) || !(activity instanceof ISupportActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity and implements ISupportActivity");
        }
        this.activity = (FragmentActivity) activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        this.initLayout();
    }

    public void onPostCreate(Bundle savedInstanceState) {
        // Uses the layout created in onCreate; calling this first would throw a
        // NullPointerException.
        this.swipeBackLayout.k(this.activity);
    }

    /**
     * True when the back stack holds zero or one entry, so there is nothing beneath the current
     * fragment to reveal.
     */
    public boolean isStackRoot() {
        return activity.getSupportFragmentManager().getBackStackEntryCount() <= 1;
    }

    private void initLayout() {
        // Window and decor backgrounds are cleared to transparent so content behind the activity
        // can show while swiping.
        this.activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.activity.getWindow().getDecorView().setBackgroundColor(0);
        this.swipeBackLayout = new SwipeBackLayout(this.activity);
        // -1 for width and height is MATCH_PARENT, so the layout fills its parent.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        this.swipeBackLayout.setLayoutParams(params);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setSwipeEnabled(boolean enable) {
        this.swipeBackLayout.setEnableGesture(enable);
    }

    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        this.swipeBackLayout.setEdgeLevel(edgeLevel);
    }

    public void setEdgeLevel(int size) {
        this.swipeBackLayout.setEdgeLevel(size);
    }
}
