/*
 * Supplies a TripDetailsPresenter wired to a TripDetailsView, the trip and risk-and-safety use
 * cases, the app configuration and three mappers. Construction only stores the module and the
 * eight providers. get() resolves each provider once, left to right in parameter order, and passes
 * the results through the static method to the module's providePresenter method, which builds the
 * presenter. The static method rejects a null presenter with a NullPointerException.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.trips.GetTripUseCase;

import java.util.Objects;

import javax.inject.Provider;

import app.mapping3.GetEvveNexUseCase;
import app.mapping3.GetRiskAndSafetyTripItemsUseCase;

import app.trip.details.TripDetailsView;
import app.trip.details.TripDetailsPresenter;

import app.inject.providers.TripItemsMapper;
import app.inject.providers.EvveNexMapper;
import app.inject.providers.EvveNexRequestMapper;

import appconfig3.AppConfigProvider;

public final class TripDetailActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final TripDetailActivityModule module;

  /**
   * The view is resolved on each get(), so the presenter receives whatever view this provider
   * yields at the moment get() runs.
   */
  private final Provider<TripDetailsView> viewProvider;

  private final Provider<GetTripUseCase> getTripUseCaseProvider;

  private final Provider<GetEvveNexUseCase> getEvveNexUseCaseProvider;

  /**
   * The field name says EvveNex items, but the declared type is GetRiskAndSafetyTripItemsUseCase,
   * and that type is what actually gets injected.
   */
  private final Provider<GetRiskAndSafetyTripItemsUseCase> getEvveNexTripItemsUseCaseProvider;

  private final Provider<AppConfigProvider> appConfigurationProvider;

  private final Provider<EvveNexMapper> evveNexMapperProvider;

  private final Provider<EvveNexRequestMapper> evveNexRequestModelMapperProvider;

  /**
   * This has the same element type that the mapping helper factory produces; whichever provider is
   * bound here is asked only inside get().
   */
  private final Provider<TripItemsMapper> tripDetailsPresentationModelMapperProvider;

  public TripDetailActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      TripDetailActivityModule module, Provider<TripDetailsView> viewProvider,
      Provider<GetTripUseCase> getTripUseCaseProvider,
      Provider<GetEvveNexUseCase> getEvveNexUseCaseProvider,
      Provider<GetRiskAndSafetyTripItemsUseCase> getEvveNexTripItemsUseCaseProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<EvveNexMapper> evveNexMapperProvider,
      Provider<EvveNexRequestMapper> evveNexRequestModelMapperProvider,
      Provider<TripItemsMapper> tripDetailsPresentationModelMapperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getTripUseCaseProvider = getTripUseCaseProvider;
    this.getEvveNexUseCaseProvider = getEvveNexUseCaseProvider;
    this.getEvveNexTripItemsUseCaseProvider = getEvveNexTripItemsUseCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.evveNexMapperProvider = evveNexMapperProvider;
    this.evveNexRequestModelMapperProvider = evveNexRequestModelMapperProvider;
    this.tripDetailsPresentationModelMapperProvider = tripDetailsPresentationModelMapperProvider;
  }

  /**
   * Each call asks all eight providers again and calls the module again, with no caching. An
   * exception from any provider stops the call before the presenter is built and skips the
   * providers after it.
   */
  @Override
  public TripDetailsPresenter get() {
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getTripUseCaseProvider.get(), getEvveNexUseCaseProvider.get(), getEvveNexTripItemsUseCaseProvider.get(), appConfigurationProvider.get(), evveNexMapperProvider.get(), evveNexRequestModelMapperProvider.get(), tripDetailsPresentationModelMapperProvider.get());
  }

  /**
   * This has the same effect as the constructor; nothing is resolved here.
   */
  public static TripDetailActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      TripDetailActivityModule module, Provider<TripDetailsView> viewProvider,
      Provider<GetTripUseCase> getTripUseCaseProvider,
      Provider<GetEvveNexUseCase> getEvveNexUseCaseProvider,
      Provider<GetRiskAndSafetyTripItemsUseCase> getEvveNexTripItemsUseCaseProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<EvveNexMapper> evveNexMapperProvider,
      Provider<EvveNexRequestMapper> evveNexRequestModelMapperProvider,
      Provider<TripItemsMapper> tripDetailsPresentationModelMapperProvider) {
    return new TripDetailActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getTripUseCaseProvider, getEvveNexUseCaseProvider, getEvveNexTripItemsUseCaseProvider, appConfigurationProvider, evveNexMapperProvider, evveNexRequestModelMapperProvider, tripDetailsPresentationModelMapperProvider);
  }

  public static TripDetailsPresenter providePresenter$travelMainRoadmap_release(
      TripDetailActivityModule instance, TripDetailsView view, GetTripUseCase getTripUseCase,
      GetEvveNexUseCase getEvveNexUseCase,
      GetRiskAndSafetyTripItemsUseCase getEvveNexTripItemsUseCase,
      AppConfigProvider appConfiguration, EvveNexMapper evveNexMapper,
      EvveNexRequestMapper evveNexRequestModelMapper,
      TripItemsMapper tripDetailsPresentationModelMapper) {
    // Throws a NullPointerException with this message when the module method returns null.
    return Objects.requireNonNull(instance.providePresenter$travelMainRoadmap_release(view, getTripUseCase, getEvveNexUseCase, getEvveNexTripItemsUseCase, appConfiguration, evveNexMapper, evveNexRequestModelMapper, tripDetailsPresentationModelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
