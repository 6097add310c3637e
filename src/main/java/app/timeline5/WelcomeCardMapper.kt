/*
 * Maps a travel-policy model to a one-slice list holding a fixed welcome banner.
 */
package app.timeline5

import android.content.Context
import app.timeline2.TimeBucket
import app.timeline3.TimelineItem
import app.timeline3.TravelPolicyPresentationModel
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.Destination
import app.timeline6.LegacyBannerViewModel
import app.timeline6.TimelineSlice
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

class WelcomeCardMapper @Inject constructor(private val context: Context) {
    /**
     * Only the uid and the isDevelopmentItem flag come from the arguments; the images, texts and
     * destination are fixed. Unlike the share-a-ride banner in TripCardMapper, the fourth text is
     * null, the item id is the literal "travelpolicy" and the destination is Destination.None.
     */
    fun mapWelcomeCards(presentationModel: TravelPolicyPresentationModel,
                        timeBuckets: Set<TimeBucket>,
                        isDevelopmentItem: Boolean): List<TimelineSlice> =
            listOf(LegacyBannerViewModel(
                    TimelineItem.UidBuilder.buildUid(presentationModel),
                    TimelineAnalyticsModel(TimelineItemType.TravelPolicyItem, isDevelopmentItem),
                    R.drawable.legacy_banner_travel_policy,
                    R.drawable.icon_launcher,
                    context.getString(R.string.inAppName),
                    context.getString(R.string.WelcomeLetsStart),
                    context.getString(R.string.GreatThatYouInstalledThisApp),
                    null,
                    "travelpolicy",
                    Destination.None
            ))
}
