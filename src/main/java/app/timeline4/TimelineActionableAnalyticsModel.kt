package app.timeline4

/**
 * The properties are private but still take part in the generated equals, hashCode and toString.
 */
data class TimelineActionableAnalyticsModel(
    private val timelineItemType: TimelineItemType,
    private val actionableType: ActionableType,
    private val isUpcoming: Boolean
)
