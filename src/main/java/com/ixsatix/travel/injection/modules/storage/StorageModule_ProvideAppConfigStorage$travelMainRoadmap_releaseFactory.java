/*
 * Turns an AppConfigDatabase and an AppConfigMapper into an AppConfigLocalDataStore through
 * StorageModule. The factory keeps the module plus one provider per dependency. get() resolves
 * those providers and delegates to the static helper, which makes the module call and throws if it
 * returns null.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigLocalDataStore;
import com.ixsatix.travel.storage.db.appconfig.AppConfigDatabase;
import com.ixsatix.travel.storage.mapper.AppConfigMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideAppConfigStorage$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    /**
     * Asked on every get(). If this provider builds a fresh AppConfigDatabase each time, each
     * store gets its own database.
     */
    private final Provider<AppConfigDatabase> configDatabaseProvider;
    private final Provider<AppConfigMapper> mapperProvider;

    public StorageModule_ProvideAppConfigStorage$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<AppConfigDatabase> provider, Provider<AppConfigMapper> provider2) {
        this.module = storageModule;
        this.configDatabaseProvider = provider;
        this.mapperProvider = provider2;
    }

    public static StorageModule_ProvideAppConfigStorage$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<AppConfigDatabase> provider, Provider<AppConfigMapper> provider2) {
        return new StorageModule_ProvideAppConfigStorage$travelMainRoadmap_releaseFactory(storageModule, provider, provider2);
    }

    public static AppConfigLocalDataStore provideAppConfigStorage$travelMainRoadmap_release(StorageModule storageModule, AppConfigDatabase appConfigDatabase, AppConfigMapper appConfigMapper) {
        AppConfigLocalDataStore appConfigLocalDataStore = storageModule.provideAppConfigStorage$travelMainRoadmap_release(appConfigDatabase, appConfigMapper);
        // A null from the module becomes a NullPointerException with this message at the point of
        // creation.
        Objects.requireNonNull(appConfigLocalDataStore, "Cannot return null from a non-@Nullable @Provides method");
        return appConfigLocalDataStore;
    }

    @Override
    public AppConfigLocalDataStore get() {
        // Left-to-right argument evaluation resolves the database before the mapper.
        return provideAppConfigStorage$travelMainRoadmap_release(this.module, this.configDatabaseProvider.get(), this.mapperProvider.get());
    }
}
