/*
 * Tracks connectivity changes and forwards them to registered listeners. One shared receiver
 * instance from the holder is registered for connectivity broadcasts; each broadcast recomputes
 * the network type, and dispatch notifies listeners only when that type differs from the last one
 * seen. Listeners are kept on the shared instance, so the static add and remove methods and the
 * receiver all use the same list.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

public class NetworkReceiver extends BroadcastReceiver {

    public static final int NETWORK_WIFI   = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_NONE   = 0;
    /**
     * Starts at -1, which matches none of the three type constants, so the first broadcast always
     * notifies listeners.
     */
    public              int networkType    = -1;
    public List<ConnectivityListener> listeners = new ArrayList<>();
    /**
     * Static flag so unregister does nothing unless register ran first.
     */
    public static boolean registered;

    /**
     * Any active network other than wifi or mobile, such as ethernet, is reported as NETWORK_NONE
     * and so reaches listeners as a disconnect.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_MOBILE;
            }
        }
        return NETWORK_NONE;
    }

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(NetworkReceiverHolder.getInstance(), filter);
        registered = true;
    }

    public static void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(NetworkReceiverHolder.getInstance());
            registered = false;
        }
    }

    /**
     * Lazy holder for the single receiver instance that register, unregister and the listener
     * methods all share.
     */
    public static class NetworkReceiverHolder {
        public static final NetworkReceiver INSTANCE = new NetworkReceiver();

        public static NetworkReceiver getInstance() {
            return INSTANCE;
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            dispatchNetworkType(getNetworkType(context));
        }
    }

    public static void removeListener(ConnectivityListener listener) {
        if (listener == null) {
            return;
        }
        if (NetworkReceiverHolder.getInstance().listeners == null) {
            return;
        }
        NetworkReceiverHolder.getInstance().listeners.remove(listener);
    }

    public static void addListener(ConnectivityListener listener) {
        if (listener == null) {
            return;
        }
        // The same listener added twice is kept once, so it is not notified twice per change.
        if (!NetworkReceiverHolder.getInstance().listeners.contains(listener)) {
            NetworkReceiverHolder.getInstance().listeners.add(listener);
        }
    }

    /**
     * Skips repeats; for example going from wifi to wifi does nothing, while wifi to mobile calls
     * onConnect(false) and mobile to none calls onDisconnect.
     */
    private void dispatchNetworkType(int type) {
        if (this.networkType == type) {
            return;
        }
        this.networkType = type;
        if (type == NETWORK_MOBILE) {
            for (ConnectivityListener listener : listeners) {
                listener.onConnect(false);
            }
        } else if (type == NETWORK_WIFI) {
            for (ConnectivityListener listener : listeners) {
                listener.onConnect(true);
            }
        } else {
            for (ConnectivityListener listener : listeners) {
                listener.onDisconnect();
            }
        }
    }


    public interface ConnectivityListener {
        void onConnect(boolean isWifi);

        void onDisconnect();
    }
}
