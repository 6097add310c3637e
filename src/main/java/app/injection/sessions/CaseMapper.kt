/*
 * Implements one RxJava function whose integer kind selects among unrelated steps belonging to
 * different use cases, each run inside that use case's reactive chain. Every branch casts owner,
 * captured and the incoming value to the types that branch expects, so a caller must pair a kind
 * with matching objects or apply fails with a ClassCastException. Most branches return another
 * reactive source (Single, Observable or Completable) for the caller to flatten. Others return a
 * plain value: an Optional or a copied preferences model. Several branches ignore the input and
 * only start a repository read keyed by the captured parameters.
 */
package app.injection.sessions

import airlines.MappingFunction
import geo.distanceBetween
import app.mapping2.ResultMapper
import app.model4.Country2
import app.place.usecase.GetDistanceToNearestOfficeUseCase
import app.place.usecase.GetLatestCustomPlacesByFilterUseCase
import app.places.search.OfficeDistance as OfficeDistanceApplicationModel
import app.transport.fares.GetLastKnownZenroVioUseCase
import app.transport.fares.LastKnownPrefsMapper
import app.transport2.GetPublicTransportUseCase
import app.transport2.TransportMappingFunction
import app.trips.GetTripItemByTimelineItemIdUseCase
import app.user.migration.MigrateUserDataUseCase
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.CountryModel
import com.ixsatix.travel.enterprise.model.DistanceEnterpriseModel
import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel
import io.reactivex.SingleSource
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel
import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import java.util.Currency
import java.util.Optional
import preferences.usecase.SetPreferenceUseCase
import preferences.usecase.UpdateLocaleUseCase
import promotion.GetQuadeLinUseCase
import promotion.GetRiskAndSafetyUseCase
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.RecentLocationItem
import survey.usecases.GetSurveyFromTemplateUseCase
import survey.usecases.GetSurveyUseCase
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.internal.operators.single.SingleMap

/**
 * Function shared by several use cases: [kind] picks the branch, [owner] and [captured] are the
 * values that branch works on.
 */
class CaseMapper(val owner: Any, val captured: Any, val kind: Int) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        // The result type differs per branch, so callers must know which kind they built to cast
        // what comes back.
        return when (kind) {
            // Returns whatever saveUser returns, combining profile fields from the emitted user
            // with the merchant id and token from the captured authentication.
            0 -> {
                // GetSamlAuthenticationUseCase (as SessionFunction) and SendExternalAuthenticationUseCase both save
                // through their userLocalRepository.
                val userLocalRepository = if (owner is GetSamlAuthenticationUseCase) owner.userLocalRepository
                        else (owner as SendExternalAuthenticationUseCase).userLocalRepository
                val authentication = captured as AuthenticationEnterpriseModel
                val user = input as UserModel
                userLocalRepository.saveUser(user.id, user.displayName, user.homeLocation,
                        authentication.merchantId, authentication.token, user.adalAccessToken, user.email)
            }
            1 -> {
                val useCase = owner as GetDistanceToNearestOfficeUseCase
                val params = captured as GetDistanceToNearestOfficeUseCase.Params
                val placeModels = input as List<PlaceEnterpriseModel>
                // Each place gets the straight-line distance from its mapped coordinate to the
                // requested one, and the smallest distance in meters wins. For example, offices at
                // 1200 m and 350 m yield the 350 m entry.
                val nearest = placeModels.map { it.placePoint }.map { placePoint ->
                    val coordinate = useCase.coordinateMapper.map(placePoint.coordinate)
                    OfficeDistanceApplicationModel(placePoint.name,
                            DistanceEnterpriseModel.distanceWithMeters(distanceBetween(coordinate, params.coordinate)))
                }.minByOrNull { it.distance.meters }
                // An empty place list makes minByOrNull return null, which becomes an empty
                // Optional rather than an error.
                Optional.ofNullable(nearest)
            }
            2 -> {
                val useCase = owner as GetLatestCustomPlacesByFilterUseCase
                val filter = captured as PlaceEnterpriseType.CustomFilter
                val list = input as List<PlaceEnterpriseModel>
                val saveCustomPlaces = useCase.placeRepository.saveCustomPlaces(filter, list)
                // Subscribes to the save first and emits the unchanged list only after it
                // completes; a failed save surfaces as the Single's error.
                SingleDelayWithCompletable(SingleJust(list), saveCustomPlaces)
            }
            // The input is ignored: the last-known value for the captured location id is read and
            // mapped.
            3 -> {
                val useCase = owner as GetQuadeLinUseCase
                val params = captured as GetQuadeLinUseCase.Params
                val lastKnown = useCase.quadeLinRepository.getLastKnown(params.locationId)
                SingleMap(lastKnown, ResultMapper(useCase, 19))
            }
            // Here owner holds the params and captured holds the use case, the reverse of most
            // branches.
            4 -> {
                val params = owner as GetRiskAndSafetyUseCase.Params
                val useCase = captured as GetRiskAndSafetyUseCase
                val userModel = input as UserModel
                // The user's home country is used only when the request names no country and a
                // home location exists; an explicit request country always takes precedence.
                val riskAndSafety: io.reactivex.Single<PromotionEnterpriseModel> = if (userModel.homeLocation != null && params.countryCode == null) {
                    useCase.promotionRepository.getLatestRiskAndSafety(useCase.placeholderId, params.locale, params.region,
                            params.city, params.cityCode, userModel.homeLocation?.countryCode)
                } else {
                    useCase.promotionRepository.getLatestRiskAndSafety(useCase.placeholderId, params.locale, params.region,
                            params.city, params.cityCode, params.countryCode)
                }
                riskAndSafety
            }
            // Keeps the recent-search list at no more than two entries, with the searched place
            // first.
            5 -> {
                val useCase = owner as GetRecentLocationSearchRxUseCase
                val params = captured as RecentLocationItem
                val enterpriseList = input as List<RecentLocationSearchEnterpriseModel>
                val items = useCase.mapper.map(enterpriseList).toMutableList()
                val recentItems = ArrayList<RecentLocationItem>()
                // The position of the searched place in the stored list decides the branch: 0
                // means it is already first, -1 means it is absent.
                val index = items.indexOfFirst { it.placeId == params.placeId }
                // When the place is already first the list is not rewritten and an already
                // completed Completable is returned.
                if (index == 0) {
                    io.reactivex.Completable.complete()
                } else {
                    // Newly searched place first, followed by at most one earlier search
                    recentItems.add(params)
                    if (items.isNotEmpty()) {
                        // Removing an earlier copy keeps the place from appearing twice. For
                        // example, stored [A, B, C] and searched C gives [A, B], so the saved list
                        // is [C, A].
                        if (index != -1) {
                            items.removeAt(index)
                        }
                        recentItems.addAll(items.take(1))
                    }
                    val enterpriseModels = ArrayList<RecentLocationSearchEnterpriseModel>(recentItems.size)
                    // Positions are renumbered from zero in the new order, so stored positions
                    // always match list order.
                    recentItems.toList().forEachIndexed { position, item ->
                        enterpriseModels.add(RecentLocationSearchEnterpriseModel(position, item.placeId, item.mainText,
                                item.secondaryText, item.searchLocationType))
                    }
                    useCase.repository.save(enterpriseModels)
                }
            }
            // The input is ignored; the latest survey for the captured survey and trip item ids is
            // fetched and flat-mapped.
            6 -> {
                val useCase = owner as GetSurveyUseCase
                val params = captured as GetSurveyUseCase.GetSurveyParams
                val latestBy = useCase.surveyRepository.getLatestBy(params.surveyId, params.tripItemId)
                SingleFlatMap(latestBy, MappingFunction(useCase, 10) as Function<Any, SingleSource<Any>>)
            }
            8 -> {
                val useCase = owner as GetPublicTransportUseCase
                val params = captured as GetPublicTransportUseCase.Params
                val preference = input as Optional<*>
                // Without a stored region preference this stays null, so
                // params.disabledVehicleTypes is not passed to the repository either.
                var excludedTypes: List<VehicleEnterpriseType>? = null
                if (preference.isPresent) {
                    val regionPreference = preference.get() as TransportRegionPreferenceEnterpriseModel
                    // Only these vehicle types can be excluded through the region preference
                    val excludable = setOf(VehicleEnterpriseType.BUS, VehicleEnterpriseType.BICYCLE,
                            VehicleEnterpriseType.FERRY, VehicleEnterpriseType.UBER, VehicleEnterpriseType.LYFT)
                    // Only region entries flagged exclude and listed in the excludable set are
                    // appended; distinct applies to those entries only. For example, disabled
                    // [TRAIN] plus region BUS, BUS, CAR gives [TRAIN, BUS].
                    excludedTypes = params.disabledVehicleTypes + regionPreference.transportPreferences
                            .filter { it.exclude == true }
                            .map { it.type }
                            .filter { excludable.contains(it) }
                            .distinct()
                }
                // The same Optional preference is passed on to the result mapping together with
                // the params.
                useCase.transportRepository.getLatest(params.fromName, useCase.coordinateMapper.toEnterpriseModel(params.fromCoordinate),
                        params.toName, useCase.coordinateMapper.toEnterpriseModel(params.toCoordinate), params.currencyCode, excludedTypes)
                        .map(TransportMappingFunction(useCase, preference, params, 0))
            }
            9 -> {
                val useCase = owner as GetTripItemByTimelineItemIdUseCase
                val params = captured as GetTripItemByTimelineItemIdUseCase.Params
                useCase.tripsRepository.getLatestTripItemByTimelineItemId(params.timelineItemId)
            }
            // Emits pairs of the incoming item and its transport options; only AddTransport items
            // trigger a lookup.
            10 -> {
                val useCase = owner as GetLastKnownZenroVioUseCase
                val params = captured as GetLastKnownZenroVioUseCase.Params
                val priteTro = input as PriteTroEnterpriseModel
                if (priteTro.type == PriteTroEnterpriseType.AddTransport) {
                    val transportOptions = priteTro as PriteTroTransportOptionsEnterpriseModel
                    val currencyCode = params.currencyCode
                    val fromCoordinate = transportOptions.from.coordinate
                    val toCoordinate = transportOptions.to.coordinate
                    // Preferences are looked up for the destination coordinate; if that read
                    // fails, the global last-known preferences are used instead.
                    val preferences = useCase.publicTransportRepository.getLatestPreferences(
                            CoordinateEnterpriseModel(toCoordinate.latitude, toCoordinate.longitude))
                            .onErrorResumeNext(useCase.publicTransportRepository.getLastKnownGlobalPreferences())
                    val mapper = LastKnownPrefsMapper(useCase, "", fromCoordinate, "", toCoordinate, currencyCode)
                    SingleFlatMap(preferences, mapper as Function<Any, SingleSource<Any>>).toObservable().map(ResultMapper(priteTro, 28))
                } else {
                    // Other item types pass through with an empty list, so downstream code always
                    // receives a pair.
                    io.reactivex.Observable.just(kotlin.Pair(priteTro, ArrayList<Any>()))
                }
            }
            11 -> {
                val useCase = owner as MigrateUserDataUseCase
                val user = captured as UserModel
                val homeLocationSuggestions = input as List<HomeLocationSuggestionModel>
                // Old suggestions are deleted before the new ones are saved, and the user is
                // emitted only after both steps complete.
                val saveSuggestions = useCase.profileLocalRepository.deleteOldHomeLocationSuggestions()
                        .andThen(useCase.homeLocationSuggestionsLocalRepository.saveHomeLocationSuggestions(homeLocationSuggestions))
                SingleDelayWithCompletable(SingleJust(user), saveSuggestions)
            }
            // Here owner is the token string and captured is the use case.
            12 -> {
                val roadmapAccessToken = owner as String
                val useCase = captured as MigrateUserDataUseCase
                val userModel = input as UserModel
                // The token is sent only if the user has none yet and a non-empty token is
                // available. The emitted user is a copy carrying it, released after the remote
                // save completes.
                if (userModel.roadmapAccessToken.isNullOrEmpty() && roadmapAccessToken.isNotEmpty()) {
                    val saveToken = useCase.userRemoteRepository.setRoadmapAccessToken(roadmapAccessToken)
                    val updatedUser = io.reactivex.Single.just(userModel.copy(roadmapAccessToken = roadmapAccessToken))
                    SingleDelayWithCompletable(updatedUser, saveToken)
                } else {
                    SingleJust(userModel)
                }
            }
            // Only officeCountry is replaced, built from the country's ISO-2 code and name; all
            // other preference fields are kept.
            13 -> {
                val useCase = owner as SetPreferenceUseCase
                val country = captured as Country2
                val userPreferences = input as UserPreferencesEnterpriseModel
                useCase.userPreferencesRepository.saveUserPreferences(
                        userPreferences.copy(officeCountry = CountryModel(country.iso2Code, country.name)))
            }
            else -> {
                // Also reached for kind 7 and any kind not listed above.
                val useCase = owner as UpdateLocaleUseCase
                val params = captured as UpdateLocaleUseCase.Params
                var userPreferences = input as UserPreferencesEnterpriseModel
                // A currency that is already set is never changed.
                if (userPreferences.currencyCode.isNullOrEmpty()) {
                    val userCurrencyPreference = useCase.preferencesHelper.getUserCurrencyPreference()
                    // Order of preference: a stored user currency, then the locale's currency,
                    // then USD if the locale's currency is not in supportedCurrencies.
                    userPreferences = if (userCurrencyPreference.isEmpty()) {
                        val currency = Currency.getInstance(params.locale)
                        // Fall back to USD when the locale's currency is not supported
                        userPreferences.copy(currencyCode = (if (!params.supportedCurrencies.contains(currency.currencyCode))
                            Currency.getInstance("USD") else currency).currencyCode)
                    } else {
                        // The stored currency preference is consumed, so later calls take it from
                        // the saved preferences instead.
                        useCase.preferencesHelper.removeUserCurrencyPreference()
                        userPreferences.copy(currencyCode = userCurrencyPreference)
                    }
                }
                userPreferences
            }
        }
    }
}
