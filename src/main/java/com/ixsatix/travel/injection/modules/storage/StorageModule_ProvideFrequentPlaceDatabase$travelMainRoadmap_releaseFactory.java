/*
 * Supplies the PlaceDatabase used for frequent places by passing the Application from its provider
 * to StorageModule. Unlike the Context-based database factories in this package, its only input is
 * typed as Application.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.app.Application;

import com.ixsatix.travel.storage.db.place.PlaceDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideFrequentPlaceDatabase$travelMainRoadmap_releaseFactory implements Provider<PlaceDatabase> {
  private final StorageModule module;

  private final Provider<Application> applicationProvider;

  public StorageModule_ProvideFrequentPlaceDatabase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlaceDatabase get() {
    // The Application is fetched anew on every call and nothing is stored, so repeated calls reach
    // the module each time.
    return provideFrequentPlaceDatabase$travelMainRoadmap_release(module, applicationProvider.get());
  }

  public static StorageModule_ProvideFrequentPlaceDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Application> applicationProvider) {
    return new StorageModule_ProvideFrequentPlaceDatabase$travelMainRoadmap_releaseFactory(module, applicationProvider);
  }

  public static PlaceDatabase provideFrequentPlaceDatabase$travelMainRoadmap_release(
      StorageModule instance, Application application) {
    // Static, so a caller that already holds the module and an Application can get the database
    // directly. It throws NullPointerException with this message if the module returns null.
    return Objects.requireNonNull(instance.provideFrequentPlaceDatabase$travelMainRoadmap_release(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
