/*
 * Client-side binder proxy for the advertising-ID service. Each method obtains a data parcel and
 * writes the interface token, which the remote side checks before dispatching. It then hands the
 * parcel to transactAndReadReply, which recycles the data parcel and returns a reply already
 * checked for a remote exception. The method reads its single result from the reply and recycles
 * it.
 */
package ads.identifier.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdvertisingIdService {

    public AdvertisingIdServiceProxy(IBinder remote) {
        super(remote);
    }

    @Override
    public final boolean isAdTrackingLimited(boolean value) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Reading the field initializes ProxyConstants.
        int flags = ProxyConstants.DEFAULT_FLAGS;
        data.writeInt(1);
        Parcel reply = transactAndReadReply(2, data);
        // Any nonzero int in the reply counts as true, and zero counts as false.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        // Transaction code 1; the reply carries a single string, which may be null.
        Parcel reply = transactAndReadReply(1, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

}
