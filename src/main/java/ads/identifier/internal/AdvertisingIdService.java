/*
 * Declares a binder interface with two calls: a boolean query that takes a boolean, and a string
 * identifier lookup.
 */
package ads.identifier.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {

    boolean isAdTrackingLimited(boolean value) throws RemoteException;

    String getAdvertisingId() throws RemoteException;

}
