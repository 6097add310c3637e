/*
 * Supplies a TripListPresenter to the injection graph by passing a view, a
 * GetLastKnownTripItemsUseCase, a GetFenvoVioUrlUseCase and a SummaryCardMapper to
 * FenvoVioActivityModule. The constructor only stores the providers, and nothing is resolved until
 * get() runs. get() pulls one instance from each provider and hands them to the static helper,
 * which calls the module and rejects a null result.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.trips.GetLastKnownTripItemsUseCase;

import app.usecases.fenvovio.GetFenvoVioUrlUseCase;

import app.inject.SummaryCardMapper;

import triplist.TripListPresenter;
import triplist.TripListView;

import java.util.Objects;

import javax.inject.Provider;

public final class FenvoVioActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider<TripListPresenter> {
  private final FenvoVioActivityModule module;

  private final Provider<TripListView> viewProvider;

  private final Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsBetweenUseCaseProvider;

  private final Provider<GetFenvoVioUrlUseCase> getFenvoVioUrlProvider;

  private final Provider<SummaryCardMapper> mapperProvider;

  public FenvoVioActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(FenvoVioActivityModule module, Provider<TripListView> viewProvider, Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsBetweenUseCaseProvider, Provider<GetFenvoVioUrlUseCase> getFenvoVioUrlProvider, Provider<SummaryCardMapper> mapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getLastKnownTripItemsBetweenUseCaseProvider = getLastKnownTripItemsBetweenUseCaseProvider;
    this.getFenvoVioUrlProvider = getFenvoVioUrlProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TripListPresenter get() {
    // Java evaluates arguments left to right, so the view is resolved first and the mapper last.
    // Every call repeats all four lookups and the module call, and this factory caches nothing.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getLastKnownTripItemsBetweenUseCaseProvider.get(), getFenvoVioUrlProvider.get(), mapperProvider.get());
  }

  public static FenvoVioActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(FenvoVioActivityModule module, Provider<TripListView> viewProvider, Provider<GetLastKnownTripItemsUseCase> getLastKnownTripItemsBetweenUseCaseProvider, Provider<GetFenvoVioUrlUseCase> getFenvoVioUrlProvider, Provider<SummaryCardMapper> mapperProvider) {
    return new FenvoVioActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getLastKnownTripItemsBetweenUseCaseProvider, getFenvoVioUrlProvider, mapperProvider);
  }

  /**
   * Callers that already hold the instances can use this static entry and skip the providers. It
   * throws NullPointerException with the message below if the module returns null.
   */
  public static TripListPresenter providePresenter$travelMainRoadmap_release(FenvoVioActivityModule module, TripListView view, GetLastKnownTripItemsUseCase getLastKnownTripItemsBetweenUseCase, GetFenvoVioUrlUseCase getFenvoVioUrlUseCase, SummaryCardMapper mapper) {
    return Objects.requireNonNull(module.providePresenter$travelMainRoadmap_release(view, getLastKnownTripItemsBetweenUseCase, getFenvoVioUrlUseCase, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
