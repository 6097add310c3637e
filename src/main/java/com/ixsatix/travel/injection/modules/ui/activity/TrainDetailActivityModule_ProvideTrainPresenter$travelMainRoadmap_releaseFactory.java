/*
 * Supplies the RentalPresenter for the train detail screen from a RentalView, a
 * GetLastKnownTripItemUseCase and an ApplicationModelMapper, passed to TrainDetailActivityModule.
 * The three providers are stored at construction and queried, in that order, on each get(). The
 * static provide method rejects a null presenter, and nothing is cached between calls.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.trips.GetLastKnownTripItemUseCase;

import java.util.Objects;

import javax.inject.Provider;

import app.rental.RentalView;

import app.mapper2.ApplicationModelMapper;
import app.rental.RentalPresenter;

public final class TrainDetailActivityModule_ProvideTrainPresenter$travelMainRoadmap_releaseFactory implements Provider<RentalPresenter> {
  private final TrainDetailActivityModule module;

  private final Provider<RentalView> trainViewProvider;

  /**
   * Supplies a GetLastKnownTripItemUseCase, passed to the module under the name
   * getTripItemUseCase.
   */
  private final Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider;

  /**
   * Supplies the ApplicationModelMapper that the module receives as trainMapper.
   */
  private final Provider<ApplicationModelMapper> trainMapperProvider;

  public TrainDetailActivityModule_ProvideTrainPresenter$travelMainRoadmap_releaseFactory(
      TrainDetailActivityModule module, Provider<RentalView> trainViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<ApplicationModelMapper> trainMapperProvider) {
    this.module = module;
    this.trainViewProvider = trainViewProvider;
    this.getTripItemUseCaseProvider = getTripItemUseCaseProvider;
    this.trainMapperProvider = trainMapperProvider;
  }

  @Override
  public RentalPresenter get() {
    return provideTrainPresenter$travelMainRoadmap_release(module, trainViewProvider.get(), getTripItemUseCaseProvider.get(), trainMapperProvider.get());
  }

  public static TrainDetailActivityModule_ProvideTrainPresenter$travelMainRoadmap_releaseFactory create(
      TrainDetailActivityModule module, Provider<RentalView> trainViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<ApplicationModelMapper> trainMapperProvider) {
    return new TrainDetailActivityModule_ProvideTrainPresenter$travelMainRoadmap_releaseFactory(module, trainViewProvider, getTripItemUseCaseProvider, trainMapperProvider);
  }

  public static RentalPresenter provideTrainPresenter$travelMainRoadmap_release(
      TrainDetailActivityModule instance, RentalView trainView,
      GetLastKnownTripItemUseCase getTripItemUseCase, ApplicationModelMapper trainMapper) {
    // Objects.requireNonNull throws a NullPointerException with this message if the module returns
    // null.
    return Objects.requireNonNull(instance.provideTrainPresenter$travelMainRoadmap_release(trainView, getTripItemUseCase, trainMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
