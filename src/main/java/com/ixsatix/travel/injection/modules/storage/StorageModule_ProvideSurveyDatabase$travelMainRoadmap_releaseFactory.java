/*
 * Provides a SurveyDatabase by handing the Context from its provider to the StorageModule method
 * of the same name and rejecting a null return. Each get call fetches the Context and calls the
 * module again, because no instance is kept here. create builds the factory from a module and a
 * Context provider, and the static provide method does the null-checked call directly.
 */
package com.ixsatix.travel.injection.modules.storage;

import android.content.Context;

import com.ixsatix.travel.storage.db.survey.SurveyDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class StorageModule_ProvideSurveyDatabase$travelMainRoadmap_releaseFactory implements Provider<SurveyDatabase> {
  private final StorageModule module;

  /**
   * This provider is queried once per get call.
   */
  private final Provider<Context> contextProvider;

  public StorageModule_ProvideSurveyDatabase$travelMainRoadmap_releaseFactory(
      StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SurveyDatabase get() {
    SurveyDatabase provided = module.provideSurveyDatabase$travelMainRoadmap_release(contextProvider.get());
    // A null return from the module surfaces here as a NullPointerException instead of reaching
    // get's caller.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static StorageModule_ProvideSurveyDatabase$travelMainRoadmap_releaseFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvideSurveyDatabase$travelMainRoadmap_releaseFactory(module, contextProvider);
  }

  /**
   * Takes a Context that is already resolved and applies the same rule through
   * Objects.requireNonNull.
   */
  public static SurveyDatabase provideSurveyDatabase$travelMainRoadmap_release(StorageModule instance,
      Context context) {
    return Objects.requireNonNull(instance.provideSurveyDatabase$travelMainRoadmap_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
