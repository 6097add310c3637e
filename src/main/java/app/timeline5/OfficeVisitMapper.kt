/*
 * Prepares an office visit entry for the timeline. It resolves the uid and the trip item key, maps
 * each action through the injected action mapper and builds a spoken description of the start
 * time. The shared place list builder then receives all of this and produces the slices. Both
 * injected fields must be set before map runs, and the time format follows the device's 12 or 24
 * hour setting.
 */
package app.timeline5

import android.content.Context
import android.text.format.DateFormat
import app.timeline2.TimeBucket
import app.timeline3.TimelineItemActionablePresentationModel as Actionable
import app.timeline3.TimelineItemZentaRelPresentationModel as ZentaRel
import app.timeline3.TimelineItem
import app.timeline3.TimelineItemOfficePresentationModel
import app.timeline4.TimelineItemType
import app.timeline6.ActionViewModel
import app.timeline6.TimelineEvent
import app.timeline6.TimelineSlice
import app.itemkeys.tripItemKey
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

private const val TIME_FORMAT_TWELVE_HOUR = "hh:mm a"
private const val TIME_FORMAT_TWENTY_FOUR_HOUR = "HH:mm"

class OfficeVisitMapper @Inject constructor(private val context: Context) {

    /**
     * These fields are injected after construction, so map throws an uninitialized property error
     * if the injector has not filled them in first.
     */
    @Inject
    lateinit var actionMapper: ActionItemMapper

    @Inject
    lateinit var placeUtil: TimelineItemsMapper

    fun map(
        presentationModel: TimelineItemOfficePresentationModel,
        timeBuckets: Set<TimeBucket>,
        isUpcoming: Boolean
    ): List<TimelineSlice> {
        val presentationId = TimelineItem.UidBuilder.buildUid(presentationModel)
        val tripItemId = presentationModel.tripItemKey
        val minovo: List<Actionable> = presentationModel.minovo
        val startDate = presentationModel.startDate
        val presentationModelActions = presentationModel.actions
        val actions = mutableListOf<ActionViewModel>()
        // Keeps the order of the presentation model's actions. An empty list yields no action view
        // models.
        for (action in presentationModelActions) {
            actions += actionMapper.map(action)
        }
        val duration = presentationModel.duration
        val category: String? = presentationModel.category
        val name: String = presentationModel.name
        val address = presentationModel.address
        val zentaRel: ZentaRel? = presentationModel.zentaRel
        val officeVisit = context.getString(R.string.Office)
        val at = context.getString(R.string.at)
        val localDateTime = presentationModel.startDate.toLocalDateTime()
        // The 24 hour pattern is the default, and it switches to the 12 hour pattern only when the
        // device uses 12 hour time, so 14:05 prints as "14:05" or "02:05 PM".
        var timeFormat = TIME_FORMAT_TWENTY_FOUR_HOUR
        if (!DateFormat.is24HourFormat(context)) {
            timeFormat = TIME_FORMAT_TWELVE_HOUR
        }
        val formattedTime = DateTimeFormat.forPattern(timeFormat).print(localDateTime)
        val localTime = context.getString(R.string.LocalTime)
        // Joins the office string, the at string, the formatted time and the local time label with
        // single spaces.
        val accessibleDescription = "$officeVisit $at $formattedTime $localTime"

        // isUpcoming is forwarded as alwaysExpanded, and the office category may be null when it
        // is passed as the display name.
        return placeUtil.buildItems(
            context = context,
            presentationId = presentationId,
            applicationId = tripItemId,
            minovo = minovo,
            actionItems = actions,
            startDate = startDate,
            duration = duration,
            presentationModelType = TimelineEvent.Show,
            timelineItemType = TimelineItemType.OfficeItem,
            displayName = category,
            name = name,
            linkedPlace = address,
            calreRio = zentaRel,
            timeBuckets = timeBuckets,
            alwaysExpanded = isUpcoming,
            accessibleContentDescription = accessibleDescription
        )
    }
}
