/*
 * Converts the QuadeLinActivity into the QuadeLinView interface by passing it to
 * QuadeLinActivityModule. The activity is resolved only when get() is called, and a null result is
 * refused.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import com.ixsatix.travel.mobileui.quadeLin.QuadeLinActivity;

import java.util.Objects;

import javax.inject.Provider;

import promotion.location.QuadeLinView;

public final class QuadeLinActivityModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<QuadeLinView> {
  private final QuadeLinActivityModule module;

  /**
   * Despite its name this supplies the activity, not the view; the module turns that activity into
   * the view.
   */
  private final Provider<QuadeLinActivity> viewProvider;

  public QuadeLinActivityModule_ProvideView$travelMainRoadmap_releaseFactory(QuadeLinActivityModule module, Provider<QuadeLinActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuadeLinView get() {
    // The activity is resolved on each call, so the factory holds no activity reference of its
    // own.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static QuadeLinActivityModule_ProvideView$travelMainRoadmap_releaseFactory create(QuadeLinActivityModule module, Provider<QuadeLinActivity> viewProvider) {
    return new QuadeLinActivityModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static QuadeLinView provideView$travelMainRoadmap_release(QuadeLinActivityModule module, QuadeLinActivity view) {
    // Throws NullPointerException if the module maps the activity to null.
    return Objects.requireNonNull(module.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
