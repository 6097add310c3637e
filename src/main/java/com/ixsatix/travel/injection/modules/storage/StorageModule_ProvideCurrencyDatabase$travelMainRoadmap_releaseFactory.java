/*
 * Builds a CurrencyDatabase by passing the Application to StorageModule, and rejects null. get()
 * resolves the Application provider and calls the static helper, which makes the module call and
 * runs the null check.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.app.Application;

import com.ixsatix.travel.storage.db.currency.CurrencyDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideCurrencyDatabase$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    /**
     * Takes an Application rather than a plain Context, unlike the other database factories shown
     * here, so an Application provider must be supplied.
     */
    private final Provider<Application> applicationProvider;

    public StorageModule_ProvideCurrencyDatabase$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<Application> provider) {
        this.module = storageModule;
        this.applicationProvider = provider;
    }

    public static StorageModule_ProvideCurrencyDatabase$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<Application> provider) {
        return new StorageModule_ProvideCurrencyDatabase$travelMainRoadmap_releaseFactory(storageModule, provider);
    }

    public static CurrencyDatabase provideCurrencyDatabase$travelMainRoadmap_release(StorageModule storageModule, Application application) {
        CurrencyDatabase currencyDatabase = storageModule.provideCurrencyDatabase$travelMainRoadmap_release(application);
        // A null database is replaced by a NullPointerException with this message.
        Objects.requireNonNull(currencyDatabase, "Cannot return null from a non-@Nullable @Provides method");
        return currencyDatabase;
    }

    @Override
    public CurrencyDatabase get() {
        // Each call reaches the module again, so sharing one database depends on the module.
        return provideCurrencyDatabase$travelMainRoadmap_release(this.module, this.applicationProvider.get());
    }
}
