/*
 * Turns the Auth0LoginActivity from its provider into a SignupView through the module's view
 * method and refuses a null result; nothing is stored between get() calls.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.login.auth0.Auth0LoginActivity;

import app.signup.SignupView;

import java.util.Objects;

import javax.inject.Provider;

public final class Auth0LoginActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final Auth0LoginActivityModule module;

  private final Provider<Auth0LoginActivity> activityProvider;

  public Auth0LoginActivityModule_ProvideView$travelMainRoadmap_releaseFactory(Auth0LoginActivityModule module,
      Provider<Auth0LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static Auth0LoginActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      Auth0LoginActivityModule module, Provider<Auth0LoginActivity> activityProvider) {
    return new Auth0LoginActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  /**
   * Public and static, so the module method can be invoked with an activity already at hand,
   * skipping the providers entirely; the null check still applies.
   */
  public static SignupView provideView$travelMainRoadmap_release(Auth0LoginActivityModule instance,
      Auth0LoginActivity activity) {
    SignupView view = instance.provideView$travelMainRoadmap_release(activity);
    Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }

  @Override
  public SignupView get() {
    // The activity is requested from its provider on every call and never kept.
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }
}
