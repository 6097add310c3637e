/*
 * Turns a share-a-meal item into a single legacy banner slice that invites the user to eat with
 * nearby colleagues and opens the social destination at the item's URL. The uid it builds is kept
 * in a public field, so each map call overwrites it, and reading the field before the first call
 * fails.
 */
package app.timeline5

import android.content.Context
import app.timeline2.TimeBucket
import app.timeline3.ShareAMealTimelineItem
import app.timeline3.TimelineItem
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.Destination
import app.timeline6.LegacyBannerViewModel
import app.timeline6.TimelineSlice
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

class ColleagueNearbyMapper @Inject constructor(private val context: Context) {

    /**
     * Written by every map call. As a lateinit property, reading it before any call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presentationId: String

    fun map(
        presentationModel: ShareAMealTimelineItem,
        timeBuckets: Set<TimeBucket>,
        isUpcoming: Boolean
    ): List<TimelineSlice> {
        presentationId = TimelineItem.UidBuilder.buildUid(presentationModel)
        // Only a count of exactly 1 picks the singular string. Any other count, including 0, uses
        // the plural string, so 3 fills the plural text with "3".
        val subtitle = when (val people = presentationModel.numberOfPeople) {
            1 -> context.getString(R.string.SingularColleagueNearby, "1")
            else -> context.getString(R.string.PluralColleagueNearby, people.toString())
        }
        return listOf(
            LegacyBannerViewModel(
                presentationId = presentationId,
                analyticsModel = TimelineAnalyticsModel(TimelineItemType.ShareMealItem, isUpcoming),
                imageResource = R.drawable.legacy_banner_social_sharemeal,
                iconResource = R.drawable.icon_launcher,
                name = context.getString(R.string.inAppName),
                title = context.getString(R.string.MoreFunTogether),
                description = context.getString(R.string.EnjoyMealWithColleagues),
                datapoint = subtitle,
                bannerId = presentationModel.tripItemId,
                action = Destination.Social(presentationModel.url)
            )
        )
    }

}
