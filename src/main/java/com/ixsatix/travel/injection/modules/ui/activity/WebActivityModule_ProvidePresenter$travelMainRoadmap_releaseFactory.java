/*
 * Supplies the UrlContract for the web screen: get() resolves a UrlView and passes it to
 * WebActivityModule's presenter provide method, whose result must not be null. UrlView is the type
 * the WebActivityModule ProvideView factory returns.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import java.util.Objects;

import javax.inject.Provider;

import language.picker.UrlContract;
import language.picker.UrlView;

public final class WebActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final WebActivityModule module;

  private final Provider<UrlView> viewProvider;

  public WebActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      WebActivityModule module,
      Provider<UrlView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static WebActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      WebActivityModule module,
      Provider<UrlView> viewProvider) {
    return new WebActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
          module,
        viewProvider);
  }

  /**
   * Usable without providers when a UrlView is already at hand; the null check still applies.
   */
  public static UrlContract providePresenter$travelMainRoadmap_release(
      WebActivityModule module,
      UrlView view) {
    UrlContract provided =
        module.providePresenter$travelMainRoadmap_release(view);
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public UrlContract get() {
    // One view lookup and one module call per get(); no result is cached.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get());
  }
}
