// Stands in for GuideView's MaskView (com.binioter.guideview, not served): a dimmed layer with the
// target left clear (rounded), and the guide's pieces placed around the target.
package com.binioter.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class MaskView extends ViewGroup {
    private final Rect target;
    private final int corner;
    private final boolean overlayTarget;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<int[]> placements = new ArrayList<>();

    MaskView(Context context, Rect target, int alpha, int corner, boolean overlayTarget) {
        super(context);
        this.target = target;
        this.corner = corner;
        this.overlayTarget = overlayTarget;
        paint.setColor((alpha & 0xff) << 24);
        setWillNotDraw(false);
    }

    void addComponent(View view, int anchor, int fit, int xOffset, int yOffset) {
        placements.add(new int[]{anchor, fit, xOffset, yOffset});
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int[] placement = placements.get(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int left;
            int top;
            switch (placement[0]) {
                case Component.ANCHOR_LEFT:
                    left = target.left - width;
                    top = fitAlong(placement[1], target.top, target.bottom, height);
                    break;
                case Component.ANCHOR_RIGHT:
                    left = target.right;
                    top = fitAlong(placement[1], target.top, target.bottom, height);
                    break;
                case Component.ANCHOR_TOP:
                    top = target.top - height;
                    left = fitAlong(placement[1], target.left, target.right, width);
                    break;
                case Component.ANCHOR_BOTTOM:
                    top = target.bottom;
                    left = fitAlong(placement[1], target.left, target.right, width);
                    break;
                default:
                    top = target.top;
                    left = fitAlong(placement[1], target.left, target.right, width);
                    break;
            }
            left += placement[2];
            top += placement[3];
            child.layout(left, top, left + width, top + height);
        }
    }

    private static int fitAlong(int fit, int start, int end, int size) {
        if (fit == Component.FIT_START) {
            return start;
        }
        if (fit == Component.FIT_END) {
            return end - size;
        }
        return (start + end - size) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!overlayTarget && !target.isEmpty()) {
            path.addRoundRect(new RectF(target), corner, corner, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }
}
