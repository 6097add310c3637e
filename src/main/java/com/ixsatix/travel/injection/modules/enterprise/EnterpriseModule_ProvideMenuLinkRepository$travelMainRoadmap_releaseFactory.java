/*
 * Supplies a MenuLinkRepository that EnterpriseModule composes from a remote and a local menu link
 * data store. Each get() obtains both stores from their Providers, remote before local, then calls
 * the static method, which invokes the module and guards against a null return. Only the module
 * and the two Providers are held; they are set once, and the factory caches no repository.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkLocalDataStore;
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideMenuLinkRepository$travelMainRoadmap_releaseFactory implements Provider {
    private final EnterpriseModule module;
    private final Provider<MenuLinkRemoteDataStore> remoteDataStoreProvider;
    /**
     * Paired with the remote store; both must resolve before any repository can be built.
     */
    private final Provider<MenuLinkLocalDataStore> localDataStoreProvider;

    public EnterpriseModule_ProvideMenuLinkRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                       Provider<MenuLinkRemoteDataStore> provider,
                                                                                       Provider<MenuLinkLocalDataStore> provider2) {
        this.module = enterpriseModule;
        this.remoteDataStoreProvider = provider;
        this.localDataStoreProvider = provider2;
    }

    public static EnterpriseModule_ProvideMenuLinkRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                     Provider<MenuLinkRemoteDataStore> provider,
                                                                                                     Provider<MenuLinkLocalDataStore> provider2) {
        // A static entry point mirroring the constructor, with the remote Provider first and the
        // local one second.
        return new EnterpriseModule_ProvideMenuLinkRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider, provider2);
    }

    /**
     * Lets a caller holding both stores build the repository without Providers. The remote, local
     * argument order matches the module method.
     */
    public static MenuLinkRepository provideMenuLinkRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                         MenuLinkRemoteDataStore menuLinkRemoteDataStore,
                                                                                         MenuLinkLocalDataStore menuLinkLocalDataStore) {
        return Objects.requireNonNull(
                enterpriseModule.provideMenuLinkRepository$travelMainRoadmap_release(menuLinkRemoteDataStore, menuLinkLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MenuLinkRepository get() {
        // Java evaluates arguments left to right, so the remote store is resolved first. An
        // exception there skips both the local store and the module call.
        return provideMenuLinkRepository$travelMainRoadmap_release(this.module, this.remoteDataStoreProvider.get(), this.localDataStoreProvider.get());
    }
}
