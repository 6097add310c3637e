/*
 * Hands the AddHotelFragment from its provider to the module and returns the resulting
 * HotelSearchView, throwing NullPointerException if the module returns null.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelFragment;

import java.util.Objects;

import javax.inject.Provider;

import app.search.presenter.HotelSearchView;

public final class AddHotelFragmentModule_ProvideView$travelMainRoadmap_releaseFactory
    implements Provider {
  private final AddHotelFragmentModule module;

  /**
   * Supplies the fragment; it is queried only inside get().
   */
  private final Provider<AddHotelFragment> viewProvider;

  public AddHotelFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(AddHotelFragmentModule module,
      Provider<AddHotelFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AddHotelFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(AddHotelFragmentModule module, 
      Provider<AddHotelFragment> viewProvider) {
    return new AddHotelFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  /**
   * Static form for a caller that already holds the fragment, bypassing the provider.
   */
  public static HotelSearchView provideView$travelMainRoadmap_release(AddHotelFragmentModule instance, 
      AddHotelFragment fragment) {
    // A null view from the module becomes a NullPointerException with the fixed message rather
    // than being returned.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HotelSearchView get() {
    // Resolves the fragment on each call; identity across calls depends on the provider.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }
}
