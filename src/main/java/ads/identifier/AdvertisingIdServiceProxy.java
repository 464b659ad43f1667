/*
 * Client side of AdvertisingIdService over an IBinder. Each call builds a request parcel that
 * begins with the interface descriptor. It then sends the parcel with a fixed transaction code (1
 * for getId, 2 for setLimitAdTracking, 6 for isLimitAdTracking) and reads one value from the
 * reply. transactAndRead always recycles the request parcel. The calling method recycles the reply
 * once it has read the result.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements AdvertisingIdService, IInterface {

    public final IBinder remote;

    public final String descriptor;

    public AdvertisingIdServiceProxy(IBinder remote) {
        this.remote = remote;
        descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        try {
            final Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes this a two-way call, so reply is filled before transact returns.
                remote.transact(code, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply, before a result is
                // read.
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                // The reply is recycled here because the caller never receives it on this path.
                reply.recycle();
                throw e;
            }
        } finally {
            // The request is recycled on success and failure alike, so callers must not touch it
            // after this call.
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public final boolean setLimitAdTracking(boolean limitAdTracking) throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        // Reading the constant makes sure IdentifierConstants is initialized.
        int flags = IdentifierConstants.DEFAULT_FLAGS;
        // The request carries the argument.
        parcel.writeInt(limitAdTracking ? 1 : 0);
        boolean res;
        final Parcel reply = transactAndRead(2, parcel);
        // Any nonzero int in the reply counts as true.
        res = reply.readInt() != 0;
        reply.recycle();
        return res;
    }

    public final Parcel obtainRequestParcel() {
        final Parcel parcel = Parcel.obtain();
        // The descriptor goes first so the receiving side can check the interface token before
        // reading arguments.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    @Override
    public final boolean isLimitAdTracking() throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        final Parcel reply = transactAndRead(6, parcel);
        // Reading the constant makes sure IdentifierConstants is initialized.
        int flags = IdentifierConstants.DEFAULT_FLAGS;
        final boolean res = reply.readInt() != 0;
        reply.recycle();
        return res;
    }

    @Override
    public final String getId() throws RemoteException {
        final Parcel parcel = obtainRequestParcel();
        final Parcel reply = transactAndRead(1, parcel);
        final String res = reply.readString();
        reply.recycle();
        return res;
    }

}
