/*
 * Supplies the PrireTroFilterView type that the filter presenter factory in this package takes as
 * its view input, with PrireTroFilterFragmentModule doing the conversion and a null check guarding
 * its result. Its static helper can also be called directly by code that already holds the
 * fragment, which skips the provider.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import priretro.PrireTroFilterView;

import com.ixsatix.travel.mobileui.prireTro.PrireTroFilterFragment;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Turns the PrireTroFilterFragment into a PrireTroFilterView via the module. Each
 * get() fetches the fragment again and calls the module; no result is kept.
 */
public final class PrireTroFilterFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final PrireTroFilterFragmentModule module;

  private final Provider<PrireTroFilterFragment> viewProvider;

  public PrireTroFilterFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      PrireTroFilterFragmentModule module,
      Provider<PrireTroFilterFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public PrireTroFilterView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static PrireTroFilterFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      PrireTroFilterFragmentModule module,
      Provider<PrireTroFilterFragment> viewProvider) {
    return new PrireTroFilterFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static PrireTroFilterView provideView$travelMainRoadmap_release(
      PrireTroFilterFragmentModule instance,
      PrireTroFilterFragment view) {
    PrireTroFilterView filterView = instance.provideView$travelMainRoadmap_release(view);
    // A module that returns null makes this throw NullPointerException with the message shown,
    // instead of returning null.
    Objects.requireNonNull(filterView, "Cannot return null from a non-@Nullable @Provides method");
    return filterView;
  }
}
