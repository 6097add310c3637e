/*
 * Supplies a new GoogleAddressMapper on every get() call, while Holder keeps one shared provider
 * instance.
 */
package app.google;

import javax.inject.Provider;

public final class SecondEntryProvider implements Provider {
    @Override
    public Object get() {
        return new GoogleAddressMapper();
    }

    public static final class Holder {
        public static final SecondEntryProvider instance = new SecondEntryProvider();
    }
}
