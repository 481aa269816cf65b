// Stands in for the Shuzilm SDK's vendor id support (device.service.ServiceSupport; the SDK's other
// internals stand in the project's device/service). The SDK knows which makers' phones carry an id
// service and in which package; this stand-in knows none, so DeviceIdTask answers "NA" (no vendor
// id). offer hands a bound service's binder to the waiting BinderConnection, as the SDK does.
package device.service;

import android.content.Context;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public class ServiceSupport {
    public final Context context;
    public boolean supported;

    public ServiceSupport(Context context) {
        this.context = context;
    }

    /** Readies the support: this device may be asked (its maker is then looked up). */
    public void init() {
        supported = true;
    }

    /** Whether the maker's phones carry an id service: none known here. */
    public boolean isVendorSupported(String maker) {
        return false;
    }

    /** The package of the maker's id service, null when none is known. */
    public String getVendorPackage(String maker) {
        return null;
    }

    /** Puts the binder into the connection's queue on a thread of its own (the put may wait). */
    public static void offer(LinkedBlockingQueue queue, IBinder binder) {
        new Thread(new BinderOffer(queue, binder)).start();
    }
}
