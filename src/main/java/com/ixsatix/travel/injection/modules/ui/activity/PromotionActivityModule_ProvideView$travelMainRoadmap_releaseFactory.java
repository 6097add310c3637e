/*
 * Returns the PromotionView by resolving the PromotionActivity and passing it to
 * PromotionActivityModule, rejecting a null result.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.promotion.PromotionActivity;

import java.util.Objects;

import javax.inject.Provider;

import app.promotion.PromotionView;

public final class PromotionActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<PromotionView> {
  private final PromotionActivityModule module;

  /**
   * Despite its name, this field supplies the PromotionActivity itself, which the module turns
   * into the PromotionView.
   */
  private final Provider<PromotionActivity> viewProvider;

  public PromotionActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      PromotionActivityModule module, Provider<PromotionActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PromotionView get() {
    // Resolves the activity on every call and hands it, with the stored module, to the static
    // provide method.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static PromotionActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      PromotionActivityModule module, Provider<PromotionActivity> viewProvider) {
    return new PromotionActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static PromotionView provideView$travelMainRoadmap_release(PromotionActivityModule instance,
      PromotionActivity view) {
    // requireNonNull raises a NullPointerException with this message when the module returns null.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
