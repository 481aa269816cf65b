/*
 * Contract for a fragment wrapped in a swipe-back layout: edge level, gesture switch, a parallax
 * offset from 0 to 1, and wrapping its view.
 */
package app.ui.swipeback;

import android.view.View;

import androidx.annotation.FloatRange;

import com.hz.sdk.cpl.fragmentation.SwipeBackLayout;

public interface SwipeBackFragment {
    void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel);

    void setEdgeLevel(int size);

    void setSwipeBackEnable(boolean enable);

    void setParallaxOffset(@FloatRange(from = 0.0D, to = 1.0D) float offset);

    View attachToSwipeBack(View view);

    SwipeBackLayout getSwipeBackLayout();
}
