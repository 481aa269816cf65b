package com.hz.sdk.cpl.fragmentation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.support.ISupportFragment;

import java.util.List;

/**
 * Holds a page (a fragment's view, or an activity's content) that the user may drag to the right
 * from the left edge: let go past a third of the width and the page leaves (the fragment is
 * popped, the activity finishes), else it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    /** How wide the edge that starts a drag is: the whole width, a tenth, or half. */
    public enum EdgeLevel {
        MAX, MIN, MED
    }

    private final ViewDragHelper dragHelper;
    private View content;
    private FragmentActivity activity;
    private ISupportFragment fragment;
    private boolean enabled = true;
    private boolean entered = true;
    private boolean leaving;
    private float parallaxOffset = 0.33f;
    private int edgeSize;
    private EdgeLevel edgeLevel;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        edgeSize = dragHelper.getEdgeSize();
    }

    public void setEnableGesture(boolean enable) {
        this.enabled = enable;
    }

    public void setEdgeLevel(EdgeLevel edgeLevel) {
        this.edgeLevel = edgeLevel;
        requestLayout();
    }

    public void setEdgeLevel(int size) {
        this.edgeLevel = null;
        this.edgeSize = size;
    }

    /** How far the page under this one is moved left while this one is dragged (0 to 1). */
    public void setParallaxOffset(@FloatRange(from = 0.0D, to = 1.0D) float offset) {
        this.parallaxOffset = offset;
    }

    /** Takes the activity's content inside this layout. */
    public void k(FragmentActivity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this);
    }

    /** Takes the fragment's view inside this layout; it may be dragged once it has come in (e()). */
    public void h(ISupportFragment fragment, View view) {
        this.fragment = fragment;
        entered = false;
        leaving = false;
        addView(view);
        content = view;
    }

    /** The fragment's view is gone: the layout lets go of it. */
    public void t() {
        fragment = null;
        content = null;
    }

    /** The page has come in: from now on it may be dragged. */
    public void e() {
        entered = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (edgeLevel != null) {
            int width = right - left;
            edgeSize = edgeLevel == EdgeLevel.MAX ? width : edgeLevel == EdgeLevel.MED ? width / 2 : width / 10;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enabled || !entered || content == null
                || event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getX() > edgeSize) {
            return super.onInterceptTouchEvent(event);
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled || !entered || content == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private void leave() {
        if (fragment instanceof Fragment) {
            ((Fragment) fragment).getParentFragmentManager().popBackStack();
        } else if (activity != null) {
            activity.finish();
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == content;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            View under = previousPageView();
            if (under != null) {
                under.setTranslationX(left <= 0 ? 0 : -parallaxOffset * (getWidth() - left));
            }
            if (left >= getWidth() && !leaving) {
                leaving = true;
                leave();
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int left = releasedChild.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() ? getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }
    }

    /** The view of the page under the dragged fragment, else null. */
    private View previousPageView() {
        if (!(fragment instanceof Fragment)) {
            return null;
        }
        List<Fragment> pages = ((Fragment) fragment).getParentFragmentManager().getFragments();
        int at = pages.indexOf(fragment);
        return at > 0 ? pages.get(at - 1).getView() : null;
    }
}
