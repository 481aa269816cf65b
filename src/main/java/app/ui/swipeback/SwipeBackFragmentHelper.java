/*
 * Wraps a support fragment's view in a SwipeBackLayout. The constructor requires both Fragment and
 * ISupportFragment. onCreate builds the layout, attachToSwipeBack wraps the content view,
 * onViewCreated binds the real content view to the support delegate, and onDestroyView tears the
 * layout down. Every method except onEnterAnimationEnd and getSwipeBackLayout uses the layout
 * without a null check, so onCreate must have built it first.
 */
package app.ui.swipeback;

import app.ui.support.ISupportFragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hz.sdk.cpl.fragmentation.SwipeBackLayout;

public class SwipeBackFragmentHelper {
    public Fragment         fragment;
    public ISupportFragment supportFragment;
    public SwipeBackLayout  swipeBackLayout;

    public SwipeBackFragmentHelper(SwipeBackFragment fragment) {
        if (!(fragment instanceof Fragment) || !(fragment instanceof ISupportFragment)) {
            throw new RuntimeException("Must extends Fragment and implements ISupportFragment!");
        }
        this.fragment = (Fragment) fragment;
        this.supportFragment = (ISupportFragment) fragment;
    }

    private void initLayout() {
        // Without a context the layout is never created and stays null, so the later setters and
        // onDestroyView would throw.
        if (this.fragment.getContext() == null) {
            return;
        }
        this.swipeBackLayout = new SwipeBackLayout(this.fragment.getContext());
        // MATCH_PARENT in both directions, with a transparent background so the screen underneath
        // shows while swiping.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        this.swipeBackLayout.setLayoutParams(params);
        this.swipeBackLayout.setBackgroundColor(0);
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.initLayout();
    }

    public void setSwipeEnabled(boolean enable) {
        this.swipeBackLayout.setEnableGesture(enable);
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        View bindView;
        // When the fragment returned the wrapper, its first child is bound instead, so the
        // delegate gets the fragment's own content rather than the wrapper.
        if (view instanceof SwipeBackLayout) {
            bindView = ((SwipeBackLayout) view).getChildAt(0);
            this.supportFragment.getSupportDelegate().bindView(bindView);
        } else {
            this.supportFragment.getSupportDelegate().bindView(view);
        }
    }

    public void onDestroyView() {
        this.swipeBackLayout.t();
    }

    /**
     * Returns the wrapper layout, not the given view, for use as the fragment's root.
     */
    public View attachToSwipeBack(View view) {
        this.swipeBackLayout.h(this.supportFragment, view);
        return this.swipeBackLayout;
    }

    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        this.swipeBackLayout.setEdgeLevel(edgeLevel);
    }

    public void setEdgeLevel(int size) {
        this.swipeBackLayout.setEdgeLevel(size);
    }

    public void onEnterAnimationEnd(boolean enable) {
        // Null-checked because the layout is missing when the fragment had no context in onCreate.
        if (enable && this.swipeBackLayout != null) {
            this.swipeBackLayout.e();
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return this.swipeBackLayout;
    }

    public void setParallaxOffset(@FloatRange(from = 0.0D, to = 1.0D) float offset) {
        this.swipeBackLayout.setParallaxOffset(offset);
    }
}
