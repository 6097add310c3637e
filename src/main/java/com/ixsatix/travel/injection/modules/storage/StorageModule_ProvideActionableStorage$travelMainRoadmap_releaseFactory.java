/*
 * Wires an ActionableDatabase and an ActionableMapper into StorageModule to produce a
 * TripItemMinovoLocalDatastore. The instance path is create() or the constructor, then get(),
 * which resolves both providers and passes them with the stored module to the static helper. The
 * helper can also be called directly with dependencies already resolved, and it still rejects a
 * null result.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoLocalDatastore;
import com.ixsatix.travel.storage.db.minovo.ActionableDatabase;
import com.ixsatix.travel.storage.mapper.ActionableMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies TripItemMinovoLocalDatastore from StorageModule. Nothing is kept between calls, so
 * each get() resolves both dependencies and calls the module method again.
 */
public final class StorageModule_ProvideActionableStorage$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    private final Provider<ActionableDatabase> databaseProvider;
    private final Provider<ActionableMapper> mapperProvider;

    public StorageModule_ProvideActionableStorage$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<ActionableDatabase> provider, Provider<ActionableMapper> provider2) {
        this.module = storageModule;
        this.databaseProvider = provider;
        this.mapperProvider = provider2;
    }

    public static StorageModule_ProvideActionableStorage$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<ActionableDatabase> provider, Provider<ActionableMapper> provider2) {
        return new StorageModule_ProvideActionableStorage$travelMainRoadmap_releaseFactory(storageModule, provider, provider2);
    }

    /**
     * Callable without a factory instance, and its null check covers both that route and get().
     */
    public static TripItemMinovoLocalDatastore provideActionableStorage$travelMainRoadmap_release(StorageModule storageModule, ActionableDatabase actionableDatabase, ActionableMapper actionableMapper) {
        TripItemMinovoLocalDatastore minovoLocalDatastore = storageModule.provideActionableStorage$travelMainRoadmap_release(actionableDatabase, actionableMapper);
        // Throws NullPointerException with this message when the module returns null.
        Objects.requireNonNull(minovoLocalDatastore, "Cannot return null from a non-@Nullable @Provides method");
        return minovoLocalDatastore;
    }

    @Override
    public TripItemMinovoLocalDatastore get() {
        // Java evaluates arguments left to right, so the database provider is asked before the
        // mapper provider.
        return provideActionableStorage$travelMainRoadmap_release(this.module, this.databaseProvider.get(), this.mapperProvider.get());
    }
}
