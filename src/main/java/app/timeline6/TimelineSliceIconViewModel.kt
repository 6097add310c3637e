package app.timeline6

import app.timeline4.TimelineAnalyticsModel
import app.timeline5.CheckStage

/**
 * State of a Step in the timeline that shows an icon and up to three rows of text.
 */
data class TimelineSliceIconViewModel(
  override val presentationId: String,
  val analyticsModel: TimelineAnalyticsModel,
  val applicationId: String,
  val itemType: TimelineEvent,
  val iconType: TimelineDotStyle,
  val subItemType: CheckStage? = null,
  val firstRow: CharSequence?,
  val secondRow: String,
  val thirdRow: CharSequence? = null
): ColumnSliceBase() {
  /**
   * The id ignores applicationId, itemType and row text, so changing them keeps one id per
   * presentationId.
   */
  override val timelineItemId: String get() = presentationId + TimelineSliceType.IconType
  override val sliceType: TimelineSliceType get() = TimelineSliceType.IconType
}
