/*
 * Builds a CountrySearchPresenter from three dependencies: a CountrySearchView, a
 * GetContactsUseCase and a GetCountriesUseCase. Each is held as a Provider and resolved only when
 * get() runs. get() forwards the resolved values to the static helper, which delegates to
 * SearchCountryFragmentModule and rejects a null result.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import contact.mapper.GetContactsUseCase;
import country.GetCountriesUseCase;
import countrysearch.CountrySearchPresenter;
import countrysearch.CountrySearchView;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchCountryFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<CountrySearchPresenter> {
  private final SearchCountryFragmentModule module;

  private final Provider<CountrySearchView> viewProvider;

  private final Provider<GetContactsUseCase> getContactOfficeCountriesUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesSyncUseCaseProvider;

  public SearchCountryFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      SearchCountryFragmentModule module, Provider<CountrySearchView> viewProvider,
      Provider<GetContactsUseCase> getContactOfficeCountriesUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesSyncUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getContactOfficeCountriesUseCaseProvider = getContactOfficeCountriesUseCaseProvider;
    this.getCountriesSyncUseCaseProvider = getCountriesSyncUseCaseProvider;
  }

  @Override
  public CountrySearchPresenter get() {
    // Java evaluates these arguments left to right, so the view provider is queried first, then
    // the GetContactsUseCase provider, then the GetCountriesUseCase provider. If any provider
    // throws, the later ones are not called and no presenter is built.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getContactOfficeCountriesUseCaseProvider.get(), getCountriesSyncUseCaseProvider.get());
  }

  public static SearchCountryFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      SearchCountryFragmentModule module, Provider<CountrySearchView> viewProvider,
      Provider<GetContactsUseCase> getContactOfficeCountriesUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesSyncUseCaseProvider) {
    return new SearchCountryFragmentModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getContactOfficeCountriesUseCaseProvider, getCountriesSyncUseCaseProvider);
  }

  public static CountrySearchPresenter providePresenter$travelMainRoadmap_release(
      SearchCountryFragmentModule instance, CountrySearchView view,
      GetContactsUseCase getContactOfficeCountriesUseCase,
      GetCountriesUseCase getCountriesSyncUseCase) {
    // The module is invoked on every call, so each get() may yield a distinct presenter. A null
    // return raises a NullPointerException with this message instead of passing null on.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, getContactOfficeCountriesUseCase, getCountriesSyncUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
