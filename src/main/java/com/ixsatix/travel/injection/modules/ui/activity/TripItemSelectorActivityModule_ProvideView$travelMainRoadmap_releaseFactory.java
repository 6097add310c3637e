/*
 * Supplies the DayTimelineView for the trip item selector screen by handing the
 * TripItemSelectorActivity from activityProvider to TripItemSelectorActivityModule, which decides
 * how the activity becomes the view. The activity is looked up only when get() runs, and a null
 * view from the module is rejected.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.details.trips.edit.TripItemSelectorActivity;

import java.util.Objects;

import javax.inject.Provider;

import tripedit2.DayTimelineView;

public final class TripItemSelectorActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final TripItemSelectorActivityModule module;

  private final Provider<TripItemSelectorActivity> activityProvider;

  public TripItemSelectorActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      TripItemSelectorActivityModule module,
      Provider<TripItemSelectorActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TripItemSelectorActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      TripItemSelectorActivityModule module,
      Provider<TripItemSelectorActivity> activityProvider) {
    return new TripItemSelectorActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
          module,
        activityProvider);
  }

  public static DayTimelineView provideView$travelMainRoadmap_release(
      TripItemSelectorActivityModule module,
      TripItemSelectorActivity activity) {
    DayTimelineView provided =
        module.provideView$travelMainRoadmap_release(activity);
    // A null from the module raises NullPointerException here rather than being passed on to the
    // caller.
    Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public DayTimelineView get() {
    // activityProvider.get() runs on every call; this factory does not remember the last activity
    // or view.
    return provideView$travelMainRoadmap_release(module, activityProvider.get());
  }
}
