/*
 * Contract for an activity with a swipe-back layout, exposing that layout, its edge level and
 * gesture switch, and a priority flag.
 */
package app.ui.swipeback;

import com.hz.sdk.cpl.fragmentation.SwipeBackLayout;

public interface SwipeBackActivity {
    boolean swipeBackPriority();

    void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel);

    void setEdgeLevel(int size);

    void setSwipeBackEnable(boolean enable);

    SwipeBackLayout getSwipeBackLayout();
}
