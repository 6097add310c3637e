/*
 * Produces the UserPreferencesLocalRepository by combining two injected values, the preferences
 * database and a mapper, through StorageModule. get() resolves both providers and forwards them to
 * the static provide method, which invokes the module and requires a non-null result.
 */
package com.ixsatix.travel.injection.modules.storage;

import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository;
import com.ixsatix.travel.storage.db.userPreferences.UserPreferencesDatabase;
import com.ixsatix.travel.storage.mapper.UserPreferencesMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideUserPreferencesLocalRepository$travelMainRoadmap_releaseFactory implements Provider {
  private final StorageModule module;

  private final Provider<UserPreferencesDatabase> userPreferencesDatabaseProvider;

  private final Provider<UserPreferencesMapper> userPreferencesMapperProvider;

  public StorageModule_ProvideUserPreferencesLocalRepository$travelMainRoadmap_releaseFactory(
      StorageModule module,
      Provider<UserPreferencesDatabase> userPreferencesDatabaseProvider,
      Provider<UserPreferencesMapper> userPreferencesMapperProvider) {
    this.module = module;
    this.userPreferencesDatabaseProvider = userPreferencesDatabaseProvider;
    this.userPreferencesMapperProvider = userPreferencesMapperProvider;
  }

  /**
   * The database is resolved before the mapper. Each call resolves both again and asks the module
   * again, since nothing here holds on to the last result.
   */
  @Override
  public UserPreferencesLocalRepository get() {
    return provideUserPreferencesLocalRepository$travelMainRoadmap_release(module, userPreferencesDatabaseProvider.get(), userPreferencesMapperProvider.get());
  }

  public static StorageModule_ProvideUserPreferencesLocalRepository$travelMainRoadmap_releaseFactory create(
      StorageModule module,
      Provider<UserPreferencesDatabase> userPreferencesDatabaseProvider,
      Provider<UserPreferencesMapper> userPreferencesMapperProvider) {
    return new StorageModule_ProvideUserPreferencesLocalRepository$travelMainRoadmap_releaseFactory(module, userPreferencesDatabaseProvider, userPreferencesMapperProvider);
  }

  /**
   * Public and static, so the module call and the null check can run with plain arguments without
   * building providers first.
   */
  public static UserPreferencesLocalRepository provideUserPreferencesLocalRepository$travelMainRoadmap_release(
      StorageModule instance, UserPreferencesDatabase userPreferencesDatabase,
      UserPreferencesMapper userPreferencesMapper) {
    UserPreferencesLocalRepository repository = instance.provideUserPreferencesLocalRepository$travelMainRoadmap_release(userPreferencesDatabase, userPreferencesMapper);
    // A null from the module throws a NullPointerException here, so the failure surfaces at
    // creation rather than at first use.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
