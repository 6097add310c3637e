/*
 * Exposes the MsalActivity as a RegistrationView by asking MsalActivityModule to convert it. The
 * activity is resolved from its provider at each get(), and a null result is rejected.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.device.RegistrationView;

import com.ixsatix.travel.mobileui.login.msal.MsalActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class MsalActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<RegistrationView> {
  private final MsalActivityModule module;

  private final Provider<MsalActivity> activityProvider;

  public MsalActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      MsalActivityModule module, Provider<MsalActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegistrationView get() {
    // The activity provider is asked on every call; this factory holds no view of its own.
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static MsalActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      MsalActivityModule module, Provider<MsalActivity> activityProvider) {
    return new MsalActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static RegistrationView provideView$travelMainRoadmap_release(
      MsalActivityModule instance, MsalActivity activity) {
    // requireNonNull turns a null from the module into a NullPointerException carrying this
    // message.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
