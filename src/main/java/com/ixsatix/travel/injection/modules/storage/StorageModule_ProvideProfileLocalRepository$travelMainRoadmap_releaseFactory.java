/*
 * Builds a ProfileLocalRepository from a ProfileDatabase and two mappers, one for home locations
 * and one for home location suggestions. get() resolves the three providers in that order and
 * passes the values to StorageModule through the static helper. The helper converts a null
 * repository into a NullPointerException. The factory holds only providers and the module, so each
 * get() yields whatever the module builds on that call.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.profile.ProfileLocalRepository;
import com.ixsatix.travel.storage.db.profile.ProfileDatabase;
import com.ixsatix.travel.storage.mapper.HomeLocationMapper;
import com.ixsatix.travel.storage.mapper.HomeLocationSuggestionMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideProfileLocalRepository$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;

  private final Provider<ProfileDatabase> profileDatabaseProvider;

  private final Provider<HomeLocationMapper> homeLocationMapperProvider;

  /**
   * Third input; it is resolved last in get(), after the database and the home location mapper.
   */
  private final Provider<HomeLocationSuggestionMapper> homeLocationSuggestionsMapperProvider;

  public StorageModule_ProvideProfileLocalRepository$travelMainRoadmap_releaseFactory(StorageModule module,
      Provider<ProfileDatabase> profileDatabaseProvider,
      Provider<HomeLocationMapper> homeLocationMapperProvider,
      Provider<HomeLocationSuggestionMapper> homeLocationSuggestionsMapperProvider) {
    this.module = module;
    this.profileDatabaseProvider = profileDatabaseProvider;
    this.homeLocationMapperProvider = homeLocationMapperProvider;
    this.homeLocationSuggestionsMapperProvider = homeLocationSuggestionsMapperProvider;
  }

  public static StorageModule_ProvideProfileLocalRepository$travelMainRoadmap_releaseFactory create(StorageModule module,
      Provider<ProfileDatabase> profileDatabaseProvider,
      Provider<HomeLocationMapper> homeLocationMapperProvider,
      Provider<HomeLocationSuggestionMapper> homeLocationSuggestionsMapperProvider) {
    return new StorageModule_ProvideProfileLocalRepository$travelMainRoadmap_releaseFactory(module, profileDatabaseProvider, homeLocationMapperProvider, homeLocationSuggestionsMapperProvider);
  }

  /**
   * Lets a caller supply all three inputs directly; parameter order is database, home location
   * mapper, then suggestion mapper, matching the module method.
   */
  public static ProfileLocalRepository provideProfileLocalRepository$travelMainRoadmap_release(StorageModule instance,
      ProfileDatabase profileDatabase, HomeLocationMapper homeLocationMapper,
      HomeLocationSuggestionMapper homeLocationSuggestionMapper) {
    ProfileLocalRepository repository = instance.provideProfileLocalRepository$travelMainRoadmap_release(profileDatabase, homeLocationMapper, homeLocationSuggestionMapper);
    // Ensures every ProfileLocalRepository handed out by this factory is non-null, whichever path
    // called this method.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  @Override
  public ProfileLocalRepository get() {
    // If profileDatabaseProvider.get() throws, neither mapper provider is called. If a mapper
    // provider throws, the database has already been resolved, but the module method is never
    // reached.
    return provideProfileLocalRepository$travelMainRoadmap_release(module, profileDatabaseProvider.get(), homeLocationMapperProvider.get(), homeLocationSuggestionsMapperProvider.get());
  }
}
