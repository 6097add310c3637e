/*
 * Assembles a PlaceRepository from a Google places remote store, a Cylafen review store and a
 * remote and local pair of custom places stores, all routed through a single EnterpriseModule
 * method. get() pulls the four stores from their Providers and hands them to the static method,
 * which calls the module and refuses a null result. The four Providers and the module are the only
 * state; they are set once in the constructor and never changed.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.place.CustomPlacesLocalDataStore;
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.place.GooglePlacesRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies a PlaceRepository built from four stores: the Google places remote, the Cylafen remote,
 * the custom places remote and the custom places local store. Nothing is cached here. Each get()
 * resolves all four again and calls the module method anew.
 */
public final class EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory implements Provider {
    /**
     * Declared first but passed last on every path: it is the fourth constructor argument and the
     * last argument to the module method.
     */
    private final Provider<CustomPlacesLocalDataStore> customPlacesLocalDataStoreProvider;
    private final Provider<CustomPlacesRemoteDatastore> customPlacesRemoteDatastoreProvider;
    /**
     * The four Providers have distinct generic types, so typed callers get a compile error if they
     * mix them up, even though the field order does not match the parameter order.
     */
    private final Provider<GooglePlacesRemoteDatastore> googleRemoteDataStoreProvider;
    private final EnterpriseModule module;
    /**
     * Comes from the review package rather than the place package, yet the place repository cannot
     * be built without it; it is the second argument everywhere.
     */
    private final Provider<CylafenRemoteDataStore> cylafenRemoteDataStoreProvider;

    /**
     * Parameters come in a fixed order: Google, Cylafen, custom remote, custom local. This differs
     * from the field declaration order. create() and the static method use the same parameter
     * order.
     */
    public EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                           Provider<GooglePlacesRemoteDatastore> provider,
                                                                                           Provider<CylafenRemoteDataStore> provider2,
                                                                                           Provider<CustomPlacesRemoteDatastore> provider3,
                                                                                           Provider<CustomPlacesLocalDataStore> provider4) {
        // No argument is null-checked, so a missing Provider surfaces as a NullPointerException on
        // the first get() rather than here.
        this.module = enterpriseModule;
        this.googleRemoteDataStoreProvider = provider;
        this.cylafenRemoteDataStoreProvider = provider2;
        this.customPlacesRemoteDatastoreProvider = provider3;
        this.customPlacesLocalDataStoreProvider = provider4;
    }

    public static EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                         Provider<GooglePlacesRemoteDatastore> provider,
                                                                                                         Provider<CylafenRemoteDataStore> provider2,
                                                                                                         Provider<CustomPlacesRemoteDatastore> provider3,
                                                                                                         Provider<CustomPlacesLocalDataStore> provider4) {
        return new EnterpriseModule_ProvideGooglePlacesRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider,
                provider2, provider3, provider4);
    }

    /**
     * Takes already resolved stores, so a caller holding them can build the repository without any
     * Providers. The module method receives them in exactly this order.
     */
    public static PlaceRepository provideGooglePlacesRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                          GooglePlacesRemoteDatastore googlePlacesRemoteDatastore,
                                                                                          CylafenRemoteDataStore cylafenRemoteDataStore,
                                                                                          CustomPlacesRemoteDatastore customPlacesRemoteDatastore,
                                                                                          CustomPlacesLocalDataStore customPlacesLocalDataStore) {
        return Objects.requireNonNull(
                enterpriseModule.provideGooglePlacesRepository$travelMainRoadmap_release(googlePlacesRemoteDatastore, cylafenRemoteDataStore,
                        customPlacesRemoteDatastore, customPlacesLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public PlaceRepository get() {
        // Java evaluates arguments left to right, so the Google store is resolved first and the
        // custom local store last. If any Provider throws, the later ones are not asked and the
        // module method is not called.
        return provideGooglePlacesRepository$travelMainRoadmap_release(this.module, googleRemoteDataStoreProvider.get(),
                cylafenRemoteDataStoreProvider.get(), customPlacesRemoteDatastoreProvider.get(), customPlacesLocalDataStoreProvider.get());
    }
}
