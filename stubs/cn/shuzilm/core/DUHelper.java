// Stands in for Shuzilm's DUHelper (cn.shuzilm.core, not served; its members were named by the
// SDK's obfuscated letters in the code), a device-id service. No such service here: it hands out
// the lock its callers share, reports nothing and knows no vendor id (null).
package cn.shuzilm.core;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

public class DUHelper {
    private static final ReentrantLock LOCK = new ReentrantLock();

    public static ReentrantLock getLock() {
        return LOCK;
    }

    /** The device id that the vendor's id service in the given package gives, or null. */
    public static String queryId(Context context, String vendorPackage) {
        return null;
    }

    public static void report(int type) {
    }
}
