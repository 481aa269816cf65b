/*
 * Scrolls a container so that a chosen input view stays above the soft keyboard. keepInputVisible
 * attaches a layout listener that runs on every layout pass. Each pass treats a gap between the
 * root view's height and the visible window frame that is larger than the navigation bar as an
 * open keyboard, and scrolls by how far the input's bottom lies below the visible area.
 * getNavigationBarHeight supplies that threshold, and the static enabled flag is read anew on each
 * pass.
 */
package app.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 智能键盘滚动工具类
 * 当输入框被键盘遮挡时，自动滚动使其可见
 */
public class KeyboardScrollHelper {
    
    /**
     * 是否启用智能滚动（默认启用）
     */
    public static boolean enabled = true;

    /**
     * 为指定的滚动容器和输入框设置键盘监听
     * 
     * @param context 上下文
     * @param scrollContent 需要滚动的父容器
     * @param editText 需要保持可见的输入框
     */
    public static void keepInputVisible(final Context context, final View scrollContent, final View editText) {
        // Read once at registration, so a later change in bar height is not picked up by this
        // listener.
        final int barHeight = getNavigationBarHeight(context);
        // Each call adds one more listener on the container, and none of them is removed here.
        scrollContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                scrollContent.getWindowVisibleDisplayFrame(r);
                int screenHeight = scrollContent.getRootView().getHeight();

                // 导航栏有显示高度大于barHeight - 键盘可能被弹起
                if (screenHeight - r.bottom > barHeight && enabled) {
                    int[] location = new int[2];
                    // 获取输入框相对父窗口左上角的Y轴
                    editText.getLocationInWindow(location);
                    int editTextBottom = location[1] + editText.getHeight();
                    // Window positions already include the current scroll, so it is added back to
                    // get an absolute target: input bottom 1300, visible bottom 1100 and scrollY
                    // 200 give scrollTo(0, 400).
                    int scrollHeight = editTextBottom - r.bottom;
                    if (scrollContent.getScrollY() != 0) {
                        // 加上当前已滚动的距离
                        scrollHeight += scrollContent.getScrollY();
                    }
                    scrollContent.scrollTo(0, Math.max(0, scrollHeight));
                } else {//键盘隐藏了
                    // Also reached when enabled is false, which resets the container to the top.
                    scrollContent.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * 获取导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
}
