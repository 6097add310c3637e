/*
 * Builds one of eight use cases or mappers selected by caseIndex, drawing constructor arguments or
 * field values from five stored providers. Most branches pass all five provider values to a
 * constructor. Case 0 creates its CoordinateMapper directly and shifts the remaining slots along.
 * Case 5 and the default build the object first, then assign provider values to its fields before
 * returning it. The static create() fixes caseIndex at 5, so factories made through it always
 * produce a GetUpcomingTripsUseCase. Slot types differ per case, so callers must pass providers
 * that match the chosen index.
 */
package app.injection.factory;

import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore;
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore;
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository;
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository;

import app.mapper3.AddressMapper;
import app.mapper3.AmenitiesMapper;
import app.mapper3.CoordinateMapper;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.trip.mapper.BookedHotelMapper;
import app.trip.mapper.TripItemMapper;
import app.providers.DayThenIndexComparatorProvider;
import app.trips.GetLastKnownHotelTripItemsUseCase;
import app.trips.GetUpcomingTripsUseCase;
import app.trips.TripItemUseCase;
import app.contact.ContactSupplierProvider;
import contact.mapper.GetContactSuppliersUseCase;
import promotion.GetSuggestedPromotionLocationsUseCase;
import flightdetails.FlightDetailsMapper;
import inject.providers.first.AirlineMapper;
import inject.providers.first.AirportMapper;
import inject.providers.first.RouteMapper;
import inject.providers.first.SummaryMapper;

import javax.inject.Provider;

// Switching provider: caseIndex selects which binding get() builds.
public final class ContactPromotionFeatureFactory implements Provider {
  /**
   * Fixed for the life of the factory; 0 to 6 select named cases, and every other value, negative
   * or above 6, builds the default FlightDetailsMapper.
   */
  public final int caseIndex;
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  public final Provider fourthProvider;
  public final Provider fifthProvider;

  public ContactPromotionFeatureFactory(Provider firstProvider,
      Provider secondProvider, Provider thirdProvider, Provider fourthProvider,
      Provider fifthProvider, int caseIndex) {
    this.caseIndex = caseIndex;

    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  /**
   * Shortcut for the one binding whose index is 5; the five providers must yield, in order, a
   * TripsRepository, a TripItemMapper, a SchedulingExecutor, a SchedulerProvider and a
   * DayThenIndexComparatorProvider.
   */
  public static ContactPromotionFeatureFactory create(
      Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider,
      Provider fourthProvider,
      Provider fifthProvider) {
    return new ContactPromotionFeatureFactory(
        firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, 5);
  }

  @Override
  public Object get() {
    switch(caseIndex) {
      case 0:
        // Only five providers are read here because the CoordinateMapper is constructed inline;
        // the second provider therefore supplies the AddressMapper and the third the
        // AmenitiesMapper.
        return new AddHotelUseCase(
            (TripsRepository) firstProvider.get(),
            new CoordinateMapper(),
            (AddressMapper) secondProvider.get(),
            (AmenitiesMapper) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 1:
        return new AddMeetingUseCase(
            (TripsRepository) firstProvider.get(),
            (CoordinateMapper) secondProvider.get(),
            (AddressMapper) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 2:
        return new GetContactSuppliersUseCase(
            (ContactRemoteDataStore) firstProvider.get(),
            (ContactLocalDataStore) secondProvider.get(),
            (ContactSupplierProvider) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 3:
        return new GetSuggestedPromotionLocationsUseCase(
            (ZenroVioRepository) firstProvider.get(),
            (PromotionRepository) secondProvider.get(),
            (QuadeLinRepository) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 4:
        return new GetLastKnownHotelTripItemsUseCase(
            (TripsRepository) firstProvider.get(),
            (BookedHotelMapper) secondProvider.get(),
            (DayThenIndexComparatorProvider) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      case 5: {
        // The comparator provider is field-injected after construction
        GetUpcomingTripsUseCase getUpcomingTripsUseCase = new GetUpcomingTripsUseCase(
            (TripsRepository) firstProvider.get(),
            (TripItemMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
        // Set before the return so callers never receive the use case with this field unset; the
        // fifth provider is read only after the other four.
        getUpcomingTripsUseCase.dayThenIndexComparatorProvider =
            (DayThenIndexComparatorProvider) fifthProvider.get();
        return getUpcomingTripsUseCase;
      }
      case 6:
        return new TripItemUseCase(
            (TripsRepository) firstProvider.get(),
            (TripItemMapper) secondProvider.get(),
            (PreferencesHelper) thirdProvider.get(),
            (SchedulingExecutor) fourthProvider.get(),
            (SchedulerProvider) fifthProvider.get());
      default: {
        // The mapper is built with its no-argument constructor, and its five fields are filled in
        // provider order before it is returned; a provider yielding the wrong type throws
        // ClassCastException after the mapper is created but before any caller sees it.
        FlightDetailsMapper flightDetailsMapper = new FlightDetailsMapper();
        // Fully qualified because app.mapper3.CoordinateMapper is imported under the same simple
        // name; this field takes the inject.providers.first type.
        flightDetailsMapper.coordinateMapper = (inject.providers.first.CoordinateMapper) firstProvider.get();
        flightDetailsMapper.airlineMapper = (AirlineMapper) secondProvider.get();
        flightDetailsMapper.airportMapper = (AirportMapper) thirdProvider.get();
        flightDetailsMapper.amenitiesMapper = (RouteMapper) fourthProvider.get();
        flightDetailsMapper.carbonEmissionMapper = (SummaryMapper) fifthProvider.get();
        return flightDetailsMapper;
      }
    }
  }
}
