/*
 * Holds a column slice that shows a chain of user-action events, with an accessibility
 * description.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

/**
 * State of a chain of icons shown within a column slice.
 */
data class TimelineSliceIconChainViewModel(
  override val presentationId: String,
  val analyticsModel: TimelineAnalyticsModel,
  val columnSliceType: TimelineItemType,
  val iconChain: List<TimelineEvent.UserAction>,
  val accessibleContentDescription: String
) : ColumnSliceBase() {

  /**
   * The id joins presentationId, the IconChain type and columnSliceType, as in the dual-column
   * slice.
   */
  override val timelineItemId: String get() = presentationId + TimelineSliceType.IconChain + columnSliceType
  override val sliceType: TimelineSliceType get() = TimelineSliceType.IconChain
}
