/*
 * Builds one of thirteen use cases or mappers chosen by caseIndex, using four stored providers. In
 * the use-case branches the first two providers feed a repository and a mapper, in either order
 * depending on the case. The last two always supply the SchedulingExecutor and SchedulerProvider.
 * Case 10 and the default instead build a mapper with its no-argument constructor and fill four
 * fields from the providers in order. Each get() call returns a new object, and the caller must
 * pass providers whose types match the chosen index.
 */
package app.injection.factory;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import airlines.PelnoLorGroupMapper;
import airlines.GetSameRalleLiaUseCase;
import app.usecases.flights.GetFlightsUseCase;
import app.message.MessageEnterpriseMapper;
import app.functions.GetLastKnownMessageUseCase;
import app.place.usecase.FindPlaceUseCase;
import app.place.usecase.GetLatestCustomFiltersUseCase;
import app.mapper3.CoordinateMapper;
import app.di3.CustomFilterMapper;
import app.inject.wiring.QuadeLinAmenitiesMapper;
import promotion.GetQuadeLinUseCase;
import app.review.ReviewMapper;
import app.reviews.ReviewsCylafenUseCase;
import app.trip.mapper.TripItemMapper;
import app.trips.GetTripItemUseCase;
import app.timezone.GetTimeZoneUseCase;
import app.trip.mapper.CarRentalMapper;
import app.mapper3.AddressMapper;
import app.mapper3.StringMapper;
import app.mapper3.CarbonEmissionMapper;
import app.weather.WeatherForecastMapper;
import app.weather.WeatherForecastUseCase;
import app.summary.TripSummaryMapper;
import publictransport.PublicTransportEnterpriseMapper;
import app.flight.FlightEnterpriseMapper;
import inject.providers.first.AirportMapper;
import inject.providers.first.TripMapper;
import inject.providers.first.SummaryMapper;
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRepository;
import com.ixsatix.travel.enterprise.repository.flights.FlightRepository;
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository;
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository;
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository;
import com.ixsatix.travel.enterprise.repository.review.ReviewRepository;
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRepository;
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository;
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRepository;

import javax.inject.Provider;

// Switching provider: caseIndex selects which binding get() builds.
public final class CoreFeatureFactory implements Provider {
  /**
   * Values 0 to 11 select named cases; 12 and above, or any negative value, build the default
   * TripSummaryMapper.
   */
  public final int caseIndex;
  /**
   * Every binding here takes exactly four dependencies, so no branch reads more than these four
   * slots.
   */
  public final Provider firstProvider;
  public final Provider secondProvider;
  public final Provider thirdProvider;
  public final Provider fourthProvider;

  public CoreFeatureFactory(Provider firstProvider, Provider secondProvider,
      Provider thirdProvider, Provider fourthProvider, int caseIndex) {
    this.caseIndex = caseIndex;

    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public Object get() {
    // Example: a factory built with caseIndex 8 reads a TimeZoneRepository and a CoordinateMapper
    // from the first two providers and returns a new GetTimeZoneUseCase on every call.
    switch(caseIndex) {
      case 0:
        return new AddPrireTroUseCase(
            (TripsRepository) firstProvider.get(),
            (PublicTransportEnterpriseMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 1:
        // Here the mapper comes first and the repository second, the reverse of most cases, so the
        // providers must be passed in that order.
        return new GetSameRalleLiaUseCase(
            (PelnoLorGroupMapper) firstProvider.get(),
            (PelnoLorRepository) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 2:
        return new GetFlightsUseCase(
            (FlightRepository) firstProvider.get(),
            (FlightEnterpriseMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 3:
        return new GetLastKnownMessageUseCase(
            (MessagesRepository) firstProvider.get(),
            (MessageEnterpriseMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 4:
        // This case and case 8 both take the app.mapper3 CoordinateMapper in the second slot, so
        // one provider of that type fits either position.
        return new FindPlaceUseCase(
            (PlaceRepository) firstProvider.get(),
            (CoordinateMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 5:
        return new GetLatestCustomFiltersUseCase(
            (PlaceRepository) firstProvider.get(),
            (CustomFilterMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 6:
        return new GetQuadeLinUseCase(
            (QuadeLinRepository) firstProvider.get(),
            (QuadeLinAmenitiesMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 7:
        return new ReviewsCylafenUseCase(
            (ReviewRepository) firstProvider.get(),
            (ReviewMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 8:
        return new GetTimeZoneUseCase(
            (TimeZoneRepository) firstProvider.get(),
            (CoordinateMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 9:
        return new GetTripItemUseCase(
            (TripsRepository) firstProvider.get(),
            (TripItemMapper) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      case 10: {
        // Members are injected into the fields rather than through the constructor
        CarRentalMapper carRentalMapper = new CarRentalMapper();
        // The four fields are assigned one by one in provider order, and the mapper is returned
        // only after all of them are set; the third provider fills the car classification field
        // with a StringMapper.
        carRentalMapper.coordinateMapper = (CoordinateMapper) firstProvider.get();
        carRentalMapper.addressMapper = (AddressMapper) secondProvider.get();
        carRentalMapper.carClassificationApplicationModelMapper = (StringMapper) thirdProvider.get();
        carRentalMapper.carbonEmissionMapper = (CarbonEmissionMapper) fourthProvider.get();
        return carRentalMapper;
      }
      case 11:
        // Same reversed order as case 1: the first provider must yield the WeatherForecastMapper
        // and the second the repository.
        return new WeatherForecastUseCase(
            (WeatherForecastMapper) firstProvider.get(),
            (WeatherForecastRepository) secondProvider.get(),
            (SchedulingExecutor) thirdProvider.get(),
            (SchedulerProvider) fourthProvider.get());
      default: {
        TripSummaryMapper tripSummaryMapper = new TripSummaryMapper();
        // Fully qualified because app.mapper3.CoordinateMapper is imported; this field takes the
        // inject.providers.first type, and the remaining fields follow in provider order.
        tripSummaryMapper.coordinateMapper = (inject.providers.first.CoordinateMapper) firstProvider.get();
        tripSummaryMapper.airportMapper = (AirportMapper) secondProvider.get();
        tripSummaryMapper.addressMapper = (TripMapper) thirdProvider.get();
        tripSummaryMapper.carbonEmissionMapper = (SummaryMapper) fourthProvider.get();
        return tripSummaryMapper;
      }
    }
  }
}
