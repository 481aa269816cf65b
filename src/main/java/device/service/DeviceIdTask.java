/*
 * Fetches a device id under the lock shared through DUHelper, and passes it to the callback. The
 * first run creates a ServiceSupport, stores it in DUHelper and initializes it. Later runs reuse
 * it, retrying init while it reports unsupported. The id is then queried through the vendor
 * package chosen by manufacturer.
 */
package device.service;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import cn.shuzilm.core.DUHelper;

public final class DeviceIdTask implements Runnable {
    public final Context context;
    public final IdCallback callback;

    public DeviceIdTask(Context context, IdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // The lock is taken inside try so that the finally always unlocks it after the work or
            // a failure.
            DUHelper.getLock().lock();
            if (DUHelper.getSupport() == null) {
                DUHelper.setSupport(new ServiceSupport(context));
                DUHelper.getSupport().init();
            }
            if (!DUHelper.getSupport().supported) {
                DUHelper.getSupport().init();
            }
            if (DUHelper.getSupport().supported) {
                String id = null;
                // Locale.ROOT keeps the upper-casing independent of the device's default locale.
                String oem = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
                if (DUHelper.getSupport().isVendorSupported(oem)) {
                    String pkg = DUHelper.getSupport().getVendorPackage(oem);
                    id = DUHelper.queryId(context, pkg);
                }
                if (id == null) {
                    // "NA" covers both an unsupported manufacturer and a query that returned null,
                    // while "NA_F" below means support was still unavailable after the second
                    // init.
                    id = "NA";
                }
                callback.onId(id);
            } else {
                callback.onId("NA_F");
            }
        } catch (Throwable e) {
            // On any failure the callback is never called.
            e.printStackTrace();
        } finally {
            DUHelper.getLock().unlock();
        }
    }
}
