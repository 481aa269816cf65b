/*
 * Sends transaction code 1 with the interface token followed by three strings, and returns the
 * string in the reply. It returns null when descriptor is null or when the call or the reply
 * throws. The write order of the three strings must match the order in which the remote side reads
 * them.
 */
package device.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceProxy implements IInterface {
    public final ServiceSupport owner;
    public IBinder binder;
    public String descriptor;

    public ServiceProxy(ServiceSupport owner, IBinder binder, String descriptor) {
        this.owner = owner;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public String query(String first, String second, String third) {
        final int TRANSACTION_query = 1;

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String res = null;
        try {
            if (descriptor != null) {
                data.writeInterfaceToken(descriptor);
                data.writeString(first);
                data.writeString(second);
                data.writeString(third);
                binder.transact(TRANSACTION_query, data, reply, 0);
                reply.readException();
                // Reached only if readException found no remote error. Any remote error is
                // swallowed and the result stays null.
                res = reply.readString();
            }
        } catch (Throwable ignored) {
        } finally {
            // Both parcels are recycled on every path, including when descriptor is null and
            // nothing was sent.
            reply.recycle();
            data.recycle();
        }
        return res;
    }
}
