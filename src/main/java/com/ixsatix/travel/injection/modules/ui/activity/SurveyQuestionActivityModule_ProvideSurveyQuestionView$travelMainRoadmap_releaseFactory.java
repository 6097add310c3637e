/*
 * Supplies the SurveyView for the survey question screen by passing the SurveyQuestionActivity
 * from its provider to SurveyQuestionActivityModule, which chooses the view object; a null result
 * is rejected.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;

import app.survey.SurveyView;

import java.util.Objects;

import javax.inject.Provider;

public final class SurveyQuestionActivityModule_ProvideSurveyQuestionView$travelMainRoadmap_releaseFactory implements Provider<SurveyView> {
  private final SurveyQuestionActivityModule module;

  private final Provider<SurveyQuestionActivity> activityProvider;

  public SurveyQuestionActivityModule_ProvideSurveyQuestionView$travelMainRoadmap_releaseFactory(
      SurveyQuestionActivityModule module, Provider<SurveyQuestionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SurveyView get() {
    // The activity is requested anew on each call, so nothing in this class ties the view to one
    // activity instance.
    return provideSurveyQuestionView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static SurveyQuestionActivityModule_ProvideSurveyQuestionView$travelMainRoadmap_releaseFactory create(
      SurveyQuestionActivityModule module, Provider<SurveyQuestionActivity> activityProvider) {
    return new SurveyQuestionActivityModule_ProvideSurveyQuestionView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static SurveyView provideSurveyQuestionView$travelMainRoadmap_release(
      SurveyQuestionActivityModule instance, SurveyQuestionActivity activity) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null view.
    return Objects.requireNonNull(instance.provideSurveyQuestionView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
