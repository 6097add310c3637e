/*
 * Hands out a NotificationRepository that EnterpriseModule makes from a
 * NotificationLocalDatastore. The factory holds the module and the datastore Provider, both set by
 * the constructor or by create(). get() resolves the datastore, then goes through the static
 * method, which calls the module and refuses null. Nothing is memoized, so two get() calls run the
 * module method twice.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.notification.NotificationLocalDatastore;
import com.ixsatix.travel.enterprise.repository.notification.NotificationRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideNotificationRepository$travelMainRoadmap_releaseFactory implements Provider {
    private final EnterpriseModule module;
    /**
     * Read only inside get(), so a null Provider passed at construction fails there, not earlier.
     */
    private final Provider<NotificationLocalDatastore> localDatastoreProvider;

    public EnterpriseModule_ProvideNotificationRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                           Provider<NotificationLocalDatastore> provider) {
        this.module = enterpriseModule;
        this.localDatastoreProvider = provider;
    }

    public static EnterpriseModule_ProvideNotificationRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                         Provider<NotificationLocalDatastore> provider) {
        return new EnterpriseModule_ProvideNotificationRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider);
    }

    public static NotificationRepository provideNotificationRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                                   NotificationLocalDatastore notificationLocalDatastore) {
        // The message is the only diagnostic when the module hands back null.
        return Objects.requireNonNull(
                enterpriseModule.provideNotificationRepository$travelMainRoadmap_release(notificationLocalDatastore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public NotificationRepository get() {
        return provideNotificationRepository$travelMainRoadmap_release(this.module, this.localDatastoreProvider.get());
    }
}
