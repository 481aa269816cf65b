// Stands in for Umeng's UMLogUtils (com.umeng.commonsdk, not served), a debug-log helper. There
// is no Umeng log service here, so makeUrl gives the text back as it is.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String text) {
        return text;
    }
}
