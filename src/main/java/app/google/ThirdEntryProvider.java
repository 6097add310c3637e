/*
 * Supplies a new PlacePointMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package app.google;

import javax.inject.Provider;

public final class ThirdEntryProvider implements Provider {
    @Override
    public Object get() {
        return new PlacePointMapper();
    }

    public static final class Holder {
        public static final ThirdEntryProvider instance = new ThirdEntryProvider();
    }
}
