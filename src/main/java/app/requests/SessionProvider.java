/*
 * Supplies a new AmenitiesRequestMapper on each get call; InstanceHolder keeps one shared
 * provider, created on first use of the holder.
 */
package app.requests;

import javax.inject.Provider;

public final class SessionProvider
        implements Provider<AmenitiesRequestMapper> {

    @Override
    public AmenitiesRequestMapper get() {
        return new AmenitiesRequestMapper();
    }

    public static final class InstanceHolder {
        public static final SessionProvider INSTANCE = new SessionProvider();
    }

}
