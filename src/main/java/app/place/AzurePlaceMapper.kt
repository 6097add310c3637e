/*
 * Turns one Azure place response, paired with the custom filter it was fetched under, into a place
 * enterprise model, or into null when required data is missing. Every failure inside the try block
 * is caught, logged at debug level and turned into null, so one bad place is skipped instead of
 * failing the caller.
 */
package app.place

import app.azure.response.AzurePlaceResponse
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import javax.inject.Inject
import mapping.Mapper

class AzurePlaceMapper @Inject constructor() :
    Mapper<AzurePlaceMapper.Params, PlaceEnterpriseModel?> {
  /**
   * The filter becomes the place point's type, so every place mapped with these params is tagged
   * with the filter it was searched under.
   */
  data class Params(
      val filter: PlaceEnterpriseType.CustomFilter,
      val place: AzurePlaceResponse
  )

  override fun map(remoteModel: Params): PlaceEnterpriseModel? =
      try {
        val place = remoteModel.place
        /**
         * requireNotNull throws on a null name, id, latitude or longitude, and the catch below
         * turns that into a null result.
         */
        val name = requireNotNull(place.name)
        val id = requireNotNull(place.id)
        /**
         * The same id is used as the Azure source id and as the model's external id. Empty phone,
         * website and summary strings become null. An address is built only when addressLine1 is
         * non-empty. Rating is halved, so "9" becomes 4.5, and a non-numeric rating throws, which
         * drops the whole place.
         */
        PlaceEnterpriseModel(
            placePoint =
                PlacePointEnterpriseModel(
                    name = name,
                    coordinate =
                        CoordinateEnterpriseModel(
                            latitude = requireNotNull(place.latitude).toDouble(),
                            longitude = requireNotNull(place.longitude).toDouble(),
                        ),
                    type = remoteModel.filter,
                    source = PlacePointEnterpriseModel.Source.Azure(externalId = id),
                    hasPhotos = null),
            externalId = id,
            phone = place.phone.takeIf { it.isNullOrEmpty().not() },
            website = place.website.takeIf { it.isNullOrEmpty().not() },
            address =
                if (!place.addressLine1.isNullOrEmpty())
                    AddressEnterpriseModel(
                        addressLine1 = place.addressLine1,
                        city = place.city,
                        country = place.country,
                        countryCode = null,
                        stateCode = null,
                        name = place.name,
                        addressLine2 = place.addressLine2,
                        postalCode = place.postalCode)
                else null,
            summary = place.summary.takeIf { it.isNullOrEmpty().not() },
            null,
            rating = if (place.rating.isNullOrEmpty()) null else place.rating.toDouble() / 2,
            null,
            photoUrls = emptyList(),
            reviews = emptyList(),
            null)
      } catch (e: Exception) {
        // Callers receive null here for any exception, so they must filter nulls out of mapped
        // lists.
        Logger2.debug("AzurePlaceMapper: ${e}")
        null
      }
}
