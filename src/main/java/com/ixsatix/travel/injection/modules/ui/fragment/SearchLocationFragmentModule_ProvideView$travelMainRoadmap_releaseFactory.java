/*
 * Maps a SearchLocationFragment to a LocationSearchView by handing the fragment from its provider
 * to SearchLocationFragmentModule and returning the checked result.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import location.search.LocationSearchView;
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchLocationFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<LocationSearchView> {
  private final SearchLocationFragmentModule module;

  private final Provider<SearchLocationFragment> viewProvider;

  public SearchLocationFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      SearchLocationFragmentModule module, Provider<SearchLocationFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public LocationSearchView get() {
    // The fragment is looked up on each call rather than at construction, so the factory can be
    // built before any fragment exists.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static SearchLocationFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      SearchLocationFragmentModule module, Provider<SearchLocationFragment> viewProvider) {
    return new SearchLocationFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static LocationSearchView provideView$travelMainRoadmap_release(
      SearchLocationFragmentModule instance, SearchLocationFragment view) {
    // A null view from the module becomes a NullPointerException with this message rather than a
    // null being returned.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
