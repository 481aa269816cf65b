/*
 * Sends one binder transaction with the given code and interface token, and reads back a single
 * string. The result is null when descriptor is null, code is negative, or the call fails.
 */
package device.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class IdProxy implements IInterface {
    public final ServiceSupport owner;
    public IBinder binder;
    public String descriptor;
    public int code;

    public IdProxy(ServiceSupport owner, IBinder binder, String descriptor, int code) {
        this.owner = owner;
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public String getId() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String res = null;
        try {
            if (descriptor != null && code >= 0) {
                data.writeInterfaceToken(descriptor);
                binder.transact(code, data, reply, 0);
                // This rethrows any exception sent back by the remote side, and the catch turns it
                // into a null result.
                reply.readException();
                res = reply.readString();
            }
        } catch (Throwable ignored) {
        } finally {
            // Both parcels come from the shared pool, so they are returned in finally on every
            // path.
            reply.recycle();
            data.recycle();
        }
        return res;
    }
}
