/*
 * Produces an AppConfigDatabase by passing a Context to StorageModule and rejecting a null result.
 * get() resolves the Context provider, then the static helper makes the module call and runs the
 * null check. The helper is public, so a database can be built from a Context already in hand
 * without a factory.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.appconfig.AppConfigDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideAppConfigDatabase$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    private final Provider<Context> contextProvider;

    public StorageModule_ProvideAppConfigDatabase$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<Context> provider) {
        this.module = storageModule;
        this.contextProvider = provider;
    }

    public static StorageModule_ProvideAppConfigDatabase$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<Context> provider) {
        return new StorageModule_ProvideAppConfigDatabase$travelMainRoadmap_releaseFactory(storageModule, provider);
    }

    public static AppConfigDatabase provideAppConfigDatabase$travelMainRoadmap_release(StorageModule storageModule, Context context) {
        AppConfigDatabase appConfigDatabase = storageModule.provideAppConfigDatabase$travelMainRoadmap_release(context);
        Objects.requireNonNull(appConfigDatabase, "Cannot return null from a non-@Nullable @Provides method");
        return appConfigDatabase;
    }

    @Override
    public AppConfigDatabase get() {
        // No database is held here. Each call resolves a Context and calls the module again, so
        // whether one database is shared is up to the module.
        return provideAppConfigDatabase$travelMainRoadmap_release(this.module, this.contextProvider.get());
    }
}
