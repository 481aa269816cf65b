// Stands in for the Shuzilm SDK's network service discovery (device.service.ServiceDiscovery, used by
// the project's device/service/DiscoveryTask): what a discovery round found (pending), the findings
// kept per key (cache) and the service types still to look for (queue). No discovery runs here, so
// all stay empty and report looks for nothing.
package device.service;

import android.net.nsd.NsdManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

final class ServiceDiscovery {
    private static final JSONArray PENDING = new JSONArray();
    private static final JSONObject CACHE = new JSONObject();
    private static final Queue<String> QUEUE = new ConcurrentLinkedQueue<>();

    private ServiceDiscovery() {
    }

    static void stopDiscovery(NsdManager manager, NsdManager.DiscoveryListener listener) {
        manager.stopServiceDiscovery(listener);
    }

    static JSONArray pending() {
        return PENDING;
    }

    static JSONObject cache() {
        return CACHE;
    }

    static Queue<String> queue() {
        return QUEUE;
    }

    /** Starts looking for services of the type (the phase of the round): nothing to look for here. */
    static void report(String type, int phase) {
    }
}
