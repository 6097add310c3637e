/*
 * Supplies a FrequentPlaceRepository backed by a FrequentPlaceLocalDatastore, producing it through
 * the EnterpriseModule method on each call to get(). The factory holds only the module and the
 * datastore Provider, so it keeps no repository between calls. Whether the datastore is shared
 * depends on what its Provider returns.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceLocalDatastore;
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideFrequentPlacesRepository$travelMainRoadmap_releaseFactory implements Provider {
    private final EnterpriseModule module;
    private final Provider<FrequentPlaceLocalDatastore> datastoreProvider;

    public EnterpriseModule_ProvideFrequentPlacesRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                            Provider<FrequentPlaceLocalDatastore> provider) {
        this.module = enterpriseModule;
        this.datastoreProvider = provider;
    }

    /**
     * A static entry point that takes the constructor's two arguments in the same order.
     */
    public static EnterpriseModule_ProvideFrequentPlacesRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                         Provider<FrequentPlaceLocalDatastore> provider) {
        return new EnterpriseModule_ProvideFrequentPlacesRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider);
    }

    public static FrequentPlaceRepository provideFrequentPlacesRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                                    FrequentPlaceLocalDatastore frequentPlaceLocalDatastore) {
        // Objects.requireNonNull turns a null repository into a NullPointerException at this
        // point.
        return Objects.requireNonNull(
                enterpriseModule.provideFrequentPlacesRepository$travelMainRoadmap_release(frequentPlaceLocalDatastore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public FrequentPlaceRepository get() {
        // The datastore is fetched before the module runs; if its Provider throws, the module
        // method is never reached.
        return provideFrequentPlacesRepository$travelMainRoadmap_release(this.module, this.datastoreProvider.get());
    }
}
