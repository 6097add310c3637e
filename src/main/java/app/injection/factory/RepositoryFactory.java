/*
 * Builds one of twelve objects from three injected providers, the choice made by kind each time
 * get() runs. Every call to get() pulls a fresh value from all three providers and passes them
 * positionally to a constructor, so the order in which the caller supplies the providers has to
 * match the types the chosen branch casts to. Cases 0 to 8 build use cases from a repository, a
 * SchedulingExecutor and a SchedulerProvider; the remaining branches build mappers from mapper
 * dependencies whose order differs per case.
 */
package app.injection.factory;

import app.functions.DeleteMessagesUseCase;
import app.homelocation.HomeLocationSuggestionsUseCase;
import app.mapper.place.PlaceDetailsMapper;
import app.mapping2.GetAddressInLanguageUseCase;
import app.mapping6.PlaceSummaryMapper;
import app.place2.PlaceModelMapper;
import app.scheduling.SchedulerProvider;
import app.scheduling.SchedulingExecutor;

import com.ixsatix.travel.enterprise.repository.RemoteDataStore;
import com.ixsatix.travel.enterprise.repository.address.AddressRepository;
import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository;
import com.ixsatix.travel.enterprise.repository.ids.IdRepository;
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository;
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository;
import com.ixsatix.travel.enterprise.repository.userPreferences.UserPreferencesLocalRepository;

import inject.providers.first.ActionMapper;
import inject.providers.first.CoordinateMapper;
import inject.providers.first.RouteMapper;
import inject.providers.first.TripMapper;

import preferences.usecase.SetDistanceUnitUseCase;
import preferences.usecase.SetTemperatureUnitUseCase;

import survey.usecases.GetSurveyUseCase;
import survey.usecases.GetTripItemSurveysUseCase;
import survey.usecases.SaveSurveyIdUseCase;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    /**
     * Chooses the product: 0 to 10 name specific cases, and every other value, negative included,
     * yields a PlaceModelMapper.
     */
    public final int kind;
    /**
     * The providers are held, not resolved, at construction; nothing is fetched until get() runs,
     * and only then is each value cast to a branch-specific type.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public RepositoryFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        // This method always constructs a new object; whether repeated calls share the
        // dependencies depends on what the providers return. A provider of the wrong type shows up
        // here as ClassCastException, not when the factory is created.
        switch (kind) {
        case 0: {
            // Cases 0 to 8 share one layout: first is the data source, second the
            // SchedulingExecutor, third the SchedulerProvider.
            RemoteDataStore first = (RemoteDataStore) firstProvider.get();
            SchedulingExecutor second = (SchedulingExecutor) secondProvider.get();
            SchedulerProvider third = (SchedulerProvider) thirdProvider.get();
            return new NetworkConnectionUseCase(first, second, third);
        }
        case 1: {
            AddressRepository first = (AddressRepository) firstProvider.get();
            SchedulingExecutor second = (SchedulingExecutor) secondProvider.get();
            SchedulerProvider third = (SchedulerProvider) thirdProvider.get();
            return new GetAddressInLanguageUseCase(first, second, third);
        }
        case 2: {
            HomeLocationSuggestionsLocalRepository first = (HomeLocationSuggestionsLocalRepository) firstProvider.get();
            SchedulingExecutor second = (SchedulingExecutor) secondProvider.get();
            SchedulerProvider third = (SchedulerProvider) thirdProvider.get();
            return new HomeLocationSuggestionsUseCase(first, second, third);
        }
        case 3: {
            MessagesRepository first = (MessagesRepository) firstProvider.get();
            SchedulingExecutor second = (SchedulingExecutor) secondProvider.get();
            SchedulerProvider third = (SchedulerProvider) thirdProvider.get();
            return new DeleteMessagesUseCase(first, second, third);
        }
        case 4: {
            IdRepository first = (IdRepository) firstProvider.get();
            SchedulingExecutor second = (SchedulingExecutor) secondProvider.get();
            SchedulerProvider third = (SchedulerProvider) thirdProvider.get();
            return new SaveSurveyIdUseCase(first, second, third);
        }
        case 5: {
            SurveyRepository first = (SurveyRepository) firstProvider.get();
            SchedulingExecutor second = (SchedulingExecutor) secondProvider.get();
            SchedulerProvider third = (SchedulerProvider) thirdProvider.get();
            return new GetSurveyUseCase(first, second, third);
        }
        // Cases 5 and 6 take the same three types and differ only in the use case built, so one
        // provider triple serves both; kind 6 yields the GetTripItemSurveysUseCase whose
        // surveyRepository DispatchingCallback's accept case 1 writes to.
        case 6: {
            SurveyRepository first = (SurveyRepository) firstProvider.get();
            SchedulingExecutor second = (SchedulingExecutor) secondProvider.get();
            SchedulerProvider third = (SchedulerProvider) thirdProvider.get();
            return new GetTripItemSurveysUseCase(first, second, third);
        }
        case 7: {
            // Cases 7 and 8 likewise share inputs: a UserPreferencesLocalRepository triple builds
            // the distance-unit use case for 7 and the temperature-unit one for 8.
            UserPreferencesLocalRepository first = (UserPreferencesLocalRepository) firstProvider.get();
            SchedulingExecutor second = (SchedulingExecutor) secondProvider.get();
            SchedulerProvider third = (SchedulerProvider) thirdProvider.get();
            return new SetDistanceUnitUseCase(first, second, third);
        }
        case 8: {
            UserPreferencesLocalRepository first = (UserPreferencesLocalRepository) firstProvider.get();
            SchedulingExecutor second = (SchedulingExecutor) secondProvider.get();
            SchedulerProvider third = (SchedulerProvider) thirdProvider.get();
            return new SetTemperatureUnitUseCase(first, second, third);
        }
        case 9: {
            // From here the inputs are mappers and their order changes per case: 9 takes
            // coordinate, trip, action while 10 takes action, coordinate, trip, so one provider
            // triple cannot satisfy both sets of casts.
            CoordinateMapper first = (CoordinateMapper) firstProvider.get();
            TripMapper second = (TripMapper) secondProvider.get();
            ActionMapper third = (ActionMapper) thirdProvider.get();
            return new PlaceDetailsMapper(first, second, third);
        }
        case 10: {
            ActionMapper first = (ActionMapper) firstProvider.get();
            CoordinateMapper second = (CoordinateMapper) secondProvider.get();
            TripMapper third = (TripMapper) thirdProvider.get();
            return new PlaceSummaryMapper(first, second, third);
        }
        default: {
            // The fallback expects trip, coordinate and route mappers in that order, so an
            // unintended kind such as 12 only succeeds if its providers happen to supply exactly
            // these types.
            TripMapper first = (TripMapper) firstProvider.get();
            CoordinateMapper second = (CoordinateMapper) secondProvider.get();
            RouteMapper third = (RouteMapper) thirdProvider.get();
            return new PlaceModelMapper(first, second, third);
        }
        }
    }
}
