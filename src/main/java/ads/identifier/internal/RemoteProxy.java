/*
 * Wraps a remote IBinder and supplies the transact helper that the service proxies share.
 */
package ads.identifier.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public RemoteProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Makes a blocking call (flags 0), then readException rethrows any exception the remote side
     * wrote. On a RuntimeException the reply is recycled before rethrowing. The data parcel is
     * recycled in every case, so callers must not reuse it, and the caller owns the returned reply
     * and must recycle it.
     */
    public final Parcel transactAndReadReply(int transaction, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transaction, data, reply, 0);
            reply.readException();
        } catch (RuntimeException exception) {
            reply.recycle();
            throw exception;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final IBinder remote;

}
