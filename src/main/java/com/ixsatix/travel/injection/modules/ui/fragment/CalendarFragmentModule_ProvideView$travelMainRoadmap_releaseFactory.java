/*
 * Adapts a CalendarFragment into an EventListView through CalendarFragmentModule: get() fetches
 * the fragment from its provider, and the static helper hands it to the module. Each call repeats
 * the lookup and the module call, and no view is kept.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.calendar.events.EventListView;

import com.ixsatix.travel.mobileui.addManual.meeting.CalendarFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class CalendarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final CalendarFragmentModule module;

  private final Provider<CalendarFragment> viewProvider;

  public CalendarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      CalendarFragmentModule module, Provider<CalendarFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public EventListView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static CalendarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      CalendarFragmentModule module, Provider<CalendarFragment> viewProvider) {
    return new CalendarFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static EventListView provideView$travelMainRoadmap_release(CalendarFragmentModule instance,
      CalendarFragment view) {
    EventListView eventListView = instance.provideView$travelMainRoadmap_release(view);
    // Rejects a null from the module with NullPointerException, so a caller of this provider gets
    // a view or an exception, never null.
    Objects.requireNonNull(eventListView, "Cannot return null from a non-@Nullable @Provides method");
    return eventListView;
  }
}
