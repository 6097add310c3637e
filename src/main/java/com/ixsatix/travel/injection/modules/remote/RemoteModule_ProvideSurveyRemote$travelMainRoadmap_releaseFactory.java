/*
 * Builds a SurveyRemoteDataStore through RemoteModule from a RoadmapService plus two mappers: a
 * SurveyMapper, held as the question mapper, and a SurveyAnswerMapper. get resolves the three, and
 * the static helper forwards them in order and refuses a null result.
 */
package com.ixsatix.travel.injection.modules.remote;

import app.core.factories.SurveyAnswerMapper;
import app.core.factories.SurveyMapper;

import com.ixsatix.travel.enterprise.repository.survey.SurveyRemoteDataStore;
import com.ixsatix.travel.remote.RoadmapService;

import java.util.Objects;

import javax.inject.Provider;

public final class RemoteModule_ProvideSurveyRemote$travelMainRoadmap_releaseFactory implements Provider<SurveyRemoteDataStore> {
  private final RemoteModule module;

  private final Provider<RoadmapService> serviceProvider;

  private final Provider<SurveyMapper> questionMapperProvider;

  private final Provider<SurveyAnswerMapper> answerMapperProvider;

  /**
   * Arguments are stored as given with no null check; a null one surfaces only when get is first
   * called.
   */
  public RemoteModule_ProvideSurveyRemote$travelMainRoadmap_releaseFactory(RemoteModule module,
      Provider<RoadmapService> serviceProvider,
      Provider<SurveyMapper> questionMapperProvider,
      Provider<SurveyAnswerMapper> answerMapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.questionMapperProvider = questionMapperProvider;
    this.answerMapperProvider = answerMapperProvider;
  }

  @Override
  public SurveyRemoteDataStore get() {
    // Resolution order is service, question mapper, answer mapper; a throw stops the rest and the
    // module is not reached. Each call resolves all three afresh.
    return provideSurveyRemote$travelMainRoadmap_release(module, serviceProvider.get(), questionMapperProvider.get(), answerMapperProvider.get());
  }

  public static RemoteModule_ProvideSurveyRemote$travelMainRoadmap_releaseFactory create(
      RemoteModule module, Provider<RoadmapService> serviceProvider,
      Provider<SurveyMapper> questionMapperProvider,
      Provider<SurveyAnswerMapper> answerMapperProvider) {
    return new RemoteModule_ProvideSurveyRemote$travelMainRoadmap_releaseFactory(module, serviceProvider, questionMapperProvider, answerMapperProvider);
  }

  public static SurveyRemoteDataStore provideSurveyRemote$travelMainRoadmap_release(
      RemoteModule instance, RoadmapService service, SurveyMapper questionMapper,
      SurveyAnswerMapper answerMapper) {
    // The two mappers have different types, so the compiler prevents swapping them here; a null
    // store from the module ends as a NullPointerException.
    return Objects.requireNonNull(instance.provideSurveyRemote$travelMainRoadmap_release(service, questionMapper, answerMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
