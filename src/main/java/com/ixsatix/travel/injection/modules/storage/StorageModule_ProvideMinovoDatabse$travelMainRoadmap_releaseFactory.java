/*
 * Supplies an ActionableDatabase by passing a Context to StorageModule's Minovo database method,
 * and rejects a null result. get() resolves the Context and defers to the static helper, which
 * makes the module call and runs the null check.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.minovo.ActionableDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideMinovoDatabse$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    private final Provider<Context> contextProvider;

    public StorageModule_ProvideMinovoDatabse$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<Context> provider) {
        this.module = storageModule;
        this.contextProvider = provider;
    }

    public static StorageModule_ProvideMinovoDatabse$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<Context> provider) {
        return new StorageModule_ProvideMinovoDatabse$travelMainRoadmap_releaseFactory(storageModule, provider);
    }

    public static ActionableDatabase provideMinovoDatabse$travelMainRoadmap_release(StorageModule storageModule, Context context) {
        ActionableDatabase actionableDatabase = storageModule.provideMinovoDatabse$travelMainRoadmap_release(context);
        // A null database fails here with NullPointerException and this message.
        Objects.requireNonNull(actionableDatabase, "Cannot return null from a non-@Nullable @Provides method");
        return actionableDatabase;
    }

    @Override
    public ActionableDatabase get() {
        // Nothing is held between calls, so every call resolves a Context and calls the module
        // again.
        return provideMinovoDatabse$travelMainRoadmap_release(this.module, this.contextProvider.get());
    }
}
