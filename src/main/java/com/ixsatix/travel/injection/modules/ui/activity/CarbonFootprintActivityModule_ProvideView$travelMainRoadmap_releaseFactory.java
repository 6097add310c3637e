/*
 * Adapts the CarbonFootprintActivity from its provider into a CarbonFootprintView through the
 * module's view method and refuses a null result; nothing is held between get() calls.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity;

import carbon.footprint.CarbonFootprintView;

import java.util.Objects;

import javax.inject.Provider;

public final class CarbonFootprintActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final CarbonFootprintActivityModule module;

  /**
   * Despite its name this supplies the activity, not the view; the view is what the module derives
   * from it.
   */
  private final Provider<CarbonFootprintActivity> viewProvider;

  public CarbonFootprintActivityModule_ProvideView$travelMainRoadmap_releaseFactory(CarbonFootprintActivityModule module,
      Provider<CarbonFootprintActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static CarbonFootprintActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      CarbonFootprintActivityModule module, Provider<CarbonFootprintActivity> viewProvider) {
    return new CarbonFootprintActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static CarbonFootprintView provideView$travelMainRoadmap_release(CarbonFootprintActivityModule instance,
      CarbonFootprintActivity view) {
    // The parameter named view is the activity; the module's return value is the
    // CarbonFootprintView.
    CarbonFootprintView footprintView = instance.provideView$travelMainRoadmap_release(view);
    // A null view throws NullPointerException with this message.
    Objects.requireNonNull(footprintView, "Cannot return null from a non-@Nullable @Provides method");
    return footprintView;
  }

  @Override
  public CarbonFootprintView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }
}
