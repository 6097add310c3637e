/*
 * Exposes an IntroductionActivity as an IntroductionView through the module's view method. The
 * activity is taken from its provider on each get(), passed to the static helper, and a null
 * result from the module raises NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.introduction.IntroductionActivity;

import introduction.IntroductionView;

import java.util.Objects;

import javax.inject.Provider;

public final class IntroductionActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<IntroductionView> {
  private final IntroductionActivityModule module;

  /**
   * Supplies the IntroductionActivity, which the module turns into the returned IntroductionView.
   */
  private final Provider<IntroductionActivity> viewProvider;

  public IntroductionActivityModule_ProvideView$travelMainRoadmap_releaseFactory(
      IntroductionActivityModule module, Provider<IntroductionActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public IntroductionView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static IntroductionActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(
      IntroductionActivityModule module, Provider<IntroductionActivity> viewProvider) {
    return new IntroductionActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static IntroductionView provideView$travelMainRoadmap_release(
      IntroductionActivityModule instance, IntroductionActivity view) {
    // Throws NullPointerException with this message when the module returns null, so get() yields
    // only non-null views.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
