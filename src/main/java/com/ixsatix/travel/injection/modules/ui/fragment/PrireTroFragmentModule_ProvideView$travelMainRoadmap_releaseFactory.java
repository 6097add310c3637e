/*
 * Feeds PrireTroFragmentModule's view method: get() fetches the fragment from its provider, and
 * the static helper asks the module for a LocationSearchView and refuses null. The result matches,
 * by type, the view parameter of this package's PrireTro presenter factory, and nothing is cached
 * between calls.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.location.search.LocationSearchView;

import com.ixsatix.travel.mobileui.prireTro.PrireTroFragment;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Exposes the PrireTroFragment as a LocationSearchView, the same view type the ground
 * transport presenter factory takes. The module decides the conversion.
 */
public final class PrireTroFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider {
  private final PrireTroFragmentModule module;

  private final Provider<PrireTroFragment> viewProvider;

  public PrireTroFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      PrireTroFragmentModule module, Provider<PrireTroFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LocationSearchView get() {
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static PrireTroFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      PrireTroFragmentModule module, Provider<PrireTroFragment> viewProvider) {
    // Equivalent to the constructor; the fragment provider is not called until get().
    return new PrireTroFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static LocationSearchView provideView$travelMainRoadmap_release(
      PrireTroFragmentModule instance, PrireTroFragment view) {
    LocationSearchView searchView = instance.provideView$travelMainRoadmap_release(view);
    // A null result from the module throws NullPointerException here with this message.
    Objects.requireNonNull(searchView, "Cannot return null from a non-@Nullable @Provides method");
    return searchView;
  }
}
