/*
 * Supplies a TripItemFilterPresenter for country search by taking a TripItemFilterView and a
 * GetCountriesUseCase from two providers and passing both to the module's presenter method. Each
 * get() repeats both lookups and the module call, so this class shares nothing between calls.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import country.GetCountriesUseCase;
import app.tripfilter.TripItemFilterPresenter;
import app.tripfilter.TripItemFilterView;

import java.util.Objects;

import javax.inject.Provider;

public final class CountrySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<TripItemFilterPresenter> {
  private final CountrySearchActivityModule module;

  private final Provider<TripItemFilterView> viewProvider;

  private final Provider<GetCountriesUseCase> getCountriesSyncUseCaseProvider;

  public CountrySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      CountrySearchActivityModule module, Provider<TripItemFilterView> viewProvider,
      Provider<GetCountriesUseCase> getCountriesSyncUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getCountriesSyncUseCaseProvider = getCountriesSyncUseCaseProvider;
  }

  @Override
  public TripItemFilterPresenter get() {
    // Java evaluates arguments left to right, so the view provider is asked before the use case
    // provider; if the view lookup throws, the use case is never requested and the module is not
    // called.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getCountriesSyncUseCaseProvider.get());
  }

  public static CountrySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      CountrySearchActivityModule module, Provider<TripItemFilterView> viewProvider,
      Provider<GetCountriesUseCase> getCountriesSyncUseCaseProvider) {
    return new CountrySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getCountriesSyncUseCaseProvider);
  }

  /**
   * Static so a caller that already holds the view and the use case can build the presenter
   * without wrapping them in providers; the same null check applies.
   */
  public static TripItemFilterPresenter providePresenter$travelMainRoadmap_release(
      CountrySearchActivityModule instance, TripItemFilterView view,
      GetCountriesUseCase getCountriesSyncUseCase) {
    TripItemFilterPresenter presenter = instance.providePresenter$travelMainRoadmap_release(view, getCountriesSyncUseCase);
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
