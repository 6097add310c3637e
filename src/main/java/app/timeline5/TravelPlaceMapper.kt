/*
 * Maps a point-of-interest place item to timeline slices through the shared place list builder,
 * the same builder the office visit mapper uses. The place type is resolved twice. The first time
 * gives a view type, which drives both the place event and the analytics item type. The second
 * gives a localized title, used as the display name and as the first word of the spoken
 * description.
 */
package app.timeline5

import android.content.Context
import android.text.format.DateFormat
import app.di.objects.PlaceViewTypeMapper
import app.icons.getPoiTitle
import app.timeline2.TimeBucket
import app.timeline3.TimelineItem
import app.timeline3.TimelineItemPlacePresentationModel
import app.timeline4.TimelineItemType
import app.timeline6.TimelineEvent
import app.timeline6.TimelineSlice
import app.itemkeys.tripItemKey
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

class TravelPlaceMapper @Inject constructor(
    private val context: Context,
    private val actionMapper: ActionItemMapper,
    private val placeTypeMapper: PlaceViewTypeMapper,
    private val placeListMapper: TimelineItemsMapper
) {

    /**
     * Actions are converted one by one, in order. Minovo are passed on as they are, whereas the
     * public transport mapper first turns them into card models.
     */
    fun map(presentationModel: TimelineItemPlacePresentationModel, timeBuckets: Set<TimeBucket>, isUpcoming: Boolean): List<TimelineSlice> {
        val type = placeTypeMapper.toViewType(presentationModel.type.placeType)
        val title = getPoiTitle(context, presentationModel.type.placeType)
        val presentationId = TimelineItem.UidBuilder.buildUid(presentationModel)
        val tripItemId = presentationModel.tripItemKey
        val minovo = presentationModel.minovo
        val actions = presentationModel.actions.mapTo(mutableListOf()) { actionMapper.map(it) }
        val startDate = presentationModel.startDate
        val duration = presentationModel.duration
        val placeEvent = TimelineEvent.PlaceEvent(type)
        val timelineItemType = TimelineItemType.PlaceItem(type)
        val name = presentationModel.name
        val address = presentationModel.address
        val zentaRel = presentationModel.zentaRel

        val placeType = title
        val at = context.getString(R.string.at)
        val localDateTime = presentationModel.startDate.toLocalDateTime()
        // The pattern follows the device's 24 hour setting, so a 09:30 start prints as "09:30" or
        // "09:30 AM".
        val format = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
        val formattedTime = DateTimeFormat.forPattern(format).print(localDateTime)
        val localTime = context.getString(R.string.LocalTime)
        // Reads as the place title, the at string, the time and the local time label, separated by
        // single spaces.
        val accessibleDescription = "$placeType $at $formattedTime $localTime"

        // As in the office mapper, isUpcoming is forwarded as alwaysExpanded, and the time buckets
        // go to the builder unchanged.
        return placeListMapper.buildItems(
            context = context,
            presentationId = presentationId,
            applicationId = tripItemId,
            minovo = minovo,
            actionItems = actions,
            startDate = startDate,
            duration = duration,
            presentationModelType = placeEvent,
            timelineItemType = timelineItemType,
            displayName = title,
            name = name,
            linkedPlace = address,
            calreRio = zentaRel,
            timeBuckets = timeBuckets,
            alwaysExpanded = isUpcoming,
            accessibleContentDescription = accessibleDescription
        )
    }
}
