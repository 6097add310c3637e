package factories

import app.homelocation2.HomeLocationResponse
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.HomeLocationModel
import java.util.Locale
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps the home part of a home location response. A response without a complete home throws.
 */
class HomeLocationMapper @Inject constructor() : Mapper<HomeLocationResponse, HomeLocationModel> {

    override fun map(remoteModel: HomeLocationResponse): HomeLocationModel {
        val home = requireNotNull(remoteModel.home)
        val countryCode = requireNotNull(home.countryCode)
        val geoLocation = requireNotNull(home.geoLocation)
        // The response carries only the code, so the country name is the device's name for it.
        val country = Locale("", countryCode).displayCountry.takeIf { it.isNotEmpty() }
        return HomeLocationModel(
            requireNotNull(home.cityName),
            country,
            countryCode,
            CoordinateEnterpriseModel(requireNotNull(geoLocation.latitude), requireNotNull(geoLocation.longitude))
        )
    }
}
