/*
 * Provider whose get creates a new PlaceDetailsModelMapper on every call, while Holder keeps one
 * shared provider instance.
 */
package app.di.providers;

import javax.inject.Provider;

public final class FactoryProvider implements Provider {

    public static final class Holder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new PlaceDetailsModelMapper();
    }
}
