/*
 * Assembles the LanguageContract presenter for the custom tab deep link screen out of a
 * LanguageView, a HomePageUrlUseCase and a LogoutUseCase. get() pulls the three from their
 * providers and lets the module wire them together into the presenter.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.injection.factory.HomePageUrlUseCase;
import app.injection.sessions.LogoutUseCase;

import java.util.Objects;

import javax.inject.Provider;

import language.picker.LanguageContract;
import language.picker.LanguageView;

public final class CustomTabDeeplinkActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<LanguageContract> {
  private final CustomTabDeeplinkActivityModule module;

  private final Provider<LanguageView> viewProvider;

  /**
   * Second of the three inputs; get() requests it after the view and before the logout use case.
   */
  private final Provider<HomePageUrlUseCase> createETravelOBTUrlUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public CustomTabDeeplinkActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      CustomTabDeeplinkActivityModule module, Provider<LanguageView> viewProvider,
      Provider<HomePageUrlUseCase> createETravelOBTUrlUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.createETravelOBTUrlUseCaseProvider = createETravelOBTUrlUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LanguageContract get() {
    // The module is called again on every get(), so two requests can yield two different
    // presenters unless the module itself hands back a shared one.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), createETravelOBTUrlUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static CustomTabDeeplinkActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      CustomTabDeeplinkActivityModule module, Provider<LanguageView> viewProvider,
      Provider<HomePageUrlUseCase> createETravelOBTUrlUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new CustomTabDeeplinkActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, createETravelOBTUrlUseCaseProvider, logoutUseCaseProvider);
  }

  /**
   * Callers with ready instances can use this directly; if the module returns null, the check
   * below throws a NullPointerException instead of handing back no presenter.
   */
  public static LanguageContract providePresenter$travelMainRoadmap_release(
      CustomTabDeeplinkActivityModule instance, LanguageView view,
      HomePageUrlUseCase createETravelObtUrlUseCase, LogoutUseCase logoutUseCase) {
    LanguageContract presenter = instance.providePresenter$travelMainRoadmap_release(view, createETravelObtUrlUseCase, logoutUseCase);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
