/*
 * Supplies a CalendarLocalDataStore that StorageModule builds from a Context and a
 * CalendarProvider. get() resolves both providers, the Context first, and hands them with the
 * stored module to the static helper, which calls the module and rejects null. Each call repeats
 * this, so the factory itself holds no store.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.enterprise.repository.calendar.CalendarLocalDataStore;
import com.ixsatix.travel.storage.calendar.CalendarProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideCalendarLocalDataStore$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    private final Provider<Context> contextProvider;
    /**
     * This is not a CalendarProvider itself but the javax.inject provider that yields one on
     * request.
     */
    private final Provider<CalendarProvider> calendarProvider;

    public StorageModule_ProvideCalendarLocalDataStore$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<Context> provider, Provider<CalendarProvider> provider2) {
        this.module = storageModule;
        this.contextProvider = provider;
        this.calendarProvider = provider2;
    }

    public static StorageModule_ProvideCalendarLocalDataStore$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<Context> provider, Provider<CalendarProvider> provider2) {
        return new StorageModule_ProvideCalendarLocalDataStore$travelMainRoadmap_releaseFactory(storageModule, provider, provider2);
    }

    public static CalendarLocalDataStore provideCalendarLocalDataStore$travelMainRoadmap_release(StorageModule storageModule, Context context, CalendarProvider calendarProvider) {
        CalendarLocalDataStore calendarLocalDataStore = storageModule.provideCalendarLocalDataStore$travelMainRoadmap_release(context, calendarProvider);
        // A null store fails here with NullPointerException rather than reaching callers.
        Objects.requireNonNull(calendarLocalDataStore, "Cannot return null from a non-@Nullable @Provides method");
        return calendarLocalDataStore;
    }

    @Override
    public CalendarLocalDataStore get() {
        return provideCalendarLocalDataStore$travelMainRoadmap_release(this.module, this.contextProvider.get(), this.calendarProvider.get());
    }
}
