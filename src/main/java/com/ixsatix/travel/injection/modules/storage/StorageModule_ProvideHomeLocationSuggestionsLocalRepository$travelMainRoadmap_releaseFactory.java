/*
 * Creates a HomeLocationSuggestionsLocalRepository by calling StorageModule with a
 * HomeLocationSuggestionsDatabase and a HomeLocationSuggestionMapper. The two inputs arrive as
 * providers and are resolved only when get() runs, not when the factory is created, so any work
 * those providers do waits until the repository is requested. The static method carries the module
 * call and the null check, so get() adds nothing beyond the two lookups.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository;
import com.ixsatix.travel.storage.db.homeLocationSuggestions.HomeLocationSuggestionsDatabase;
import com.ixsatix.travel.storage.mapper.HomeLocationSuggestionMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideHomeLocationSuggestionsLocalRepository$travelMainRoadmap_releaseFactory implements Provider<HomeLocationSuggestionsLocalRepository> {
  private final StorageModule module;

  private final Provider<HomeLocationSuggestionsDatabase> homeLocationSuggestionsDatabaseProvider;

  private final Provider<HomeLocationSuggestionMapper> homeLocationSuggestionsMapperProvider;

  public StorageModule_ProvideHomeLocationSuggestionsLocalRepository$travelMainRoadmap_releaseFactory(
      StorageModule module,
      Provider<HomeLocationSuggestionsDatabase> homeLocationSuggestionsDatabaseProvider,
      Provider<HomeLocationSuggestionMapper> homeLocationSuggestionsMapperProvider) {
    this.module = module;
    this.homeLocationSuggestionsDatabaseProvider = homeLocationSuggestionsDatabaseProvider;
    this.homeLocationSuggestionsMapperProvider = homeLocationSuggestionsMapperProvider;
  }

  @Override
  public HomeLocationSuggestionsLocalRepository get() {
    // Arguments go left to right: the database provider runs first, then the mapper provider, and
    // the module is called once with both. Nothing is cached for later calls.
    return provideHomeLocationSuggestionsLocalRepository$travelMainRoadmap_release(module, homeLocationSuggestionsDatabaseProvider.get(), homeLocationSuggestionsMapperProvider.get());
  }

  public static StorageModule_ProvideHomeLocationSuggestionsLocalRepository$travelMainRoadmap_releaseFactory create(
      StorageModule module,
      Provider<HomeLocationSuggestionsDatabase> homeLocationSuggestionsDatabaseProvider,
      Provider<HomeLocationSuggestionMapper> homeLocationSuggestionsMapperProvider) {
    return new StorageModule_ProvideHomeLocationSuggestionsLocalRepository$travelMainRoadmap_releaseFactory(module, homeLocationSuggestionsDatabaseProvider, homeLocationSuggestionsMapperProvider);
  }

  public static HomeLocationSuggestionsLocalRepository provideHomeLocationSuggestionsLocalRepository$travelMainRoadmap_release(
      StorageModule instance, HomeLocationSuggestionsDatabase homeLocationSuggestionsDatabase,
      HomeLocationSuggestionMapper homeLocationSuggestionsMapper) {
    // A null repository from the module raises NullPointerException with this message, so get()
    // either returns an object or throws.
    return Objects.requireNonNull(instance.provideHomeLocationSuggestionsLocalRepository$travelMainRoadmap_release(homeLocationSuggestionsDatabase, homeLocationSuggestionsMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
