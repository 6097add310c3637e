/*
 * One RxJava function serves many callers, and the branch number picks which mapping runs. Each
 * caller builds a ResultMapper with itself (or a position) as owner, its parameters as argument
 * and a fixed branch, then hands it to map, flatMap or an error handler, so each branch returns
 * whatever that operator needs: a plain value, a list, a Single or another stream. Owner, argument
 * and input are cast inside each branch, so pairing a branch with the wrong types fails with a
 * ClassCastException only when the stream runs. Any branch number not listed falls through to the
 * last case.
 */
package app.injection.factory

import android.location.Location

import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.CountryModel
import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPosition
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.models.TransportVehicle
import com.uber.sdk.rides.client.model.PriceEstimatesResponse

import app.timeline2.RegionTimeHelper
import app.trips.GetLastKnownTripItemsOfDayUseCase
import app.trips.GetLastKnownTripsOfDayUseCase
import app.transport.fares.GetLatestZenroVioUseCase
import app.user.migration.FindUserUseCase
import app.user.migration.UpdateHomeLocationUseCase
import app.user.migration.UpdateUserProfileUseCase
import app.lornelix.GarveNexApplicationModel
import garvenex.GetGarveNexUseCase
import geo.distanceBetween
import app.util.MiscUtils
import promotion.GetPromotionUseCase
import survey.usecases.GetSurveyFromTemplateUseCase
import survey.usecases.GetSurveyUseCase
import preferences.usecase.SetCurrencyUseCase

import java.net.URLEncoder
import java.util.Currency
import java.util.Optional

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleJust

// Shared mapping function; [branch] selects which use case's mapping runs.
@Suppress("UNCHECKED_CAST")
class ResultMapper(
    val owner: Any?,
    val argument: Any?,
    val branch: Int
) : Function<Any, Any?> {
    override fun apply(input: Any): Any? {
        return when (branch) {
            0 -> {
                // Branch 0 serves HomePageUrlUseCase through flatMap, so every exit from it must
                // return a Single of String.
                val receiver = owner as HomePageUrlUseCase
                val params = argument as HomePageUrlUseCase.Params
                val user = input as UserModel

                // An empty email ends the stream with NoEmailFailure before any time stamp or
                // encryption work is done.
                if (user.email.isEmpty()) return io.reactivex.Single.error<String>(HomePageUrlUseCase.Failure.NoEmailFailure)

                // Create time stamp
                val timeStamp = DateTime.now()
                // This pattern prints fourteen digits, year down to seconds, with no separators,
                // so the encryption source is the email followed directly by those digits.
                val endTimeStampFormat = DateTimeFormat.forPattern("yyyyMMddHHmmss")
                val currentTime = endTimeStampFormat.print(timeStamp)

                // Create encryptionSource content
                val userMail = user.email
                var encryptionSource = userMail + currentTime

                val encryptionKey = receiver.encryptionKey

                try {
                    // The key string's UTF-8 bytes become a DES key, and PKCS5 padding fills the
                    // output up to a multiple of 8 bytes. For example, a 6-character email plus
                    // the 14 digits gives 20 bytes, which encrypt to 24 bytes and then 32 Base64
                    // characters with no line wrapping.
                    val keyString = encryptionKey.toByteArray(Charsets.UTF_8)
                    val secretKey = SecretKeySpec(keyString, "DES")
                    val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                    val plainTextBytes = encryptionSource.toByteArray(Charsets.UTF_8)
                    val buf = cipher.doFinal(plainTextBytes)
                    encryptionSource = android.util.Base64.encodeToString(buf, android.util.Base64.NO_WRAP)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The Base64 text can contain plus, slash and equals signs, which would be read as
                // URL syntax, so it is URL-encoded before it goes into the query.
                val layerUrl = URLEncoder.encode(encryptionSource, "utf-8")

                // The when lists both enum values, so it is exhaustive. Adding a Language value
                // will not compile until it gets a code here.
                val language =
                    when (params.language) {
                        HomePageUrlUseCase.Params.Language.Chinese -> {
                            "CN"

                        }
                        HomePageUrlUseCase.Params.Language.English -> {
                            "EN"
                        }
                    }

                // The email is URL-encoded on its own as well, so characters such as plus or
                // ampersand in an address cannot split or corrupt the query string.
                io.reactivex.Single.just(
                    "https://h5.corporate-portal.example/homePage/homePage.html?CompanyID=${receiver.companyId}" +
                            "&CompanyMs=${receiver.companyMs}" +
                            "&Language=$language" +
                            "&UserName=${URLEncoder.encode(user.email, "utf-8")}" +
                            "&EncryptionCode=$layerUrl"
                )
            }
            // Branch 1 serves GetDistanceBetweenCoordinatesUseCase through map. The repository
            // model is first converted to the application coordinate type, because distanceBetween
            // takes two of those.
            1 -> {
                val receiver = owner as GetDistanceBetweenCoordinatesUseCase
                val params = argument as GetDistanceBetweenCoordinatesUseCase.Params
                val coordinateEnterpriseModel = input as CoordinateEnterpriseModel
                return distanceBetween(
                    receiver.coordinateApplicationModelMapper.toApplicationModel(
                        coordinateEnterpriseModel
                    ), params.coordinate
                )
            }
            // Branch 2 builds the application model from the country argument, the page url and
            // the summaries. Each summary keeps its title, body and url and gets one of three
            // group labels based on its category text.
            2 -> {
                val receiver = owner as GetGarveNexUseCase
                val garveNexParams = argument as CountryModel
                val garveNexEnterpriseModel = input as GarveNexEnterpriseModel

                val countryMapper = receiver.adviceMapper.countryMapper

                val country = countryMapper.toApplicationModel(garveNexParams)

                with(garveNexEnterpriseModel) {
                    return GarveNexApplicationModel(
                        country,
                        url,
                        summaries.map { item ->
                            with(item) {
                                // Category matching is exact text comparison, so an unlisted
                                // category, or one that differs in case or spacing, gets an empty
                                // label.
                                GarveNexApplicationModel.Summary(
                                    title,
                                    body,
                                    url,
                                    when (category) {
                                        "Terrorism / conflict" -> "Security"
                                        "Crime" -> "Security"
                                        "Protests" -> "Security"
                                        "Natural hazards" -> "Travel"
                                        "Cultural issues" -> "Travel"
                                        "Transport" -> "Travel"
                                        "Food and water" -> "Medical"
                                        "Medical care" -> "Medical"
                                        "Malaria" -> "Medical"
                                        "Disease risk" -> "Medical"
                                        "Rabies" -> "Medical"
                                        "Vaccinations" -> "Medical"
                                        else -> ""
                                    }
                                )
                            }
                        }
                    )
                }


            }
            // Branch 3 handles an error. The throwable is only cast and otherwise ignored, so any
            // failure is replaced by the repository's last known promotion for the template and
            // content ids.
            3 -> {
                val promoUseCase = owner as GetPromotionUseCase
                val params = argument as GetPromotionUseCase.Params
                input as Throwable

                return promoUseCase.promotionRepository.getLastKnown(
                    params.templateId,
                    params.contentId
                )

            }
            // Branch 4 returns a Single of Optional. A present survey is emitted again unchanged.
            // An empty one triggers a repository lookup by survey id and trip item id, and the
            // found survey is wrapped with Optional.of. These internal operators behave like
            // Single.just and flatMap.
            4 -> {
                val surveyUseCase = owner as GetSurveyUseCase
                val params = argument as GetSurveyUseCase.GetSurveyParams
                val optionalSurvey = input as Optional<*>
                if (optionalSurvey.isPresent)
                    return SingleJust(optionalSurvey)
                else {
                    val surveyId = params.surveyId
                    val tripItemId = params.tripItemId
                    return SingleFlatMap(surveyUseCase.surveyRepository.getLatestBy(surveyId, tripItemId)) {
                        SingleJust(Optional.of(it))
                    }
                }
            }
            // Branch 5 follows the same cache-or-fetch rule as branch 4, but looks the survey up
            // by the use case's user id and the trip id from the parameters.
            5 -> {
                val surveyUseCase = owner as GetSurveyFromTemplateUseCase
                val params = argument as GetSurveyFromTemplateUseCase.GetSurveyFromTemplateParams
                val optionalSurvey = input as Optional<*>
                if (optionalSurvey.isPresent)
                    return SingleJust(optionalSurvey)
                else {

                    val userId = surveyUseCase.userId
                    val tripId = params.tripId
                    return SingleFlatMap(surveyUseCase.surveyRepository.getLatestBy(userId, tripId)) {
                        SingleJust(Optional.of(it))
                    }
                }
            }
            // Branch 6 drops items the mapper returns null for, then keeps only those whose start
            // date equals the requested day. Order is left as the repository gave it.
            6 -> {
                val receiver = owner as GetLastKnownTripItemsOfDayUseCase
                val params = argument as GetLastKnownTripItemsOfDayUseCase.Params
                val tripItemEnterpriseModels = input as List<TripItemEnterpriseModel>
                val tripItems =
                    tripItemEnterpriseModels.mapNotNull {
                        receiver.tripItemsUseCaseModelMapper.map(
                            it
                        )
                    }
                return tripItems.filter { it.startDateTime.toLocalDate() == params.day }
            }
            // Branch 7 filters the items to the day and sorts them before grouping, so each trip
            // receives its own items already in ascending order.
            7 -> {
                val receiver = owner as GetLastKnownTripsOfDayUseCase
                val params = argument as GetLastKnownTripsOfDayUseCase.Params
                val result = input as Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>
                val tripItems =
                    result.second.mapNotNull {
                        receiver.tripItemUseCaseModelMapper.map(
                            it
                        )
                    }
                        .filter { it.startDateTime.toLocalDate() == params.day }
                        .sortedWith(receiver.tripItemsAscendingSorter)

                // Only trips with at least one item on the requested day survive, so a trip whose
                // items all fall on other days is left out.
                val tripIds = tripItems.map { it.tripId }
                val trips = result.first.filter { tripIds.contains(it.id) }


                // Trips the mapper cannot convert are dropped, and the remaining trips are then
                // ordered with the ascending trip sorter.
                return trips.mapNotNull {
                    receiver.tripUseCaseModelMapper.toTrip(
                        it,
                        tripItems.filter { tripItem -> tripItem.tripId == it.id })
                }
                    .sortedWith(receiver.tripAscendingSorter)
            }
            // Branch 8 flattens the grouped options into one list and ranks each option by the
            // average sort value of its segments' vehicle filters. For example, sort values 1 and
            // 3 average to 2.0, so that option comes ahead of one at 2.5. When filterParams is
            // null or no segment has a filter, the average of an empty list is NaN, and NaN sorts
            // after every number. The sort is stable, so ties keep their input order.
            8 -> {
                owner as GetLatestZenroVioUseCase
                val filterParams = argument as TransportOptionFiltersEnterpriseModel?
                val result       = input as List<List<PublicTransportEnterpriseModel>>

                val trips =
                    result.flatten()
                        .map { trip ->
                            Pair(
                                trip.segments.mapNotNull {
                                    filterParams?.getTransportOptionFilter(it.vehicle)?.sort
                                }.average(),
                                trip
                            )
                        }
                        .sortedBy { it.first }

                return trips.map { it.second }
            }
            // Branch 9 saves a copy of the user with the display name replaced by the email
            // argument and returns the repository's save result.
            9 -> {
                val receiver = owner as FindUserUseCase
                val email    = argument as String
                val user     = input as UserModel
                return receiver.localRepository.saveUserModel(user.copy(displayName = email))
            }
            // Branch 10 saves a copy of the user with its home location replaced and leaves every
            // other field as it was.
            10 -> {
                val receiver = owner as UpdateHomeLocationUseCase
                val location = argument as HomeLocationModel
                val user     = input as UserModel
                return receiver.localRepository.saveUserModel(user.copy(homeLocation = location))
            }
            // Branch 11 keeps id, display name, home location and token from the stored user and
            // takes merchant id, access code and email from the parameters. The remote credentials
            // call is made as soon as this branch runs, to build the andThen argument, but its
            // result is only subscribed after the local save.
            11 -> {
                val receiver = owner as UpdateUserProfileUseCase
                val params   = argument as UpdateUserProfileUseCase.Params
                val user     = input as UserModel
                 return receiver.localRepository
                        .saveUser(
                                id                = user.id,
                                displayName       = user.displayName,
                                homeLocation      = user.homeLocation,
                                merchantId        = params.merchantId,
                                roadmapAccessCode = params.roadmapAccessToken,
                                azureAccessToken  = user.adalAccessToken,
                                userEmail         = params.email
                        )
                        .andThen(
                                receiver.remoteRepository.setRoadmapCredentials(
                                        params.merchantId,
                                        params.roadmapAccessToken
                                )
                        )
            }
            // Branch 12 copies the preferences with the currency's ISO 4217 code, such as EUR, and
            // returns the repository's save result.
            12 -> {
                val receiver = owner as SetCurrencyUseCase
                val currency = argument as Currency
                val preferences = input as UserPreferencesEnterpriseModel
                val newPreferences = preferences.copy(currencyCode = currency.currencyCode)
                return receiver.userPreferencesRepository.saveUserPreferences(newPreferences)
            }
            // Branch 13 only casts the input string and otherwise ignores it. The result is the
            // country that a helper built from the activity finds for the location's latitude and
            // longitude.
            13 -> {
                val activity = owner as ContactIsosAssistanceActivity
                val location = argument as Location
                input as String
                val regionTimeHelper = RegionTimeHelper(activity)
                return regionTimeHelper.findCountry(location.latitude, location.longitude)
            }
            else -> {
                // The last branch turns ride price estimates into a single route with one segment
                // between the two positions. An empty estimate list gives an empty route list.
                val from = owner as TransportPosition
                val to = argument as TransportPosition
                val prices = input as PriceEstimatesResponse

                if (prices.prices.isEmpty()) return emptyList<TransportRoute>()


                val wholePrice = prices.prices.first()

                // Distance is converted from miles to kilometres and duration from seconds to
                // minutes, and a missing value counts as 0. For example, 2.5 miles and 600 seconds
                // give about 4.02 km and 10 minutes.
                val distanceInKilometers = (wholePrice.distance?.toDouble() ?: 0.0) * 1.609344
                val durationInMinutes = (wholePrice.duration?.toDouble() ?: 0.0) / 60.0

                // Prices are built from the whole response, not just the first estimate.
                val routePrices = MiscUtils.toTransportPrices(prices)

                // The segment reads the same first estimate and the same response as the route, so
                // its distance, duration and prices match the route's.
                val segmentPrice = prices.prices.first()
                val segmentVehicle = TransportVehicle("Uber", TransportKind.UBER)
                val segmentDistanceInKilometers = (segmentPrice.distance?.toDouble() ?: 0.0) * 1.609344
                val segmentDurationInMinutes = (segmentPrice.duration?.toDouble() ?: 0.0) / 60.0
                val segmentVehiclePrice = MiscUtils.toTransportPrices(prices)

                val segment =
                    TransportSegment(
                        name = "Uber",
                        vehicle = segmentVehicle,
                        startPosition = from,
                        endPosition = to,
                        distance = segmentDistanceInKilometers,
                        duration = segmentDurationInMinutes,
                        prices = segmentVehiclePrice
                    )

                return listOf(
                    TransportRoute(
                        name            = "Uber",
                        startPosition   = from,
                        endPosition     = to,
                        distance        = distanceInKilometers,
                        duration        = durationInMinutes,
                        prices          = routePrices,
                        segments        = listOf(segment)
                    )
                )
            }
        }
    }
}
