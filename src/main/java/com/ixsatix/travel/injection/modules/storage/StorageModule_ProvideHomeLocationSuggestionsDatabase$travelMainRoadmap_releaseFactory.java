/*
 * Hands out a HomeLocationSuggestionsDatabase by resolving a Context and passing it to
 * StorageModule. The module's answer is checked for null before it is returned.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.homeLocationSuggestions.HomeLocationSuggestionsDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideHomeLocationSuggestionsDatabase$travelMainRoadmap_releaseFactory implements Provider<HomeLocationSuggestionsDatabase> {
  private final StorageModule module;

  /**
   * A provider is held instead of a Context, so the Context is looked up at each get() and not
   * when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideHomeLocationSuggestionsDatabase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeLocationSuggestionsDatabase get() {
    return provideHomeLocationSuggestionsDatabase$travelMainRoadmap_release(module, contextProvider.get());
  }

  public static StorageModule_ProvideHomeLocationSuggestionsDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideHomeLocationSuggestionsDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  public static HomeLocationSuggestionsDatabase provideHomeLocationSuggestionsDatabase$travelMainRoadmap_release(
      StorageModule instance, Context context) {
    // If the module returns null, this throws NullPointerException with the given message.
    // Otherwise the module's object is returned unchanged.
    return Objects.requireNonNull(instance.provideHomeLocationSuggestionsDatabase$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
