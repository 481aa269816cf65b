/*
 * Timer task that stops an NSD discovery run. In phase 2 it also stores the pending results in the
 * cache under key, and it then reports the next queued service type, if any.
 */
package device.service;

import android.net.nsd.NsdManager;

import java.util.TimerTask;

public class DiscoveryTask extends TimerTask {
    public NsdManager.DiscoveryListener listener;
    public NsdManager manager;
    public int phase;
    public String key;

    public DiscoveryTask(NsdManager manager, NsdManager.DiscoveryListener listener, int phase, String key) {
        this.listener = listener;
        this.manager = manager;
        this.phase = phase;
        this.key = key;
    }

    @Override
    public void run() {
        // Only runs of this same task instance are serialized, and every failure is swallowed.
        synchronized (this) {
            try {
                ServiceDiscovery.stopDiscovery(manager, listener);
                if (phase == 2) {
                    int len = ServiceDiscovery.pending().length();
                    // The combined length must stay under 4096. For example, a cache of 4000 plus
                    // pending of 100 gives 4100, so that result is not stored.
                    if (ServiceDiscovery.pending() != null && len > 0 && ServiceDiscovery.cache().length() + len < 4096) {
                        ServiceDiscovery.cache().put(key, ServiceDiscovery.pending());
                    }
                }
                if (ServiceDiscovery.queue() != null && ServiceDiscovery.queue().size() > 0) {
                    // Only one queued type is taken per run, so each remaining type waits for a
                    // later task.
                    String type = (String) ServiceDiscovery.queue().poll();
                    if (type != null) {
                        ServiceDiscovery.report(type, 2);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
