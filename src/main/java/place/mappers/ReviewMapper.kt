/*
 * Copies a remote review into a review model, widening the rating to Double and parsing the
 * optional date.
 */
package place.mappers

import com.ixsatix.travel.enterprise.model.ReviewEnterpriseModel
import javax.inject.Inject
import mapping.Mapper
import org.joda.time.format.DateTimeFormat
import places.Review

class ReviewMapper @Inject constructor() : Mapper<Review, ReviewEnterpriseModel> {

    override fun map(remoteModel: Review): ReviewEnterpriseModel {
        return ReviewEnterpriseModel(
            remoteModel.id,
            remoteModel.image?.url,
            remoteModel.rating?.toDouble(),
            remoteModel.comment,
            remoteModel.date?.let {
                // withOffsetParsed makes the DateTime keep the offset found in the text as its
                // zone; a missing date stays null, and a malformed one throws
                // IllegalArgumentException.
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .withOffsetParsed()
                    .parseDateTime(it)
            }
        )
    }

}
