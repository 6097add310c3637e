/*
 * Supplies a new PlaceTypeMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package app.google;

import javax.inject.Provider;

public final class SeventhEntryProvider implements Provider {
    @Override
    public Object get() {
        return new PlaceTypeMapper();
    }

    public static final class Holder {
        public static final SeventhEntryProvider instance = new SeventhEntryProvider();
    }
}
