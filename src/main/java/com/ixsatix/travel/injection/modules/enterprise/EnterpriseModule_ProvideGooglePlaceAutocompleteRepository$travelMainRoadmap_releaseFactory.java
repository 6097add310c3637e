/*
 * Creates the GooglePlaceAutocompleteRepository from a GooglePlaceAutocompleteRemoteDataStore by
 * way of EnterpriseModule. Control runs from get() to remoteDataStoreProvider.get(), then to the
 * static provide method and the module method, with a null check on the way out. One remote store
 * is resolved per call, so each get() yields whatever the module builds for that store.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory implements Provider {
    private final EnterpriseModule module;
    /**
     * Held as a Provider rather than a store, so the store is resolved only when get() runs, not
     * when the factory is built.
     */
    private final Provider<GooglePlaceAutocompleteRemoteDataStore> remoteDataStoreProvider;

    public EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                                     Provider<GooglePlaceAutocompleteRemoteDataStore> provider) {
        this.module = enterpriseModule;
        this.remoteDataStoreProvider = provider;
    }

    public static EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                                   Provider<GooglePlaceAutocompleteRemoteDataStore> provider) {
        return new EnterpriseModule_ProvideGooglePlaceAutocompleteRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider);
    }

    public static GooglePlaceAutocompleteRepository provideGooglePlaceAutocompleteRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                                                       GooglePlaceAutocompleteRemoteDataStore googlePlaceAutocompleteRemoteDataStore) {
        // The message names the failure when the module returns null; without this check a null
        // repository would be returned to the caller of get().
        return Objects.requireNonNull(
                enterpriseModule.provideGooglePlaceAutocompleteRepository$travelMainRoadmap_release(googlePlaceAutocompleteRemoteDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public GooglePlaceAutocompleteRepository get() {
        return provideGooglePlaceAutocompleteRepository$travelMainRoadmap_release(this.module, this.remoteDataStoreProvider.get());
    }
}
