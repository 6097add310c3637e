/*
 * Builds, for Dagger, the remote data stores and the HTTP service interfaces behind them. Most
 * stores wrap the shared RoadmapService together with one or more mappers. Several other service
 * interfaces are assembled here from their own OkHttp client, interceptor chain, Gson instance and
 * RxJava2 call adapter, and the rest come from factory classes. The Google-based stores share
 * state through two objects: a CustomHostInterceptor held in a module field, and a TimeoutBackoff
 * built from a resource flag. Dagger resolves each provider's parameters first, so a service
 * interface is always built before the stores that take it.
 */
package com.ixsatix.travel.injection.modules.remote

import android.content.Context

import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.repository.RemoteDataStore
import com.ixsatix.travel.enterprise.repository.about.AboutRemoteDataStore
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRemoteDatastore
import com.ixsatix.travel.enterprise.repository.address.AddressRemoteDataStore
import com.ixsatix.travel.enterprise.repository.pelnolor.PelnoLorRemoteDatastore
import com.ixsatix.travel.enterprise.repository.appconfig.AppConfigRemoteDataStore
import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository
import com.ixsatix.travel.enterprise.repository.evveNex.EvveNexRemoteDataStore
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore
import com.ixsatix.travel.enterprise.repository.contact.ContactRemoteDataStore
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRemoteDataStore
import com.ixsatix.travel.enterprise.repository.garvenex.GarveNexRemoteDatastore
import com.ixsatix.travel.enterprise.repository.garvenex.IsosRemoteDatastore
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRemoteDataStore
import com.ixsatix.travel.enterprise.repository.distance.DirectionsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.flights.FlightsRemoteDataStore
import com.ixsatix.travel.enterprise.repository.gdpr.GDPRRemoteRepository
import com.ixsatix.travel.enterprise.repository.location.LocationRemoteDatastore
import com.ixsatix.travel.enterprise.repository.login.LoginRemoteDatastore
import com.ixsatix.travel.enterprise.repository.menulink.MenuLinkRemoteDataStore
import com.ixsatix.travel.enterprise.repository.messages.MessagesRemoteDataStore
import com.ixsatix.travel.enterprise.repository.place.CustomPlacesRemoteDatastore
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRemoteDataStore
import com.ixsatix.travel.enterprise.repository.place.GooglePlacesRemoteDatastore
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRemoteDataStore
import com.ixsatix.travel.enterprise.repository.promotion.PromotionRemoteDataStore
import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import com.ixsatix.travel.enterprise.repository.fenvovio.FenvoVioRemoteDatastore
import com.ixsatix.travel.enterprise.repository.survey.SurveyRemoteDataStore
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRemoteDataStore
import com.ixsatix.travel.enterprise.repository.transport.LyftPublicTransportOptionsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.transport.Rome2RioPublicTransportOptionsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.transport.TransportPreferenceRemoteDatastore
import com.ixsatix.travel.enterprise.repository.transport.UberPublicTransportOptionsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.travellerid.TravellerIdRemoteDataStore
import com.ixsatix.travel.enterprise.repository.trips.TripsRemoteDatastore
import com.ixsatix.travel.enterprise.repository.zenrovio.PriteTroRemoteDatastore
import com.ixsatix.travel.enterprise.repository.uber.UberLoginRemoteRepository
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import com.ixsatix.travel.enterprise.repository.weather.WeatherForecastRemoteDatastore
import com.ixsatix.travel.remote.IsosService
import com.ixsatix.travel.remote.RoadmapService
import com.ixsatix.travel.remote.azure.AzureService
import com.ixsatix.travel.remote.currency.CurrencyService
import com.ixsatix.travel.remote.google.maps.GoogleMapsService
import com.ixsatix.travel.remote.cylafen.CylafenService
import com.ixsatix.travel.remote.uber.UberService
import com.ixsatix.travel.remote.utils.ApiDateFormatter
import com.ixsatix.travel.remote.utils.BaseUrlOverrideInterceptor
import com.ixsatix.travel.remote.utils.NetworkCacheInterceptor
import com.ixsatix.travel.remote.utils.OfflineCacheInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import about.AboutRemoteDataStoreImpl
import token.AccessTokenStore
import veltator.MinovoRemoteDatastoreImpl
import app.singleton.ActionableEnterpriseMapper
import address.remote.GeocoderAddressRemoteDataStore
import addressmapping.AddressMapper
import app.pelnolor.PelnoLorRemoteDatastoreImpl
import rallelia.PelnoLorMapper
import app.requests.AmenitiesRequestMapper
import appconfig.AppConfigRemoteDataStoreImpl
import app.config.AppConfigMapper
import app.authentication.RemoteAuthenticationRepository
import app.authentication.mapper.AuthenticationModelMapper
import app.authentication.mapper.LoginAcceptedDomainsModelMapper
import app.azure.ApiVersionInterceptor
import app.azure.AzureCustomPlacesDatastore
import app.place.AzurePlaceMapper
import app.place.CustomFilterMapper
import app.evvenex.data.EvveNexRemoteDataStoreImpl
import app.evvenex.EvveNexEnterpriseMapper
import app.evvenex.EvveNexMapperFactory
import clients.RetrofitClientFactory
import app.contact.data.ContactRemoteDataStoreImpl
import app.injection3.ContactSupplierMapper
import app.calrerio.remote.CalreRioRemoteDataStoreImpl
import app.inject.modules.ZentaRelMapper
import app.syveno.GarveNexRemoteDatastoreImpl
import lornelix.GarveNexMapper
import api.credentials.CredentialsProvider
import currency.CurrencyRemoteDataStoreImpl
import app.core.providers.CurrencyRateMapper
import app.element.Element
import app.repository.flights.FlightLegsRemoteDataStore
import flights.FlightsMapper
import app.gdpr2.GdprRepositoryImpl
import app.google.DirectionsMapper
import app.google.GeocodeCoordinateMapper
import app.google.PlaceDetailsAddressMapper as GeocodeResponseMapper
import app.google.GoogleAddressMapper
import app.google.PlaceAutocompleteMapper
import app.google.PlaceDetailsFieldMapper
import app.google.PlaceDetailsMapper
import app.google.PlacePointMapper
import app.google.PlaceRequestTypeMapper
import app.google.PlaceTypeMapper
import app.places.DirectionsRemoteDatastoreImpl
import app.places.GooglePlaceAutocompleteDataStore
import app.places.GooglePlacesRemoteDataStore
import app.places.GoogleTimeZoneDataStore
import app.places.TimeoutBackoff
import factories.Callback
import factories.HomeLocationMapper
import draririx.IsosGarveNexRemoteDatastore
import app.torlelor.GarveNexMapper as IsosAdviceMapper
import util.LanguageUtils
import app.location.LocationRemoteDataStoreImpl
import app.authentication2.LoginRemoteDatastoreImpl
import app.icons.AppHelper
import app.menulink.repository.RemoteMenuLinkDataStore
import app.menulinks.remote.MenuLinkRemoteMapper
import messages2.MessageMapper
import messages.MessagesRemoteDataStoreImpl
import app.network.AuthHeaderInterceptor
import app.network.ComponentTypeMapper
import network.ContextHeaderInterceptor
import app.network.CustomHostInterceptor
import app.network.DevHostInterceptor
import app.network.ElementDeserializer
import app.network.MerchantHeaderInterceptor
import app.network.NetworkRemoteDataStore
import app.network.TypedDeserializer
import app.network.VariantDeserializer
import app.quadelin.QuadeLinRemoteDataStoreImpl
import app.quadelin.PromotionRemoteDataStoreImpl
import app.promotion2.QuadeLinMapper
import app.promotion2.QuadeLinTypeMapper
import app.promotion2.PromotionMapper
import app.repository.fenvovio.FenvoVioRemoteStore
import app.suggestions.Suggestion as Suggestion2
import survey.SurveyRemoteDataStoreImpl
import app.core.factories.SurveyAnswerMapper
import app.core.factories.SurveyMapper
import authentication.mappers.AuthenticationMapper
import authentication.mappers.TokenMapper
import authentication.mappers.TokenWrapperMapper
import app.transport4.LyftTransportOptionsDatastore
import app.transport4.Rome2RioTransportOptionsDatastore
import app.transport4.TransportPreferenceDatastore
import app.transport4.UberTransportOptionsDatastore
import app.transport.mapping.LyftCostEstimateMapper
import app.transport.mapping.Rome2RioMapper
import app.transport.mapping.TransportRegionPreferenceMapper
import app.transport.mapping.UberTransportOptionsMapper
import traveller.id.TravellerIdRemoteDataStoreImpl
import app.cylafen.CylafenPlaceRemoteDataStore
import tripismauth.CylafenAuthInterceptor
import place.mappers.PlaceMapper
import place.mappers.PlaceReviewsMapper
import place.mappers.ReviewMapper
import place.mappers.PlaceTypeMapper as CylafenPlaceTypeMapper
import app.carservice.Identifiable
import trips.remote.RemoteTripsDatastore
import app.flight.mapper.AddressRequestMapper
import app.flight.mapper.PublicTransportTripMapper
import app.flight.mapper.RemoteTripMapper
import app.binding.PriteTroMapper
import app.zenrovio.RoadmapPriteTroDatastore
import uberlogin.UberLoginRemoteRepositoryImpl
import uberservice.ViewUtils
import app.travel.route.NotificationWrapper
import app.weather2.WeatherForecastRemoteDatastoreImpl
import app.weather.mapper.WeatherForecastEnterpriseMapper

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * Dagger module whose providers carry no scope annotation, so Dagger calls a provider again
 * wherever its type is injected. The one exception is the proxy interceptor, which is kept in a
 * field of this module object.
 */
@Module
class RemoteModule {

    @Provides
    internal fun provideAboutRemote(context: Context, service: RoadmapService,
                           userLocalRepository: UserLocalRepository
    ): AboutRemoteDataStore {
        // The language is resolved from the context once, when the store is built, and passed to
        // the constructor as a value rather than looked up on each request.
        val language = LanguageUtils.getLanguage(context)
        return AboutRemoteDataStoreImpl(service, userLocalRepository, language)
    }

    @Provides
    internal fun provideActionableRemote(service: RoadmapService,
             mapper: ActionableEnterpriseMapper
    ): TripItemMinovoRemoteDatastore {
        // The mapper turns service responses into the enterprise actionable model before callers
        // see them.
        return MinovoRemoteDatastoreImpl(service, mapper)

    }

    @Provides
    internal fun provideAddressRemote(context: Context, addressMapper: AddressMapper,
                             googleMapsService: GoogleMapsService, geocodeResponseMapper: GeocodeResponseMapper,
                             geocodeCoordinateMapper: GeocodeCoordinateMapper): AddressRemoteDataStore {
        // The constructor takes the mappers in a different order from this method's parameters:
        // the geocode response mapper comes before the address mapper. Keep that order if you add
        // arguments.
        return GeocoderAddressRemoteDataStore(context, googleMapsService, geocodeResponseMapper,
                addressMapper, geocodeCoordinateMapper)
    }

    @Provides
    internal fun providePelnoLorRemote(service: RoadmapService,
                            mapper: PelnoLorMapper
    ): PelnoLorRemoteDatastore {
        // A thin pairing of the shared service and its mapper, like most of the
        // RoadmapService-backed stores in this module.
        return PelnoLorRemoteDatastoreImpl(service, mapper)
    }

    @Provides
    internal fun provideAppConfigRemote(roadmapService: RoadmapService,
                            mapper: AppConfigMapper
    ): AppConfigRemoteDataStore {
        // Application configuration is fetched through the same RoadmapService client, so it gets
        // the same host, header and cache interceptors as every other Roadmap call.
        return AppConfigRemoteDataStoreImpl(roadmapService, mapper)
    }

    @Provides
    internal fun provideAuthenticationRemoteRepository(roadmapService: RoadmapService,
                                           emailVerificationCodeMapper: AuthenticationModelMapper,
                                           loginAcceptedDomainsMapper: LoginAcceptedDomainsModelMapper,
                                           preferencesHelper: PreferencesHelper, resourcesProvider: CredentialsProvider
    ): AuthenticationRemoteRepository {
        // The merchant id is read from the credentials provider once, here, and passed as a value.
        // The mapper named for email verification codes fills the constructor's
        // authentication-model slot.
        return RemoteAuthenticationRepository(roadmapService, emailVerificationCodeMapper, loginAcceptedDomainsMapper,
                preferencesHelper, resourcesProvider.getMerchantId())

    }

    @Provides
    internal fun provideAzureRemote(service: AzureService, placeMapper: AzurePlaceMapper,
            filterMapper: CustomFilterMapper, userLocalRepository: UserLocalRepository
    ): CustomPlacesRemoteDatastore {
        // The custom places store reads user state from the local repository and uses two mappers,
        // one for places and one for the filters it sends.
        return AzureCustomPlacesDatastore(service, placeMapper, filterMapper, userLocalRepository)
    }

    @Provides
    internal fun provideAzureService(context: Context, cache: Cache): AzureService {

        // Level NONE makes the logging interceptor pass traffic through without writing anything.
        // Raise the level to see request and response logs.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // OkHttp runs application interceptors in the order they are added, before the cache, and
        // runs network interceptors only for requests that reach the network, so cache hits skip
        // the last two. The offline interceptor gets a lambda that checks connectivity on each
        // request plus the number 86400L * 30, which evaluates to 2,592,000. The network cache
        // interceptor gets 86400. Both timeouts are 10 seconds, and the injected Cache is shared
        // with the other clients that take it.
        val client = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(OfflineCacheInterceptor({ AppHelper.isNetworkConnected(context) }, 86400L * 30))
                .addInterceptor(BaseUrlOverrideInterceptor())
                .addNetworkInterceptor(NetworkCacheInterceptor(86400L))
                .addNetworkInterceptor(ApiVersionInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .cache(cache)
                .build()

        // A default Gson with no custom adapters, so response classes for this service must map
        // directly onto the JSON.
        val gson: Gson = GsonBuilder().create()

        // The base URL ends in a slash, which Retrofit requires when endpoint paths are relative.
        // BaseUrlOverrideInterceptor above can still rewrite requests at run time.
        return Retrofit.Builder()
                .baseUrl("https://custompois.travelapp.example/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(AzureService::class.java)
    }

    @Provides
    internal fun provideEvveNexRemote(roadmapService: RoadmapService,
            responseMapper: EvveNexEnterpriseMapper,
            requestMapper: EvveNexMapperFactory
    ): EvveNexRemoteDataStore {
        // Two mappers are passed: one for responses into enterprise models and one for building
        // requests.
        return EvveNexRemoteDataStoreImpl(roadmapService, responseMapper, requestMapper)
    }

    @Provides
    internal fun provideContactRemote(roadmapService: RoadmapService,
                                 mapper: ContactSupplierMapper, contactLocalDataStore: ContactLocalDataStore
    ): ContactRemoteDataStore {
        // Argument order differs from the parameter list, with the local contact store placed
        // before the mapper, matching the constructor.
        return ContactRemoteDataStoreImpl(roadmapService, contactLocalDataStore, mapper)
    }

    @Provides
    internal fun provideCalreRioRemote(service: RoadmapService, mapper: ZentaRelMapper
    ): CalreRioRemoteDataStore {
        // Pairs the Roadmap service with its mapper, which is imported under a different package
        // than the store.
        return CalreRioRemoteDataStoreImpl(service, mapper)
    }

    @Provides
    internal fun provideGarveNexRemote(service: RoadmapService,
                                            mapper: GarveNexMapper
    ): GarveNexRemoteDatastore {
        // The GarveNexMapper used here is the one from lornelix. A different class with the same
        // simple name is imported as IsosAdviceMapper for the Isos store.
        return GarveNexRemoteDatastoreImpl(service, mapper)
    }

    @Provides
    internal fun provideCurrencyRemote(service: CurrencyService, enterpriseMapper: CurrencyRateMapper
    ): CurrencyRemoteDataStore {
        // The rate mapper converts currency service responses into enterprise currency rates.
        return CurrencyRemoteDataStoreImpl(service, enterpriseMapper)
    }

    @Provides
    internal fun provideCurrencyService(context: Context): CurrencyService {
        // The factory's integer argument is passed through unchanged. The interceptor is created
        // first because createClient needs it, and the client and Gson then feed the Retrofit
        // builder below.
        val clientFactory = RetrofitClientFactory(1)
        val interceptor = clientFactory.createInterceptor()
        val client = clientFactory.createClient(context, interceptor)
        val gson = clientFactory.createGson()

        // Unlike the Azure and Roadmap clients, this service gets its client and Gson entirely
        // from RetrofitClientFactory.
        return Retrofit.Builder()
                .baseUrl("https://api.exchangeratesapi.io/v1/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CurrencyService::class.java)
    }

    @Provides
    internal fun provideDistanceRemote(service: GoogleMapsService, setUseProxyInterceptor: CustomHostInterceptor, shouldUseProxy: TimeoutBackoff, mapper: DirectionsMapper
    ): DirectionsRemoteDatastore {
        // The store receives the shared proxy interceptor and the TimeoutBackoff, the same
        // instances that GoogleMapsService and the other Google stores get.
        return DirectionsRemoteDatastoreImpl(service, setUseProxyInterceptor, shouldUseProxy, mapper)
    }

    @Provides
    internal fun provideFlightRemote(roadmapService: RoadmapService, flightsMapper: FlightsMapper
    ): FlightsRemoteDataStore {
        // Flight legs are read through the Roadmap service and turned into enterprise flight
        // models by the mapper.
        return FlightLegsRemoteDataStore(roadmapService, flightsMapper)
    }

    @Provides
    internal fun provideGDPRRemoteRepository(roadmapService: RoadmapService
    ): GDPRRemoteRepository {
        // The only RoadmapService-backed store here built without a mapper, apart from the
        // FenvoVio and traveller id stores.
        return GdprRepositoryImpl(roadmapService)
    }

    @Provides
    internal fun provideGooglePlaceAutocompleteRemote(service: GoogleMapsService, setUseProxyInterceptor: CustomHostInterceptor, shouldUseProxy: TimeoutBackoff, mapper: PlaceAutocompleteMapper, paramMapper: PlaceRequestTypeMapper
    ): GooglePlaceAutocompleteRemoteDataStore {
        // The autocomplete store uses one mapper for results and one that turns requested place
        // types into request parameters. It also takes the shared proxy objects.
        return GooglePlaceAutocompleteDataStore(service, setUseProxyInterceptor, shouldUseProxy, mapper, paramMapper)
    }

    @Provides
    internal fun provideGooglePlacesRemote(context: Context, service: GoogleMapsService, setUseProxyInterceptor: CustomHostInterceptor, googleServiceShouldUseProxy : TimeoutBackoff, mapper: PlaceDetailsMapper, nearbyMapper: PlacePointMapper, placeTypeMapper: PlaceTypeMapper, fieldsMapper: PlaceDetailsFieldMapper
    ): GooglePlacesRemoteDatastore {
        // The same string resource is read again in providePlaceRemoteMapper, so the store and the
        // details mapper always get the same key.
        val apiKey = context.getString(R.string.googlePlacesApiKey)
        // Arguments here are passed in a different order from the parameters: the key first, then
        // the service and the four mappers, with the proxy interceptor and backoff last.
        return GooglePlacesRemoteDataStore(apiKey, service, mapper, nearbyMapper, placeTypeMapper, fieldsMapper, setUseProxyInterceptor, googleServiceShouldUseProxy)
    }

    @Provides
    internal fun provideGoogleService(context: Context, setUseProxyInterceptor: CustomHostInterceptor): GoogleMapsService {
        // The interceptor is made first because createGoogleClient needs it along with the shared
        // proxy interceptor.
        val clientFactory = RetrofitClientFactory(2)
        val interceptor = clientFactory.createInterceptor()
        val client = clientFactory.createGoogleClient(context, interceptor, setUseProxyInterceptor)
        val gson = clientFactory.createGson()

        // The proxy interceptor goes to both the client and the service factory. Any later change
        // to its state therefore applies to the instance this client already holds.
        return clientFactory.createGoogleMapsService(client, gson, setUseProxyInterceptor)
    }

    @Provides
    internal fun provideGoogleServiceShouldUseProxy(context: Context): TimeoutBackoff {
        // Read from a boolean resource, so build variants can set the starting proxy choice
        // without code changes.
        val shouldUseProxy : Boolean = context.getResources().getBoolean(R.bool.googlePlacesUseProxy)

        // Each injection builds a new TimeoutBackoff from the flag, since this provider has no
        // scope and keeps no field.
        return TimeoutBackoff(shouldUseProxy)
    }

    @Provides
    internal fun provideIsosRemote(service: IsosService, mapper: IsosAdviceMapper
    ): IsosRemoteDatastore {
        // The mapper here is the torlelor GarveNexMapper, imported as IsosAdviceMapper.
        return IsosGarveNexRemoteDatastore(service, mapper)
    }

    @Provides
    internal fun provideIsosService(context: Context): IsosService {
        // The token comes from a string resource, so it is fixed for the build rather than fetched
        // at run time.
        val accessToken = context.getString(R.string.garveNexISOSAccessToken)

        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // The auth header is added as a network interceptor, so it is attached to requests that
        // actually go out. No timeouts or cache are set, so OkHttp's defaults apply and responses
        // are not cached.
        val client = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(BaseUrlOverrideInterceptor())
                .addNetworkInterceptor(AuthHeaderInterceptor(accessToken))
                .build()

        val gson: Gson = GsonBuilder().create()

        // Built with a default Gson and the RxJava2 adapter, like the Azure service.
        return Retrofit.Builder()
                .baseUrl("https://api.internationalsos.com/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(IsosService::class.java)
    }

    @Provides
    internal fun provideLocationRemote(context: Context): LocationRemoteDatastore {
        // Needs only the context and none of the HTTP services built in this module.
        return LocationRemoteDataStoreImpl(context)
    }

    @Provides
    internal fun provideLoginRemote(resourcesProvider: CredentialsProvider,
        roadmapInterceptor: MerchantHeaderInterceptor, preferencesHelper: PreferencesHelper,
        service: RoadmapService, tokenMapper: TokenMapper, tokenWrapperMapper: TokenWrapperMapper,
        tokenResponseMapper: AuthenticationMapper
        ): LoginRemoteDatastore {

        // The merchant id is read from the credentials provider here and passed as a value. The
        // store gets the same MerchantHeaderInterceptor type that the Roadmap client uses.
        return LoginRemoteDatastoreImpl(preferencesHelper, roadmapInterceptor,
                resourcesProvider.getMerchantId(), service, tokenMapper, tokenResponseMapper,
                tokenWrapperMapper)
    }

    @Provides
    internal fun provideLyftRemote(context: Context, mapper: LyftCostEstimateMapper
    ): LyftPublicTransportOptionsRemoteDatastore {
        // The Lyft store takes the context and a cost estimate mapper and no service interface
        // from this module.
        return LyftTransportOptionsDatastore(context, mapper)
    }

    @Provides
    internal fun provideMenuLinkRemote(service: RoadmapService,
                                  mapper: MenuLinkRemoteMapper, userLocalRepository: UserLocalRepository
    ): MenuLinkRemoteDataStore {
        // Menu links are read through the Roadmap service, with the local user repository passed
        // in as well.
        return RemoteMenuLinkDataStore(service, mapper, userLocalRepository)
    }

    @Provides
    internal fun provideMessagesRemote(context: Context, roadmapService: RoadmapService,
            messageMapper: MessageMapper, dateMapper: ApiDateFormatter
    ): MessagesRemoteDataStore {
        // The date formatter is passed in alongside the message mapper, so the store receives API
        // dates through it.
        return MessagesRemoteDataStoreImpl(context, roadmapService, messageMapper, dateMapper)
    }

    @Provides
    internal fun providePlaceRemoteMapper(context: Context, googleAddressMapper: GoogleAddressMapper, googleServiceShouldUseProxy: TimeoutBackoff): PlaceDetailsMapper {
        val apiKey = context.getString(R.string.googlePlacesApiKey)
        // Reads the same key resource as provideGooglePlacesRemote and also gets the proxy
        // backoff. Whatever the mapper does with the key depends on that backoff instance.
        return PlaceDetailsMapper(googleAddressMapper, apiKey, googleServiceShouldUseProxy)
    }

    @Provides
    internal fun provideQuadeLinRemote(service: RoadmapService,
            quadeLinTypeEnterpriseMapper: QuadeLinTypeMapper,
            quadeLinMapper: QuadeLinMapper, userLocalRepository: UserLocalRepository
    ): QuadeLinRemoteDataStore {
        // Two mappers are passed, one for promotion types and one for promotion items, along with
        // the local user repository.
        return QuadeLinRemoteDataStoreImpl(service, quadeLinTypeEnterpriseMapper,
                quadeLinMapper, userLocalRepository)
    }

    @Provides
    internal fun providePromotionRemote(service: RoadmapService, mapper: PromotionMapper
    ): PromotionRemoteDataStore {
        // The promotion store pairs the Roadmap service with a single promotion mapper.
        return PromotionRemoteDataStoreImpl(service, mapper)
    }

    @Provides
    internal fun provideRemote(context: Context): RemoteDataStore {
        // The generic remote store depends only on the context.
        return NetworkRemoteDataStore(context)
    }

    @Provides
    internal fun provideRoadmapService(context: Context,
                                       roadmapInterceptor: MerchantHeaderInterceptor, cache: Cache
    ): RoadmapService {
        // Read from a boolean resource and handed to DevHostInterceptor, so each build variant
        // picks the host behaviour at build time.
        val isTestEnvironment: Boolean = context.getResources().getBoolean(R.bool.isTestEnvironment)
        // A new mapper is created on each call and is used only by the Element deserializer below.
        val componentTypeMapper = ComponentTypeMapper()

        // Level NONE makes the logging interceptor pass traffic through without writing anything.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Here logging is a network interceptor, so it would see requests after the cache and
        // never see cache hits. DevHostInterceptor and BaseUrlOverrideInterceptor run first, as
        // application interceptors, in the order added. The context and merchant headers are added
        // last, on the network side. Timeouts are 15 seconds, longer than the 10 seconds used by
        // the Azure and Cylafen clients.
        val client = OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(DevHostInterceptor(isTestEnvironment))
                .addInterceptor(BaseUrlOverrideInterceptor())
                .addNetworkInterceptor(ContextHeaderInterceptor(context))
                .addNetworkInterceptor(roadmapInterceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cache(cache)
                .build()

        // Registers custom deserializers so that JSON fields declared with these abstract or
        // polymorphic types are built by the given adapters instead of by reflection.
        val gsonBuilder: GsonBuilder = GsonBuilder().apply {
            // Suggestion here is the app.suggestions class, imported as Suggestion2.
            registerTypeAdapter(Suggestion2::class.java, TypedDeserializer.INSTANCE)
            registerTypeAdapter(Identifiable::class.java, VariantDeserializer.transportDeserializer)
            // This deserializer gets the mapper created above. The other two use shared instances
            // exposed by their classes.
            registerTypeAdapter(Element::class.java, ElementDeserializer(componentTypeMapper))
        }

        val gson: Gson = gsonBuilder.create()

        // The base URL ends in a slash, as Retrofit requires for relative endpoint paths.
        return Retrofit.Builder()
                .baseUrl("https://api.travelapp.example/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(RoadmapService::class.java)
    }

    @Provides
    internal fun provideRoadmapServiceInterceptor(resourcesProvider: CredentialsProvider,
                                         preferencesHelper: PreferencesHelper): MerchantHeaderInterceptor {
        // The access token and user merchant id are read from preferences at this call and passed
        // as values. AppComponent keeps the one instance, so credentials set at sign-in reach
        // every client built with it.
        return MerchantHeaderInterceptor(
                resourcesProvider.getMerchantId(),
                preferencesHelper.getRoadmapAccessToken(),
                preferencesHelper.getUserMerchantId()
        )
    }

    @Provides
    internal fun provideRome2RioRemote(context: Context, mapper: Rome2RioMapper
    ): Rome2RioPublicTransportOptionsRemoteDatastore {
        // The Rome2Rio store takes the context and its mapper and no service interface from this
        // module.
        return Rome2RioTransportOptionsDatastore(context, mapper)
    }

    /**
     * Holds the one CustomHostInterceptor for this module object. It is null until the first call
     * to provideSetUseProxyInterceptor.
     */
    private var sharedProxyInterceptor: CustomHostInterceptor? = null

    @Provides
    @Synchronized
    internal fun provideSetUseProxyInterceptor(): CustomHostInterceptor {
        // On the first call the field is null, so a new interceptor is created and stored. Every
        // later call returns that stored instance. @Synchronized keeps two threads from each
        // creating one, which would split the Google client and the stores across separate
        // instances.
        return sharedProxyInterceptor ?: CustomHostInterceptor().also { sharedProxyInterceptor = it }
    }

    @Provides
    internal fun provideFenvoVioRemote(service: RoadmapService): FenvoVioRemoteDatastore {
        // Wraps only the Roadmap service, with no mapper.
        return FenvoVioRemoteStore(service)
    }

    @Provides
    internal fun provideSurveyRemote(service: RoadmapService, questionMapper: SurveyMapper,
                            answerMapper: SurveyAnswerMapper
    ): SurveyRemoteDataStore {
        // The survey store uses one mapper for questions and another for answers it sends back.
        return SurveyRemoteDataStoreImpl(service, questionMapper, answerMapper)
    }

    @Provides
    internal fun provideTimeZoneRemote(googleService: GoogleMapsService): TimeZoneRemoteDataStore {
        // The time zone store uses the same GoogleMapsService as the places and directions stores,
        // but without the proxy objects.
        return GoogleTimeZoneDataStore(googleService)
    }

    @Provides
    internal fun provideTransportPreferenceRemote(roadmapService: RoadmapService,
          transportMapper: TransportRegionPreferenceMapper
    ): TransportPreferenceRemoteDatastore {
        // The mapper converts region transport preferences from the Roadmap service.
        return TransportPreferenceDatastore(roadmapService, transportMapper)
    }

    @Provides
    internal fun provideTravellerIdRemote(roadmapService: RoadmapService
    ): TravellerIdRemoteDataStore {
        // Wraps only the Roadmap service, with no mapper.
        return TravellerIdRemoteDataStoreImpl(roadmapService)
    }

    @Provides
    internal fun provideZenroVioRemote(service: RoadmapService, mapper: PriteTroMapper
    ): PriteTroRemoteDatastore {
        // The store is named for Roadmap and uses the binding package's PriteTroMapper.
        return RoadmapPriteTroDatastore(service, mapper)
    }

    @Provides
    internal fun provideCylafenRemote(service: CylafenService, reviewMapper: ReviewMapper,
            placeTypeMapper: CylafenPlaceTypeMapper,
            placeRemoteMapper: PlaceMapper, placeDetailsRemoteMapper: PlaceReviewsMapper
    ): CylafenRemoteDataStore {
        // Four mappers are passed. CylafenPlaceTypeMapper is the place.mappers PlaceTypeMapper,
        // which differs from the Google PlaceTypeMapper injected into the trips store.
        return CylafenPlaceRemoteDataStore(service, reviewMapper, placeTypeMapper,
                placeRemoteMapper, placeDetailsRemoteMapper)
    }

    @Provides
    internal fun provideCylafenService(context: Context, cache: Cache): CylafenService {

        // Level NONE makes the logging interceptor pass traffic through without writing anything.
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Authentication is a network interceptor built from the context. This is the only client
        // here that also sets a write timeout, and all three timeouts are 10 seconds.
        val client = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(BaseUrlOverrideInterceptor())
                .addNetworkInterceptor(CylafenAuthInterceptor(context))
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .cache(cache)
                .build()

        // A plain Gson() with default settings. The Azure and Isos clients build theirs through
        // GsonBuilder with nothing added.
        val gson: Gson = Gson()

        return Retrofit.Builder()
                .baseUrl("https://partnerapi.cylafen.io/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CylafenService::class.java)
    }

    @Provides
    internal fun provideTripsRemote(context: Context, service: RoadmapService,
            tripsMapper: RemoteTripMapper, addressRequestMapper: AddressRequestMapper,
            amenitiesMapper: AmenitiesRequestMapper, placeTypeMapper: PlaceTypeMapper,
            prireTroRequestMapper: PublicTransportTripMapper
    ): TripsRemoteDatastore {
        // The placeTypeMapper here is the Google PlaceTypeMapper. The trips store also takes a
        // request mapper for public transport trips.
        return RemoteTripsDatastore(context, service, tripsMapper, addressRequestMapper,
                amenitiesMapper, placeTypeMapper, prireTroRequestMapper)
    }

    @Provides
    internal fun provideUberLoginRemoteRepository(uberService: UberService,
            resourcesProvider: CredentialsProvider, context: Context
    ): UberLoginRemoteRepository {
        // The client secret and client id come from the credentials provider in that order. Each
        // call builds its own AccessTokenStore, using the same name argument as provideUberRemote.
        return UberLoginRemoteRepositoryImpl(uberService, resourcesProvider.getUberClientSecret(),
                resourcesProvider.getUberClientId(), AccessTokenStore(context,
                "defaultAccessToken"))
    }

    @Provides
    internal fun provideUberRemote(context: Context, mapper: UberTransportOptionsMapper,
            resourcesProvider: CredentialsProvider
    ): UberPublicTransportOptionsRemoteDatastore {
        // The id comes before the secret here, the reverse of the login repository's argument
        // order.
        return UberTransportOptionsDatastore(resourcesProvider.getUberClientId(),
                resourcesProvider.getUberClientSecret(), AccessTokenStore(context,
                "defaultAccessToken"), mapper
        )
    }

    @Provides
    internal fun provideUberService(context: Context): UberService {
        // ViewUtils is used here as the client factory. Its interceptor, client and Gson are
        // created in that order, because the client needs the interceptor.
        val clientFactory = ViewUtils()
        val interceptor =  clientFactory.createInterceptor();
        val client = clientFactory.createClient(context, interceptor);
        val gson = clientFactory.createGson();

        return clientFactory.createService(client, gson)
    }

    @Provides
    internal fun provideUserRemoteRepository(roadmapInterceptor: MerchantHeaderInterceptor,
                                    roadmapService: RoadmapService, homeLocationMapper: HomeLocationMapper,
                                    homeSuggestionMapper: Callback, resourcesProvider: CredentialsProvider
    ): UserRemoteRepository {

        // The user repository gets the MerchantHeaderInterceptor directly as well as the Roadmap
        // service that already uses one, plus the merchant id read once from the credentials
        // provider.
        return NotificationWrapper(roadmapInterceptor, roadmapService, homeLocationMapper,
                homeSuggestionMapper, resourcesProvider.getMerchantId())
    }

    @Provides
    internal fun provideWeatherForecastRemote(service: RoadmapService,
            mapper: WeatherForecastEnterpriseMapper
    ): WeatherForecastRemoteDatastore {
        // The forecast store pairs the Roadmap service with the mapper that turns forecasts into
        // enterprise models.
        return WeatherForecastRemoteDatastoreImpl(service, mapper)
    }
}
