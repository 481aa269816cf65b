/*
 * Paints a single filled pill. In draw it reads the current bounds, uses half their height as the
 * corner radius, and centres a rectangle horizontally inside them, using either the fixed width or
 * the full bounds width. The fill colour is read once from resources at construction, and colour
 * filters go straight to the same paint.
 */
package app.ui.drawable;

import app.ui.theme.ResourceUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvotia.packaar.R;

/**
 * 功能：RoundRectDrawable
 * 描述：一个小pill
 */
public class RoundRectDrawable extends Drawable {
    public Paint paint;
    public float left, right, height;
    public int width = 0;

    public RoundRectDrawable(Context context) {
        this(context, 0);
    }

    public RoundRectDrawable(Context context, int w) {
        paint = new Paint();
        paint.setColor(ResourceUtils.getColor(context, R.color.hzwz_color_0000));
        width = w;
    }

    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        this.left = getBounds().left;
        this.right = getBounds().right;
        this.height = getBounds().bottom - getBounds().top;
        float cornerRadius = height / 2;
        // 宽度为0时使用整个边界宽度
        int width = this.width == 0 ? (int) (right - left) : this.width;
        float centerX = (left + right) / 2;
        // Nothing is drawn when the left edge is negative, the bounds are empty, or a fixed width
        // is wider than the bounds.
        if (left < 0) return;
        if (right <= left) return;
        if (width > (right - left)) return;
        // Bounds 0..100 wide and 20 high with width 40 give left 30, right 70 and corner radius
        // 10, so each short end is a semicircle.
        RectF rectF = new RectF(
                centerX - width / 2.0F,
                getBounds().top,
                centerX + width / 2.0F,
                getBounds().bottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }
}
