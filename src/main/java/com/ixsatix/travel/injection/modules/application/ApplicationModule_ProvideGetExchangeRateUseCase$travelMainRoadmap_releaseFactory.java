/*
 * Supplies GetExchangeRateUseCase from a single CurrencyRepository, which get() resolves and hands
 * to the ApplicationModule's exchange-rate method; the static helper rejects a null result.
 */
package com.ixsatix.travel.injection.modules.application;

import com.ixsatix.travel.enterprise.repository.currency.CurrencyRepository;

import app.currency.GetExchangeRateUseCase;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGetExchangeRateUseCase$travelMainRoadmap_releaseFactory implements Provider<GetExchangeRateUseCase> {
  private final ApplicationModule module;

  /**
   * Its value is the only argument of the module method.
   */
  private final Provider<CurrencyRepository> currencyRepositoryProvider;

  public ApplicationModule_ProvideGetExchangeRateUseCase$travelMainRoadmap_releaseFactory(
      ApplicationModule module, Provider<CurrencyRepository> currencyRepositoryProvider) {
    this.module = module;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public GetExchangeRateUseCase get() {
    // Each get() makes one provider call and one module call and keeps no instance, so whether
    // callers share a use case depends on the module and on the currency provider.
    return provideGetExchangeRateUseCase$travelMainRoadmap_release(module, currencyRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideGetExchangeRateUseCase$travelMainRoadmap_releaseFactory create(
      ApplicationModule module, Provider<CurrencyRepository> currencyRepositoryProvider) {
    return new ApplicationModule_ProvideGetExchangeRateUseCase$travelMainRoadmap_releaseFactory(module, currencyRepositoryProvider);
  }

  public static GetExchangeRateUseCase provideGetExchangeRateUseCase$travelMainRoadmap_release(
      ApplicationModule instance, CurrencyRepository currencyRepository) {
    return Objects.requireNonNull(instance.provideGetExchangeRateUseCase$travelMainRoadmap_release(currencyRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
