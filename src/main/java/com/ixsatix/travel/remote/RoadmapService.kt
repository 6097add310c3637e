/*
 * Declares most of the app's backend HTTP calls for Retrofit, each returned as an RxJava Single or
 * Completable that sends nothing until it is subscribed. Relative paths, led by an API version
 * segment, resolve against the base URL this interface is built with, while absolute URLs override
 * it, so one interface reaches many separate hosts. Calls typed Single<Response<Void>> hand the
 * raw response to the caller, who checks the status, whereas a Completable or a typed Single
 * signals a failed status as an error.
 */
package com.ixsatix.travel.remote

import app.minovo.MinovoResponse
import app.aboutinfo.AboutResponse
import app.carservice.TripsResponse
import app.garvenex.GarveNexResponseModel
import app.element.QuadeLinResponse
import app.element.PromotionResponse
import app.flight3.FlightLegResponse
import app.flights.model.RalleLiaResponse
import app.homelocation2.HomeLocationRequest
import app.homelocation2.HomeLocationResponse
import app.itinerary.FenvoVioResponse
import app.config2.AppConfigV1Response
import app.contact.response.ContactResponseModel
import app.requests.ManualTimelineRequest
import app.requests.TripRequest
import app.suggestions.GapResponse
import app.token.model.SSORequestBody
import app.token.model.Token
import app.token.model.TokenResponse
import app.token.model.TokenWrapper
import app.transport.preference2.TransportPreferenceResponse
import app.weather.remote.WeatherForecastRemoteModel
import io.reactivex.Completable
import io.reactivex.Single
import city.details.EvveNexRequest
import city.details.CityTripCard
import com.ixsatix.travel.remote.model.IdResponse
import calrerio.CalreRioResponse
import identity.api.AppSettingsResponse
import identity.api.EmailCodeVerificationRequest
import identity.api.EmailCodeVerificationResponse
import identity.api.RequestEmailCodeRequest
import menu.MenuLinkResponse
import messaging.DeleteRequestModel
import messaging.MessagesResponseModel
import messaging.ReadRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import review.ReviewRequest
import review.ReviewResponse

interface RoadmapService {

    /**
     * getToken and postToken share this path and differ only by method; postToken completes
     * without reading any body.
     */
    @GET("1/traveller/token")
    fun getToken(): Single<TokenWrapper>

    @POST("1/traveller/token")
    fun postToken(@Body token: List<Token>): Completable

    @GET("1/travellerid")
    fun getTravellerId(): Single<String>

    /**
     * Because this is an absolute URL, the call goes to its own host whatever the base URL is; all
     * three values fill path segments and Retrofit URL-encodes them.
     */
    @GET("https://sp.travelapp.example/accesstoken/{merchantId}/{deviceId}/{requestId}")
    fun getSamlAuthentication(
        @Path("merchantId") merchantId: String,
        @Path("deviceId") deviceId: String,
        @Path("requestId") requestId: String
    ): Single<TokenResponse>

    @POST("4/Authentication/{merchantId}/Devices/{deviceId}/ExternalAuthentication")
    fun sendExternalAuthentication(
        @Path("merchantId") merchantId: String,
        @Path("deviceId") deviceId: String,
        @Body token: SSORequestBody
    ): Single<TokenResponse>

    /**
     * encoded = true inserts merchantId and deviceId as given, so the caller must pass values that
     * are already valid in a path; a slash, for instance, would add a segment. Placing the body
     * before the path arguments makes no difference to Retrofit.
     */
    @POST("https://api.travelapp.example/4/Authentication/{merchantId}/Devices/{deviceId}/EmailAddressCodeRequest")
    fun requestEmailVerificationCode(
        @Body requestEmailCodeRequest: RequestEmailCodeRequest,
        @Path(value = "merchantId", encoded = true) merchantId: String,
        @Path(value = "deviceId", encoded = true) deviceId: String
    ): Single<String>

    @POST("https://api.travelapp.example/4/Authentication/{merchantId}/Devices/{deviceId}/EmailAddressVerification")
    fun sendEmailVerificationCode(
        @Body emailCodeVerificationRequest: EmailCodeVerificationRequest,
        @Path(value = "merchantId", encoded = true) merchantId: String,
        @Path(value = "deviceId", encoded = true) deviceId: String
    ): Single<EmailCodeVerificationResponse>

    /**
     * The query key here is MerchantId with a lowercase d, unlike MerchantID in
     * getExternalMenuLinks; each key is sent exactly as written.
     */
    @GET("https://api.travelapp.example/1/appsettings")
    fun getAppSettings(@Query("MerchantId") merchantId: String): Single<AppSettingsResponse>

    @GET("5/mytrips")
    fun getTrips(): Single<TripsResponse>

    /**
     * This overloads the argument-free call on the same path; from and to are sent as given, so
     * the caller sets their format.
     */
    @GET("5/mytrips")
    fun getTrips(@Query("from") from: String, @Query("to") to: String): Single<TripsResponse>

    @POST("https://riskandsafety.travelapp.example/2/tripcards")
    fun getEvveNex(@Body body: List<EvveNexRequest>): Single<List<CityTripCard>>

    @GET("https://riskandsafety.travelapp.example/2/enrichedtemplates")
    fun getRiskAndSafety(
        @Query("templateId") templateId: String,
        @Query("countryId") countryId: String,
        @Query("stateId") stateId: String?,
        @Query("cityName") cityName: String,
        @Query("citizenship") citizenship: String?,
        @Query("departureCountryId") departureCountryId: String?
    ): Single<PromotionResponse>

    /**
     * The getall path yields a list, while getPromotion below returns one PromotionResponse for
     * the same pair of queries.
     */
    @GET("https://templates.travelapp.example/api/enrichedtemplates/getall")
    fun getPromotions(
        @Query("templateId") templateId: String,
        @Query("contentId") contentId: String
    ): Single<List<PromotionResponse>>

    @GET("https://templates.travelapp.example/api/enrichedtemplates")
    fun getPromotion(@Query("templateId") templateId: String, @Query("contentId") contentId: String): Single<PromotionResponse>

    /**
     * The argument is named contentId but is sent as locationId.
     */
    @GET("https://destinations.travelapp.example/api/locations")
    fun getQuadeLin(@Query("locationId") contentId: String): Single<QuadeLinResponse>

    @GET("https://destinations.travelapp.example/api/locations/getall")
    fun getPromotionLocations(@Query("locationId") contentId: String): Single<List<QuadeLinResponse>>

    /**
     * Doubles are written in their toString form, so lat 48.1 becomes latitude=48.1; all five
     * values are always sent.
     */
    @GET("https://destinations.travelapp.example/api/locations/geolocation")
    fun getPromotionLocationsWithCoordinate(@Query("merchantId") merchantId: String, @Query("latitude") lat: Double, @Query("longitude") lon: Double, @Query("radiusInKm") radius: Double, @Query("type") type: String): Single<List<QuadeLinResponse>>


    @POST("https://fenvovio.travelapp.example/1/")
    fun postFenvoVio(@Body items: List<String>): Single<FenvoVioResponse>

    @POST("1/trips")
    fun postTrip(@Body request: TripRequest): Completable

    @GET("4/authentication/signout")
    fun signout(): Single<Response<Void>>

    @HTTP(method = "DELETE", hasBody = true, path = "https://messagecenter.travelapp.example/1/messages")
    fun deleteMessages(@Body request: DeleteRequestModel): Single<Response<Void>>

    /**
     * A null fromDateTimeUtc leaves FromDateTimeUtc out of the query altogether.
     */
    @GET("https://messagecenter.travelapp.example/1/messages")
    fun getMessages(@Query("FromDateTimeUtc") fromDateTimeUtc: String?): Single<MessagesResponseModel>

    /**
     * This uses the same URL as getMessages and deleteMessages; only the method and body differ,
     * here a PUT with a ReadRequestModel.
     */
    @PUT("https://messagecenter.travelapp.example/1/messages")
    fun readMessages(@Body request: ReadRequestModel): Single<Response<Void>>

    @PUT("https://messagecenter.travelapp.example/1/messages/readpushnotification/{notificationId}")
    fun readPushNotification(@Path("notificationId") notificationId: String): Single<Response<Void>>

    @GET("https://contacts.travelapp.example/1")
    fun getContacts(): Single<ContactResponseModel>

    /**
     * All eight values are required; take is an Int written as a decimal string.
     */
    @GET("https://rallelia.travelapp.example/1/")
    fun getRalleLia(@Query("type") type: String,
                            @Query("airlineCode") airlineCode: String,
                            @Query("flightNumber") flightNumber: String,
                            @Query("departureAirportCode") departureAirportCode: String,
                            @Query("arrivalAirportCode") arrivalAirportCode: String,
                            @Query("departureDateTime") departureDateTime: String,
                            @Query("arrivalDateTime") arrivalDateTime: String,
                            @Query("take") take: Int
    ): Single<List<RalleLiaResponse>>

    @GET("3/flight")
    fun getFlightLegs(@Query("flightNumber") flightNumber: String,
                      @Query("flightDate") flightDate: String): Single<List<FlightLegResponse>>

    /**
     * Both values fill parts of one file name: merchantId m1 and language en give
     * m1/android.en.1.json under the host.
     */
    @GET("https://about.travelapp.example/{merchantId}/android.{language}.1.json")
    fun getAbout(@Path("merchantId") merchantId: String, @Path("language") language: String): Single<AboutResponse>


    /**
     * Either coordinate may be null, and a null coordinate is left out of the query.
     */
    @GET("https://suggestions.travelapp.example/1/transportoptionsorder")
    fun getTransportPreferences(@Query("latitude") lat: Double?, @Query("longitude") lon: Double?): Single<TransportPreferenceResponse>

    @GET("https://appconfiguration.travelapp.example/1")
    fun getAppConfiguration(): Single<AppConfigV1Response>

    @GET("https://reviews.travelapp.example/3")
    fun getReviews(): Single<List<ReviewResponse>>

    @GET("https://reviews.travelapp.example/3/{reviewId}/{tripItemId}")
    fun getReviewsBy(@Path("reviewId") reviewId: String, @Path("tripItemId") contentId: String): Single<ReviewResponse>

    @POST("https://reviews.travelapp.example/3")
    fun postReviews(@Body request: ReviewRequest): Completable


    @GET("https://minovo.travelapp.example/1/minovo")
    fun getMinovo(): Single<MinovoResponse>

    @GET("https://calrerio.travelapp.example/1/calrerio")
    fun getCalreRio(): Single<CalreRioResponse>

    /**
     * This pairs a GET with a Completable, so any response body is discarded and only success or
     * failure reaches the caller; getMyData below works the same way.
     */
    @GET("1/forgetaboutme")
    fun forgetAboutMe(): Completable

    @GET("1/getmydata")
    fun getMyData(): Completable

    @GET("1/homelocation")
    fun getHomeLocation(): Single<HomeLocationResponse>

    @POST("1/homelocation")
    fun postHomeLocation(@Body request: HomeLocationRequest): Completable

    @GET("https://anvil.travelapp.example/1/GarveNex")
    fun getGarveNex(@Query("iso2Code") iso2Code: String): Single<GarveNexResponseModel>

    @GET("1/GapSuggestions")
    fun getGaps(): Single<List<GapResponse>>

    /**
     * Creating an item returns an IdResponse, while updateTripItem and deleteTripItem take an id
     * in the path and return only the raw response.
     */
    @POST("2/ManualTimeLineItem")
    fun addTripItem(@Body manualTimelineRequest: ManualTimelineRequest): Single<IdResponse>

    @PUT("2/ManualTimeLineItem/{id}")
    fun updateTripItem(@Path("id") id: String, @Body manualTimelineRequest: ManualTimelineRequest): Single<Response<Void>>

    @DELETE("2/ManualTimeLineItem/{id}")
    fun deleteTripItem(@Path("id") id: String): Single<Response<Void>>

    /**
     * numberOfDays and both coordinates are always sent.
     */
    @GET("1/Weather")
    fun getWeather(@Query("numberOfDays") numberOfDays: Int,
                   @Query("latitude") latitude: Double,
                   @Query("longitude") longitude: Double): Single<WeatherForecastRemoteModel>

    @GET("2/ExternalMenuLink/android")
    fun getExternalMenuLinks(@Query("MerchantID") merchantId: String): Single<MenuLinkResponse>

}
