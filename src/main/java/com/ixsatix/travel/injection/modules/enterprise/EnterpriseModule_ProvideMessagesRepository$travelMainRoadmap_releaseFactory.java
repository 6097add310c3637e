/*
 * Builds a MessagesRepository through EnterpriseModule from a MessagesRemoteDataStore and a
 * MessagesLocalDataStore. get() asks both store Providers in turn, then the static provide method
 * calls the module method and checks the result for null. The only state is the module and the two
 * Providers assigned in the constructor, so each call returns whatever the module makes and never
 * reuses an earlier repository.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.messages.MessagesLocalDataStore;
import com.ixsatix.travel.enterprise.repository.messages.MessagesRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideMessagesRepository$travelMainRoadmap_releaseFactory implements Provider {
    private final EnterpriseModule module;
    /**
     * Resolved first in get(); its store becomes the module method's first argument.
     */
    private final Provider<MessagesRemoteDataStore> messagesRemoteDataStoreProvider;
    /**
     * Resolved second and passed second. Like the other Provider, it is not null-checked when the
     * factory is built.
     */
    private final Provider<MessagesLocalDataStore> messagesLocalDataStoreProvider;

    public EnterpriseModule_ProvideMessagesRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                       Provider<MessagesRemoteDataStore> provider,
                                                                                       Provider<MessagesLocalDataStore> provider2) {
        this.module = enterpriseModule;
        this.messagesRemoteDataStoreProvider = provider;
        this.messagesLocalDataStoreProvider = provider2;
    }

    public static EnterpriseModule_ProvideMessagesRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                     Provider<MessagesRemoteDataStore> provider,
                                                                                                     Provider<MessagesLocalDataStore> provider2) {
        // Gives the same result as the constructor, with the same argument order.
        return new EnterpriseModule_ProvideMessagesRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider, provider2);
    }

    public static MessagesRepository provideMessagesRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                         MessagesRemoteDataStore messagesRemoteDataStore,
                                                                                         MessagesLocalDataStore messagesLocalDataStore) {
        // A null repository from the module ends here as a NullPointerException carrying the
        // message, so callers of get() never see null.
        return Objects.requireNonNull(
                enterpriseModule.provideMessagesRepository$travelMainRoadmap_release(messagesRemoteDataStore, messagesLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public MessagesRepository get() {
        return provideMessagesRepository$travelMainRoadmap_release(this.module, this.messagesRemoteDataStoreProvider.get(), this.messagesLocalDataStoreProvider.get());
    }
}
