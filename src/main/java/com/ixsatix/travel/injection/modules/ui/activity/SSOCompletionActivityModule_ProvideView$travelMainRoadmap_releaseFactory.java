/*
 * Maps OktaCompletionActivity to BookingView through SSOCompletionActivityModule. The activity is
 * resolved lazily in get(), and a null view is refused.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.login.okta.OktaCompletionActivity;

import app.booking.BookingView;

import java.util.Objects;

import javax.inject.Provider;

public final class SSOCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<BookingView> {
  private final SSOCompletionActivityModule module;

  /**
   * The activity type is OktaCompletionActivity, even though the module and the factory use the
   * SSOCompletion name.
   */
  private final Provider<OktaCompletionActivity> activityProvider;

  public SSOCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory(SSOCompletionActivityModule module, Provider<OktaCompletionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BookingView get() {
    // The activity provider is consulted on each call, so two get() calls look the activity up
    // twice.
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static SSOCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(SSOCompletionActivityModule module, Provider<OktaCompletionActivity> activityProvider) {
    return new SSOCompletionActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static BookingView provideView$travelMainRoadmap_release(SSOCompletionActivityModule module, OktaCompletionActivity activity) {
    // A null view from the module raises NullPointerException here.
    return Objects.requireNonNull(module.provideView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
