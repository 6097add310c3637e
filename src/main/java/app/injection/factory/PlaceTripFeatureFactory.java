/*
 * Builds one of three use cases chosen by caseIndex, reading six stored providers in order. The
 * fifth and sixth providers always supply the SchedulingExecutor and SchedulerProvider. Each get()
 * call returns a new instance, and the first four slots are typed differently for each case.
 */
package app.injection.factory;

import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.mapper3.AddressMapper;
import app.mapper3.CoordinateMapper;
import app.trip.mapper.TripListMapper;
import app.providers.DayIdThenIndexComparatorProvider;
import app.providers.ItemTimeDescComparatorProvider;
import app.place.usecase.GetLatestCustomPlacesByFilterUseCase;
import app.trips.GetRecentTripPairsUseCase;
import app.di3.PlaceMapper;
import app.di3.CustomFilterMapper;
import app.di3.PlaceTypeMapper;

import javax.inject.Provider;

// Switching provider: caseIndex selects which binding get() builds.
public final class PlaceTripFeatureFactory implements Provider {
  /**
   * 0 and 1 select named cases; every other value, for example 2 or -1, builds the
   * GetRecentTripPairsUseCase.
   */
  public final int caseIndex;
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  public final Provider fourthProvider;
  public final Provider fifthProvider;
  public final Provider sixthProvider;

  public PlaceTripFeatureFactory(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider, Provider fourthProvider,
      Provider fifthProvider, Provider sixthProvider, int caseIndex) {
    this.caseIndex = caseIndex;

    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public Object get() {
    switch(caseIndex) {
      case 0:
        // Here the AddressMapper comes second and the CoordinateMapper third, while case 1 expects
        // the CoordinateMapper fourth, so the same provider cannot fill the same position in both
        // cases.
        return new AddPlaceUseCase(
            (TripsRepository) firstProvider.get(),
            (AddressMapper) secondProvider.get(),
            (CoordinateMapper) thirdProvider.get(),
            (PlaceTypeMapper) fourthProvider.get(),
            (SchedulingExecutor) fifthProvider.get(),
            (SchedulerProvider) sixthProvider.get());
      case 1:
        return new GetLatestCustomPlacesByFilterUseCase(
            (PlaceRepository) firstProvider.get(),
            (PlaceMapper) secondProvider.get(),
            (CustomFilterMapper) thirdProvider.get(),
            (CoordinateMapper) fourthProvider.get(),
            (SchedulingExecutor) fifthProvider.get(),
            (SchedulerProvider) sixthProvider.get());
      default:
        // The third and fourth providers supply two different comparator providers; swapping them
        // fails with ClassCastException when get() runs.
        return new GetRecentTripPairsUseCase(
            (TripsRepository) firstProvider.get(),
            (TripListMapper) secondProvider.get(),
            (DayIdThenIndexComparatorProvider) thirdProvider.get(),
            (ItemTimeDescComparatorProvider) fourthProvider.get(),
            (SchedulingExecutor) fifthProvider.get(),
            (SchedulerProvider) sixthProvider.get());
    }
  }
}
