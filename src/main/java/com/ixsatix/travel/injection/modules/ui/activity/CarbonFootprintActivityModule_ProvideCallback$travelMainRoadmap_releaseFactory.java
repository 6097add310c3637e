/*
 * Supplies the DiffUtil.ItemCallback for PromotionSlice items, which list diffing uses to compare
 * old and new entries; the module builds it with no inputs and a null result is rejected.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import javax.inject.Provider;

import promotion.slice.PromotionSlice;

public final class CarbonFootprintActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory
    implements Provider {

  private final CarbonFootprintActivityModule module;

  /**
   * Needs only the module, since the callback method takes no arguments.
   */
  public CarbonFootprintActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory(
      CarbonFootprintActivityModule module) {
    this.module = module;
  }

  public static CarbonFootprintActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory create(
      CarbonFootprintActivityModule module) {
    return new CarbonFootprintActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory(module);
  }

  public static DiffUtil.ItemCallback<PromotionSlice> provideCallback$travelMainRoadmap_release(
      CarbonFootprintActivityModule instance) {
    DiffUtil.ItemCallback<PromotionSlice> callback = instance.provideCallback$travelMainRoadmap_release();
    // A null callback throws NullPointerException with this message.
    Objects.requireNonNull(callback, "Cannot return null from a non-@Nullable @Provides method");
    return callback;
  }

  @Override
  public DiffUtil.ItemCallback<PromotionSlice> get() {
    // Each get() calls the module again; whether the same callback comes back is up to the module.
    return provideCallback$travelMainRoadmap_release(module);
  }
}
