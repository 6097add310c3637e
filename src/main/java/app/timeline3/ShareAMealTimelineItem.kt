/*
 * Timeline item of the share-a-meal type, tied to a trip item and day, with a URL and optional
 * people count.
 */
package app.timeline3

data class ShareAMealTimelineItem(
    override val tripItemId: String,
    override val dayId: Int,
    val url: String,
    val numberOfPeople: Int?
) : TimelineItem {
    /**
     * The type is fixed per class rather than taken from constructor data.
     */
    override val type: TimelineItemType
        get() = TimelineItemType.ShareAMealType

    override fun toString(): String =
        "TimelineItemShareAMealPresentationModel(tripItemId=$tripItemId, dayId=$dayId, url=$url, numberOfPeople=$numberOfPeople)"
}
