/*
 * Produces a DetailsPresenter from four collaborators: get() pulls a DetailsView, a
 * GetLastKnownTripItemUseCase, a TripSummaryMapper and a CarRentalStateMapper from their
 * providers, hands them with the module to the module's presenter method, and throws if that
 * method returns null. The providers are held but not their values, so every get() asks each
 * provider again and may build a new presenter.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.trips.GetLastKnownTripItemUseCase;

import java.util.Objects;

import javax.inject.Provider;

import carrental.DetailsPresenter;
import carrental.DetailsView;

import app.summary.TripSummaryMapper;

import app.tripstate.CarRentalStateMapper;

public final class CarRentalDetailActivityModule_ProvideCarRentalPresenter$travelMainRoadmap_releaseFactory
    implements Provider {

  /**
   * The same module instance serves every get() call of this factory.
   */
  private final CarRentalDetailActivityModule module;

  private final Provider<DetailsView> carRentalViewProvider;

  private final Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider;

  private final Provider<TripSummaryMapper> carRentalMapperProvider;

  private final Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider;

  public CarRentalDetailActivityModule_ProvideCarRentalPresenter$travelMainRoadmap_releaseFactory(
      CarRentalDetailActivityModule module,
      Provider<DetailsView> carRentalViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<TripSummaryMapper> carRentalMapperProvider,
      Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider) {
    this.module = module;
    this.carRentalViewProvider = carRentalViewProvider;
    this.getTripItemUseCaseProvider = getTripItemUseCaseProvider;
    this.carRentalMapperProvider = carRentalMapperProvider;
    this.tripItemCarRentalStateUseCaseProvider = tripItemCarRentalStateUseCaseProvider;
  }

  /**
   * Gives the same result as the constructor, as a static entry point.
   */
  public static CarRentalDetailActivityModule_ProvideCarRentalPresenter$travelMainRoadmap_releaseFactory create(
      CarRentalDetailActivityModule module,
      Provider<DetailsView> carRentalViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<TripSummaryMapper> carRentalMapperProvider,
      Provider<CarRentalStateMapper> tripItemCarRentalStateUseCaseProvider) {
    return new CarRentalDetailActivityModule_ProvideCarRentalPresenter$travelMainRoadmap_releaseFactory(module, carRentalViewProvider, getTripItemUseCaseProvider, carRentalMapperProvider, tripItemCarRentalStateUseCaseProvider);
  }

  /**
   * Argument order follows the module method's parameters: view, trip item use case, summary
   * mapper, state mapper.
   */
  public static DetailsPresenter provideCarRentalPresenter$travelMainRoadmap_release(
      CarRentalDetailActivityModule instance, DetailsView carRentalView,
      GetLastKnownTripItemUseCase getTripItemUseCase, TripSummaryMapper carRentalMapper,
      CarRentalStateMapper tripItemCarRentalStateUseCase) {
    DetailsPresenter presenter = instance.provideCarRentalPresenter$travelMainRoadmap_release(carRentalView, getTripItemUseCase, carRentalMapper, tripItemCarRentalStateUseCase);
    // Turns a null presenter into an immediate NullPointerException carrying this message.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public DetailsPresenter get() {
    // Java evaluates the provider calls left to right in the order listed, so the view is resolved
    // before the use case and mappers, and a provider that throws stops the call early.
    return provideCarRentalPresenter$travelMainRoadmap_release(module, carRentalViewProvider.get(), getTripItemUseCaseProvider.get(), carRentalMapperProvider.get(), tripItemCarRentalStateUseCaseProvider.get());
  }
}
