/*
 * Combines a ZentaRelDatabase and a ZentaRelMapper into a CalreRioLocalDataStore via
 * StorageModule. The factory stores the module and two providers. get() resolves them in argument
 * order, database then mapper, and passes everything to the static helper. The helper calls the
 * module and turns a null result into a NullPointerException, so both get() and direct callers of
 * the helper receive a non-null store.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioLocalDataStore;
import com.ixsatix.travel.storage.db.zentaRel.ZentaRelDatabase;
import com.ixsatix.travel.storage.mapper.ZentaRelMapper;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies CalreRioLocalDataStore from a ZentaRelDatabase and a ZentaRelMapper.
 * Nothing is kept between calls, so every get() resolves both again.
 */
public final class StorageModule_ProvideCalreRioStorage$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    private final Provider<ZentaRelDatabase> databaseProvider;
    private final Provider<ZentaRelMapper> mapperProvider;

    /**
     * Stores the references as given with no check, so a null provider only fails when get()
     * dereferences it.
     */
    public StorageModule_ProvideCalreRioStorage$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<ZentaRelDatabase> provider, Provider<ZentaRelMapper> provider2) {
        this.module = storageModule;
        this.databaseProvider = provider;
        this.mapperProvider = provider2;
    }

    public static StorageModule_ProvideCalreRioStorage$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<ZentaRelDatabase> provider, Provider<ZentaRelMapper> provider2) {
        return new StorageModule_ProvideCalreRioStorage$travelMainRoadmap_releaseFactory(storageModule, provider, provider2);
    }

    public static CalreRioLocalDataStore provideCalreRioStorage$travelMainRoadmap_release(StorageModule storageModule, ZentaRelDatabase zentaRelDatabase, ZentaRelMapper zentaRelMapper) {
        CalreRioLocalDataStore calreRioLocalDataStore = storageModule.provideCalreRioStorage$travelMainRoadmap_release(zentaRelDatabase, zentaRelMapper);
        Objects.requireNonNull(calreRioLocalDataStore, "Cannot return null from a non-@Nullable @Provides method");
        return calreRioLocalDataStore;
    }

    @Override
    public CalreRioLocalDataStore get() {
        return provideCalreRioStorage$travelMainRoadmap_release(this.module, this.databaseProvider.get(), this.mapperProvider.get());
    }
}
