/*
 * Supplies a new PlaceDetailsFieldMapper on every get() call, while Holder keeps one shared
 * provider instance.
 */
package app.google;

import javax.inject.Provider;

public final class SixthEntryProvider implements Provider {
    @Override
    public Object get() {
        return new PlaceDetailsFieldMapper();
    }

    public static final class Holder {
        public static final SixthEntryProvider instance = new SixthEntryProvider();
    }
}
