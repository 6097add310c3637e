/*
 * Builds a CarRentalPresenter for MeetingDetailActivityModule from a CarRentalView, a
 * GetLastKnownTripItemUseCase and a DetailMapper. get() resolves the three providers once each, in
 * that order, and hands them with the module to the static helper. That helper calls the module's
 * meeting-presenter method and throws NullPointerException if it returns null, so consumers of
 * this provider receive either a presenter or an exception.
 */
package com.ixsatix.travel.injection.modules.ui.activity;

import app.carrental.CarRentalPresenter;
import app.carrental.CarRentalView;
import app.trips.GetLastKnownTripItemUseCase;
import travel.details.DetailMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class MeetingDetailActivityModule_ProvideMeetingPresenter$travelMainRoadmap_releaseFactory implements Provider<CarRentalPresenter> {
  private final MeetingDetailActivityModule module;

  /**
   * Typed as CarRentalView, which is the type the meeting view factory provides, so that factory
   * fits here.
   */
  private final Provider<CarRentalView> meetingViewProvider;

  private final Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider;

  private final Provider<DetailMapper> meetingMapperProvider;

  public MeetingDetailActivityModule_ProvideMeetingPresenter$travelMainRoadmap_releaseFactory(
      MeetingDetailActivityModule module, Provider<CarRentalView> meetingViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<DetailMapper> meetingMapperProvider) {
    this.module = module;
    this.meetingViewProvider = meetingViewProvider;
    this.getTripItemUseCaseProvider = getTripItemUseCaseProvider;
    this.meetingMapperProvider = meetingMapperProvider;
  }

  /**
   * A throwing view provider stops the use-case and mapper providers from being called, because
   * Java evaluates arguments left to right.
   */
  @Override
  public CarRentalPresenter get() {
    return provideMeetingPresenter$travelMainRoadmap_release(module, meetingViewProvider.get(), getTripItemUseCaseProvider.get(), meetingMapperProvider.get());
  }

  public static MeetingDetailActivityModule_ProvideMeetingPresenter$travelMainRoadmap_releaseFactory create(
      MeetingDetailActivityModule module, Provider<CarRentalView> meetingViewProvider,
      Provider<GetLastKnownTripItemUseCase> getTripItemUseCaseProvider,
      Provider<DetailMapper> meetingMapperProvider) {
    return new MeetingDetailActivityModule_ProvideMeetingPresenter$travelMainRoadmap_releaseFactory(module, meetingViewProvider, getTripItemUseCaseProvider, meetingMapperProvider);
  }

  public static CarRentalPresenter provideMeetingPresenter$travelMainRoadmap_release(
      MeetingDetailActivityModule instance, CarRentalView meetingView,
      GetLastKnownTripItemUseCase getTripItemUseCase, DetailMapper meetingMapper) {
    // A null presenter from the module fails here with this message.
    return Objects.requireNonNull(instance.provideMeetingPresenter$travelMainRoadmap_release(meetingView, getTripItemUseCase, meetingMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
