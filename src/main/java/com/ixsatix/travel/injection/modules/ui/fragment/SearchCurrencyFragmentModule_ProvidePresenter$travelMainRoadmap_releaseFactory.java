/*
 * Creates a CurrencySearchPresenter from a CurrencySearchView taken from a provider. It delegates
 * construction to SearchCurrencyFragmentModule and guards against a null result.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.currency2.CurrencySearchPresenter;
import app.currency2.CurrencySearchView;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchCurrencyFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<CurrencySearchPresenter> {
  private final SearchCurrencyFragmentModule module;

  private final Provider<CurrencySearchView> viewProvider;

  public SearchCurrencyFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      SearchCurrencyFragmentModule module, Provider<CurrencySearchView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public CurrencySearchPresenter get() {
    // The view is resolved at call time rather than in the constructor, so the provider is not
    // touched until a presenter is actually requested.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get());
  }

  public static SearchCurrencyFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      SearchCurrencyFragmentModule module, Provider<CurrencySearchView> viewProvider) {
    return new SearchCurrencyFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider);
  }

  public static CurrencySearchPresenter providePresenter$travelMainRoadmap_release(
      SearchCurrencyFragmentModule instance, CurrencySearchView view) {
    // Usable without a factory instance when the caller already holds the view. It throws a
    // NullPointerException with this message if the presenter is null.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
