/*
 * Provides an IdRepository that EnterpriseModule builds from an IdLocalDatastore. A call to get()
 * fetches the datastore, passes it with the module to the static method and returns the module's
 * non-null result.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.ids.IdLocalDatastore;
import com.ixsatix.travel.enterprise.repository.ids.IdRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideIdRepository$travelMainRoadmap_releaseFactory implements Provider {
    private final EnterpriseModule module;
    /**
     * The only dependency besides the module; it is read on every get(), never at construction.
     */
    private final Provider<IdLocalDatastore> idLocalDatastoreProvider;

    public EnterpriseModule_ProvideIdRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                 Provider<IdLocalDatastore> provider) {
        this.module = enterpriseModule;
        this.idLocalDatastoreProvider = provider;
    }

    /**
     * The static twin of the constructor, taking the same two arguments.
     */
    public static EnterpriseModule_ProvideIdRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                               Provider<IdLocalDatastore> provider) {
        return new EnterpriseModule_ProvideIdRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider);
    }

    /**
     * Callable directly when an IdLocalDatastore is already available. A null from the module
     * becomes a NullPointerException with the message below rather than a null IdRepository.
     */
    public static IdRepository provideIdRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                             IdLocalDatastore idLocalDatastore) {
        return Objects.requireNonNull(
                enterpriseModule.provideIdRepository$travelMainRoadmap_release(idLocalDatastore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public IdRepository get() {
        return provideIdRepository$travelMainRoadmap_release(this.module, this.idLocalDatastoreProvider.get());
    }
}
