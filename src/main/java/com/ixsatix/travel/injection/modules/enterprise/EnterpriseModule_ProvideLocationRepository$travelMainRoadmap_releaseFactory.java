/*
 * Yields a LocationRepository by passing a LocationRemoteDatastore to EnterpriseModule's matching
 * provide method. The factory stores the module and a datastore Provider; get() resolves the
 * datastore and routes it through the static method, where the null check happens. No repository
 * is kept, so each get() call invokes the module again.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.location.LocationRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.location.LocationRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory implements Provider {
    private final EnterpriseModule module;
    /**
     * Resolved inside get(), so a failing datastore Provider only shows up when a repository is
     * requested.
     */
    private final Provider<LocationRemoteDatastore> datastoreProvider;

    public EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                       Provider<LocationRemoteDatastore> provider) {
        this.module = enterpriseModule;
        this.datastoreProvider = provider;
    }

    /**
     * Equivalent to the constructor; it takes the module and the Provider in the same order.
     */
    public static EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                     Provider<LocationRemoteDatastore> provider) {
        return new EnterpriseModule_ProvideLocationRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider);
    }

    public static LocationRepository provideLocationRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                         LocationRemoteDatastore locationRemoteDatastore) {
        // If the module returns null, this throws a NullPointerException with the given message.
        return Objects.requireNonNull(
                enterpriseModule.provideLocationRepository$travelMainRoadmap_release(locationRemoteDatastore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LocationRepository get() {
        return provideLocationRepository$travelMainRoadmap_release(this.module, this.datastoreProvider.get());
    }
}
