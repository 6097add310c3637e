/*
 * Produces a LoginRepository that EnterpriseModule builds from two inputs, a LoginRemoteDatastore
 * and a UserLocalRepository. get() resolves both from their Providers, remote first, and passes
 * them with the module to the static method, which calls the module and rejects null. The factory
 * keeps only the module and the two Providers, fixed at construction, and holds no repository
 * between calls.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.login.LoginRemoteDatastore;
import com.ixsatix.travel.enterprise.repository.login.LoginRepository;
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideLoginRepository$travelMainRoadmap_releaseFactory implements Provider {
    private final EnterpriseModule module;
    private final Provider<LoginRemoteDatastore> loginRemoteDatastoreProvider;
    /**
     * The second dependency: in get() it is always resolved after the login remote store and
     * passed as the module method's second argument.
     */
    private final Provider<UserLocalRepository> userLocalRepositoryProvider;

    public EnterpriseModule_ProvideLoginRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                    Provider<LoginRemoteDatastore> provider,
                                                                                    Provider<UserLocalRepository> provider2) {
        // Parameters come remote store first, then user repository. Their distinct Provider types
        // stop typed callers from swapping them.
        this.module = enterpriseModule;
        this.loginRemoteDatastoreProvider = provider;
        this.userLocalRepositoryProvider = provider2;
    }

    public static EnterpriseModule_ProvideLoginRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                   Provider<LoginRemoteDatastore> provider,
                                                                                                   Provider<UserLocalRepository> provider2) {
        return new EnterpriseModule_ProvideLoginRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider, provider2);
    }

    public static LoginRepository provideLoginRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                   LoginRemoteDatastore loginRemoteDatastore,
                                                                                   UserLocalRepository userLocalRepository) {
        // If the module returns null, this throws a NullPointerException with this message, so
        // get() never returns null.
        return Objects.requireNonNull(
                enterpriseModule.provideLoginRepository$travelMainRoadmap_release(loginRemoteDatastore, userLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    public LoginRepository get() {
        // If the login remote Provider throws, the user repository Provider is never asked.
        return provideLoginRepository$travelMainRoadmap_release(this.module, this.loginRemoteDatastoreProvider.get(), this.userLocalRepositoryProvider.get());
    }
}
