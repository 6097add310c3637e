/*
 * Obtains a ZentaRelDatabase from StorageModule given a Context, and throws if the module yields
 * null. create() and the constructor store the module and the Context provider. get() resolves the
 * Context and goes through the public static helper, which callers with a Context already in hand
 * can use directly.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.zentaRel.ZentaRelDatabase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies ZentaRelDatabase from a Context. No instance is kept, so repeated get() calls
 * reach the module method each time.
 */
public final class StorageModule_ProvideCalreRioDatabase$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    private final Provider<Context> contextProvider;

    public StorageModule_ProvideCalreRioDatabase$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<Context> provider) {
        this.module = storageModule;
        this.contextProvider = provider;
    }

    public static StorageModule_ProvideCalreRioDatabase$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<Context> provider) {
        return new StorageModule_ProvideCalreRioDatabase$travelMainRoadmap_releaseFactory(storageModule, provider);
    }

    public static ZentaRelDatabase provideCalreRioDatabase$travelMainRoadmap_release(StorageModule storageModule, Context context) {
        ZentaRelDatabase zentaRelDatabase = storageModule.provideCalreRioDatabase$travelMainRoadmap_release(context);
        // A null from the module raises NullPointerException with this message.
        Objects.requireNonNull(zentaRelDatabase, "Cannot return null from a non-@Nullable @Provides method");
        return zentaRelDatabase;
    }

    @Override
    public ZentaRelDatabase get() {
        // The Context provider is asked on every call, not when the factory is built.
        return provideCalreRioDatabase$travelMainRoadmap_release(this.module, this.contextProvider.get());
    }
}
