/*
 * Supplies a DiffUtil.ItemCallback for PromotionSlice items straight from PromotionActivityModule.
 * It has no other dependencies, so get() only calls the module and checks the result for null.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import javax.inject.Provider;

import promotion.slice.PromotionSlice;

public final class PromotionActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory implements Provider<DiffUtil.ItemCallback<PromotionSlice>> {
  private final PromotionActivityModule module;

  public PromotionActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory(
      PromotionActivityModule module) {
    this.module = module;
  }

  @Override
  public DiffUtil.ItemCallback<PromotionSlice> get() {
    // Each call asks the module again; whether the same callback comes back depends on the module
    // method.
    return provideCallback$travelMainRoadmap_release(module);
  }

  public static PromotionActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory create(
      PromotionActivityModule module) {
    return new PromotionActivityModule_ProvideCallback$travelMainRoadmap_releaseFactory(module);
  }

  public static DiffUtil.ItemCallback<PromotionSlice> provideCallback$travelMainRoadmap_release(
      PromotionActivityModule instance) {
    // A null callback throws a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideCallback$travelMainRoadmap_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
