/*
 * Builds an AboutLocalDataStore by handing a PreferencesHelper to StorageModule, and refuses a
 * null result. get() resolves the PreferencesHelper provider, then calls the static helper, which
 * makes the module call and runs the null check. create() and the constructor only store the two
 * references.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.about.AboutLocalDataStore;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideAboutStorage$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public StorageModule_ProvideAboutStorage$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<PreferencesHelper> provider) {
        this.module = storageModule;
        this.preferencesHelperProvider = provider;
    }

    public static StorageModule_ProvideAboutStorage$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<PreferencesHelper> provider) {
        return new StorageModule_ProvideAboutStorage$travelMainRoadmap_releaseFactory(storageModule, provider);
    }

    public static AboutLocalDataStore provideAboutStorage$travelMainRoadmap_release(StorageModule storageModule, PreferencesHelper preferencesHelper) {
        AboutLocalDataStore aboutLocalDataStore = storageModule.provideAboutStorage$travelMainRoadmap_release(preferencesHelper);
        // A null from the module method raises NullPointerException with this message instead of
        // reaching callers.
        Objects.requireNonNull(aboutLocalDataStore, "Cannot return null from a non-@Nullable @Provides method");
        return aboutLocalDataStore;
    }

    @Override
    public AboutLocalDataStore get() {
        // Nothing is cached. Each call asks the provider for a PreferencesHelper and calls the
        // module again, so any reuse depends on the provider and the module.
        return provideAboutStorage$travelMainRoadmap_release(this.module, this.preferencesHelperProvider.get());
    }
}
