/*
 * Creates a new CountryStorageMapper on each get(), while AltFactoryHolder.INSTANCE holds one
 * shared factory, made on first use of the holder class.
 */
package app.storage.country;

import javax.inject.Provider;

public final class AltProviderFactory implements Provider {
    @Override // javax.inject.Provider
    public Object get() {
        return new CountryStorageMapper();
    }

    public static final class AltFactoryHolder {
        public static final AltProviderFactory INSTANCE = new AltProviderFactory();
    }
}
