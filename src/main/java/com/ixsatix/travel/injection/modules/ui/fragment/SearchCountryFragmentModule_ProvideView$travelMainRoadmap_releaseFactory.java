/*
 * Adapts a SearchCountryFragment into a CountrySearchView by passing the fragment from its
 * provider through SearchCountryFragmentModule and returning the non-null result.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import countrysearch.CountrySearchView;
import app.searchcountry.SearchCountryFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchCountryFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<CountrySearchView> {
  private final SearchCountryFragmentModule module;

  private final Provider<SearchCountryFragment> viewProvider;

  public SearchCountryFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      SearchCountryFragmentModule module, Provider<SearchCountryFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CountrySearchView get() {
    // The fragment is fetched from its provider on each call, so the view returned follows
    // whatever instance that provider hands out.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static SearchCountryFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      SearchCountryFragmentModule module, Provider<SearchCountryFragment> viewProvider) {
    return new SearchCountryFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static CountrySearchView provideView$travelMainRoadmap_release(
      SearchCountryFragmentModule instance, SearchCountryFragment view) {
    // Throws a NullPointerException with this message if the module maps the fragment to null. A
    // null module instance also fails here, on the method call.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
