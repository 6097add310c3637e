/*
 * Implements an RxJava Function that uses $id to pick one of eleven mapping steps, which serve
 * contact, advice, fare, user, preference, assistance, place and route code. Each branch takes
 * collaborators from $owner, per-call settings from $params and the upstream value from input.
 * Branches 0, 3 and 9 and the else branch return lists, branch 1 returns an application model, and
 * branch 8 returns an assistance center or null. Branches 2, 4 and 5 return new Single or
 * Observable sources for the caller to chain, and branches 6 and 7 return whatever the preferences
 * repository's save returns.
 */
package contact.mapper

import android.text.TextUtils
import app.azure.AzureCustomPlacesDatastore
import app.azure.response.AzurePlaceResponse
import garvenex.GetGarveNexUseCase
import app.lornelix.GarveNexApplicationModel
import app.icons.AppHelper
import app.place.AzurePlaceMapper
import app.timeline2.RegionTimeHelper
import app.transport.api.TransportApiConfig
import app.transport.fares.GetLastKnownPriteTroUseCase
import app.transport.fares.GetLatestZenroVioUseCase
import app.transport.fares.LastKnownFareMapper
import app.transport.fares.LatestFaresFetcher
import app.transport.fares.SortComparator
import app.user.migration.MigrateUserDataUseCase
import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.contact.isos.ContactIsosAssistanceActivity
import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel
import com.ixsatix.travel.enterprise.model.CountryModel
import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportOptionFiltersEnterpriseModel
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import com.dalretec.roadmap.data.geocode.Country
import com.dalretec.roadmap.data.transport.models.TransportRoute
import contact.model.ContactDto
import functions.SuggestionFunction
import java.util.Optional
import preferences.usecase.SetDistanceUnitUseCase
import preferences.usecase.SetTemperatureUnitUseCase
import suggestions.SuggestionResultFunction
import io.reactivex.functions.Function
import io.reactivex.internal.operators.mixed.SingleFlatMapObservable
import io.reactivex.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.internal.operators.single.SingleMap

/**
 * One class serves many call sites, chosen by $id. $owner, $params and input are cast to the types
 * that branch expects, so a mismatched id and argument pair fails with ClassCastException when
 * apply runs.
 */
class MappingFunction(val `$owner`: Any?, val `$params`: Any?, val `$id`: Int) : Function<Any?, Any?> {

    /**
     * input is typed as non-null Any, and branch 8 never reads it.
     */
    override fun apply(input: Any): Any? {
        return when (`$id`) {
                0 -> {
                    val params = `$params` as GetContactSuppliersUseCase.Params
                    val contactSuppliers = input as List<ContactSupplierEnterpriseModel>
                    // Worked example: a supplier has contact info for "GB" and "FR", and
                    // params.countryCode is "gb". It keeps only the GB entry. A supplier with only
                    // FR entries becomes null and is dropped, so the output can be shorter than
                    // the input.
                    contactSuppliers.mapNotNull { contactSupplier ->
                        val contactInfo = contactSupplier.contactInfo.filter {
                            it.countryCode.equals(params.countryCode, ignoreCase = true)
                        }
                        val questions = contactSupplier.questions.filter {
                            it.language.equals(params.languageCode, ignoreCase = true)
                        }
                        // copy keeps the id, name, logo URL and description and replaces only the
                        // two filtered lists.
                        val enterpriseModel = contactSupplier.copy(
                            contactInfo = contactInfo,
                            questions = questions
                        )
                        // Suppliers without contact info for the requested country are skipped
                        if (enterpriseModel.contactInfo.isEmpty()) {
                            null
                        } else {
                            // Only the first matching contact info goes into the DTO. Any further
                            // entries for the same country are discarded.
                            val info = enterpriseModel.contactInfo.first()
                            ContactDto(
                                enterpriseModel.id,
                                enterpriseModel.name,
                                enterpriseModel.logoUrl,
                                enterpriseModel.description,
                                ContactDto.ContactInfo(
                                    info.countryCode,
                                    info.deepLink,
                                    info.afterHoursText,
                                    info.phone,
                                    info.phoneAfterHours,
                                    info.mail,
                                    info.website,
                                    info.chatBot
                                ),
                                enterpriseModel.questions.map { it.question }
                            )
                        }
                    }
                }
                1 -> {
                    // The country goes through the use case's adviceMapper.countryMapper. The URL
                    // and each summary's title, body, URL and category are copied one to one from
                    // the input model.
                    val useCase = `$owner` as GetGarveNexUseCase
                    val country = `$params` as CountryModel
                    val garveNex = input as GarveNexEnterpriseModel
                    val countryMapper = useCase.adviceMapper.countryMapper
                    GarveNexApplicationModel(
                        countryMapper.map(country),
                        garveNex.url,
                        garveNex.summaries.map { summary ->
                            GarveNexApplicationModel.Summary(
                                summary.title,
                                summary.body,
                                summary.url,
                                summary.category
                            )
                        }
                    )
                }
                2 -> {
                    val useCase = `$owner` as GetLastKnownPriteTroUseCase
                    val params = `$params` as GetLastKnownPriteTroUseCase.Params
                    val suggestion = input as PriteTroEnterpriseModel

                    // Only AddTransport suggestions start a fare lookup. Every other type is
                    // paired with an empty list, so both arms return a Single of Pair(suggestion,
                    // list).
                    if (suggestion.type == PriteTroEnterpriseType.AddTransport) {
                        // This relies on every AddTransport suggestion being a
                        // PriteTroTransportOptionsEnterpriseModel; any other class throws
                        // ClassCastException here.
                        val transportOption = suggestion as PriteTroTransportOptionsEnterpriseModel
                        val currencyCode = params.currencyCode
                        val from = transportOption.from.coordinate
                        val to = transportOption.to.coordinate
                        // Looks up the latest preferences at the destination coordinate. If that
                        // fails, the last known global preferences are used instead; that fallback
                        // Single is created here even when it is never needed. LastKnownFareMapper
                        // turns the Optional preferences into a Single list of transport options
                        // between from and to in currencyCode, and SuggestionFunction with id 15
                        // maps that result.
                        SingleMap(
                            SingleFlatMap(
                                useCase.publicTransportRepository.getLatestPreferences(
                                    CoordinateEnterpriseModel(to.latitude, to.longitude)
                                )
                                    .onErrorResumeNext(useCase.publicTransportRepository.getLastKnownGlobalPreferences()),
                                LastKnownFareMapper(useCase, "", from, "", to, currencyCode) as Function<Optional<*>, Single<List<PublicTransportEnterpriseModel>>>
                            ),
                            SuggestionFunction(suggestion, 15)
                        )
                    } else {
                        // This arm emits one pair right away and does not query the repository.
                        SingleJust(
                            kotlin.Pair(suggestion, arrayListOf<PublicTransportEnterpriseModel>())
                        )
                    }
                }
                3 -> {
                    // Each option is scored by the mean sort value of its segments' vehicle
                    // filters, and segments with no filter or no sort value are left out. Worked
                    // example: segments with sort 1 and 3 score 2.0. If filters is null, or no
                    // segment matches, the list is empty and average() gives NaN. The pairs are
                    // ordered with SortComparator(0) and unwrapped, so the result holds the same
                    // options, only reordered.
                    val filters = `$params` as TransportOptionFiltersEnterpriseModel?
                    val transportOptions = input as List<PublicTransportEnterpriseModel>
                    transportOptions
                        .map { transportOption ->
                            kotlin.Pair(
                                transportOption.segments
                                    .mapNotNull {
                                        filters?.getTransportOptionFilter(it.vehicle)?.sort
                                    }
                                    .average(),
                                transportOption
                            )
                        }
                        .sortedWith(SortComparator(0))
                        .map { sortedOption ->
                            sortedOption.second
                        }
                }
                4 -> {
                    val useCase = `$owner` as GetLatestZenroVioUseCase
                    val params = `$params` as GetLatestZenroVioUseCase.Params
                    val suggestion = input as PriteTroEnterpriseModel

                    // For AddTransport suggestions, the trip items before and after the option are
                    // fetched synchronously, and each lookup blocks the calling thread through
                    // blockingGet. onErrorComplete turns a failed lookup into an empty Maybe, so
                    // it yields null instead of throwing. A null trip item id is looked up as an
                    // empty string.
                    if (suggestion.type == PriteTroEnterpriseType.AddTransport) {
                        val transportOption = suggestion as PriteTroTransportOptionsEnterpriseModel
                        val currencyCode = params.currencyCode
                        val tripFilter = useCase.tripFilter
                        // When no trip item is found, null is passed to tripFilter.map.
                        val beforeItem = tripFilter.map(
                            useCase.tripsRepository.getTripItemByTimelineItemId(transportOption.beforeTripItemId.orEmpty()).toMaybe().onErrorComplete().blockingGet()
                        )
                        val afterItem = tripFilter.map(
                            useCase.tripsRepository.getTripItemByTimelineItemId(transportOption.afterTripItemId.orEmpty()).toMaybe().onErrorComplete().blockingGet()
                        )
                        // prefilterStop comes from the after item with flag true, and
                        // postfilterStop from the before item with flag false. A missing item
                        // yields an empty string.
                        val prefilterStop = afterItem
                            ?.let { AppHelper.getStopName(it, true) }
                            .orEmpty()
                        val from = transportOption.from.coordinate
                        val postfilterStop = beforeItem
                            ?.let { AppHelper.getStopName(it, false) }
                            .orEmpty()
                        val destinationStation = transportOption.to.coordinate

                        // The destination's latest preferences feed LatestFaresFetcher, which
                        // yields an Observable of transport option lists, and
                        // SuggestionResultFunction with id 26 maps each emission. Unlike branch 2,
                        // there is no fallback to global preferences, so a failed preferences
                        // lookup reaches the subscriber as an error.
                        SingleFlatMapObservable(
                            useCase.publicTransportRepository.getLatestPreferences(
                                CoordinateEnterpriseModel(destinationStation.latitude, destinationStation.longitude)
                            ),
                            LatestFaresFetcher(
                                useCase,
                                prefilterStop,
                                from,
                                postfilterStop,
                                destinationStation,
                                currencyCode,
                                arrayListOf<PublicTransportEnterpriseModel>()
                            ) as Function<Optional<*>, Observable<List<PublicTransportEnterpriseModel>>>
                        ).map(SuggestionResultFunction(suggestion, 26))
                    } else {
                        // Other suggestion types emit a single pair with an empty list and then
                        // complete.
                        Observable.just(
                            kotlin.Pair(suggestion, arrayListOf<PublicTransportEnterpriseModel>())
                        )
                    }
                }
                5 -> {
                    val useCase = `$owner` as MigrateUserDataUseCase
                    val user = `$params` as UserModel
                    val homeLocation = input as Optional<HomeLocationModel>

                    // With a home location present, the returned Single runs deleteOldHomeLocation
                    // first. It emits the user with the new location only after that completes,
                    // and if the deletion fails, the Single fails without emitting a user. Without
                    // a home location, the user is emitted unchanged and nothing is deleted.
                    if (homeLocation.isPresent) {
                        val completable = useCase.profileLocalRepository.deleteOldHomeLocation()
                        val sFinalOrigin = homeLocation.get()

                        SingleDelayWithCompletable(
                            Single.just(user.copy(
                                homeLocation = sFinalOrigin
                            )),
                            completable
                        )
                    } else {
                        SingleJust(user)
                    }
                }
                6 -> {
                    val useCase = `$owner` as SetDistanceUnitUseCase
                    val distanceUnit = `$params` as DistanceUnit
                    val preferences = input as UserPreferencesEnterpriseModel
                    // Branches 6 and 7 each replace one field of the stored preferences. copy
                    // keeps every other field, and the repository's save result is returned as it
                    // is.
                    useCase.userPreferencesRepository.saveUserPreferences(
                        preferences.copy(distanceUnit = distanceUnit)
                    )
                }
                7 -> {
                    val useCase = `$owner` as SetTemperatureUnitUseCase
                    val temperatureUnit = `$params` as TemperatureUnit
                    val preferences = input as UserPreferencesEnterpriseModel
                    useCase.userPreferencesRepository.saveUserPreferences(
                        preferences.copy(temperatureUnit = temperatureUnit)
                    )
                }
                8 -> {
                    val activity = `$owner` as ContactIsosAssistanceActivity
                    val country = `$params` as Country
                    val countryCode = country.isoA3
                    val assistanceCenters = activity.assistanceCenters
                    // This branch ignores input. An empty or null isoA3 returns null without
                    // reading the centers. Otherwise it returns the first center whose ISO code
                    // equals isoA3 exactly, case-sensitive, or null if none matches.
                    if (!TextUtils.isEmpty(countryCode)) {
                        assistanceCenters.getAssistanceCenters().firstOrNull { it.getCountryIsoCode() == countryCode }
                    } else {
                        null
                    }
                }
                9 -> {
                    val datastore = `$owner` as AzureCustomPlacesDatastore
                    val filter = `$params` as PlaceEnterpriseType.CustomFilter
                    val azurePlaceResponse = input as List<AzurePlaceResponse>
                    // Each response is mapped with the same custom filter. Responses that
                    // placesMapper maps to null are dropped, so the result can be shorter than the
                    // response list.
                    azurePlaceResponse.mapNotNull {
                        datastore.placesMapper.map(
                            AzurePlaceMapper.Params(filter, it)
                        )
                    }
                }
                else -> {
                    // Every id outside 0 to 9, negatives included, lands here. The routes and the
                    // region time helper are handed to applyPreferences, and its result is
                    // returned unchanged.
                    val transportApiConfig = `$owner` as TransportApiConfig
                    val regionTimeConfigHelper = `$params` as RegionTimeHelper
                    val transportOptions = input as List<TransportRoute>
                    transportApiConfig.applyPreferences(transportOptions, regionTimeConfigHelper)
                }
            }
    }
}
