/*
 * Connects the MsalActivityModule presenter method to a javax.inject.Provider of
 * RegistrationPresenter. The RegistrationView and the SendExternalAuthenticationUseCase are
 * resolved only when get() is called, and a null presenter is refused.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.device.RegistrationPresenter;
import app.device.RegistrationView;

import app.injection.sessions.SendExternalAuthenticationUseCase;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies a RegistrationPresenter built by the module from the registration view and a
 * SendExternalAuthenticationUseCase. Both are fetched fresh from their providers on each get().
 */
public final class MsalActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<RegistrationPresenter> {
  private final MsalActivityModule module;

  private final Provider<RegistrationView> viewProvider;

  private final Provider<SendExternalAuthenticationUseCase> sendExternalAuthenticationUseCaseProvider;

  /**
   * Only stores the module and the two providers; no dependency is resolved until get().
   */
  public MsalActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      MsalActivityModule module,
      Provider<RegistrationView> viewProvider,
      Provider<SendExternalAuthenticationUseCase> sendExternalAuthenticationUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.sendExternalAuthenticationUseCaseProvider = sendExternalAuthenticationUseCaseProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // The view is resolved before the use case. If either provider throws, the module method is
    // never called.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), sendExternalAuthenticationUseCaseProvider.get());
  }

  public static MsalActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      MsalActivityModule module,
      Provider<RegistrationView> viewProvider,
      Provider<SendExternalAuthenticationUseCase> sendExternalAuthenticationUseCaseProvider) {
    return new MsalActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, sendExternalAuthenticationUseCaseProvider);
  }

  /**
   * Static form that takes resolved values, letting a caller build the presenter from objects at
   * hand without a factory instance.
   */
  public static RegistrationPresenter providePresenter$travelMainRoadmap_release(
      MsalActivityModule instance, RegistrationView view,
      SendExternalAuthenticationUseCase sendExternalAuthenticationUseCase) {
    // A null return from the module raises a NullPointerException with this message rather than
    // passing null on.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, sendExternalAuthenticationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
