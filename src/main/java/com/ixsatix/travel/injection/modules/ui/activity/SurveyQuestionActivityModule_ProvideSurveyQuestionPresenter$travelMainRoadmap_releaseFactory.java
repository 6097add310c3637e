/*
 * Builds a SurveyPresenter for the survey question screen from six dependencies: a SurveyView,
 * three survey use cases, a GetTripItemUseCase and a SurveyEnterpriseMapper.
 * SurveyQuestionActivityModule does the actual construction. The constructor only stores the
 * providers. Each call to get() resolves them afresh, in argument order, and hands the values to
 * the static provide method, which refuses a null result. No presenter is cached here, so whether
 * callers share one depends on how this provider is wrapped elsewhere.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import survey.usecases.GetTripItemSurveysUseCase;
import survey.usecases.PostSurveyAnswersUseCase;

import app.trips.GetTripItemUseCase;

import app.survey.SurveyView;

import java.util.Objects;

import javax.inject.Provider;

import app.survey2.SurveyEnterpriseMapper;
import app.survey.SurveyPresenter;
import survey.usecases.GetSurveyUseCase;

public final class SurveyQuestionActivityModule_ProvideSurveyQuestionPresenter$travelMainRoadmap_releaseFactory implements Provider<SurveyPresenter> {
  /**
   * The module whose provide method actually constructs the presenter; the same module instance is
   * used on every get().
   */
  private final SurveyQuestionActivityModule module;

  private final Provider<SurveyView> surveyQuestionViewProvider;

  private final Provider<GetSurveyUseCase> getSurveyUseCaseProvider;

  /**
   * Supplies the PostSurveyAnswersUseCase, which the module receives as its sendSurveyUseCase
   * argument.
   */
  private final Provider<PostSurveyAnswersUseCase> sendSurveyUseCaseProvider;

  private final Provider<GetTripItemSurveysUseCase> getTripItemSurveysUseCaseProvider;

  private final Provider<GetTripItemUseCase> getTripItemUseCaseProvider;

  private final Provider<SurveyEnterpriseMapper> surveyMapperProvider;

  public SurveyQuestionActivityModule_ProvideSurveyQuestionPresenter$travelMainRoadmap_releaseFactory(
      SurveyQuestionActivityModule module, Provider<SurveyView> surveyQuestionViewProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<PostSurveyAnswersUseCase> sendSurveyUseCaseProvider,
      Provider<GetTripItemSurveysUseCase> getTripItemSurveysUseCaseProvider,
      Provider<GetTripItemUseCase> getTripItemUseCaseProvider,
      Provider<SurveyEnterpriseMapper> surveyMapperProvider) {
    // Providers are only stored here, not called, so no dependency is created until get() runs.
    this.module = module;
    this.surveyQuestionViewProvider = surveyQuestionViewProvider;
    this.getSurveyUseCaseProvider = getSurveyUseCaseProvider;
    this.sendSurveyUseCaseProvider = sendSurveyUseCaseProvider;
    this.getTripItemSurveysUseCaseProvider = getTripItemSurveysUseCaseProvider;
    this.getTripItemUseCaseProvider = getTripItemUseCaseProvider;
    this.surveyMapperProvider = surveyMapperProvider;
  }

  @Override
  public SurveyPresenter get() {
    // Java evaluates these arguments left to right, so the view provider is queried first and the
    // mapper provider last; if any provider throws, the later ones are not called and the module
    // is never reached.
    return provideSurveyQuestionPresenter$travelMainRoadmap_release(module, surveyQuestionViewProvider.get(), getSurveyUseCaseProvider.get(), sendSurveyUseCaseProvider.get(), getTripItemSurveysUseCaseProvider.get(), getTripItemUseCaseProvider.get(), surveyMapperProvider.get());
  }

  public static SurveyQuestionActivityModule_ProvideSurveyQuestionPresenter$travelMainRoadmap_releaseFactory create(
      SurveyQuestionActivityModule module, Provider<SurveyView> surveyQuestionViewProvider,
      Provider<GetSurveyUseCase> getSurveyUseCaseProvider,
      Provider<PostSurveyAnswersUseCase> sendSurveyUseCaseProvider,
      Provider<GetTripItemSurveysUseCase> getTripItemSurveysUseCaseProvider,
      Provider<GetTripItemUseCase> getTripItemUseCaseProvider,
      Provider<SurveyEnterpriseMapper> surveyMapperProvider) {
    return new SurveyQuestionActivityModule_ProvideSurveyQuestionPresenter$travelMainRoadmap_releaseFactory(module, surveyQuestionViewProvider, getSurveyUseCaseProvider, sendSurveyUseCaseProvider, getTripItemSurveysUseCaseProvider, getTripItemUseCaseProvider, surveyMapperProvider);
  }

  /**
   * Static so a caller that already holds all six dependencies can build a presenter without a
   * factory instance; the argument order matches the module method's parameter list.
   */
  public static SurveyPresenter provideSurveyQuestionPresenter$travelMainRoadmap_release(
      SurveyQuestionActivityModule instance, SurveyView view, GetSurveyUseCase getSurveyUseCase,
      PostSurveyAnswersUseCase sendSurveyUseCase,
      GetTripItemSurveysUseCase getTripItemSurveysUseCase, GetTripItemUseCase getTripItemUseCase,
      SurveyEnterpriseMapper surveyMapper) {
    // Objects.requireNonNull throws a NullPointerException with this message if the module returns
    // null, so get() either yields a presenter or fails.
    return Objects.requireNonNull(instance.provideSurveyQuestionPresenter$travelMainRoadmap_release(view, getSurveyUseCase, sendSurveyUseCase, getTripItemSurveysUseCase, getTripItemUseCase, surveyMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
