/*
 * Wraps a non-null PolylineDelegate, so handles compare and hash through the delegate's isEqualTo
 * and remoteHashCode rather than by reference.
 */
package app.maps.model;

import android.os.RemoteException;

import java.util.Objects;

import delegate.PolylineDelegate;

import app.measurement.MapsRuntimeException;

public final class PolylineHandle {
    public final PolylineDelegate delegate;

    public PolylineHandle(PolylineDelegate delegate) {
        this.delegate = (PolylineDelegate) Objects.requireNonNull(delegate, "null reference");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PolylineHandle)) {
            return false;
        }
        // The delegate call can fail remotely; its RemoteException is rethrown inside
        // MapsRuntimeException, as in hashCode below.
        try {
            return delegate.isEqualTo(((PolylineHandle) obj).delegate);
        } catch (RemoteException e) {
            throw new MapsRuntimeException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return delegate.remoteHashCode();
        } catch (RemoteException e) {
            throw new MapsRuntimeException(e);
        }
    }
}
