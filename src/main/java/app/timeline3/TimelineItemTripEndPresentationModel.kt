/*
 * Timeline item for a trip's end, typed as TripEndType, with dayId defaulting to null.
 */
package app.timeline3

data class TripEndPresentationModel(
    val tripId: String,
    override val dayId: Int? = null
) : TimelineItem
{
    // The trip id is reused as the item id.
    override val tripItemId: String
        get() = tripId

    override val type: TimelineItemType
        get() = TimelineItemType.TripEndType
}
