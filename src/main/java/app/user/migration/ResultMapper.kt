/*
 * Maps a value to a result chosen by classId, which picks both how receiver is cast and which
 * conversion runs on the input. Most branches cast the receiver to a data store or use case and
 * call one of its mappers on a response or stored record. List branches map each element, and some
 * of them drop nulls. A few branches return a Completable, Single, Pair or Optional instead of a
 * plain model. Callers cast the Any? result to the type their id yields, and a receiver or input
 * of the wrong type for the id throws ClassCastException.
 */
package app.user.migration

import veltator.MinovoRemoteDatastoreImpl
import app.minovo.MinovoResponse
import app.config.AppConfigMapper as AppConfigV1Mapper
import app.config2.AppConfigV1Response
import app.authentication.RemoteAuthenticationRepository
import app.azure.AzureCustomPlacesDatastore
import app.azure.response.AzureFilterResponse
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.model.authentication.LoginAcceptedDomainsModel
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import com.ixsatix.travel.enterprise.repository.contact.ContactLocalDataStore
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import app.contact.data.ContactRemoteDataStoreImpl
import app.contact.response.ContactResponseModel
import app.syveno.GarveNexRemoteDatastoreImpl
import app.garvenex.GarveNexResponseModel
import app.repository.flights.FlightLegsRemoteDataStore
import app.flight3.FlightLegResponse
import app.travel.route.NotificationWrapper
import app.homelocation2.HomeLocationResponse
import identity.api.AppSettingsResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import app.local.AppConfigLocalStore
import app.local.CustomPlacesLocalStore
import app.local.ProfileLocalRepositoryImpl
import app.local.PromotionLocalDataStoreImpl
import app.local.SurveyLocalStore
import app.local.PriteTroLocalStore
import app.authentication2.LoginRemoteDatastoreImpl
import app.token.model.TokenResponse
import app.model4.Country2
import app.places.DirectionsRemoteDatastoreImpl
import app.places.GooglePlacesRemoteDataStore
import directions.DirectionsResponse
import directions.PlaceDetailsResponse
import preferences.usecase.GetUserPreferencesUseCase
import preferences.usecase.UpdateLocaleUseCase
import app.quadelin.QuadeLinRemoteDataStoreImpl
import app.quadelin.PromotionRemoteDataStoreImpl
import app.element.QuadeLinResponse
import app.element.PromotionResponse
import survey.SurveyRemoteDataStoreImpl as ReviewRemoteDataStoreImpl
import review.ReviewResponse
import session.SessionErrorHandler
import app.database.stored.StoredAppConfig
import app.database.stored.StoredCustomPlace
import app.database.stored.StoredHomeLocation
import app.database.stored.StoredPromotion
import app.database.stored.StoredSuggestion
import app.database.stored.StoredSurvey
import app.suggestions.GapResponse
import app.cylafen.CylafenPlaceRemoteDataStore
import places.PartnerDetails
import app.zenrovio.RoadmapPriteTroDatastore
import userpreferences.UserPreferencesModel
import java.util.Currency
import java.util.Objects
import java.util.Optional

/**
 * Shared mapping function; [classId] selects which mapping is applied to [receiver].
 */
class ResultMapper(
    val receiver: Any?,
    val classId: Int
) : Function<Any, Any?> {
    /**
     * Unchecked casts cover the generic List and Optional inputs; their element types are not
     * checked until each element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(obj: Any): Any? {
        // Ids 0 to 24 have their own branches; any other id, negative ones included, falls to the
        // last branch.
        when (classId) {
            0 -> {
                val migrateUserDataUseCase = receiver as MigrateUserDataUseCase
                val modelWithRemoteId = obj as UserModel
                val preferencesHelper: PreferencesHelper =
                    migrateUserDataUseCase.preferencesHelper
                // The flag is written as soon as the final model arrives, before the returned save
                // Completable is subscribed. The migration use case passes this branch to
                // flatMapCompletable, so its result must be a Completable.
                preferencesHelper.isUserDataAlreadyMigrated = true
                return migrateUserDataUseCase.userLocalRepository.saveUserModel(modelWithRemoteId)
            }
            1 -> {
                val getUserPreferencesUseCase = receiver as GetUserPreferencesUseCase
                val userPreferencesEnterpriseModel = obj as UserPreferencesEnterpriseModel
                // Fails with NullPointerException if the use case has no mapper.
                Objects.requireNonNull(getUserPreferencesUseCase.mapper)
                // A null currencyCode falls back to USD, and Currency.getInstance throws
                // IllegalArgumentException for a code it does not know. A null officeCountry gives
                // a null Country2 rather than an error.
                return UserPreferencesModel(
                    Currency.getInstance(userPreferencesEnterpriseModel.currencyCode ?: "USD"),
                    userPreferencesEnterpriseModel.temperatureUnit,
                    userPreferencesEnterpriseModel.distanceUnit,
                    userPreferencesEnterpriseModel.officeCountry.let {
                        it?.let {
                            Country2(
                                it.iso2Code,
                                it.name
                            )
                        }
                    }
                )
            }
            2 -> {
                val updateLocaleUseCase = receiver as UpdateLocaleUseCase
                val userPreferencesEnterpriseModel = obj as UserPreferencesEnterpriseModel
                val tempUnit: TemperatureUnit? = updateLocaleUseCase.preferencesHelper.temperatureUnitForMigration
                // A unit saved for migration overrides the model's unit through a data class copy,
                // so the saved unit replaces whatever unit the model held and every other field
                // stays equal. With no unit saved, the input is returned unchanged.
                if (tempUnit != null) {
                    return userPreferencesEnterpriseModel.copy(temperatureUnit = tempUnit)
                }
               return userPreferencesEnterpriseModel
            }
            // The single-object branches 3, 4, 8, 10, 11, 12, 14, 15 and 23 pass the input to one
            // mapper and return its result unchanged.
            3 -> {
                val minovoRemoteDatastoreImpl =
                    receiver as MinovoRemoteDatastoreImpl
                val minovoResponse = obj as MinovoResponse
                val minovoMapper = minovoRemoteDatastoreImpl.mapper
                return minovoMapper.map(minovoResponse)
            }
            // Here the receiver is itself the mapper, not a store that owns one.
            4 -> return (receiver as AppConfigV1Mapper).map(obj as AppConfigV1Response)
            5 -> {
                val remoteAuthenticationRepository =
                    receiver as RemoteAuthenticationRepository
                val appSettingsResponse: AppSettingsResponse = obj as AppSettingsResponse
                // Fails with NullPointerException if the repository's deviceInfo is null.
                Objects.requireNonNull(
                    remoteAuthenticationRepository.deviceInfo
                )
                // Missing email templates become an empty list, so the model never holds null
                // here.
                return LoginAcceptedDomainsModel(
                    appSettingsResponse.emailTemplates ?: emptyList()
                )
            }
            6 -> {
                val azureCustomPlacesDatastore =
                    receiver as AzureCustomPlacesDatastore
                val list = obj as List<AzureFilterResponse>
                val placeEnterpriseMapper = azureCustomPlacesDatastore.placeFilterMapper
                val arrayList = java.util.ArrayList<Any>()
                for (azureFilterResponse in list) {
                    val customFilter: Any? = placeEnterpriseMapper.map(azureFilterResponse)
                    // Responses that map to null are dropped, so three inputs with one null
                    // mapping give a two-element list.
                    customFilter ?: continue
                    arrayList.add(customFilter)
                }
                return arrayList
            }
            7 -> {
                val contactRemoteDataStoreImpl =
                    receiver as ContactRemoteDataStoreImpl
                val contactResponseModel = obj as ContactResponseModel
                val contactLocalStore: ContactLocalDataStore =
                    contactRemoteDataStoreImpl.localStore
                // A null emergency number is saved as an empty string.
                val completable: Completable = contactLocalStore.saveEmergencyNumber(
                    contactResponseModel.emergency ?: ""
                )
                // The response is emitted only after the save completes. If the save fails, the
                // Single fails with that error and emits no response.
                return completable.andThen(
                    Single.just(contactResponseModel)
                )
            }
            8 -> {
                val garveNexRemoteDatastoreImpl = receiver as GarveNexRemoteDatastoreImpl
                val apiResponse = obj as GarveNexResponseModel
                return garveNexRemoteDatastoreImpl.mapper.map(apiResponse)
            }
            9 -> {
                val flightLegsRemoteDataStore =
                    receiver as FlightLegsRemoteDataStore
                // Each element is cast to FlightLegResponse as it is reached, so a wrong element
                // type fails partway through the loop.
                val flightLegResponses = obj as List<*>
                val flightMapper = flightLegsRemoteDataStore.flightMapper
                // Unlike the filter and promotion branches, this branch keeps null results, so the
                // output size always equals the input size and order is kept.
                val flightLegs = java.util.ArrayList<Any?>()
                for (flightLegResponse in flightLegResponses) {
                    flightLegs.add(
                        flightMapper.toEnterpriseModel(
                            flightLegResponse as FlightLegResponse
                        )
                    )
                }
                return flightLegs
            }
            10 -> {
                val directionsRemoteDatastoreImpl =
                    receiver as DirectionsRemoteDatastoreImpl
                val mapper = directionsRemoteDatastoreImpl.mapper
                return mapper.map(obj as DirectionsResponse)
            }
            11 -> {
                val googlePlacesRemoteDataStore =
                    receiver as GooglePlacesRemoteDataStore
                val placeDetailsResponse = obj as PlaceDetailsResponse
                return googlePlacesRemoteDataStore.placeMapper.map(
                    placeDetailsResponse
                )
            }
            12 -> {
                val loginRemoteDatastoreImpl =
                    receiver as LoginRemoteDatastoreImpl
                val tokenResponse = obj as TokenResponse
                return loginRemoteDatastoreImpl.authenticationMapper.map(tokenResponse)
            }
            13 -> {
                val quadeLinRemoteDataStoreImpl =
                    receiver as QuadeLinRemoteDataStoreImpl
                val quadeLinResponses = obj as List<*>
                val promotionMapper = quadeLinRemoteDataStoreImpl.promotionMapper
                val arrayList3 = java.util.ArrayList<Any>()
                // Elements that map to null are skipped, as in the filter branch.
                for (o in quadeLinResponses) {
                    val locationElement: Any? = promotionMapper.map(
                        o as QuadeLinResponse
                    )
                    locationElement ?: continue
                    arrayList3.add(locationElement)
                }
                return arrayList3
            }
            14 -> {
                val promotionRemoteDataStoreImpl = receiver as PromotionRemoteDataStoreImpl
                val promotionResponse = obj as PromotionResponse
                val mapper = promotionRemoteDataStoreImpl.mapper
                return mapper.map(promotionResponse)
            }
            15 -> {
                val reviewRemoteDataStoreImpl =
                    receiver as ReviewRemoteDataStoreImpl
                val reviewResponse = obj as ReviewResponse
                val reviewMapper = reviewRemoteDataStoreImpl.questionMapper
                return reviewMapper.map(reviewResponse)
            }
            16 -> {
                val roadmapPriteTroDatastore =
                    receiver as RoadmapPriteTroDatastore
                val gapResponses = obj as List<*>
                val arrayList4 = java.util.ArrayList<Any>()
                for (gapResponse in gapResponses) {
                    // Each gap response may map to several suggestions, which are flattened into
                    // one list, and a null mapping adds nothing. For example, inputs yielding 2,
                    // null and 1 suggestions give three items.
                    val suggestions =
                        roadmapPriteTroDatastore.localStore.map(gapResponse as GapResponse) ?: emptyList()
                    arrayList4.addAll(suggestions)
                }
                return arrayList4
            }
            17 -> {
                val cylafenPlaceRemoteDataStore = receiver as CylafenPlaceRemoteDataStore
                val partnerDetails = obj as PartnerDetails
                // A partner with no reviews yields an empty list instead of an error.
                val reviewResponses = partnerDetails.reviews
                    ?: return emptyList<Any?>()
                val reviews = reviewResponses
                // Capacity matches the review count because every review adds exactly one entry,
                // null or not.
                val arrayList6 = java.util.ArrayList<Any?>(reviews.size)
                for (reviewResponse in reviews) {
                    arrayList6.add(cylafenPlaceRemoteDataStore.reviewMapper.map(reviewResponse))
                }
                return arrayList6
            }
            18 -> {
                val sessionErrorHandler = receiver as SessionErrorHandler
                val th = obj as Throwable
                // Whatever the Throwable is, the session store is cleared and an already-completed
                // Completable is returned.
                sessionErrorHandler.sessionStore.clear()
                return Completable.complete()
            }
            19 -> {
                val notificationWrapper = receiver as NotificationWrapper
                val homeLocationResponse: HomeLocationResponse = obj as HomeLocationResponse
                val homeLocation = notificationWrapper.homeLocationMapper.map(homeLocationResponse)
                // Both mappers read the same response, giving the home location and its
                // suggestions as one pair.
                return Pair(
                    homeLocation,
                    notificationWrapper.suggestionsMapper.map(homeLocationResponse)
                )
            }
            20 -> {
                val appConfigLocalStore = receiver as AppConfigLocalStore
                val storedConfigs = obj as List<StoredAppConfig>
                val mapper = appConfigLocalStore.mapper
                // first() needs a non-empty list: an empty query result throws
                // NoSuchElementException, and any configs after the first are ignored.
                return mapper.toEnterpriseModel(storedConfigs.first())
            }
            21 -> {
                val customPlacesLocalStore = receiver as CustomPlacesLocalStore
                val storedCustomPlaces = obj as List<StoredCustomPlace>
                val placeMapper = customPlacesLocalStore.placeMapper
                val arrayList7 = java.util.ArrayList<Any>()
                for (storedCustomPlace in storedCustomPlaces) {
                    // Places that map to null, or whose mapped wrapper holds a null model, are
                    // skipped.
                    val mappedFilter = placeMapper.toEnterpriseModel(storedCustomPlace)
                    val place: Any? = mappedFilter?.model
                    place ?: continue
                    arrayList7.add(place)
                }
                return arrayList7
            }
            22 -> {
                val profileLocalRepositoryImpl =
                    receiver as ProfileLocalRepositoryImpl
                val storedHomeLocations = obj as List<StoredHomeLocation>
                val useCaseModelMapper = profileLocalRepositoryImpl.locationMapper
                // Only the first stored home location is used. An empty list passes null to the
                // mapper, and a null result becomes an empty Optional.
                return Optional.ofNullable(
                    useCaseModelMapper.toEnterpriseModel(
                        storedHomeLocations.firstOrNull()
                    )
                )
            }
            23 -> {
                val promotionLocalDataStoreImpl =
                    receiver as PromotionLocalDataStoreImpl
                val storedPromotion = obj as StoredPromotion
                val promotionMapper = promotionLocalDataStoreImpl.mapper
                return promotionMapper.toEnterpriseModel(storedPromotion)
            }
            24 -> {
                val surveyLocalStore = receiver as SurveyLocalStore
                val optional = obj as Optional<StoredSurvey>
                // An empty Optional stays empty, and a present survey that maps to null also
                // becomes empty.
                return if (optional.isPresent) Optional.ofNullable(
                    surveyLocalStore.mapper.toEnterpriseModel(
                        optional.get()
                    )
                ) else Optional.empty()
            }
            else -> {
                // Fallback for every id above 24 or below 0, which reads a stored suggestion
                // through the PriteTro local store's mapper.
                val priteTroLocalStore = receiver as PriteTroLocalStore
                val storedSuggestion = obj as StoredSuggestion
                return priteTroLocalStore.mapper.toEnterpriseModel(storedSuggestion)
            }
        }
    }
}
