/*
 * Builds a CarRentalPresenter from three collaborators: get() resolves a CarRentalView, a
 * GetLastKnownTripItemUseCase and a DetailMapper, passes them with the module to the module's
 * presenter method, and rejects a null result. Nothing is cached, so each get() may produce a new
 * presenter.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.trips.GetLastKnownTripItemUseCase;

import java.util.Objects;

import javax.inject.Provider;

import app.carrental2.CarRentalView;

import app.detail.mapping.DetailMapper;

import app.carrental2.CarRentalPresenter;

public final class CarServiceDetailActivityModule_ProvideCarServicePresenter$travelMainRoadmap_releaseFactory
    implements Provider {

  private final CarServiceDetailActivityModule module;

  /**
   * Named for car service but typed CarRentalView; the binding of that type decides what arrives
   * here.
   */
  private final Provider<CarRentalView> carServiceViewProvider;

  private final Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider;

  private final Provider<DetailMapper> carServiceMapperProvider;

  public CarServiceDetailActivityModule_ProvideCarServicePresenter$travelMainRoadmap_releaseFactory(
      CarServiceDetailActivityModule module,
      Provider<CarRentalView> carServiceViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<DetailMapper> carServiceMapperProvider) {
    this.module = module;
    this.carServiceViewProvider = carServiceViewProvider;
    this.getTripItemUseCaseProvider = getTripItemUseCaseProvider;
    this.carServiceMapperProvider = carServiceMapperProvider;
  }

  public static CarServiceDetailActivityModule_ProvideCarServicePresenter$travelMainRoadmap_releaseFactory create(
      CarServiceDetailActivityModule module,
      Provider<CarRentalView> carServiceViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<DetailMapper> carServiceMapperProvider) {
    return new CarServiceDetailActivityModule_ProvideCarServicePresenter$travelMainRoadmap_releaseFactory(module, carServiceViewProvider, getTripItemUseCaseProvider, carServiceMapperProvider);
  }

  /**
   * Parameter order mirrors the module method: view, trip item use case, mapper. A caller passing
   * its own instances bypasses all three providers.
   */
  public static CarRentalPresenter provideCarServicePresenter$travelMainRoadmap_release(
      CarServiceDetailActivityModule instance, CarRentalView carServiceView,
      GetLastKnownTripItemUseCase getTripItemUseCase, DetailMapper carServiceMapper) {
    CarRentalPresenter presenter = instance.provideCarServicePresenter$travelMainRoadmap_release(carServiceView, getTripItemUseCase, carServiceMapper);
    // A null presenter from the module becomes a NullPointerException with this message.
    Objects.requireNonNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public CarRentalPresenter get() {
    // The three providers are invoked left to right before the module method runs, so a provider
    // that throws stops the call before any presenter is built.
    return provideCarServicePresenter$travelMainRoadmap_release(module, carServiceViewProvider.get(), getTripItemUseCaseProvider.get(), carServiceMapperProvider.get());
  }
}
