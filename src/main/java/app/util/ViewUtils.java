/*
 * Small static helpers: one changes a view's visibility only when needed, and one drops repeated
 * strings from an array.
 */
package app.util;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class ViewUtils {

    public static void setVisibilityIfChanged(View view, int visibility) {
        // Null views, unchanged values and any int other than VISIBLE, GONE or INVISIBLE are
        // ignored, so setVisibility is not called for those.
        if (view != null && view.getVisibility() != visibility && isValidVisibility(visibility)) {
            view.setVisibility(visibility);
        }
    }

    public static boolean isValidVisibility(int visibility) {
        return visibility == View.VISIBLE || visibility == View.GONE || visibility == View.INVISIBLE;
    }

    public static String[]  removeDuplicates(String[] items) {
        try {
            if (null != items && items.length > 0) {
                ArrayList<String> list = new ArrayList<>(Arrays.asList(items));
                // A HashSet does not keep the original order, so {"b","a","b"} may come back as
                // {"a","b"}. A null or empty input is returned as it is.
                return new HashSet<>(list).toArray(new String[0]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }
}
