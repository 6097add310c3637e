/*
 * Implements a single RxJava Function whose apply switches on caseIndex to pick one of many
 * unrelated mappings. Each case casts capturedValue and t to the types it expects, so an index
 * paired with the wrong value fails with ClassCastException only when apply runs. Most cases pass
 * the input to a mapper held by the captured store and return the mapped value, list or Optional.
 * Cases 0 and 3 copy models, while cases 1 and 2 build Singles, with case 2 creating an index-1
 * instance as its error fallback.
 */
package app.user.migration

import address.remote.GeocoderAddressRemoteDataStore
import app.pelnolor.PelnoLorRemoteDatastoreImpl
import app.authentication.RemoteAuthenticationRepository
import city.details.CityTripCard
import app.evvenex.data.EvveNexRemoteDataStoreImpl
import com.ixsatix.travel.enterprise.model.GeocodeAddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.model.userPreferences.UserPreferencesEnterpriseModel
import com.ixsatix.travel.enterprise.repository.calreRio.CalreRioRepositoryImpl
import contact.mapper.MappingFunction
import currency.CurrencyRateResponse
import currency.CurrencyRemoteDataStoreImpl as CurrencyRateRemoteDataStoreImpl
import directions.GeocodeResponse
import directions.PlaceAutocompleteResponse
import app.flights.model.RalleLiaResponse
import identity.api.EmailCodeVerificationResponse
import app.local.CustomPlacesLocalStore
import app.local.HomeLocationSuggestionsLocalStore
import app.local.MessagesDataStore
import app.local.PromotionLocalDataStoreImpl
import app.local.TransportLocalStore
import app.local.PriteTroLocalStore
import app.places.GooglePlaceAutocompleteDataStore
import places.Place as Place2
import preferences.usecase.UpdateLocaleUseCase
import app.quadelin.QuadeLinRemoteDataStoreImpl
import app.quadelin.PromotionRemoteDataStoreImpl
import app.element.QuadeLinResponse
import app.element.PromotionResponse
import app.database.stored.StoredCustomPlace
import app.database.stored.StoredHomeLocationSuggestion
import app.database.stored.StoredMessage
import app.database.stored.StoredPromotion
import app.database.stored.StoredSuggestion
import app.database.stored.StoredTransportPreference
import app.transport4.TransportPreferenceDatastore
import app.transport.preference2.TransportPreferenceResponse
import app.cylafen.CylafenPlaceRemoteDataStore
import app.weather2.WeatherForecastRemoteDatastoreImpl
import app.weather.remote.WeatherForecastRemoteModel
import java.util.Objects
import java.util.Optional
import org.joda.time.DateTime
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.internal.operators.single.SingleResumeNext

/**
 * Shared mapping function; [caseIndex] selects which mapping is applied to the input,
 * using [capturedValue] as the captured owner or value.
 */
class UserResultMapper(val capturedValue: Any?, val caseIndex: Int) : Function<Any, Any?> {
    /**
     * Casts such as t as List<RalleLiaResponse> check only the raw List type, so a wrong element
     * type fails later inside the mapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? = when (caseIndex) {
        // Returns the input user with the captured home location, or unchanged when that value is
        // null; for example, a user stored with Berlin and a captured Paris comes back with Paris.
        0 -> {
            val homeLocation = capturedValue as HomeLocationModel?
            val user = t as UserModel
            homeLocation?.let { user.copy(homeLocation = it) } ?: user
        }

        // Ignores t and wraps the captured user in a Single; case 2 uses an instance with this
        // index as its fallback.
        1 -> {
            val user = capturedValue as UserModel
            SingleJust(user)
        }

        // Maps the stored old home location through MappingFunction with selector 5 and the user;
        // if that Single errors, SingleResumeNext switches to case 1 and emits the unchanged user.
        2 -> {
            val migrationUseCase = capturedValue as MigrateUserDataUseCase
            val user = t as UserModel
            // requireNonNull below throws NullPointerException when no old home location is
            // stored, before SingleFlatMap or SingleResumeNext are reached.
            val oldHomeLocation = migrationUseCase.profileLocalRepository.getOldHomeLocation()
            val mapper = MappingFunction(migrationUseCase, user, 5)
            Objects.requireNonNull(oldHomeLocation)
            SingleResumeNext(SingleFlatMap(oldHomeLocation, mapper as Function<Any, SingleSource<Any>>), UserResultMapper(user, 1) as Function<Throwable, SingleSource<Any>>)
        }

        // Fills officeCountry only when it is missing and the helper has a value, so an existing
        // officeCountry is never replaced and a null from the helper leaves the preferences
        // unchanged.
        3 -> {
            val useCase = capturedValue as UpdateLocaleUseCase
            var preferences = t as UserPreferencesEnterpriseModel
            if (preferences.officeCountry == null) {
                val officeCountry = useCase.preferencesHelper.userProfileOfficeLocation
                if (officeCountry != null) {
                    preferences = preferences.copy(officeCountry = officeCountry)
                }
            }
            preferences
        }

        // Passes the captured DateTime and the list to filterVisibleTips; the element type is not
        // checked here.
        4 -> {
            val nextVisible = capturedValue as DateTime
            CalreRioRepositoryImpl.filterVisibleTips(nextVisible, t as List<*>)
        }

        // The model is built from geocodeAddressMapper and geocodeMapper applied to the same
        // response, in that order.
        5 -> {
            val store = capturedValue as GeocoderAddressRemoteDataStore
            val response = t as GeocodeResponse
            GeocodeAddressEnterpriseModel(
                store.geocodeAddressMapper.map(response),
                store.geocodeMapper.map(response)
            )
        }

        // Uses map, so the output has one entry per input, including any null the mapper returns;
        // the mapNotNull cases drop those instead.
        6 -> {
            val store = capturedValue as PelnoLorRemoteDatastoreImpl
            (t as List<RalleLiaResponse>).map { store.mapper.map(it) }
        }

        // requireNonNull throws NullPointerException when settingsStore is null, before any model
        // is built; the result takes only the token and merchantId from the response.
        7 -> {
            val repository = capturedValue as RemoteAuthenticationRepository
            val response = t as EmailCodeVerificationResponse
            Objects.requireNonNull(repository.settingsStore)
            AuthenticationEnterpriseModel(response.token, response.merchantId)
        }

        8 -> {
            val store = capturedValue as EvveNexRemoteDataStoreImpl
            (t as List<CityTripCard>).mapNotNull { store.responseMapper.map(it) }
        }

        // Cases 9, 10, 12 and 15 pass the input straight to the captured store's mapper and return
        // its result unchanged.
        9 -> {
            (capturedValue as CurrencyRateRemoteDataStoreImpl).mapper.map(t as CurrencyRateResponse)
        }

        10 -> {
            (capturedValue as GooglePlaceAutocompleteDataStore).mapper.map(t as PlaceAutocompleteResponse)
        }

        11 -> {
            val repository = capturedValue as QuadeLinRemoteDataStoreImpl
            (t as List<QuadeLinResponse>).mapNotNull { repository.promotionMapper.map(it) }
        }

        12 -> {
            (capturedValue as PromotionRemoteDataStoreImpl).mapper.map(t as PromotionResponse)
        }

        // ofNullable turns a null mapping result into an empty Optional rather than a null return.
        13 -> {
            val datastore = capturedValue as TransportPreferenceDatastore
            val response = t as TransportPreferenceResponse
            Optional.ofNullable(datastore.mapper.map(response))
        }

        14 -> {
            val store = capturedValue as CylafenPlaceRemoteDataStore
            (t as List<Place2>).map { store.placeMapper.map(it) }
        }

        15 -> {
            (capturedValue as WeatherForecastRemoteDatastoreImpl).mapper.map(t as WeatherForecastRemoteModel)
        }

        // An empty input gives an empty Optional; a present entity also gives an empty one when
        // toEnterpriseModel returns null or its model is null.
        16 -> {
            val store = capturedValue as CustomPlacesLocalStore
            val optional = t as Optional<*>
            if (optional.isPresent) {
                val entity = optional.get() as StoredCustomPlace
                val model = store.placeMapper.toEnterpriseModel(entity)
                Optional.ofNullable(model?.model)
            } else {
                Optional.empty<Any>()
            }
        }

        // Suggestions that map to null are dropped, so the output can be shorter than the input;
        // cases 18 and 19 filter the same way.
        17 -> {
            val store = capturedValue as HomeLocationSuggestionsLocalStore
            (t as List<StoredHomeLocationSuggestion>).mapNotNull { store.mapper.toEnterpriseModel(it) }
        }

        18 -> {
            val store = capturedValue as MessagesDataStore
            (t as List<StoredMessage>).mapNotNull { store.mapper.toEnterpriseModel(it) }
        }

        19 -> {
            val store = capturedValue as PromotionLocalDataStoreImpl
            (t as List<StoredPromotion>).mapNotNull { store.mapper.toEnterpriseModel(it) }
        }

        // Handles Optional like case 16, but wraps the mapped value directly without reading a
        // nested model.
        20 -> {
            val store = capturedValue as TransportLocalStore
            val optional = t as Optional<*>
            if (optional.isPresent) {
                val mapper = store.mapper
                Optional.ofNullable(mapper.toEnterpriseModel(optional.get() as StoredTransportPreference))
            } else {
                Optional.empty<Any>()
            }
        }

        else -> {
            // Every index outside 0 to 20 lands here, so any unknown index fails on this cast
            // unless the captured value is a PriteTroLocalStore.
            val store = capturedValue as PriteTroLocalStore
            (t as List<StoredSuggestion>).mapNotNull { store.mapper.toEnterpriseModel(it) }
        }
    }
}
