/*
 * Static shortcuts for reading resources from a Context: colors, dimensions, drawables, strings,
 * arrays and animations, plus a right-to-left layout check and an array membership test. Most
 * methods delegate through getResources(context); the rest call the Context, the TypedArray or
 * AnimationUtils directly. No state is kept.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleableRes;

/**
 * Description：资源文件获取类
 */
public final class ResourceUtils {
    /**
     * The constructor is public but throws, so any attempt to instantiate fails and the class is
     * usable only through its static methods.
     */
    public ResourceUtils(){
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /**
     * The context is not used; the caller owns the TypedArray and must recycle it.
     */
    public static Drawable getStyledDrawable(Context context, TypedArray array, @StyleableRes int index) {
        return array.getDrawable(index);
    }

    public static ColorStateList getColorStateList(Context context, @ColorRes int id) {
        return getResources(context).getColorStateList(id);
    }

    /**
     * Returns the raw scaled value as a float in pixels, for example 1.6.
     */
    public static float getDimension(Context context, @DimenRes int id) {
       return getResources(context).getDimension(id);
    }

    /**
     * Truncates the pixel value, so 1.6 becomes 1.
     */
    public static int getDimensionPixelOffset(Context context, @DimenRes int id) {
        return getResources(context).getDimensionPixelOffset(id);
    }

    /**
     * Rounds the pixel value, so 1.6 becomes 2, and a non-zero dimension never becomes 0.
     */
    public static int getDimensionPixelSize(Context context, @DimenRes int id) {
        return getResources(context).getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return context.getDrawable(id);
    }

    /**
     * Each entry becomes its resource id, or 0 when the entry is not a resource reference. The
     * TypedArray is recycled only after all ids are copied out.
     */
    public static int[] getResourceIdArray(Context context, @ArrayRes int id) {
        TypedArray array = getResources(context).obtainTypedArray(id);
        int[] ids = new int[array.length()];
        for(int index = 0; index < array.length(); ++index) {
            ids[index] = array.getResourceId(index, 0);
        }
        array.recycle();
        return ids;
    }

    public static String getString(Context context, @StringRes int id) {
        return getResources(context).getString(id);
    }

    public static String[] getStringArray(Context context, @ArrayRes int id) {
        return getResources(context).getStringArray(id);
    }

    /**
     * Behaves the same as getDrawable; both call context.getDrawable.
     */
    public static Drawable getDrawableCompat(Context context, @DrawableRes int id) {
        return context.getDrawable(id);
    }

    public static ColorStateList getStyledColorStateList(Context context, TypedArray ta, @StyleableRes int attrId) {
        return ta.getColorStateList(attrId);
    }

    public static int getColor(Context context, @ColorRes int id) {
        return getResources(context).getColor(id);
    }

    public static Animation loadAnimation(Context context, @AnimRes int id) {
        return AnimationUtils.loadAnimation(context, id);
    }

    /**在RTL上下文中 例如：从右到左布局,其语言方向是RTL, 例如阿拉伯语和希伯来语。*/
    public static boolean isRtl(Context context) {
        // Reads the layout direction of the current configuration, which is right-to-left for
        // locales such as Arabic or Hebrew.
        return getResources(context).getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setViewBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * A null or empty array is always false. Matching uses each element's equals against the
     * target and stops at the first match.
     */
    public static <T> boolean containsElement(@NonNull final T target, @Nullable final T[] array) {
        if (null == array || 0 == array.length) {
            return false;
        }
        for (final T element : array) {
            if (element.equals(target)) {
                return true;
            }
        }
        return false;
    }
}
