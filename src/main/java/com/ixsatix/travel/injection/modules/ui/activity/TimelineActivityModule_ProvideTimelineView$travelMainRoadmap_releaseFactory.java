/*
 * Supplies the TripsListView for the timeline screen by passing the TimelineActivity from its
 * provider to TimelineActivityModule, which decides what view object to return; a null result is
 * rejected.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.timeline.TimelineActivity;

import java.util.Objects;

import javax.inject.Provider;

import app.tasks2.TripsListView;

public final class TimelineActivityModule_ProvideTimelineView$travelMainRoadmap_releaseFactory implements Provider<TripsListView> {
  private final TimelineActivityModule module;

  private final Provider<TimelineActivity> timelineActivityProvider;

  public TimelineActivityModule_ProvideTimelineView$travelMainRoadmap_releaseFactory(
      TimelineActivityModule module,
      Provider<TimelineActivity> timelineActivityProvider) {
    this.module = module;
    this.timelineActivityProvider = timelineActivityProvider;
  }

  @Override
  public TripsListView get() {
    // The activity provider is queried on every call, so the view is resolved afresh each time
    // rather than cached.
    return provideTimelineView$travelMainRoadmap_release(module, timelineActivityProvider.get());
  }

  public static TimelineActivityModule_ProvideTimelineView$travelMainRoadmap_releaseFactory create(
      TimelineActivityModule module, Provider<TimelineActivity> timelineActivityProvider) {
    return new TimelineActivityModule_ProvideTimelineView$travelMainRoadmap_releaseFactory(module, timelineActivityProvider);
  }

  public static TripsListView provideTimelineView$travelMainRoadmap_release(
      TimelineActivityModule instance, TimelineActivity timelineActivity) {
    // requireNonNull converts a null view from the module into a NullPointerException with this
    // message.
    return Objects.requireNonNull(instance.provideTimelineView$travelMainRoadmap_release(timelineActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
