// Stands in for Shuzilm's DUHelper (cn.shuzilm.core, not served; its members were named by the
// SDK's obfuscated letters in the code), a device-id service. No such service here: it hands out
// the lock its callers share, reports nothing and knows no vendor id (null). It keeps the vendor id
// support (device.service.ServiceSupport) that DeviceIdTask sets up once.
package cn.shuzilm.core;

import android.content.Context;

import device.service.ServiceSupport;

import java.util.concurrent.locks.ReentrantLock;

public class DUHelper {
    private static final ReentrantLock LOCK = new ReentrantLock();
    private static ServiceSupport support;

    public static ReentrantLock getLock() {
        return LOCK;
    }

    public static ServiceSupport getSupport() {
        return support;
    }

    public static void setSupport(ServiceSupport value) {
        support = value;
    }

    /** The device id that the vendor's id service in the given package gives, or null. */
    public static String queryId(Context context, String vendorPackage) {
        return null;
    }

    public static void report(int type) {
    }
}
