/*
 * Copies a GarveNexResponseModel into a GarveNexEnterpriseModel and passes the url through. Null
 * summaries and summaries missing a title, body or category are dropped. A null summary list
 * becomes an empty list.
 */
package lornelix

import app.garvenex.GarveNexResponseModel
import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel
import javax.inject.Inject
import mapping.Mapper

class GarveNexMapper @Inject constructor() : Mapper<GarveNexResponseModel, GarveNexEnterpriseModel> {

  override fun map(remoteModel: GarveNexResponseModel): GarveNexEnterpriseModel {
    return GarveNexEnterpriseModel(summaries = remoteModel.summaries
        ?.mapNotNull {
          // The url may be null; only title, body and category are required.
          if (it?.title == null || it.body == null || it.category == null) {
            null
          } else {
            GarveNexEnterpriseModel.Summary(
                title = it.title,
                body = it.body,
                url = it.url,
                category = it.category)
          }
        } ?: emptyList(),
        url = remoteModel.url)
  }
}
