/*
 * Maps each timeline row type to the drawable shown beside it and up to two string resources for
 * its labels, and returns them together as an IconAndLabels value. The when has no else branch, so
 * a new TimelineItemType case will not compile until it gets a branch here. Nothing is cached, and
 * each call builds a new value.
 */
package app.icons

import androidx.annotation.StringRes
import app.timeline6.TimelineItemType
import com.ixsatix.mcdonalds.travel.R

object TimelineIconMapper {

    @JvmStatic
    fun getIconAndLabels(columnSliceType: TimelineItemType): IconAndLabels {
        return when (columnSliceType) {
            TimelineItemType.FlightDepartureArrival -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_timeline_departure,
                    firstLabel = R.string.Departure,
                    secondLabel = R.string.Arrival
                )
            }

            TimelineItemType.FlightGateTerminal -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_timeline_airport,
                    firstLabel = R.string.Gate,
                    secondLabel = R.string.Terminal
                )
            }

            // Types with a single label leave secondLabel null, and callers must handle that slot
            // being empty.
            TimelineItemType.Confirmation -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_timeline_documents,
                    firstLabel = R.string.Confirmation,
                    secondLabel = null
                )
            }

            // PickUpLocation, DropOffLocation and Address share one drawable and differ only in
            // their first label.
            TimelineItemType.PickUpLocation -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_timeline_location,
                    firstLabel = R.string.PickUpLocation,
                    secondLabel = null
                )
            }

            TimelineItemType.DropOffLocation -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_timeline_location,
                    firstLabel = R.string.dropoff_location,
                    secondLabel = null
                )
            }

            // DateTime has neither label, so callers get only the icon for this row type.
            TimelineItemType.DateTime -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_time,
                    firstLabel = null,
                    secondLabel = null
                )
            }

            // Like the flight rows, this one carries two labels, in the order seat first and then
            // class.
            TimelineItemType.TrainSeatClass -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_priority_pass,
                    firstLabel = R.string.Seat,
                    secondLabel = R.string.Class
                )
            }

            TimelineItemType.Address -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_timeline_location,
                    firstLabel = R.string.Address,
                    secondLabel = null
                )
            }

            TimelineItemType.Transfers -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_timeline_segments,
                    firstLabel = R.string.Transfers,
                    secondLabel = null
                )
            }

            TimelineItemType.CarbonEmission -> {
                IconAndLabels(
                    icon = R.drawable.rm_icon_co2_footprint,
                    firstLabel = R.string.CarbonEmissions,
                    secondLabel = null
                )
            }
        }
    }

    /**
     * A null label means that slot has no text. icon holds the drawable resource id, and the two
     * labels hold string resource ids.
     */
    data class IconAndLabels(
        val icon: Int,
        @StringRes val firstLabel: Int?,
        @StringRes val secondLabel: Int?
    )
}
