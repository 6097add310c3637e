/*
 * Supplies the UrlView that WebActivityModule derives from a WebActivity. The activity comes from
 * activityProvider at get() time and goes through the static provideView method to the module. A
 * null result ends in NullPointerException instead of a returned null.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.web.WebActivity;

import java.util.Objects;

import javax.inject.Provider;

import language.picker.UrlView;

public final class WebActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final WebActivityModule module;

  private final Provider<WebActivity> activityProvider;

  /**
   * Stores both arguments as given; a null module or provider only shows up when get()
   * dereferences it.
   */
  public WebActivityModule_ProvideView$travelMainRoadmap_releaseFactory(WebActivityModule module,
      Provider<WebActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static WebActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(WebActivityModule module,
      Provider<WebActivity> activityProvider) {
    return new WebActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
          module,
        activityProvider);
  }

  /**
   * Lets code that already holds the WebActivity obtain the view with the same null check as
   * get().
   */
  public static UrlView provideView$travelMainRoadmap_release(WebActivityModule module,
      WebActivity activity) {
    UrlView provided = module.provideView$travelMainRoadmap_release(activity);
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public UrlView get() {
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }
}
