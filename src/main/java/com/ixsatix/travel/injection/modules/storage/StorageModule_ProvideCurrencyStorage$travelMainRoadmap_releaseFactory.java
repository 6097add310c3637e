/*
 * Turns a CurrencyDatabase and a CurrencyMapper into a CurrencyLocalDataStore through
 * StorageModule. get() resolves the database provider, then the mapper provider, and hands both
 * with the stored module to the static helper. The helper invokes the module and throws
 * NullPointerException on a null store.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.currency.CurrencyLocalDataStore;
import com.ixsatix.travel.storage.db.currency.CurrencyDatabase;
import com.ixsatix.travel.storage.mapper.CurrencyMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideCurrencyStorage$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    /**
     * Resolved lazily in get(), so building this factory resolves no database.
     */
    private final Provider<CurrencyDatabase> databaseProvider;
    private final Provider<CurrencyMapper> mapperProvider;

    public StorageModule_ProvideCurrencyStorage$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<CurrencyDatabase> provider, Provider<CurrencyMapper> provider2) {
        this.module = storageModule;
        this.databaseProvider = provider;
        this.mapperProvider = provider2;
    }

    public static StorageModule_ProvideCurrencyStorage$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<CurrencyDatabase> provider, Provider<CurrencyMapper> provider2) {
        return new StorageModule_ProvideCurrencyStorage$travelMainRoadmap_releaseFactory(storageModule, provider, provider2);
    }

    /**
     * Public so a store can be built from dependencies already in hand, and the null check still
     * applies on that route.
     */
    public static CurrencyLocalDataStore provideCurrencyStorage$travelMainRoadmap_release(StorageModule storageModule, CurrencyDatabase currencyDatabase, CurrencyMapper currencyMapper) {
        CurrencyLocalDataStore currencyLocalDataStore = storageModule.provideCurrencyStorage$travelMainRoadmap_release(currencyDatabase, currencyMapper);
        Objects.requireNonNull(currencyLocalDataStore, "Cannot return null from a non-@Nullable @Provides method");
        return currencyLocalDataStore;
    }

    @Override
    public CurrencyLocalDataStore get() {
        // No store is cached here, and every call repeats both lookups and the module call.
        return provideCurrencyStorage$travelMainRoadmap_release(this.module, this.databaseProvider.get(), this.mapperProvider.get());
    }
}
