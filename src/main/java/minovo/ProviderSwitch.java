/*
 * Builds one of fourteen use cases and mappers from three other providers, with the index given at
 * construction choosing which. Each get call pulls one value from each provider, first to third,
 * casts them to the types its case needs and returns a newly built object, so nothing is cached
 * here. Use cases get a repository, a SchedulingExecutor and a SchedulerProvider through their
 * constructors, while some mappers are built empty and then filled through their fields. The
 * providers must be supplied in the order the chosen case reads them, or the casts fail inside
 * get.
 */
package minovo;

import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository;
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRepository;
import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository;
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository;
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository;

import javax.inject.Provider;

import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;
import app.currency.GetLatestRatesUseCase;
import app.functions.ReadMessagesUseCase;
import promotion.GetLatestPromotionUseCase;
import app.mapper3.AddressMapper;
import app.mapper3.CoordinateMapper;
import app.mapper3.AmenitiesMapper;
import app.mapper3.VehicleTypeMapper;
import app.inject.wiring.QuadeLinAmenitiesMapper;
import app.id.SaveId;
import survey.usecases.PostSurveyAnswersUseCase;
import app.trips.GetLastKnownHistoryTripsTimestampUseCase;
import app.di3.PlaceTypeMapper;
import app.di3.PlaceMapper;
import app.trip.mapper.BookedPlaceMapper;
import app.transport.fares.SaveIdUseCase;
import app.di2.TransportSuggestionMapper;
import publictransport.PublicTransportEnterpriseMapper;
import inject.providers.first.FlightMapper;
import inject.providers.first.AirportMapper;
import inject.providers.first.AirlineMapper;
import inject.providers.first.TripMapper;
import inject.providers.first.SegmentTypeMapper;
import inject.providers.first.ActionMapper;
import inject.providers.first.SummaryMapper;
import app.di.factories.ActionableApplicationMapper;
import app.di.factories.DelayStatusMapper;

/**
 * Provider that builds one of several use cases or mappers from three other providers;
 * {@code providerIndex} selects which one.
 */
public final class ProviderSwitch implements Provider {
	@Override
	public final Object get() {
		// Example: new ProviderSwitch(currencyRepoProvider, executorProvider, schedulerProvider,
		// 1) makes every get return a new GetLatestRatesUseCase built from the providers' current
		// values.
		switch (this.providerIndex) {
			case 0: {
				// Cases 0 to 3, 5, 6, 7 and 9 share one shape: a repository or preferences source
				// from the first provider, then the executor and the scheduler provider from the
				// second and third.
				TripItemMinovoRepository TripItemMinovoRepository = (TripItemMinovoRepository) ProviderSwitch.this.firstProvider.get();
				SchedulingExecutor SchedulingExecutor = (SchedulingExecutor) ProviderSwitch.this.secondProvider.get();
				SchedulerProvider SchedulerProvider = (SchedulerProvider) ProviderSwitch.this.thirdProvider.get();
				return new ObserveLatestMinovo(TripItemMinovoRepository, SchedulingExecutor, SchedulerProvider);
			}
			case 1: {
				CurrencyRepository CurrencyRepository = (CurrencyRepository) ProviderSwitch.this.firstProvider.get();
				SchedulingExecutor SchedulingExecutor = (SchedulingExecutor) ProviderSwitch.this.secondProvider.get();
				SchedulerProvider SchedulerProvider = (SchedulerProvider) ProviderSwitch.this.thirdProvider.get();
				return new GetLatestRatesUseCase(CurrencyRepository, SchedulingExecutor, SchedulerProvider);
			}
			case 2: {
				MessagesRepository MessagesRepository = (MessagesRepository) ProviderSwitch.this.firstProvider.get();
				SchedulingExecutor SchedulingExecutor = (SchedulingExecutor) ProviderSwitch.this.secondProvider.get();
				SchedulerProvider SchedulerProvider = (SchedulerProvider) ProviderSwitch.this.thirdProvider.get();
				return new ReadMessagesUseCase(MessagesRepository, SchedulingExecutor, SchedulerProvider);
			}
			case 3: {
				PromotionRepository PromotionRepository = (PromotionRepository) ProviderSwitch.this.firstProvider.get();
				SchedulingExecutor SchedulingExecutor = (SchedulingExecutor) ProviderSwitch.this.secondProvider.get();
				SchedulerProvider SchedulerProvider = (SchedulerProvider) ProviderSwitch.this.thirdProvider.get();
				return new GetLatestPromotionUseCase(PromotionRepository, SchedulingExecutor, SchedulerProvider);
			}
			case 4: {
				AddressMapper AddressMapper = (AddressMapper) ProviderSwitch.this.firstProvider.get();
				CoordinateMapper CoordinateMapper = (CoordinateMapper) ProviderSwitch.this.secondProvider.get();
				AmenitiesMapper AmenitiesMapper = (AmenitiesMapper) ProviderSwitch.this.thirdProvider.get();
				// Cases 4, 8 and 12 instead combine three mappers through the constructor.
				return new QuadeLinAmenitiesMapper(AddressMapper, CoordinateMapper, AmenitiesMapper);
			}
			case 5: {
				IdRepository IdRepository = (IdRepository) ProviderSwitch.this.firstProvider.get();
				SchedulingExecutor SchedulingExecutor = (SchedulingExecutor) ProviderSwitch.this.secondProvider.get();
				SchedulerProvider SchedulerProvider = (SchedulerProvider) ProviderSwitch.this.thirdProvider.get();
				// Cases 5 and 9 both read an IdRepository but build different classes, SaveId and
				// SaveIdUseCase, so the index decides which one callers receive.
				return new SaveId(IdRepository, SchedulingExecutor, SchedulerProvider);
			}
			case 6: {
				SurveyRepository SurveyRepository = (SurveyRepository) ProviderSwitch.this.firstProvider.get();
				SchedulingExecutor SchedulingExecutor = (SchedulingExecutor) ProviderSwitch.this.secondProvider.get();
				SchedulerProvider SchedulerProvider = (SchedulerProvider) ProviderSwitch.this.thirdProvider.get();
				return new PostSurveyAnswersUseCase(SurveyRepository, SchedulingExecutor, SchedulerProvider);
			}
			case 7: {
				PreferencesHelper PreferencesHelper = (PreferencesHelper) ProviderSwitch.this.firstProvider.get();
				SchedulingExecutor SchedulingExecutor = (SchedulingExecutor) ProviderSwitch.this.secondProvider.get();
				SchedulerProvider SchedulerProvider = (SchedulerProvider) ProviderSwitch.this.thirdProvider.get();
				return new GetLastKnownHistoryTripsTimestampUseCase(PreferencesHelper, SchedulingExecutor, SchedulerProvider);
			}
			case 8: {
				PlaceTypeMapper PlaceTypeMapper = (PlaceTypeMapper) ProviderSwitch.this.firstProvider.get();
				CoordinateMapper CoordinateMapper = (CoordinateMapper) ProviderSwitch.this.secondProvider.get();
				PlaceMapper PlaceMapper = (PlaceMapper) ProviderSwitch.this.thirdProvider.get();
				return new BookedPlaceMapper(PlaceTypeMapper, CoordinateMapper, PlaceMapper);
			}
			case 9: {
				IdRepository IdRepository = (IdRepository) ProviderSwitch.this.firstProvider.get();
				SchedulingExecutor SchedulingExecutor = (SchedulingExecutor) ProviderSwitch.this.secondProvider.get();
				SchedulerProvider SchedulerProvider = (SchedulerProvider) ProviderSwitch.this.thirdProvider.get();
				return new SaveIdUseCase(IdRepository, SchedulingExecutor, SchedulerProvider);
			}
			case 10: {
				// The mapper is built with no arguments and its three fields are set straight
				// after, so it is complete only once get returns.
				TransportSuggestionMapper TransportSuggestionMapper = new TransportSuggestionMapper();
				TransportSuggestionMapper.coordinateMapper = (CoordinateMapper) ProviderSwitch.this.firstProvider.get();
				TransportSuggestionMapper.publicTransportMapper = (PublicTransportEnterpriseMapper) ProviderSwitch.this.secondProvider.get();
				TransportSuggestionMapper.vehicleTypeMapper = (VehicleTypeMapper) ProviderSwitch.this.thirdProvider.get();
				return TransportSuggestionMapper;
			}
			case 11: {
				FlightMapper FlightMapper = new FlightMapper();
				// This CoordinateMapper comes from inject.providers.first, a different type from
				// the app.mapper3 one used in cases 4, 8 and 10, so the first provider here must
				// supply that package's class.
				FlightMapper.coordinateMapper = (inject.providers.first.CoordinateMapper) ProviderSwitch.this.firstProvider.get();
				FlightMapper.airportMapper = (AirportMapper) ProviderSwitch.this.secondProvider.get();
				FlightMapper.airlineMapper = (AirlineMapper) ProviderSwitch.this.thirdProvider.get();
				// Like case 10, the FlightMapper is filled through its coordinateMapper,
				// airportMapper and airlineMapper fields rather than through a constructor.
				return FlightMapper;
			}
			case 12: {
				inject.providers.first.CoordinateMapper CoordinateMapper2 = (inject.providers.first.CoordinateMapper) ProviderSwitch.this.firstProvider.get();
				SegmentTypeMapper SegmentTypeMapper = (SegmentTypeMapper) ProviderSwitch.this.secondProvider.get();
				ActionMapper ActionMapper = (ActionMapper) ProviderSwitch.this.thirdProvider.get();
				return new ActionableApplicationMapper(CoordinateMapper2, SegmentTypeMapper, ActionMapper);
			}
			// Any index outside 0 to 12, whether negative or 13 and above, lands here and yields a
			// DelayStatusMapper.
			default: {
				DelayStatusMapper DelayStatusMapper = new DelayStatusMapper();
				TripMapper TripMapper = (TripMapper) ProviderSwitch.this.firstProvider.get();
				DelayStatusMapper.statusMapper = (AirportMapper) ProviderSwitch.this.secondProvider.get();
				DelayStatusMapper.timeMapper = (SummaryMapper) ProviderSwitch.this.thirdProvider.get();
				return DelayStatusMapper;
			}
		}
	}

	/**
	 * Argument order is first, second and third provider, then the index; the index stays fixed
	 * for the life of this provider.
	 */
	public ProviderSwitch(final Provider firstProvider, final Provider secondProvider, final Provider thirdProvider, final int providerIndex) {
		this.providerIndex = providerIndex;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}

	/**
	 * Case selector read on every get call.
	 */
	public final int providerIndex;
	/**
	 * Supplies the first value each case reads, such as the repository or the leading mapper.
	 */
	public final Provider firstProvider;
	/**
	 * Second value source: the SchedulingExecutor for the use cases, otherwise a mapper such as
	 * CoordinateMapper or AirportMapper.
	 */
	public final Provider secondProvider;
	/**
	 * Third value source: the SchedulerProvider for the use cases, otherwise the last mapper a
	 * case needs.
	 */
	public final Provider thirdProvider;
}
