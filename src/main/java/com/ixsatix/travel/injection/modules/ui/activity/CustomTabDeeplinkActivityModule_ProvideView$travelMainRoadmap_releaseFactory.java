/*
 * Maps a CustomTabDeepLinkActivity to the LanguageView used by the deep link presenter, asking the
 * module to do the mapping whenever get() is called.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.web.CustomTabDeepLinkActivity;

import java.util.Objects;

import javax.inject.Provider;

import language.picker.LanguageView;

public final class CustomTabDeeplinkActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<LanguageView> {
  private final CustomTabDeeplinkActivityModule module;

  /**
   * Provides the concrete activity; it is read only inside get(), so building this factory never
   * touches the activity.
   */
  private final Provider<CustomTabDeepLinkActivity> activityProvider;

  public CustomTabDeeplinkActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      CustomTabDeeplinkActivityModule module,
      Provider<CustomTabDeepLinkActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LanguageView get() {
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static CustomTabDeeplinkActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      CustomTabDeeplinkActivityModule module,
      Provider<CustomTabDeepLinkActivity> activityProvider) {
    return new CustomTabDeeplinkActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static LanguageView provideView$travelMainRoadmap_release(
      CustomTabDeeplinkActivityModule instance, CustomTabDeepLinkActivity activity) {
    // The module decides how the activity stands in for LanguageView; this class adds only the
    // null check that follows.
    LanguageView providedView = instance.provideView$travelMainRoadmap_release(activity);
    Objects.requireNonNull(providedView, "Cannot return null from a non-@Nullable @Provides method");
    return providedView;
  }
}
