/*
 * Converts between dp, sp and pixels using the context's display metrics, and formats small
 * integers as two-digit strings.
 */
package app.options;

import android.content.Context;

import app.ads.util.StrUtil;

public final class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // A zero or negative dp returns 0 without reading the metrics, so this cannot produce a
        // negative pixel size.
        if (dp <= 0) {
            return 0;
        }
        // Adding 0.5f before the int cast rounds to the nearest pixel for positive results, e.g.
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float spToPx(Context context, float sp) {
        if (sp <= 0) {
            return 0;
        }
        // Unlike dpToPx, the result is not rounded, so fractional pixel sizes pass through.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int pxToDp(Context context, int px) {
        // There is no guard here, and the cast truncates toward zero, so -3 px at density 2 gives
        // -1.5 + 0.5 = -1.0, which becomes -1.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** A dimension resource in pixels. */
    public static float getDimension(Context context, int id) {
        return context.getResources().getDimension(id);
    }

    public static String formatTwoDigits(int value) {
        // Values above 99 are divided by 10, so 123 gives "12" but 1000 gives "100". Values of 9
        // or less, negatives included, get a "0" prefix through concatInt.
        return (value > 99)
                ? String.valueOf(value / 10)
                : (value <= 9)
                ? StrUtil.concatInt("0", value)
                : String.valueOf(value);
    }

    public static String padToTwoDigits(int value) {
        // There is no upper cut here, so 123 stays "123".
        return (value < 10)
                ? StrUtil.concatInt("0", value)
                : String.valueOf(value);
    }
}
