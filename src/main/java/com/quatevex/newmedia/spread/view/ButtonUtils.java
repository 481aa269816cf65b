/*
 * Reports a click as too fast when it comes within 1000 ms of the last accepted one. The keyed
 * check stores a time for each view id, and it also updates the shared static time that the
 * unkeyed check reads.
 */
package com.quatevex.newmedia.spread.view;

import java.util.HashMap;

/**
 * 按钮连点击
 */
public class ButtonUtils {


    public static long lastClickTime;

    public HashMap<String, Long> hashMap = new HashMap<>();

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private static final HashMap<String, Long> viewClickTimes = new HashMap<>();

    public static boolean isFastDoubleClick(String viewId) {
        long time = System.currentTimeMillis();
        Long lastViewClickTime = viewClickTimes.get(viewId);
        // An id that has not been seen counts from zero, so its first click is accepted.
        long timeD = time - (lastViewClickTime == null ? 0 : lastViewClickTime);
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        viewClickTimes.put(viewId, time);
        lastClickTime = time;
        return false;
    }


}
