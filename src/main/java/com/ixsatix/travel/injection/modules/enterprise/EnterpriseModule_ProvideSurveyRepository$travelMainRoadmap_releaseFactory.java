/*
 * Combines a remote and a local survey data store into a SurveyRepository. get() pulls one store
 * from each provider, and the static method passes both to the module and refuses a null result.
 * The factory holds only the module and the two providers, set once in the constructor, and keeps
 * no repository between calls.
 */
package com.ixsatix.travel.injection.modules.enterprise;

import com.ixsatix.travel.enterprise.repository.survey.SurveyLocalDataStore;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory
    implements Provider<SurveyRepository> {
  private final EnterpriseModule module;

  private final Provider<SurveyRemoteDataStore> surveyRemoteDataStoreProvider;

  private final Provider<SurveyLocalDataStore> surveyLocalDataStoreProvider;

  /**
   * No null checks are made here; an unset module or provider fails only when get() is called.
   */
  public EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory(
      EnterpriseModule module,
      Provider<SurveyRemoteDataStore> surveyRemoteDataStoreProvider,
      Provider<SurveyLocalDataStore> surveyLocalDataStoreProvider) {
    this.module = module;
    this.surveyRemoteDataStoreProvider = surveyRemoteDataStoreProvider;
    this.surveyLocalDataStoreProvider = surveyLocalDataStoreProvider;
  }

  @Override
  public SurveyRepository get() {
    // Remote comes before local in the argument list, matching the module method, and is therefore
    // requested first.
    return provideSurveyRepository$travelMainRoadmap_release(
        module, surveyRemoteDataStoreProvider.get(), surveyLocalDataStoreProvider.get());
  }

  public static EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory create(
      EnterpriseModule module,
      Provider<SurveyRemoteDataStore> surveyRemoteDataStoreProvider,
      Provider<SurveyLocalDataStore> surveyLocalDataStoreProvider) {
    return new EnterpriseModule_ProvideSurveyRepository$travelMainRoadmap_releaseFactory(
        module, surveyRemoteDataStoreProvider, surveyLocalDataStoreProvider);
  }

  public static SurveyRepository provideSurveyRepository$travelMainRoadmap_release(
      EnterpriseModule instance,
      SurveyRemoteDataStore surveyRemoteDataStore,
      SurveyLocalDataStore surveyLocalDataStore) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Objects.requireNonNull(
        instance.provideSurveyRepository$travelMainRoadmap_release(
            surveyRemoteDataStore, surveyLocalDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
