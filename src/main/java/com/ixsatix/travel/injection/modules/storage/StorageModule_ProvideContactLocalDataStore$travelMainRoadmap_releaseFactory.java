/*
 * Assembles a ContactLocalDataStore in StorageModule from a ContactSupplierMapper, a
 * GenericDatabase and a PreferencesHelper. The factory keeps the module and three providers. get()
 * resolves them in the order mapper, database, preferences and passes them to the static helper,
 * which calls the module and rejects a null store. The helper's parameter order matches the module
 * method, so callers using it directly must pass the mapper first.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.storage.db.GenericDatabase;
import com.ixsatix.travel.storage.mapper.ContactSupplierMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideContactLocalDataStore$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    private final Provider<ContactSupplierMapper> mapperProvider;
    private final Provider<GenericDatabase> databaseProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * Parameter positions map to the mapper, database and preferences providers in that order,
     * which is also the order create() forwards them.
     */
    public StorageModule_ProvideContactLocalDataStore$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<ContactSupplierMapper> provider, Provider<GenericDatabase> provider2, Provider<PreferencesHelper> provider3) {
        this.module = storageModule;
        this.mapperProvider = provider;
        this.databaseProvider = provider2;
        this.preferencesHelperProvider = provider3;
    }

    public static StorageModule_ProvideContactLocalDataStore$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<ContactSupplierMapper> provider, Provider<GenericDatabase> provider2, Provider<PreferencesHelper> provider3) {
        return new StorageModule_ProvideContactLocalDataStore$travelMainRoadmap_releaseFactory(storageModule, provider, provider2, provider3);
    }

    public static ContactLocalDataStore provideContactLocalDataStore$travelMainRoadmap_release(StorageModule storageModule, ContactSupplierMapper contactMapper, GenericDatabase genericDatabase, PreferencesHelper preferencesHelper) {
        ContactLocalDataStore contactLocalDataStore = storageModule.provideContactLocalDataStore$travelMainRoadmap_release(contactMapper, genericDatabase, preferencesHelper);
        // A null store from the module surfaces as NullPointerException with this message.
        Objects.requireNonNull(contactLocalDataStore, "Cannot return null from a non-@Nullable @Provides method");
        return contactLocalDataStore;
    }

    @Override
    public ContactLocalDataStore get() {
        // Three provider lookups happen on every call, left to right.
        return provideContactLocalDataStore$travelMainRoadmap_release(this.module, this.mapperProvider.get(), this.databaseProvider.get(), this.preferencesHelperProvider.get());
    }
}
