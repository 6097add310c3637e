/*
 * Builds one of four trip objects chosen by caseIndex from five stored providers. Cases 1 and 2
 * construct the use case from the first four providers, then set its tripItemsAscendingSorter
 * field from the fifth before returning it. Case 0 and the default pass all five providers to a
 * constructor. The default builds the storage-layer TripItemMapper from a StringCipher and four
 * JSON serializers, whereas the other cases take a SchedulingExecutor and SchedulerProvider pair.
 */
package app.injection.factory;

import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;
import com.ixsatix.travel.storage.serializers.DateTimeJsonSerializer;
import com.ixsatix.travel.storage.serializers.PlaceSourceJsonSerializer;
import com.ixsatix.travel.storage.serializers.PlaceTypeJsonSerializer;
import com.ixsatix.travel.storage.serializers.TripItemTypeJsonSerializer;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.mapper3.AddressMapper;
import app.mapper3.CoordinateMapper;
import app.trip.mapper.TripItemMapper;
import app.providers.DayThenIndexComparatorProvider;
import app.trips.GetLastKnownTripItemsUseCase;
import app.trips.GetLastKnownTripItemsOfDayUseCase;
import app.crypto.StringCipher;

import javax.inject.Provider;

// Switching provider: caseIndex selects which binding get() builds.
public final class TripMapperFeatureFactory implements Provider {
  /**
   * 0 to 2 select named cases; 3 and every other unmatched value build the storage TripItemMapper.
   */
  public final int caseIndex;
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  public final Provider fourthProvider;
  public final Provider fifthProvider;

  public TripMapperFeatureFactory(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider, Provider fourthProvider,
      Provider fifthProvider, int caseIndex) {
    this.caseIndex = caseIndex;

    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public Object get() {
    switch(caseIndex) {
      case 0:
        return new AddRentalCarUseCase(
            (TripsRepository) firstProvider.get(),
            (CoordinateMapper) secondProvider.get(),
            (AddressMapper) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 1: {
        // The comparator provider is field-injected after construction
        GetLastKnownTripItemsUseCase getLastKnownTripItemsUseCase = new GetLastKnownTripItemsUseCase(
            (TripsRepository) firstProvider.get(),
            (TripItemMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
        // Set before the return so the use case is never handed out without its sorter; here the
        // fifth provider must yield a DayThenIndexComparatorProvider.
        getLastKnownTripItemsUseCase.tripItemsAscendingSorter =
            (DayThenIndexComparatorProvider) fifthProvider.get();
        return getLastKnownTripItemsUseCase;
      }
      case 2: {
        GetLastKnownTripItemsOfDayUseCase getLastKnownTripItemsOfDayUseCase =
            new GetLastKnownTripItemsOfDayUseCase(
                (TripsRepository) firstProvider.get(),
                (TripItemMapper) secondProvider.get(),
                (SchedulingExecutor) thirdProvider.get(),
                (SchedulerProvider) fourthProvider.get());
        // Same field injection as case 1, with the providers in the same order, so one set of
        // providers fits both cases.
        getLastKnownTripItemsOfDayUseCase.tripItemsAscendingSorter =
            (DayThenIndexComparatorProvider) fifthProvider.get();
        return getLastKnownTripItemsOfDayUseCase;
      }
      default:
        // Fully qualified because app.trip.mapper.TripItemMapper is imported under the same simple
        // name.
        return new com.ixsatix.travel.storage.mapper.TripItemMapper(
            (StringCipher) firstProvider.get(),
            (DateTimeJsonSerializer) secondProvider.get(),
            (TripItemTypeJsonSerializer) thirdProvider.get(),
            (PlaceTypeJsonSerializer) fourthProvider.get(),
            (PlaceSourceJsonSerializer) fifthProvider.get());
    }
  }
}
