/*
 * Produces a CountryLocalDatastore by giving StorageModule a Context and a CountryStorageMapper.
 * get() resolves the Context provider before the mapper provider and forwards both, with the
 * stored module, to the static helper. The helper makes the call and rejects a null result.
 * create() only wraps the constructor.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.country.CountryLocalDatastore;

import app.storage.country.CountryStorageMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideCountriesStorage$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    private final Provider<Context> contextProvider;
    private final Provider<CountryStorageMapper> mapperProvider;

    public StorageModule_ProvideCountriesStorage$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<Context> provider, Provider<CountryStorageMapper> provider2) {
        this.module = storageModule;
        this.contextProvider = provider;
        this.mapperProvider = provider2;
    }

    public static StorageModule_ProvideCountriesStorage$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<Context> provider, Provider<CountryStorageMapper> provider2) {
        return new StorageModule_ProvideCountriesStorage$travelMainRoadmap_releaseFactory(storageModule, provider, provider2);
    }

    public static CountryLocalDatastore provideCountriesStorage$travelMainRoadmap_release(StorageModule storageModule, Context context, CountryStorageMapper countryStorageMapper) {
        CountryLocalDatastore countryLocalDatastore = storageModule.provideCountriesStorage$travelMainRoadmap_release(context, countryStorageMapper);
        // Fails with NullPointerException and this message when the module returns null, so
        // callers never see a null datastore.
        Objects.requireNonNull(countryLocalDatastore, "Cannot return null from a non-@Nullable @Provides method");
        return countryLocalDatastore;
    }

    @Override
    public CountryLocalDatastore get() {
        // No datastore is held between calls, and each call reruns both lookups and the module
        // method.
        return provideCountriesStorage$travelMainRoadmap_release(this.module, this.contextProvider.get(), this.mapperProvider.get());
    }
}
