/*
 * Looks up addresses and coordinates for the address repository from two sources: a geocode
 * request on GoogleMapsService for text queries, and the platform Geocoder for reverse lookup of a
 * coordinate. Injected mappers turn geocode responses into enterprise models, and AddressMapper
 * converts Geocoder results. Results and failures reach the caller as Single events.
 */
package address.remote

import android.content.Context
import android.location.Geocoder
import app.google.GeocodeCoordinateMapper
import app.google.PlaceDetailsAddressMapper
import addressmapping.AddressMapper
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.GeocodeAddressEnterpriseModel
import com.ixsatix.travel.enterprise.repository.address.AddressRemoteDataStore
import com.ixsatix.travel.remote.google.maps.GoogleMapsService
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class GeocoderAddressRemoteDataStore @Inject constructor(
    context: Context,
    private val mapsService: GoogleMapsService,
    val geocodeMapper: PlaceDetailsAddressMapper,
    private val addressMapper: AddressMapper,
    val geocodeAddressMapper: GeocodeCoordinateMapper
) : AddressRemoteDataStore {

    /**
     * Built once, with the device's default locale; only reverse lookups use it.
     */
    private val geocoder: Geocoder = Geocoder(context, Locale.getDefault())

    override fun getFromAddress(address: String, language: String?): Single<AddressEnterpriseModel> {
        return mapsService.getGeocode(address, language).map(geocodeMapper::map)
    }

    override fun getFromAddressFormatted(address: String, language: String?): Single<String> {
        // Only the formatted address of the first result is emitted.
        return mapsService.getGeocode(address, language).map { it.results?.get(0)?.formattedAddress!! }
    }

    override fun getFromLocation(coordinate: CoordinateEnterpriseModel): Single<AddressEnterpriseModel> {
        // defer runs the blocking Geocoder call only on subscription, and the catch turns any
        // thrown exception into an error signal rather than a throw from this method.
        return Single.defer<AddressEnterpriseModel> { try {
            val addresses = geocoder.getFromLocation(
                coordinate.latitude,
                coordinate.longitude,
                1
            )
            // A null or empty list and a null mapping result both end in the same "No address
            // found" error.
            if (addresses != null && addresses.isNotEmpty()) {
                addressMapper.map(addresses.first())?.let {
                    Single.just(it)
                } ?: Single.error(Throwable("No address found"))
            } else {
                Single.error(Throwable("No address found"))
            }
        } catch (exception: Exception) {
            Single.error(exception)
        } }
    }

    override fun getGeocodeFromLocation(location: String): Single<GeocodeAddressEnterpriseModel> {
        // The language is fixed to English here, and the one response feeds both mappers to build
        // the model.
        return mapsService.getGeocode(location, "en").map { GeocodeAddressEnterpriseModel(geocodeAddressMapper.map(it), geocodeMapper.map(it)) }
    }
}
