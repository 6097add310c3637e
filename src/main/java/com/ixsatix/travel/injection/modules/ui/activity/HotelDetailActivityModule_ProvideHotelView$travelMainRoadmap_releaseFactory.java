/*
 * Adapts a HotelDetailActivity into a TripItemDetailsView by passing it to the module's hotel-view
 * method. get() fetches the activity from its provider on every call and delegates to the static
 * helper, which rejects a null result.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.tripitem.TripItemDetailsView;

import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class HotelDetailActivityModule_ProvideHotelView$travelMainRoadmap_releaseFactory implements Provider<TripItemDetailsView> {
  private final HotelDetailActivityModule module;

  /**
   * Read once per get(); whatever activity it returns at that moment is the one wrapped.
   */
  private final Provider<HotelDetailActivity> activityProvider;

  public HotelDetailActivityModule_ProvideHotelView$travelMainRoadmap_releaseFactory(
      HotelDetailActivityModule module, Provider<HotelDetailActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TripItemDetailsView get() {
    return provideHotelView$travelMainRoadmap_release(module, activityProvider.get());
  }

  public static HotelDetailActivityModule_ProvideHotelView$travelMainRoadmap_releaseFactory create(
      HotelDetailActivityModule module, Provider<HotelDetailActivity> activityProvider) {
    return new HotelDetailActivityModule_ProvideHotelView$travelMainRoadmap_releaseFactory(module, activityProvider);
  }

  public static TripItemDetailsView provideHotelView$travelMainRoadmap_release(
      HotelDetailActivityModule instance, HotelDetailActivity activity) {
    // A null view from the module becomes a NullPointerException carrying this message rather than
    // a null TripItemDetailsView.
    return Objects.requireNonNull(instance.provideHotelView$travelMainRoadmap_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
