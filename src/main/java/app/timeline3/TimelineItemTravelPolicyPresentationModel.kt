/*
 * Timeline item for the travel policy. Its tripItemId defaults to the fixed "travelpolicy", and
 * dayId may be null.
 */
package app.timeline3

data class TravelPolicyPresentationModel(
        override val tripItemId: String = "travelpolicy",
        override val dayId: Int?): TimelineItem
{
    override val type: TimelineItemType
        get() = TimelineItemType.TravelPolicyType
}
