/*
 * Returns a CalendarRepository that EnterpriseModule creates from a CalendarLocalDataStore through
 * its native calendar provide method. get() resolves the local store and hands it with the module
 * to the static method. That method forwards to the module and turns a null result into a
 * NullPointerException.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.calendar.CalendarLocalDataStore;
import com.ixsatix.travel.enterprise.repository.calendar.CalendarRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideNativeCalendarRepository$travelMainRoadmap_releaseFactory implements Provider {
    private final EnterpriseModule module;
    /**
     * The only source of the local store; it is consulted anew on each get().
     */
    private final Provider<CalendarLocalDataStore> calendarLocalDataStoreProvider;

    public EnterpriseModule_ProvideNativeCalendarRepository$travelMainRoadmap_releaseFactory(EnterpriseModule enterpriseModule,
                                                                                             Provider<CalendarLocalDataStore> provider) {
        this.module = enterpriseModule;
        this.calendarLocalDataStoreProvider = provider;
    }

    public static EnterpriseModule_ProvideNativeCalendarRepository$travelMainRoadmap_releaseFactory create(EnterpriseModule enterpriseModule,
                                                                                                           Provider<CalendarLocalDataStore> provider) {
        return new EnterpriseModule_ProvideNativeCalendarRepository$travelMainRoadmap_releaseFactory(enterpriseModule, provider);
    }

    /**
     * Usable without a factory instance when the store has already been obtained elsewhere.
     */
    public static CalendarRepository provideNativeCalendarRepository$travelMainRoadmap_release(EnterpriseModule enterpriseModule,
                                                                                               CalendarLocalDataStore calendarLocalDataStore) {
        return Objects.requireNonNull(
                enterpriseModule.provideNativeCalendarRepository$travelMainRoadmap_release(calendarLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    public CalendarRepository get() {
        // The store is fetched before the module is touched, so a failing Provider prevents the
        // module call.
        return provideNativeCalendarRepository$travelMainRoadmap_release(this.module, this.calendarLocalDataStoreProvider.get());
    }
}
