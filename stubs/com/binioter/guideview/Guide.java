// Stands in for GuideView's Guide (com.binioter.guideview, not served): shows the mask with its
// pieces over an activity, and takes it away on a tap (anywhere when auto-dismiss is on, else on
// the target) or on dismiss().
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class Guide {
    private final GuideBuilder builder;
    private boolean checkLocationInWindow = true;
    private boolean autoDismiss = true;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** True: the target's place is taken in window coordinates; false: on the screen. */
    public void setShouldCheckLocInWindow(boolean checkLocationInWindow) {
        this.checkLocationInWindow = checkLocationInWindow;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void show(Activity activity) {
        if (maskView != null) {
            return;
        }
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        final Rect target = new Rect();
        View targetView = builder.targetView;
        if (targetView != null) {
            int[] location = new int[2];
            if (checkLocationInWindow) {
                targetView.getLocationInWindow(location);
            } else {
                targetView.getLocationOnScreen(location);
            }
            target.set(location[0], location[1], location[0] + targetView.getWidth(),
                    location[1] + targetView.getHeight());
            target.inset(-builder.padding, -builder.padding);
        }
        maskView = new MaskView(activity, target, builder.alpha, builder.corner,
                builder.overlayTarget);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            maskView.addComponent(component.getView(inflater), component.getAnchor(),
                    component.getFitPosition(), component.getXOffset(), component.getYOffset());
        }
        maskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP && (autoDismiss
                        || target.contains((int) event.getX(), (int) event.getY()))) {
                    dismiss();
                }
                return !builder.outsideTouchable;
            }
        });
        root.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }
}
