/*
 * Builds two kinds of timeline content: a hotel booking button followed by a spacer, and a single
 * banner about nearby colleagues. Both public builders first store the presentation's uid in the
 * presentationId field. createColleagueHeaderModel then reads that field, so the banner is correct
 * only when built through buildColleagueItems in the same call.
 */
package app.timeline5

import android.content.Context
import pagetransform.getColorRes as getCompatColor
import app.timeline2.TimeBucket
import app.timeline3.AddHotelPresentationModel
import app.timeline3.ShareACoffeeTimelineItem
import app.timeline3.TimelineItem as TimelineUid
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.ButtonViewModel
import app.timeline6.Destination
import app.timeline6.LegacyBannerViewModel
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceSpacingViewModel
import com.ixsatix.mcdonalds.travel.R

/**
 * This class has no injection annotation, so callers construct it with a Context and a variant
 * value.
 */
class HotelColleagueCardMapper(private val context: Context, val variant: Int) {

    /**
     * The field is overwritten by each build call and holds the uid of the last presentation
     * mapped; reading it before any build call throws.
     */
    lateinit var presentationId: String

    fun buildHotelItems(
        presentation: AddHotelPresentationModel,
        timeBuckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): List<TimelineSlice> {
        //build presentation id based on presentation
        presentationId = TimelineUid.UidBuilder.buildUid(presentation)

        // The button combines the hotel and add icons, the hotel color, a title that includes the
        // place name, a subtitle, and a fixed URL as its action.
        val swipeButtonViewModel = ButtonViewModel(
            presentationId,
            TimelineAnalyticsModel(TimelineItemType.BookHotelItem, nonFirstItem),
            presentation.tripItemId,
            R.drawable.rm_icon_hotel,
            R.drawable.rm_icon_add,
            context.getCompatColor(R.color.HotelColor),
            context.getString(
                R.string.EasilyBookAPreferredHotel,
                presentation.placeName
            ),
            context.getString(R.string.EnjoyBetterRatesAndBenefits),
            ButtonViewModel.ButtonAction("https://booking.com")
        )
        return listOf(
            swipeButtonViewModel,
            TimelineSliceSpacingViewModel(presentationId)
        )
    }

    fun buildColleagueItems(
        presentation: ShareACoffeeTimelineItem,
        timeBuckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): List<TimelineSlice> {

        //build presentation id based on presentation
        presentationId = TimelineUid.UidBuilder.buildUid(presentation)

        return listOf(createColleagueHeaderModel(presentation, nonFirstItem))
    }

    private fun createColleagueHeaderModel(
        presentation: ShareACoffeeTimelineItem,
        nonFirstItem: Boolean
    ): LegacyBannerViewModel {
        // Exactly one person gives the singular string with a literal "1"; any other count, 0
        // included, gives the plural string with the count as text, so 3 becomes "3".
        val titleColleagueInVicinity = if (presentation.numberOfPeople == 1) {
            context.getString(R.string.SingularColleagueNearby, "1")
        } else {
            context.getString(R.string.PluralColleagueNearby, presentation.numberOfPeople.toString())
        }

        // The banner leads to Destination.Social with the presentation's url and carries the trip
        // item id, under the ShareCoffeeItem analytics type.
        return LegacyBannerViewModel(
            presentationId,
            TimelineAnalyticsModel(TimelineItemType.ShareCoffeeItem, nonFirstItem),
            R.drawable.legacy_banner_social_sharecoffee,
            R.drawable.icon_launcher,
            context.getString(R.string.inAppName),
            context.getString(R.string.GotTimeToKill),
            context.getString(R.string.ShareCoffeeNearby),
            titleColleagueInVicinity,
            presentation.tripItemId,
            Destination.Social(presentation.url)
        )
    }
}
