/*
 * Binds each repository interface to its implementation in Dagger's object graph, so code that
 * asks for an interface type gets an implementation built from datastores that the graph already
 * knows how to create. Each provider takes its datastores as parameters, which Dagger resolves by
 * type from other bindings, and passes them straight to the implementation's constructor with no
 * other logic. No provider here carries a scope annotation, so Dagger calls a provider again for
 * every injection site that needs that repository, and each site gets its own new repository
 * object. The providers share no state and need no call order, because Dagger works out the order
 * from the dependency graph at compile time.
 */
package com.ixsatix.travel.injection.modules.enterprise

import com.ixsatix.travel.enterprise.repository.about.AboutLocalDataStore
import com.ixsatix.travel.enterprise.repository.about.AboutRemoteDataStore
import com.ixsatix.travel.enterprise.repository.about.AboutRepository
import com.ixsatix.travel.enterprise.repository.about.AboutRepositoryImpl
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoLocalDatastore
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRemoteDatastore
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepositoryImpl
import com.ixsatix.travel.enterprise.repository.address.AddressRemoteDataStore
import com.ixsatix.travel.enterprise.repository.address.AddressRepository
import com.ixsatix.travel.enterprise.repository.address.AddressRepositoryImpl
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRemoteDatastore
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRepository
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRepositoryImpl
import com.ixsatix.travel.enterprise.repository.calendar.CalendarLocalDataStore
import com.ixsatix.travel.enterprise.repository.calendar.CalendarRepository
import com.ixsatix.travel.enterprise.repository.calendar.CalendarRepositoryImpl
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRemoteDataStore
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRepository
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRepositoryImpl
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioLocalDataStore
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRemoteDataStore
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRepository
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRepositoryImpl
import com.ixsatix.travel.enterprise.repository.country.CountryLocalDatastore
import com.ixsatix.travel.enterprise.repository.country.CountryRepository
import com.ixsatix.travel.enterprise.repository.country.CountryRepositoryImpl
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRemoteDatastore
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRepository
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRepositoryImpl
import com.ixsatix.travel.enterprise.repository.garvenex.IsosRemoteDatastore
import com.ixsatix.travel.enterprise.repository.currency.CurrencyLocalDataStore
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRemoteDataStore
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRepository
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRepositoryImpl
import com.ixsatix.travel.enterprise.repository.distance.DirectionsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.distance.DirectionsRepository
import com.ixsatix.travel.enterprise.repository.distance.DirectionsRepositoryImpl
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenLocalDataStore
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenRepository
import com.ixsatix.travel.enterprise.repository.melroRen.MelroRenRepositoryImpl
import com.ixsatix.travel.enterprise.repository.flights.FlightRepository
import com.ixsatix.travel.enterprise.repository.flights.FlightRepositoryImpl
import com.ixsatix.travel.enterprise.repository.flights.FlightsRemoteDataStore
import com.ixsatix.travel.enterprise.repository.ids.IdLocalDatastore
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import com.ixsatix.travel.enterprise.repository.ids.IdRepositoryImpl
import com.ixsatix.travel.enterprise.repository.location.LocationRemoteDatastore
import com.ixsatix.travel.enterprise.repository.location.LocationRepository
import com.ixsatix.travel.enterprise.repository.location.LocationRepositoryImpl
import com.ixsatix.travel.enterprise.repository.login.LoginRemoteDatastore
import com.ixsatix.travel.enterprise.repository.login.LoginRepository
import com.ixsatix.travel.enterprise.repository.login.LoginRepositoryImpl
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkLocalDataStore
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRemoteDataStore
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRepository
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRepositoryImpl
import com.ixsatix.travel.enterprise.repository.messages.MessagesLocalDataStore
import com.ixsatix.travel.enterprise.repository.messages.MessagesRemoteDataStore
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepository
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepositoryImpl
import com.ixsatix.travel.enterprise.repository.notification.NotificationLocalDatastore
import com.ixsatix.travel.enterprise.repository.notification.NotificationRepository
import com.ixsatix.travel.enterprise.repository.notification.NotificationRepositoryImpl
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesLocalDataStore
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesRemoteDatastore
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceLocalDatastore
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceRepository
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceRepositoryImpl
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRemoteDataStore
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRepository
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRepositoryImpl
import com.ixsatix.travel.enterprise.repository.place.GooglePlacesRemoteDatastore
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import com.ixsatix.travel.enterprise.repository.place.PlaceRepositoryImpl
import com.ixsatix.travel.enterprise.repository.promotion.PromotionLocalDataStore
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinLocalDataStore
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRemoteDataStore
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepositoryImpl
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRemoteDataStore
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepository
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRepositoryImpl
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchLocalDataStore
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchRepository
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchRepositoryImpl
import com.ixsatix.travel.enterprise.repository.review.ReviewRepository
import com.ixsatix.travel.enterprise.repository.review.ReviewRepositoryImpl
import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore
import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRemoteDatastore
import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRepository
import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRepositoryImpl
import com.ixsatix.travel.enterprise.repository.survey.SurveyLocalDataStore
import com.ixsatix.travel.enterprise.repository.survey.SurveyRemoteDataStore
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepository
import com.ixsatix.travel.enterprise.repository.survey.SurveyRepositoryImpl
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRemoteDataStore
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRepository
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRepositoryImpl
import com.ixsatix.travel.enterprise.repository.transport.LyftPublicTransportOptionsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsLocalDatastore
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepositoryImpl
import com.ixsatix.travel.enterprise.repository.transport.Rome2RioPublicTransportOptionsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.transport.TransportLocalDataStore
import com.ixsatix.travel.enterprise.repository.transport.TransportPreferenceRemoteDatastore
import com.ixsatix.travel.enterprise.repository.transport.UberPublicTransportOptionsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.trips.TripsLocalDatastore
import com.ixsatix.travel.enterprise.repository.trips.TripsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import com.ixsatix.travel.enterprise.repository.trips.TripsRepositoryImpl
import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroLocalDatastore
import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroRemoteDatastore
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepositoryImpl
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRemoteDatastore
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRepository
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRepositoryImpl

import dagger.Module
import dagger.Provides

/**
 * Dagger processes this class at compile time, and it takes part only when a component lists it
 * among its modules. Every parameter type used below must be bound elsewhere in that component,
 * through an injectable constructor or another module, or code generation fails.
 */
@Module
class EnterpriseModule {

    /**
     * Dagger keys each binding by its declared return type, here AboutRepository, and not by the
     * method name. The component may therefore hold no second binding for the same interface, and
     * a duplicate is a compile-time error.
     */
    @Provides
    internal fun provideAboutRepository(localDatastore: AboutLocalDataStore,
                                        remoteDataStore: AboutRemoteDataStore): AboutRepository {
        // The constructor takes the local store before the remote one, and the arguments are
        // passed in the order the provider receives them.
        return AboutRepositoryImpl(localDatastore, remoteDataStore)
    }

    /**
     * The method name does not match the bound type. Only the return type TripItemMinovoRepository
     * matters to Dagger, so renaming this method changes nothing for classes that inject the
     * interface.
     */
    @Provides
    internal fun provideActionableRepository(remoteDatastore: TripItemMinovoRemoteDatastore,
                                             localDatastore: TripItemMinovoLocalDatastore): TripItemMinovoRepository {
        // Here the remote store comes first, unlike the About provider above. Each implementation
        // defines its own constructor order, so check the constructor before moving arguments
        // around.
        return TripItemMinovoRepositoryImpl(remoteDatastore, localDatastore)
    }

    /**
     * Expression-bodied and block-bodied providers behave the same. The style varies across this
     * class with no effect on the graph.
     */
    @Provides
    internal fun provideAddressRepository(remoteDataStore: AddressRemoteDataStore): AddressRepository =
            AddressRepositoryImpl(remoteDataStore)

    /**
     * Only a remote datastore is supplied, so this repository is built with no local store.
     */
    @Provides
    internal fun providePelnoLorRepository(remoteDataStore: PelnoLorRemoteDatastore): PelnoLorRepository =
            PelnoLorRepositoryImpl(remoteDataStore)

    @Provides
    internal fun provideEvveNexRepository(remoteDataStore: EvveNexRemoteDataStore): EvveNexRepository {
        // The single remote store is the only dependency, and the provider adds nothing beyond
        // construction.
        return EvveNexRepositoryImpl(remoteDataStore)
    }

    /**
     * The remote store is declared first and passed first, which matches the order of the
     * constructor called below.
     */
    @Provides
    internal fun provideCalreRioRepository(remoteDatastore: CalreRioRemoteDataStore,
                                                 localDatastore: CalreRioLocalDataStore): CalreRioRepository {
        return CalreRioRepositoryImpl(remoteDatastore, localDatastore)
    }

    /**
     * Two remote datastores of different types feed one repository. Because Dagger resolves
     * parameters by type, the parameter names and their order in this signature have no effect on
     * which instance arrives where.
     */
    @Provides
    internal fun provideGarveNexRepository(isosRemoteDatastore: IsosRemoteDatastore,
                                                garveNexRemoteDatastore: GarveNexRemoteDatastore): GarveNexRepository
            = GarveNexRepositoryImpl(isosRemoteDatastore, garveNexRemoteDatastore)

    /**
     * Only a local datastore is supplied, so this repository is built with no remote source.
     */
    @Provides
    internal fun provideCountryRepository(localDatastore: CountryLocalDatastore): CountryRepository =
            CountryRepositoryImpl(localDatastore)

    /**
     * This is a remote plus local pair, passed with the remote store first, as the parameters are
     * declared.
     */
    @Provides
    internal fun provideCurrencyRepository(remoteDataStore: CurrencyRemoteDataStore,
                                           localDataStore: CurrencyLocalDataStore): CurrencyRepository {
        return CurrencyRepositoryImpl(remoteDataStore, localDataStore)
    }

    /**
     * The parameter is named datastore, but its type is a remote store, and the type is what
     * Dagger matches.
     */
    @Provides
    internal fun provideDirectionsRepository(datastore: DirectionsRemoteDatastore): DirectionsRepository {
        return DirectionsRepositoryImpl(datastore)
    }

    /**
     * The repository receives only a local datastore.
     */
    @Provides
    internal fun provideMelroRenRepository(localDataStore: MelroRenLocalDataStore): MelroRenRepository {
        return MelroRenRepositoryImpl(localDataStore)
    }

    /**
     * This provider fits on one line, and its binding key is still the declared FlightRepository
     * type.
     */
    @Provides
    internal fun provideFlightRepository(remoteDataStore: FlightsRemoteDataStore): FlightRepository = FlightRepositoryImpl(remoteDataStore)

    /**
     * The repository is built from a single local datastore, so it has no remote source.
     */
    @Provides
    internal fun provideFrequentPlacesRepository(datastore: FrequentPlaceLocalDatastore): FrequentPlaceRepository {
        return FrequentPlaceRepositoryImpl(datastore)
    }

    /**
     * The return type sits on the continuation line, and the binding key is still
     * GooglePlaceAutocompleteRepository.
     */
    @Provides
    internal fun provideGooglePlaceAutocompleteRepository(remoteDataStore: GooglePlaceAutocompleteRemoteDataStore):
            GooglePlaceAutocompleteRepository = GooglePlaceAutocompleteRepositoryImpl(remoteDataStore)

    /**
     * The method name refers to Google places, but the bound type is PlaceRepository. Anything
     * that injects PlaceRepository receives the object built here from four stores: the Google
     * places remote store, the Cylafen remote store, and a remote and a local store for custom
     * places.
     */
    @Provides
    internal fun provideGooglePlacesRepository(googleRemoteDataStore: GooglePlacesRemoteDatastore,
                                               cylafenRemoteDataStore: CylafenRemoteDataStore,
                                               customPlacesRemoteDatastore: CustomPlacesRemoteDatastore,
                                               customPlacesLocalDataStore: CustomPlacesLocalDataStore): PlaceRepository {
        // The four arguments follow the constructor's order. All four parameter types differ, so
        // passing one in the wrong position fails to compile and cannot silently mix stores.
        return PlaceRepositoryImpl(googleRemoteDataStore,
                                   cylafenRemoteDataStore,
                                   customPlacesRemoteDatastore,
                                   customPlacesLocalDataStore)
    }

    /**
     * A single local datastore is the only input.
     */
    @Provides
    internal fun provideIdRepository(idLocalDatastore: IdLocalDatastore): IdRepository =
            IdRepositoryImpl(idLocalDatastore)

    /**
     * As with directions, the parameter name datastore hides that its type is a remote store.
     */
    @Provides
    internal fun provideLocationRepository(datastore: LocationRemoteDatastore): LocationRepository {
        return LocationRepositoryImpl(datastore)
    }

    /**
     * The second input is a UserLocalRepository, not a datastore. Dagger takes it from the graph
     * like the others, so it must be bound or constructor-injectable in the same component.
     */
    @Provides
    internal fun provideLoginRepository(loginRemoteDatastore: LoginRemoteDatastore,
                                        userLocalRepository: UserLocalRepository): LoginRepository {
        return LoginRepositoryImpl(loginRemoteDatastore, userLocalRepository)
    }

    /**
     * This is a remote plus local pair, passed with the remote store first.
     */
    @Provides
    internal fun provideMenuLinkRepository(remoteDataStore: MenuLinkRemoteDataStore,
                                           localDataStore: MenuLinkLocalDataStore): MenuLinkRepository {
        return MenuLinkRepositoryImpl(remoteDataStore, localDataStore)
    }

    @Provides
    internal fun provideMessagesRepository(messagesRemoteDataStore: MessagesRemoteDataStore,
                                           messagesLocalDataStore: MessagesLocalDataStore): MessagesRepository {
        // The provider declares the remote store first, but the constructor call passes the local
        // store first. Dagger fills provider parameters by type, and the constructor's own order
        // decides this call, so the two orders need not match.
        return MessagesRepositoryImpl(messagesLocalDataStore, messagesRemoteDataStore)
    }

    /**
     * The method name mentions a native calendar, while the bound type is CalendarRepository,
     * built from one local datastore.
     */
    @Provides
    internal fun provideNativeCalendarRepository(calendarLocalDataStore: CalendarLocalDataStore):
            CalendarRepository = CalendarRepositoryImpl(calendarLocalDataStore)

    /**
     * The repository receives only a local datastore.
     */
    @Provides
    internal fun provideNotificationRepository(localDatastore: NotificationLocalDatastore): NotificationRepository {
        return NotificationRepositoryImpl(localDatastore)
    }

    /**
     * The QuadeLin stores come from the same package as the promotion stores, but they are bound
     * here as a separate repository with its own remote and local pair.
     */
    @Provides
    internal fun provideQuadeLinRepository(remoteDataStore: QuadeLinRemoteDataStore,
                                                    localDataStore: QuadeLinLocalDataStore): QuadeLinRepository {
        return QuadeLinRepositoryImpl(remoteDataStore, localDataStore)
    }

    /**
     * This is a remote plus local pair, passed with the remote store first.
     */
    @Provides
    internal fun providePromotionRepository(remoteDataStore: PromotionRemoteDataStore,
                                            localDataStore: PromotionLocalDataStore): PromotionRepository {
        return PromotionRepositoryImpl(remoteDataStore, localDataStore)
    }

    /**
     * This provider takes the most inputs in this class: three remote option sources, a remote
     * preference store and two local stores. Adding a parameter here also requires a binding for
     * its type somewhere in the component.
     */
    @Provides
    internal fun providePublicTransportRepository(rome2RioPublicTransportOptionsRemoteDatastore: Rome2RioPublicTransportOptionsRemoteDatastore,
                                                  lyftPublicTransportOptionsRemoteDatastore: LyftPublicTransportOptionsRemoteDatastore,
                                                  uberPublicTransportOptionsRemoteDatastore: UberPublicTransportOptionsRemoteDatastore,
                                                  transportPreferenceRemoteDatastore: TransportPreferenceRemoteDatastore,
                                                  transportLocalDataStore: TransportLocalDataStore,
                                                  publicTransportOptionsLocalDatastore: PublicTransportOptionsLocalDatastore): PublicTransportOptionsRepository {
        // The arguments are passed in exactly the order the provider declares them, with all
        // remote stores before the two local ones.
        return PublicTransportOptionsRepositoryImpl(rome2RioPublicTransportOptionsRemoteDatastore,
                                                    lyftPublicTransportOptionsRemoteDatastore,
                                                    uberPublicTransportOptionsRemoteDatastore,
                                                    transportPreferenceRemoteDatastore,
                                                    transportLocalDataStore,
                                                    publicTransportOptionsLocalDatastore)
    }

    /**
     * The repository is built from a single local datastore.
     */
    @Provides
    internal fun provideRecentLocationSearchRepository(localDataStore: RecentLocationSearchLocalDataStore): RecentLocationSearchRepository =
            RecentLocationSearchRepositoryImpl(localDataStore)

    /**
     * This uses the same CylafenRemoteDataStore type that PlaceRepository receives. Whether both
     * repositories get one shared instance depends only on how that datastore's own binding is
     * scoped.
     */
    @Provides
    internal fun provideReviewsRepository(datastore: CylafenRemoteDataStore): ReviewRepository {
        // Only the Cylafen store is passed, so this repository has no local store.
        return ReviewRepositoryImpl(datastore)
    }

    /**
     * The return type is on the continuation line, and the repository wraps one remote store.
     */
    @Provides
    internal fun provideFenvoVioRepository(remoteDataStore: FenvoVioRemoteDatastore):
            FenvoVioRepository = FenvoVioRepositoryImpl(remoteDataStore)

    @Provides
    internal fun provideSurveyRepository(surveyRemoteDataStore: SurveyRemoteDataStore,
                                         surveyLocalDataStore: SurveyLocalDataStore): SurveyRepository {
        // The remote store is passed first, matching the declared parameter order.
        return SurveyRepositoryImpl(surveyRemoteDataStore, surveyLocalDataStore)
    }

    @Provides
    internal fun provideTimeZoneRepository(remoteDataStore: TimeZoneRemoteDataStore): TimeZoneRepository {
        // A single remote store is the only dependency.
        return TimeZoneRepositoryImpl(remoteDataStore)
    }

    /**
     * The method name refers to trip items, but the binding is for TripsRepository. The local
     * store comes first in both the signature and the constructor call.
     */
    @Provides
    internal fun provideTripItemsRepository(tripsStorage: TripsLocalDatastore, tripsRemote: TripsRemoteDatastore): TripsRepository {
        return TripsRepositoryImpl(tripsStorage, tripsRemote)
    }

    /**
     * The parameter names use zenroVio, but their types are PriteTro datastores. Dagger matches on
     * the PriteTro types, and the local store is passed first.
     */
    @Provides
    internal fun provideZenroVioRepository(zenroVioLocalDatastore: PriteTroLocalDatastore,
                                                  zenroVioRemoteDatastore: PriteTroRemoteDatastore):
            ZenroVioRepository = ZenroVioRepositoryImpl(zenroVioLocalDatastore, zenroVioRemoteDatastore)

    @Provides
    internal fun provideWeatherForecastRepository(weatherForecastRemote: WeatherForecastRemoteDatastore): WeatherForecastRepository {
        // The forecast repository is built from one remote store, so every forecast it serves
        // depends on that remote source.
        return WeatherForecastRepositoryImpl(weatherForecastRemote)
    }

}
