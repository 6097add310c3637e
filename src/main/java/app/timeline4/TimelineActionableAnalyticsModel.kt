package app.timeline4

/**
 * All three properties take part in the generated equals, hashCode and toString.
 */
data class TimelineActionableAnalyticsModel(
    val timelineItemType: TimelineItemType,
    val actionableType: ActionableType,
    val isUpcoming: Boolean
)
