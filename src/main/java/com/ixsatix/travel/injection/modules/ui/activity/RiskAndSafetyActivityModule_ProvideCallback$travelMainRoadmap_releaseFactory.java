/*
 * Supplies the DiffUtil.ItemCallback that compares PromotionSlice items, taken straight from
 * RiskAndSafetyActivityModule with no other dependencies.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import javax.inject.Provider;

import promotion.slice.PromotionSlice;

public final class RiskAndSafetyActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory implements Provider<DiffUtil.ItemCallback<PromotionSlice>> {
  private final RiskAndSafetyActivityModule module;

  public RiskAndSafetyActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory(
      RiskAndSafetyActivityModule module) {
    this.module = module;
  }

  @Override
  public DiffUtil.ItemCallback<PromotionSlice> get() {
    // Asks the module on every call; whether the same callback object comes back depends on the
    // module alone.
    return provideCallback$travelMainRoadmap_release(module);
  }

  public static RiskAndSafetyActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory create(
      RiskAndSafetyActivityModule module) {
    return new RiskAndSafetyActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory(module);
  }

  public static DiffUtil.ItemCallback<PromotionSlice> provideCallback$travelMainRoadmap_release(
      RiskAndSafetyActivityModule instance) {
    // A null callback from the module ends in a NullPointerException with the @Provides message
    // rather than being returned.
    return Objects.requireNonNull(instance.provideCallback$travelMainRoadmap_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
