/*
 * Timeline item showing a top destination city image; every field defaults to null, so it can be
 * built with no arguments.
 */
package app.timeline3

data class TopDestinationCityImageTimelineItem(
    val imageUrl: String? = null,
    val deepLinkUrl: String? = null,
    val cityName: String? = null
) : TimelineItem {
    /**
     * Unlike the share items, this item is tied to no trip item or day, so both ids always return
     * null.
     */
    override val tripItemId: String?
        get() = null
    override val dayId: Int?
        get() = null
    override val type: TimelineItemType
        get() = TimelineItemType.TopDestinationCityImageType

    override fun toString(): String =
        "TimelineItemTopDestinationCityImageModel(imageUrl=$imageUrl, deepLinkUrl=$deepLinkUrl, cityName=$cityName)"
}
