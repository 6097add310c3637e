/*
 * Supplies a new GeocodeCoordinateMapper on every get() call, while Holder keeps one shared
 * provider instance.
 */
package app.google;

import javax.inject.Provider;

public final class FirstEntryProvider implements Provider {
    @Override
    public Object get() {
        return new GeocodeCoordinateMapper();
    }

    public static final class Holder {
        public static final FirstEntryProvider instance = new FirstEntryProvider();
    }
}
