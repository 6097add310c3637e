/*
 * Builds trip-level text and the share-a-ride banner from string and drawable resources. Both
 * methods read only the Context given at construction, which fromApplicationContext narrows to the
 * application context.
 */
package app.timeline5

import android.content.Context
import app.icons.TimeFormatter
import app.timeline2.TimeBucket
import app.timeline3.ShareARideTimelineItem
import app.timeline3.TimelineItem
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.Destination
import app.timeline6.LegacyBannerViewModel
import app.timeline6.TimelineSlice
import com.ixsatix.mcdonalds.travel.R
import org.joda.time.DateTime
import java.util.Objects

class TripCardMapper(private val context: Context) {
    companion object {
        @JvmStatic
        fun fromApplicationContext(context: Context): TripCardMapper =
                TripCardMapper(Objects.requireNonNull(context.applicationContext, "null reference"))
    }

    internal fun buildDateRangeText(tripName: String, startDate: DateTime, endDate: DateTime):
            String {
        // Joda's toDateTime() on a DateTime returns the same value in its own zone, so the inputs
        // are formatted as given.
        val formattedStartDate = TimeFormatter.formatMonthDay(startDate.toDateTime(), context)
        val formattedEndDate = TimeFormatter.formatMonthDay(endDate.toDateTime(), context)
        // Reads as the Trip string, the name, a comma, the starting string, the start date, the
        // Until string and the end date. An empty name leaves a double space.
        return "${context.getString(R.string.Trip)} $tripName, ${context.getString(R.string.starting)} " +
                "$formattedStartDate ${context.getString(R.string.Until)} $formattedEndDate"
    }

    internal fun buildColleagueNearbyCards(
            presentationModel: ShareARideTimelineItem, timeBuckets: Set<TimeBucket>,
            isDevelopmentItem: Boolean): List<TimelineSlice> = listOf(
            LegacyBannerViewModel(
                    TimelineItem.UidBuilder.buildUid(presentationModel),
                    TimelineAnalyticsModel(TimelineItemType.ShareRideItem, isDevelopmentItem),
                    R.drawable.legacy_banner_social_shareride,
                    R.drawable.icon_launcher,
                    context.getString(R.string.inAppName),
                    context.getString(R.string.WhyNotSaveMoney),
                    context.getString(R.string.ShareARideToDestination),
                    if (presentationModel.numberOfPeople == 1) {
                        // Exactly one colleague uses the singular string with a literal "1". Every
                        // other count, 0 included, goes through the plural string, so 3 gives the
                        // plural with "3".
                        context.getString(R.string.SingularColleagueNearby, "1")
                    } else {
                        context.getString(R.string.PluralColleagueNearby, presentationModel.numberOfPeople.toString())
                    },
                    presentationModel.tripItemId,
                    Destination.Social(presentationModel.url)
            )
    )
}
