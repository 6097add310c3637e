/*
 * Builds a CalendarProvider by passing a Context to StorageModule. get() resolves the Context
 * provider, and the static helper makes the module call and runs the null check.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.calendar.CalendarProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideCalendarProvider$travelMainRoadmap_releaseFactory implements Provider {
    private final StorageModule module;
    /**
     * Resolved only inside get(), so constructing the factory does not touch the Context.
     */
    private final Provider<Context> contextProvider;

    public StorageModule_ProvideCalendarProvider$travelMainRoadmap_releaseFactory(StorageModule storageModule, Provider<Context> provider) {
        this.module = storageModule;
        this.contextProvider = provider;
    }

    public static StorageModule_ProvideCalendarProvider$travelMainRoadmap_releaseFactory create(StorageModule storageModule, Provider<Context> provider) {
        return new StorageModule_ProvideCalendarProvider$travelMainRoadmap_releaseFactory(storageModule, provider);
    }

    public static CalendarProvider provideCalendarProvider$travelMainRoadmap_release(StorageModule storageModule, Context context) {
        CalendarProvider calendarProvider = storageModule.provideCalendarProvider$travelMainRoadmap_release(context);
        // Throws NullPointerException with this message if the module hands back null.
        Objects.requireNonNull(calendarProvider, "Cannot return null from a non-@Nullable @Provides method");
        return calendarProvider;
    }

    @Override
    public CalendarProvider get() {
        // Each call does a new Context lookup and a new module call, since nothing is cached in
        // this factory.
        return provideCalendarProvider$travelMainRoadmap_release(this.module, this.contextProvider.get());
    }
}
