/*
 * Supplies a new PlaceAutocompleteMapper on every get() call, while Holder keeps one shared
 * provider instance.
 */
package app.google;

import javax.inject.Provider;

public final class FourthEntryProvider implements Provider {
    @Override
    public Object get() {
        return new PlaceAutocompleteMapper();
    }

    public static final class Holder {
        public static final FourthEntryProvider instance = new FourthEntryProvider();
    }
}
