/*
 * Turns a MeetingDetailActivity into a CarRentalView through the module's meeting-view method. The
 * activity is fetched on each get() and passed to the static helper, which refuses a null view
 * with a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.carrental.CarRentalView;

import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class MeetingDetailActivityModule_ProvideMeetingView$travelMainRoadmap_releaseFactory implements Provider<CarRentalView> {
  private final MeetingDetailActivityModule module;

  /**
   * Read only inside get(), so each call wraps whatever activity this provider returns at that
   * time.
   */
  private final Provider<MeetingDetailActivity> activityProvider;

  public MeetingDetailActivityModule_ProvideMeetingView$travelMainRoadmap_releaseFactory(
      MeetingDetailActivityModule module, Provider<MeetingDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CarRentalView get() {
    return provideMeetingView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static MeetingDetailActivityModule_ProvideMeetingView$travelMainRoadmap_releaseFactory create(
      MeetingDetailActivityModule module, Provider<MeetingDetailActivity> activityProvider) {
    return new MeetingDetailActivityModule_ProvideMeetingView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static CarRentalView provideMeetingView$travelMainRoadmap_release(
      MeetingDetailActivityModule instance, MeetingDetailActivity activity) {
    // A null module fails before the call; a null result fails with this message.
    return Objects.requireNonNull(instance.provideMeetingView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
