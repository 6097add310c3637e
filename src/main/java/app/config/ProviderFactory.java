/*
 * Returns a fresh AppConfigMapper on each get(), while FactoryHolder.INSTANCE is one shared
 * factory, created when the holder class first loads.
 */
package app.config;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    @Override // javax.inject.Provider
    public Object get() {
        return new AppConfigMapper();
    }

    public static final class FactoryHolder {
        public static final ProviderFactory INSTANCE = new ProviderFactory();
    }
}
