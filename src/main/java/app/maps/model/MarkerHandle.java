/*
 * Wraps a non-null MarkerDelegate and forwards remove, setTag, equals and hashCode to it. Each
 * RemoteException is rethrown inside MapsRuntimeException, which must be unchecked because no
 * method declares it.
 */
package app.maps.model;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Objects;

import delegate.MarkerDelegate;

import app.measurement.MapsRuntimeException;

import remote.WrappedObject;

public final class MarkerHandle {
    public final MarkerDelegate delegate;

    public MarkerHandle(MarkerDelegate delegate) {
        this.delegate = (MarkerDelegate) Objects.requireNonNull(delegate, "null reference");
    }

    public final void remove() {
        try {
            delegate.remove();
        } catch (RemoteException e) {
            throw new MapsRuntimeException(e);
        }
    }

    /**
     * A null tag is allowed and is still wrapped in a WrappedObject before being sent.
     */
    public final void setTag(@Nullable Object tag) {
        try {
            delegate.setTag(new WrappedObject<>(tag));
        } catch (RemoteException e) {
            throw new MapsRuntimeException(e);
        }
    }

    /**
     * The delegate's isEqualTo decides equality, not reference identity. Both equals and hashCode
     * therefore make delegate calls and can throw MapsRuntimeException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MarkerHandle)) {
            return false;
        }
        try {
            return delegate.isEqualTo(((MarkerHandle) obj).delegate);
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
