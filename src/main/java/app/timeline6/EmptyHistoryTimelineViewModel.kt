package app.timeline6

import app.timeline4.TimelineAnalyticsModel

/**
 * State of the empty history timeline, holding a single label.
 */
class EmptyHistoryTimelineViewModel(
  override val presentationId: String,
  val analyticsModel: TimelineAnalyticsModel,
  val label: String
): TimelineSlice() {
  /**
   * The id holds no other field, so one such slice per presentationId keeps ids unique.
   */
  override val timelineItemId: String get() = presentationId + TimelineSliceType.EmptyHistoryTimeline
  override val sliceType: TimelineSliceType get() = TimelineSliceType.EmptyHistoryTimeline
}
