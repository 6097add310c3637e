/*
 * Pairs a ZentaRelType with a flag for whether the timeline item is upcoming.
 */
package app.timeline3

data class TimelineActionableAnalytics(
    val timelineItemType: ZentaRelType,
    val isUpcoming: Boolean
) {
    override fun toString(): String =
        "TimelineActionableAnalyticsPresentationModel(timelineItemTypePresentation=$timelineItemType, isUpcoming=$isUpcoming)"
}
