/*
 * Produces a TripDetailsPresenter by resolving a TripDetailsView, an AppConfigProvider and an
 * ItineraryMapper and handing them, in that order, to PelnoLorCardModule. get() does the lookups,
 * and the static helper makes the module call and enforces a non-null result. No instance is
 * cached here, so every get() reaches the module again.
 */
package com.ixsatix.travel.injection.modules.ui.fragment;

import app.flights.TripDetailsPresenter;
import app.flights.TripDetailsView;

import appconfig3.AppConfigProvider;

import inject.providers.first.ItineraryMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class PelnoLorCardModule_ProvidePelnoLorCardPresenter$travelMainRoadmap_releaseFactory implements Provider {
  private final PelnoLorCardModule module;

  private final Provider<TripDetailsView> pelnoLorCardViewProvider;

  private final Provider<AppConfigProvider> appConfigurationProvider;

  private final Provider<ItineraryMapper> pelnoLorMapperProvider;

  public PelnoLorCardModule_ProvidePelnoLorCardPresenter$travelMainRoadmap_releaseFactory(
      PelnoLorCardModule module, Provider<TripDetailsView> pelnoLorCardViewProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<ItineraryMapper> pelnoLorMapperProvider) {
    this.module = module;
    this.pelnoLorCardViewProvider = pelnoLorCardViewProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pelnoLorMapperProvider = pelnoLorMapperProvider;
  }

  @Override
  public TripDetailsPresenter get() {
    // Left-to-right argument evaluation fixes the lookup order as view, configuration, mapper; a
    // throwing provider stops the remaining lookups and the module call.
    return providePelnoLorCardPresenter$travelMainRoadmap_release(module, pelnoLorCardViewProvider.get(), appConfigurationProvider.get(), pelnoLorMapperProvider.get());
  }

  /**
   * Stores the providers without calling them, so dependencies are resolved only inside get().
   */
  public static PelnoLorCardModule_ProvidePelnoLorCardPresenter$travelMainRoadmap_releaseFactory create(
      PelnoLorCardModule module,
      Provider<TripDetailsView> pelnoLorCardViewProvider,
      Provider<AppConfigProvider> appConfigurationProvider,
      Provider<ItineraryMapper> pelnoLorMapperProvider) {
    return new PelnoLorCardModule_ProvidePelnoLorCardPresenter$travelMainRoadmap_releaseFactory(module, pelnoLorCardViewProvider, appConfigurationProvider, pelnoLorMapperProvider);
  }

  public static TripDetailsPresenter providePelnoLorCardPresenter$travelMainRoadmap_release(
      PelnoLorCardModule instance, TripDetailsView pelnoLorCardView,
      AppConfigProvider appConfiguration, ItineraryMapper pelnoLorMapper) {
    TripDetailsPresenter presenter = instance.providePelnoLorCardPresenter$travelMainRoadmap_release(pelnoLorCardView, appConfiguration, pelnoLorMapper);
    // A null presenter from the module becomes a NullPointerException carrying this message.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
