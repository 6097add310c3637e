/*
 * Supplies a new PlaceRequestTypeMapper on every get() call, while Holder keeps one shared
 * provider instance.
 */
package app.google;

import javax.inject.Provider;

public final class FifthEntryProvider implements Provider {
    @Override
    public Object get() {
        return new PlaceRequestTypeMapper();
    }

    public static final class Holder {
        public static final FifthEntryProvider instance = new FifthEntryProvider();
    }
}
