/*
 * Builds a FlightRepository for injection by handing a FlightsRemoteDataStore to the matching
 * EnterpriseModule provide method. get() resolves the store through its Provider, then passes it
 * to the static method, which calls the module and rejects a null result.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.flights.FlightRepository;
import com.ixsatix.travel.enterprise.repository.flights.FlightsRemoteDataStore;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideFlightRepository$travelMainRoadmap_releaseFactory implements Provider {
    /**
     * The module's provide method does the actual construction. The module is not null-checked
     * here, so a null module fails only when get() runs.
     */
    private final EnterpriseModule module;
    private final Provider<FlightsRemoteDataStore> remoteDataStoreProvider;

    public EnterpriseModule_ProvideFlightRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                     Provider<FlightsRemoteDataStore> provider) {
        this.module = enterpriseModule;
        this.remoteDataStoreProvider = provider;
    }

    public static EnterpriseModule_ProvideFlightRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                  Provider<FlightsRemoteDataStore> provider) {
        return new EnterpriseModule_ProvideFlightRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider);
    }

    /**
     * Callable without a factory instance when the store is already at hand. If the module returns
     * null, this throws a NullPointerException with the message below instead of passing null on.
     */
    public static FlightRepository provideFlightRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                     FlightsRemoteDataStore flightsRemoteDataStore) {
        return Objects.requireNonNull(
                enterpriseModule.provideFlightRepository$travelMainRoadmap_release(flightsRemoteDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FlightRepository get() {
        return provideFlightRepository$travelMainRoadmap_release(this.module, this.remoteDataStoreProvider.get());
    }
}
