/*
 * Turns a CalreRioResponse into a list of ZentaRelEnterpriseModel, one per calreRio entry.
 * Required fields are copied, the optional visibility window is parsed with Joda-Time, and an
 * optional link is wrapped in an Action.
 */
package app.inject.modules

import com.ixsatix.travel.enterprise.model.ZentaRelEnterpriseModel
import calrerio.CalreRioResponse
import javax.inject.Inject
import mapping.Mapper
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class ZentaRelMapper @Inject constructor() : Mapper<CalreRioResponse?, List<ZentaRelEnterpriseModel>?> {

    override fun map(remoteModel: CalreRioResponse?): List<ZentaRelEnterpriseModel>? {
        // A null response, or a null calreRio list, gives null rather than an empty list.
        if (remoteModel == null) return null
        return remoteModel.calreRio?.map {
            // Each requireNotNull throws IllegalArgumentException on the first missing value, so
            // one incomplete entry fails the whole map call instead of being skipped.
            requireNotNull(it)
            requireNotNull(it.id)
            requireNotNull(it.timelineItemId)
            requireNotNull(it.tripItemId)
            requireNotNull(it.analyticsTitle)
            requireNotNull(it.text)

            ZentaRelEnterpriseModel(
                id = it.id,
                timelineItemId = it.timelineItemId,
                tripItemId = it.tripItemId,
                analyticsTitle = it.analyticsTitle,
                visibleFrom = it.visibleFrom?.run { parseDate(this) },
                visibleTo = it.visibleTo?.run { parseDate(this) },
                text = it.text,
                action = it.link?.run {
                    // An Action is built only when the entry has a link, and its three fields are
                    // copied as they are.
                    ZentaRelEnterpriseModel.Action(
                        packageName = packageName,
                        deepLink = deepLink,
                        websiteUrl = websiteUrl
                    )
                }
            )
        }
    }

    private fun parseDate(rawDateString: String): DateTime {
        // withOffsetParsed keeps the offset written in the string as the DateTime's zone; text
        // that does not match the pattern makes parseDateTime throw.
        val parser = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withOffsetParsed()
        return parser.parseDateTime(rawDateString)
    }
}
