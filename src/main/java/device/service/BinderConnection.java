/*
 * Service connection that passes the binder it receives on connect into a one-slot queue, and lets
 * a single caller block in takeBinder until that binder arrives.
 */
package device.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderConnection implements ServiceConnection {
    /**
     * Capacity 1, so at most one binder waits here at a time.
     */
    public final LinkedBlockingQueue binders = new LinkedBlockingQueue(1);
    public boolean taken = false;

    public BinderConnection() {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceSupport.offer(binders, binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public IBinder takeBinder() {
        try {
            // Only one take is allowed per instance. A second call throws IllegalStateException,
            // which passes through the catch unchanged.
            if (taken) {
                throw new IllegalStateException();
            }
            taken = true;
            // Blocks until a binder is queued. If the wait is interrupted, the
            // InterruptedException leaves through sneakyThrow without being wrapped.
            return (IBinder) binders.take();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones such as InterruptedException included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
