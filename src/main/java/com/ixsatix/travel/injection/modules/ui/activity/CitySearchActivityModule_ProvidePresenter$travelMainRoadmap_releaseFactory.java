/*
 * Yields a ReservationPresenter: get() resolves a ReservationView and a
 * GetGooglePlaceDetailsUseCase, passes them with the module to the module's presenter method, and
 * rejects a null result. Nothing is cached, so each get() repeats the whole chain.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import java.util.Objects;

import javax.inject.Provider;

import app.reservation.ReservationPresenter;
import app.reservation.ReservationView;

import app.place.usecase.GetGooglePlaceDetailsUseCase;

public final class CitySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory
    implements Provider {

  private final CitySearchActivityModule module;

  private final Provider<ReservationView> viewProvider;

  /**
   * Place details use case, resolved anew on every get() alongside the view.
   */
  private final Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider;

  public CitySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(
      CitySearchActivityModule module,
      Provider<ReservationView> viewProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getGooglePlaceDetailsUseCaseProvider = getGooglePlaceDetailsUseCaseProvider;
  }

  public static CitySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory create(
      CitySearchActivityModule module,
      Provider<ReservationView> viewProvider,
      Provider<GetGooglePlaceDetailsUseCase> getGooglePlaceDetailsUseCaseProvider) {
    return new CitySearchActivityModule_ProvidePresenter$travelMainRoadmap_releaseFactory(module, viewProvider, getGooglePlaceDetailsUseCaseProvider);
  }

  /**
   * The view comes before the use case, matching the module method; direct callers supply both and
   * bypass the providers.
   */
  public static ReservationPresenter providePresenter$travelMainRoadmap_release(
      CitySearchActivityModule instance, ReservationView view,
      GetGooglePlaceDetailsUseCase getGooglePlaceDetailsUseCase) {
    ReservationPresenter presenter = instance.providePresenter$travelMainRoadmap_release(view, getGooglePlaceDetailsUseCase);
    // A null presenter throws NullPointerException with this message.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public ReservationPresenter get() {
    // The view provider runs before the use case provider, per Java's left-to-right argument
    // evaluation.
    return providePresenter$travelMainRoadmap_release(module, viewProvider.get(), getGooglePlaceDetailsUseCaseProvider.get());
  }
}
