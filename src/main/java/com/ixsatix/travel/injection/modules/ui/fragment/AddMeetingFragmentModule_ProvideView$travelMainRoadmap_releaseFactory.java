/*
 * Supplies a LocationView by passing an AddMeetingFragment to the AddMeetingFragmentModule. get()
 * fetches the fragment from its provider and forwards it, together with the module, to the static
 * helper. That helper calls the module's provideView$travelMainRoadmap_release and throws a
 * NullPointerException if the result is null.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.calendar.events.LocationView;

import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class AddMeetingFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<LocationView> {
  private final AddMeetingFragmentModule module;

  private final Provider<AddMeetingFragment> viewProvider;

  public AddMeetingFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      AddMeetingFragmentModule module, Provider<AddMeetingFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LocationView get() {
    // The fragment is resolved again on every call, so the result follows whatever the fragment
    // provider returns at that moment.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static AddMeetingFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      AddMeetingFragmentModule module, Provider<AddMeetingFragment> viewProvider) {
    return new AddMeetingFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static LocationView provideView$travelMainRoadmap_release(
      AddMeetingFragmentModule instance, AddMeetingFragment view) {
    // Because of this check, a consumer of this provider never receives a null LocationView from
    // it.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
