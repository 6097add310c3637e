/*
 * Converts an Azure filter response into a custom filter, or into null unless all five fields are
 * present, so callers get either a complete filter or none.
 */
package app.place

import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import app.azure.response.AzureFilterResponse
import javax.inject.Inject
import mapping.Mapper

class CustomFilterMapper @Inject constructor() :
    Mapper<AzureFilterResponse, PlaceEnterpriseType.CustomFilter?> {
  override fun map(remoteModel: AzureFilterResponse) =
      if (remoteModel.id != null &&
          remoteModel.sortOrder != null &&
          remoteModel.name != null &&
          remoteModel.imageURL != null &&
          remoteModel.color != null)
          /**
           * The arguments are positional, so their order must match the CustomFilter constructor:
           * id, sort order, name, image URL, then color.
           */
          PlaceEnterpriseType.CustomFilter(
              remoteModel.id,
              remoteModel.sortOrder,
              remoteModel.name,
              remoteModel.imageURL,
              remoteModel.color)
      else null
}
