/*
 * Holds a RemoteObject that is never null; the constructor throws NullPointerException with the
 * message "null reference" when given null.
 */
package app.maps.model;

import java.util.Objects;

import remote.RemoteObject;

public final class CapHolder {
    public final RemoteObject delegate;

    public CapHolder(RemoteObject delegate) {
        this.delegate = (RemoteObject) Objects.requireNonNull(delegate, "null reference");
    }
}
