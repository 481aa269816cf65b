/*
 * Puts one binder into the given queue, blocking while the queue is full. Interruption or any
 * other exception is swallowed, and the binder is then dropped.
 */
package device.service;

import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderOffer implements Runnable {
    public final LinkedBlockingQueue queue;
    public final IBinder binder;

    public BinderOffer(LinkedBlockingQueue queue, IBinder binder) {
        this.queue = queue;
        this.binder = binder;
    }

    @Override
    public void run() {
        try {
            queue.put(binder);
        } catch (Exception ignored) {
        }
    }
}
