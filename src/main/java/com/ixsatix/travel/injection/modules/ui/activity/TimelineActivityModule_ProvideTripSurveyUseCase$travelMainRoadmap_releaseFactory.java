/*
 * Supplies a GetSurveyFromTemplateUseCase for the timeline screen. get() obtains a Context, an
 * IdRepository and a SurveyRepository, in that order, from the stored providers and passes them to
 * TimelineActivityModule. The static provide method then rejects a null result. The constructor
 * and create() only record the providers, so no repository is obtained until the first get().
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import survey.usecases.GetSurveyFromTemplateUseCase;

import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class TimelineActivityModule_ProvideTripSurveyUseCase$travelMainRoadmap_releaseFactory implements Provider<GetSurveyFromTemplateUseCase> {
  private final TimelineActivityModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the IdRepository, the second value resolved on each get().
   */
  private final Provider<IdRepository> idRepositoryProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public TimelineActivityModule_ProvideTripSurveyUseCase$travelMainRoadmap_releaseFactory(
      TimelineActivityModule module, Provider<Context> contextProvider,
      Provider<IdRepository> idRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.idRepositoryProvider = idRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public GetSurveyFromTemplateUseCase get() {
    // Each call resolves all three providers again; any exception they throw propagates before the
    // module is reached.
    return provideTripSurveyUseCase$travelMainRoadmap_release(module, contextProvider.get(), idRepositoryProvider.get(), surveyRepositoryProvider.get());
  }

  public static TimelineActivityModule_ProvideTripSurveyUseCase$travelMainRoadmap_releaseFactory create(
      TimelineActivityModule module, Provider<Context> contextProvider,
      Provider<IdRepository> idRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new TimelineActivityModule_ProvideTripSurveyUseCase$travelMainRoadmap_releaseFactory(module, contextProvider, idRepositoryProvider, surveyRepositoryProvider);
  }

  public static GetSurveyFromTemplateUseCase provideTripSurveyUseCase$travelMainRoadmap_release(
      TimelineActivityModule instance, Context context, IdRepository idRepository,
      SurveyRepository surveyRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideTripSurveyUseCase$travelMainRoadmap_release(context, idRepository, surveyRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
