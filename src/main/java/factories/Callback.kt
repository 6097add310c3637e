package factories

import app.homelocation2.HomeLocationResponse
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel
import javax.inject.Inject
import mapping.Mapper

/**
 * Maps the home suggestions of a home location response. Suggestions lacking a city, country
 * code or coordinate are left out, and a missing list gives an empty one.
 */
class Callback @Inject constructor() : Mapper<HomeLocationResponse, List<HomeLocationSuggestionModel>> {

    override fun map(remoteModel: HomeLocationResponse): List<HomeLocationSuggestionModel> =
        remoteModel.homeSuggestions.orEmpty().mapNotNull { suggestion ->
            val cityName = suggestion.cityName ?: return@mapNotNull null
            val countryCode = suggestion.countryCode ?: return@mapNotNull null
            val latitude = suggestion.geoLocation?.latitude ?: return@mapNotNull null
            val longitude = suggestion.geoLocation?.longitude ?: return@mapNotNull null
            HomeLocationSuggestionModel(cityName, countryCode, CoordinateEnterpriseModel(latitude, longitude))
        }
}
