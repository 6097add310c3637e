/*
 * Builds a SignupActions on demand: get() asks the view provider for a SignupView, hands it to the
 * module's presenter method and rejects a null result, so each call may yield a new presenter.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.signup.SignupActions;
import app.signup.SignupView;

import java.util.Objects;

import javax.inject.Provider;

public final class Auth0LoginActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final Auth0LoginActivityModule module;

  private final Provider<SignupView> viewProvider;

  public Auth0LoginActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(Auth0LoginActivityModule module,
      Provider<SignupView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static Auth0LoginActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      Auth0LoginActivityModule module, Provider<SignupView> viewProvider) {
    return new Auth0LoginActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static SignupActions providePresenter$travelMainRoadmap_release(Auth0LoginActivityModule instance,
      SignupView view) {
    // A null module fails here with NullPointerException on the method call, before any presenter
    // exists.
    SignupActions presenter = instance.providePresenter$travelMainRoadmap_release(view);
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public SignupActions get() {
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get());
  }
}
