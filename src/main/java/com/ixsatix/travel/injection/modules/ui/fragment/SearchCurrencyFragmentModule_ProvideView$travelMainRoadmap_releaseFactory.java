/*
 * Turns a SearchCurrencyFragment into a CurrencySearchView through SearchCurrencyFragmentModule,
 * reading the fragment from a provider each time a view is requested.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.currency2.CurrencySearchView;
import searchcurrency.SearchCurrencyFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchCurrencyFragmentModule_ProvideView$travelMainRoadmap_releaseFactory implements Provider<CurrencySearchView> {
  private final SearchCurrencyFragmentModule module;

  private final Provider<SearchCurrencyFragment> viewProvider;

  public SearchCurrencyFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(
      SearchCurrencyFragmentModule module, Provider<SearchCurrencyFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CurrencySearchView get() {
    // No result is stored, so two calls run the module method twice and can return different
    // objects if the provider or the module does.
    return provideView$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static SearchCurrencyFragmentModule_ProvideView$travelMainRoadmap_releaseFactory create(
      SearchCurrencyFragmentModule module, Provider<SearchCurrencyFragment> viewProvider) {
    return new SearchCurrencyFragmentModule_ProvideView$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static CurrencySearchView provideView$travelMainRoadmap_release(
      SearchCurrencyFragmentModule instance, SearchCurrencyFragment view) {
    // Fails with a NullPointerException and this message if the module returns null, so a missing
    // view surfaces at the moment it is requested.
    return Objects.requireNonNull(instance.provideView$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
