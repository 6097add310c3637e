/*
 * Implements one RxJava Function whose behaviour is picked by an integer selector, with the caller
 * passing itself or its params as the context. apply casts the context and the input to the types
 * the chosen branch expects. It then maps the input through a mapper held by the context, trims,
 * filters or sorts a list, converts a weather forecast, or builds a further Rx chain from the
 * context's repositories. Branches 3, 8, 10 and 14 return Rx chains rather than plain values. The
 * instance keeps nothing but its two constructor values.
 */
package airlines

import app.authentication2.LoginRemoteDatastoreImpl
import app.calrerio.remote.CalreRioRemoteDataStoreImpl
import app.element.QuadeLinResponse
import app.element.PromotionResponse
import app.flight2.FlightLegApplicationModel
import app.functions.GetLastKnownMessageUseCase
import app.injection.sessions.CaseMapper
import app.injection.sessions.SendExternalAuthenticationUseCase
import app.mapping2.ResultMapper
import app.menulink.repository.RemoteMenuLinkDataStore
import app.place.usecase.GetFrequentPlaceUseCase
import app.place.usecase.GetLatestCustomFiltersUseCase
import app.places.DirectionsRemoteDatastoreImpl
import app.quadelin.QuadeLinRemoteDataStoreImpl
import app.quadelin.PromotionRemoteDataStoreImpl
import app.review2.ReviewApplicationModel
import app.reviews.ReviewsCylafenUseCase
import app.token.model.Token
import app.cylafen.CylafenPlaceRemoteDataStore
import app.trips.GetLastKnownTripItemsOfDayUseCase
import app.trips.GetLastKnownTripItemsUseCase
import app.trips.GetTripItemUseCase
import app.usecases.flights.GetFlightsUseCase
import app.user.migration.MigrateUserDataUseCase
import app.user.migration.UserResultMapper
import app.weather.WeatherCondition
import app.weather.WeatherForecastApplicationModel
import app.weather.WeatherForecastDay
import app.weather.WeatherForecastUseCase
import address.remote.GeocoderAddressRemoteDataStore
import survey.SurveyRemoteDataStoreImpl as ReviewsSurveyMapper
import geolocation.Comparisons as ActivityHelper
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource
import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel
import app.trip.model.TripItemModel as TripItem2
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity
import com.ixsatix.travel.enterprise.model.PelnoLorEnterpriseModel
import com.ixsatix.travel.enterprise.model.FlightEnterpriseModel
import com.ixsatix.travel.enterprise.model.FrequentPlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel
import com.ixsatix.travel.enterprise.model.ReviewEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.model.WeatherForecastDayModel.WeatherForecastType
import com.ixsatix.travel.enterprise.model.WeatherForecastEnterpriseModel
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.maxTemperatureInFahrenheit
import com.ixsatix.travel.enterprise.model.minTemperatureInFahrenheit
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepositoryImpl
import com.ixsatix.travel.enterprise.repository.messages.MessagesRepositoryImpl
import directions.GeocodeResponse
import io.reactivex.functions.Function
import calrerio.CalreRioResponse
import menu.MenuLinkResponse
import messages.MessagesRemoteDataStoreImpl
import messaging.MessagesResponseModel
import org.joda.time.DateTime
import places.PlaceDetails
import preferences.usecase.UpdateLocaleUseCase
import promotion.GetQuadeLinUseCase
import promotion.GetSuggestedPromotionLocationsUseCase
import app.di.ResultMapper as RetryMappers
import io.reactivex.functions.BiFunction
import review.ReviewResponse
import survey.usecases.GetSurveyUseCase
import java.util.Optional
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext

/**
 * Mapping function shared by several use cases and data stores; [selector] picks the mapping
 * and [context] is the object it works on.
 */
class MappingFunction(private val context: Any,
                      private val selector: Int)
    : Function<Any?, Any?> {
    /**
     * Every branch starts with unchecked casts, so a wrong context or input type throws
     * ClassCastException. Casts to a generic list only check the list itself, so a wrong element
     * type fails later, when an element is used. Any selector outside 0 to 28, including
     * negatives, falls to the else branch.
     */
    override fun apply(input: Any): Any? {
        return when (selector) {
            0 -> {
                input as List<PelnoLor>
                val context = context as OtherAirlinesUseCase.OtherAirlinesParams
                // Keeps the first params.take items: with take 3 and five results it returns
                // three, with take 10 it returns all five, and a negative take makes List.take
                // throw IllegalArgumentException.
                input.take(context.take)
            }
            1 -> {
                input as List<PelnoLorEnterpriseModel>
                context as GetSameRalleLiaUseCase
                input.map {
                    context.pelnoLorMapper.map(it)
                }
            }
            2 -> {
                input as List<FlightEnterpriseModel>
                context as GetFlightsUseCase

                input.map { model ->
                    context.flightLegMapper.let { mapper ->
                        val airlineCode = model.marketingAirline.iataCode
                        val arrivalDate = model.arrivalDate
                        val arrivalAirport = mapper.airportMapper.map(model.arrivalAirport)
                        val arrivalAirportCoordinate = mapper.coordinateMapper.map((model.arrivalAirportCoordinate))
                        val departureDate = model.departureDate
                        val departureAirport = mapper.airportMapper.map(model.departureAirport)
                        val departureAirportCoordinate = mapper.coordinateMapper.map((model.departureAirportCoordinate))
                        val marketingFlightNumber = model.marketingFlightNumber

                        FlightLegApplicationModel(airlineCode, arrivalDate, arrivalAirport, arrivalAirportCoordinate,
                            departureDate, departureAirport, departureAirportCoordinate, marketingFlightNumber)
                    }
                }
            }
            3 -> {
                input as AuthenticationEnterpriseModel
                context as SendExternalAuthenticationUseCase
                // SingleFlatMap and SingleMap are the operator classes behind Single.flatMap and
                // Single.map, so the chain runs the credentials call, then reads the local user
                // and maps it with CaseMapper branch 0, then flattens through ResultMapper branch
                // 8. The user is read only after the credentials call completes, because andThen
                // subscribes to it only then.
                SingleFlatMap(
                        context.userRemoteRepository.setRoadmapCredentials(input.merchantId, input.token)
                                .andThen(SingleMap(context.userLocalRepository.getUser(),
                                        CaseMapper(context, input, 0))),
                        ResultMapper(input, 8) as Function<Any, Single<Any>>)
            }
            4 -> {
                input as MessageEnterpriseModel
                (context as GetLastKnownMessageUseCase)
                        .messageMapper.map(input)
            }
            5 -> {
                input as FrequentPlaceEnterpriseModel
                (context as GetFrequentPlaceUseCase)
                        .placeMapper.map(input)
            }
            6 -> {
                (input as List<PlaceEnterpriseType.CustomFilter>).map {
                    (context as GetLatestCustomFiltersUseCase)
                            .mapper.map(it)
                }
            }

            7 -> {
                val repository = (context as GetSuggestedPromotionLocationsUseCase).promotionRepository
                // Returns whatever save returns, not the promotion list itself.
                repository.save(input as List<PromotionEnterpriseModel>)
            }

            8 -> {
                input as QuadeLinEnterpriseModel
                val repository = (context as GetQuadeLinUseCase).quadeLinRepository
                // The model is emitted inside Optional only after the save completes; if the save
                // fails, the Single ends with that error and emits nothing.
                repository.save(input).andThen(Single.just(Optional.of(input)))
            }

            9 -> {
                context as ReviewsCylafenUseCase
                // Copies id, user, rating, review and date into one application model per review,
                // keeping the list's order and size.
                val resultat = (input as List<ReviewEnterpriseModel>)
                        .map {
                            val id = it.id
                            val user = it.user
                            val rating = it.rating
                            val review = it.review
                            val date = it.date
                            ReviewApplicationModel(id, user, rating, review, date)
                        }
                resultat

            }
            10 -> {
                input as SurveyEnterpriseModel
                val repository = (context as GetSurveyUseCase).surveyRepository
                // The single survey is wrapped in a one-element list for save, and the same model
                // is emitted inside Optional once the save completes.
                repository.save(listOf(input)).andThen(Single.just(Optional.of(input)))
            }

            11 -> {
                input as List<TripItemEnterpriseModel>
                (context as GetLastKnownTripItemsUseCase).let {
                    // mapNotNull drops every model the mapper returns null for, and the rest are
                    // sorted with the use case's sorter. sortedWith is stable, so equal items keep
                    // their mapped order. The !! requires the sorter to be set before this runs,
                    // or a NullPointerException is thrown.
                    input.mapNotNull { model ->
                        it.tripItemUseCaseModelMapper.map(model)
                    }.sortedWith(it.tripItemsAscendingSorter!!)
                }
            }

            // Sorts trip items that are already mapped, with the same non-null sorter requirement
            // as branch 11, and drops none.
            12 -> {
                (context as GetLastKnownTripItemsOfDayUseCase).let {
                    (input as List<TripItem2>).sortedWith(it.tripItemsAscendingSorter!!)
                }
            }

            // Expects a Pair whose second value is an iterable of trip items and keeps those whose
            // id equals the requested one. The result is empty when none match and holds several
            // items when ids repeat.
            13 -> {
                context as GetTripItemUseCase.Params
                ((input as Pair<*, *>).second as Iterable<TripItemEnterpriseModel>).filter {
                    it.tripItemId == context.tripItemId
                }

            }

            14 -> {
                context as MigrateUserDataUseCase
                input as UserModel
                // SingleResumeNext is the operator behind onErrorResumeNext. The old home location
                // suggestions are read and flattened through CaseMapper branch 11. Any error from
                // either step is replaced by the Single that UserResultMapper branch 1 builds for
                // the same user.
                SingleResumeNext(
                        SingleFlatMap(context.profileLocalRepository.getOldHomeLocationSuggestions(),
                                CaseMapper(context, input, 11) as Function<Any, SingleSource<Any>>),
                        UserResultMapper(input, 1) as Function<Throwable, SingleSource<Any>>)
            }

            15 -> {
                // When the helper has a distance unit for migration, a copy of the preferences
                // with that unit is returned; when it is null, the input comes back unchanged.
                input as UserPreferencesEnterpriseModel
                (context as UpdateLocaleUseCase).preferencesHelper
                        .distanceUnitForMigration
                        ?.let { input.copy(distanceUnit = it) }
                        ?: input
            }
            16 -> {
                input as WeatherForecastEnterpriseModel
                context as WeatherForecastUseCase
                // Copies the coordinate and builds one forecast day per input day, in the same
                // order. Celsius values pass through, and the Fahrenheit values come from the
                // extension functions imported from the enterprise model package.
                WeatherForecastApplicationModel(
                        latitude = input.coordinate.latitude,
                        longitude = input.coordinate.longitude,
                        days = input.days.map {
                            WeatherForecastDay(
                                    year = it.year,
                                    month = it.monthOfYear,
                                    day = it.dayOfMonth,
                                    condition = when (it.type) {
                                        // Each forecast type maps one to one to the weather
                                        // condition of the same name.
                                        WeatherForecastType.Unknown -> WeatherCondition.Unknown
                                        WeatherForecastType.Clear -> WeatherCondition.Clear
                                        WeatherForecastType.Sun -> WeatherCondition.Sun
                                        WeatherForecastType.PartlyClouded -> WeatherCondition.PartlyClouded
                                        WeatherForecastType.Cloudy -> WeatherCondition.Cloudy
                                        WeatherForecastType.Rain -> WeatherCondition.Rain
                                        WeatherForecastType.Hail -> WeatherCondition.Hail
                                        WeatherForecastType.Ice -> WeatherCondition.Ice
                                        WeatherForecastType.Fog -> WeatherCondition.Fog
                                        WeatherForecastType.Drizzle -> WeatherCondition.Drizzle
                                        WeatherForecastType.Thunderstorm -> WeatherCondition.Thunderstorm
                                        WeatherForecastType.Snow -> WeatherCondition.Snow
                                        WeatherForecastType.Dust -> WeatherCondition.Dust
                                        WeatherForecastType.VolcanicAsh -> WeatherCondition.VolcanicAsh
                                        WeatherForecastType.Sand -> WeatherCondition.Sand
                                        WeatherForecastType.Sandstorm -> WeatherCondition.Sandstorm
                                    },
                                    maxTemperatureInCelsius = it.maxTemperatureInCelsius,
                                    maxTemperatureInFahrenheit = it.maxTemperatureInFahrenheit(),
                                    minTemperatureInCelsius = it.minTemperatureInCelsius,
                                    minTemperatureInFahrenheit = it.minTemperatureInFahrenheit())
                        })
            }
            17 -> {
                // The input is only cast, so it must be a String or the cast throws. The result is
                // the getLastLocation call on the activity and does not depend on the input.
                input as String
                context as ContactIsosAssistanceActivity
                ActivityHelper.getLastLocation(context, false, null)
            }

            18 -> {
                context as DateTime
                input as List<ActionableEnterpriseModel>
                // Hands the DateTime held as context and the actionable items to the repository's
                // static helper.
                TripItemMinovoRepositoryImpl.processTripItems(context, input)
            }

            19 -> {
                context as MessagesRepositoryImpl
                input as MessageEnterpriseModel
                MessagesRepositoryImpl.processMessage(context, input)
            }

            20 -> {
                context as GeocoderAddressRemoteDataStore
                input as GeocodeResponse
                context.geocodeMapper.map(input)
            }

            21 -> {
                context as CalreRioRemoteDataStoreImpl
                input as CalreRioResponse
                context.mapper.map(input)
            }

            22 -> {
                context as DirectionsRemoteDatastoreImpl
                // Works on a stream of errors. Each error is paired with the next attempt number,
                // and that number is emitted if backoff.shouldRetry agrees; otherwise the error is
                // rethrown, which ends the stream with it. For example, the first error pairs with
                // 1 and emits 1 if a retry is allowed. After the second error the range is used
                // up, so zip completes and no third number is emitted. Emitted numbers then go
                // through retryCountMapper.
                input as Flowable<Throwable>
                // pairs each emission with an attempt number from 1 to 2
                input.zipWith(Flowable.range(1, 2), BiFunction<Throwable, Int, Int> { error, count -> if (context.backoff.shouldRetry(error, count)) count else throw error })
                        .flatMap(RetryMappers.retryCountMapper as Function<Int, Flowable<Int>>)
            }

            23 -> {
                context as LoginRemoteDatastoreImpl
                input as Token
                context.tokenMapper.map(input)
            }
            24 -> {
                context as RemoteMenuLinkDataStore
                input as MenuLinkResponse
                // A null links list gives a null result, and both null entries and links the
                // mapper returns null for are left out.
                input.links?.let {
                    it.mapNotNull {link ->
                        link?.let {l ->
                            context.menuLinkMapper.map(l)
                        }
                    }
                }
            }
            25 -> {
                context as MessagesRemoteDataStoreImpl
                input as MessagesResponseModel
                context.store.map(input)
            }
            26-> {
                context as QuadeLinRemoteDataStoreImpl
                input as QuadeLinResponse
                context.promotionMapper.map(input)
            }
            27 -> {
                context as PromotionRemoteDataStoreImpl
                input as List<PromotionResponse>
                input.map {
                    context.mapper.map(it)
                }
            }
            28-> {
                context as ReviewsSurveyMapper
                input as List<ReviewResponse>
                // mapNotNull drops every response the question mapper returns null for.
                input.mapNotNull {
                    context.questionMapper.map(it)
                }
            }
            else -> {
                context as CylafenPlaceRemoteDataStore
                input as PlaceDetails
                context.supplierMapper.map(input)
            }
        }
    }
}
