/*
 * Produces a FlightDetailsPresenter by resolving eleven dependencies from javax.inject Providers
 * and passing them, in a fixed order, to FlightDetailActivityModule's
 * provideFlightPresenter$travelMainRoadmap_release method. The constructor and create only store
 * the Providers; all resolution happens in get(), which queries each Provider on every call and
 * then goes through the static helper. That helper makes the module call and throws
 * NullPointerException if the module returns null, so get() either returns a presenter or fails.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import android.content.Context;

import app.trips.GetLastKnownTripItemUseCase;
import app.trips.TripItemUseCase;

import flightdetails.FlightDetailsMapper;

import app.mapper.SummaryMapper;

import app.reviews.ReviewsCylafenUseCase;

import app.weather.WeatherForecastUseCase;

import flightdetails2.FlightDetailsPresenter;
import flightdetails2.FlightDetailsView;

import inject.providers.first.ForecastMapper;

import java.util.Objects;

import javax.inject.Provider;

import preferences.usecase.GetUserPreferencesUseCase;
import preferences.usecase.SetTemperatureUnitUseCase;

/**
 * Final and unchanged after construction; each instance is bound to one module and one set of
 * Providers.
 */
public final class FlightDetailActivityModule_ProvideFlightPresenter$travelMainRoadmap_releaseFactory implements Provider<FlightDetailsPresenter> {
  private final FlightDetailActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FlightDetailsView> flightViewProvider;

  /**
   * Yields a WeatherForecastUseCase. In the static helper below, the matching parameter keeps the
   * name getWeatherForecastProvider although it holds the resolved use case, not a Provider.
   */
  private final Provider<WeatherForecastUseCase> getWeatherForecastProvider;

  private final Provider<GetLastKnownTripItemUseCase> getLastKnownTripItemUseCaseProvider;

  /**
   * Supplies a TripItemUseCase, resolved fifth in get(), right after the
   * GetLastKnownTripItemUseCase.
   */
  private final Provider<TripItemUseCase> getLatestTripItemUseCaseProvider;

  private final Provider<ForecastMapper> weatherForecastMapperProvider;

  private final Provider<FlightDetailsMapper> flightMapperProvider;

  /**
   * The declared type, SummaryMapper, is what the constructor accepts here, whatever the
   * review-oriented field name suggests.
   */
  private final Provider<SummaryMapper> cylafenReviewMapperProvider;

  private final Provider<ReviewsCylafenUseCase> cylafenReviewsUseCaseProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private final Provider<SetTemperatureUnitUseCase> saveTemperatureUnitPreferenceUseCaseProvider;

  /**
   * No Provider is called and none is checked for null; a null one fails with NullPointerException
   * only when get() dereferences it.
   */
  public FlightDetailActivityModule_ProvideFlightPresenter$travelMainRoadmap_releaseFactory(
      FlightDetailActivityModule module, Provider<Context> contextProvider,
      Provider<FlightDetailsView> flightViewProvider,
      Provider<WeatherForecastUseCase> getWeatherForecastProvider,
      Provider<GetLastKnownTripItemUseCase> getLastKnownTripItemUseCaseProvider,
      Provider<TripItemUseCase> getLatestTripItemUseCaseProvider,
      Provider<ForecastMapper> weatherForecastMapperProvider,
      Provider<FlightDetailsMapper> flightMapperProvider,
      Provider<SummaryMapper> cylafenReviewMapperProvider,
      Provider<ReviewsCylafenUseCase> cylafenReviewsUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<SetTemperatureUnitUseCase> saveTemperatureUnitPreferenceUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.flightViewProvider = flightViewProvider;
    this.getWeatherForecastProvider = getWeatherForecastProvider;
    this.getLastKnownTripItemUseCaseProvider = getLastKnownTripItemUseCaseProvider;
    this.getLatestTripItemUseCaseProvider = getLatestTripItemUseCaseProvider;
    this.weatherForecastMapperProvider = weatherForecastMapperProvider;
    this.flightMapperProvider = flightMapperProvider;
    this.cylafenReviewMapperProvider = cylafenReviewMapperProvider;
    this.cylafenReviewsUseCaseProvider = cylafenReviewsUseCaseProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.saveTemperatureUnitPreferenceUseCaseProvider = saveTemperatureUnitPreferenceUseCaseProvider;
  }

  @Override
  public FlightDetailsPresenter get() {
    // Arguments are evaluated left to right, so the context is resolved first and
    // SetTemperatureUnitUseCase last. If any Provider throws, the ones after it are skipped and
    // the module is not called.
    return provideFlightPresenter$travelMainRoadmap_release(module, contextProvider.get(), flightViewProvider.get(), getWeatherForecastProvider.get(), getLastKnownTripItemUseCaseProvider.get(), getLatestTripItemUseCaseProvider.get(), weatherForecastMapperProvider.get(), flightMapperProvider.get(), cylafenReviewMapperProvider.get(), cylafenReviewsUseCaseProvider.get(), getUserPreferencesUseCaseProvider.get(), saveTemperatureUnitPreferenceUseCaseProvider.get());
  }

  /**
   * Same parameters and order as the constructor, with no added checks.
   */
  public static FlightDetailActivityModule_ProvideFlightPresenter$travelMainRoadmap_releaseFactory create(
      FlightDetailActivityModule module, Provider<Context> contextProvider,
      Provider<FlightDetailsView> flightViewProvider,
      Provider<WeatherForecastUseCase> getWeatherForecastProvider,
      Provider<GetLastKnownTripItemUseCase> getLastKnownTripItemUseCaseProvider,
      Provider<TripItemUseCase> getLatestTripItemUseCaseProvider,
      Provider<ForecastMapper> weatherForecastMapperProvider,
      Provider<FlightDetailsMapper> flightMapperProvider,
      Provider<SummaryMapper> cylafenReviewMapperProvider,
      Provider<ReviewsCylafenUseCase> cylafenReviewsUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<SetTemperatureUnitUseCase> saveTemperatureUnitPreferenceUseCaseProvider) {
    return new FlightDetailActivityModule_ProvideFlightPresenter$travelMainRoadmap_releaseFactory(module, contextProvider, flightViewProvider, getWeatherForecastProvider, getLastKnownTripItemUseCaseProvider, getLatestTripItemUseCaseProvider, weatherForecastMapperProvider, flightMapperProvider, cylafenReviewMapperProvider, cylafenReviewsUseCaseProvider, getUserPreferencesUseCaseProvider, saveTemperatureUnitPreferenceUseCaseProvider);
  }

  /**
   * Accepts resolved values, so a caller with concrete instances can build the presenter without
   * Providers. The module instance becomes the receiver, and the other eleven values pass through
   * unchanged.
   */
  public static FlightDetailsPresenter provideFlightPresenter$travelMainRoadmap_release(
      FlightDetailActivityModule instance, Context context, FlightDetailsView flightView,
      WeatherForecastUseCase getWeatherForecastProvider,
      GetLastKnownTripItemUseCase getLastKnownTripItemUseCase,
      TripItemUseCase getLatestTripItemUseCase, ForecastMapper weatherForecastMapper,
      FlightDetailsMapper flightMapper, SummaryMapper cylafenReviewMapper,
      ReviewsCylafenUseCase cylafenReviewsUseCase,
      GetUserPreferencesUseCase getUserPreferencesUseCase,
      SetTemperatureUnitUseCase saveTemperatureUnitPreferenceUseCase) {
    FlightDetailsPresenter presenter = instance.provideFlightPresenter$travelMainRoadmap_release(context, flightView, getWeatherForecastProvider, getLastKnownTripItemUseCase, getLatestTripItemUseCase, weatherForecastMapper, flightMapper, cylafenReviewMapper, cylafenReviewsUseCase, getUserPreferencesUseCase, saveTemperatureUnitPreferenceUseCase);
    // Turns a null result into an immediate NullPointerException with this message, naming the
    // provide method as the source.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
