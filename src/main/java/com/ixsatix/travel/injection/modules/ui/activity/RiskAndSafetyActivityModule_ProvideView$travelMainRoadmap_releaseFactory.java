/*
 * Turns RiskAndSafetyActivity into a PromotionView by passing it to RiskAndSafetyActivityModule.
 * The activity is resolved only in get(), and a null view is rejected.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.bravivan.RiskAndSafetyActivity;

import java.util.Objects;

import javax.inject.Provider;

import promotion3.PromotionView;

public final class RiskAndSafetyActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<PromotionView> {
  private final RiskAndSafetyActivityModule module;

  /**
   * Despite the field name this supplies the activity, not the view; RiskAndSafetyActivityModule
   * performs the conversion.
   */
  private final Provider<RiskAndSafetyActivity> viewProvider;

  public RiskAndSafetyActivityModule_ProvideView$travelMainRoadmap_releaseFactory(RiskAndSafetyActivityModule module, Provider<RiskAndSafetyActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PromotionView get() {
    // Resolving here rather than in the constructor keeps the factory free of any activity
    // reference.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static RiskAndSafetyActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(RiskAndSafetyActivityModule module, Provider<RiskAndSafetyActivity> viewProvider) {
    return new RiskAndSafetyActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static PromotionView provideView$travelMainRoadmap_release(RiskAndSafetyActivityModule module, RiskAndSafetyActivity view) {
    // Throws NullPointerException if the module returns null.
    return Objects.requireNonNull(module.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
