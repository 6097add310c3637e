package app.timeline6

import android.graphics.drawable.Drawable
import app.timeline4.TimelineAnalyticsModel

/**
 * State of a Step for a trip with an optional icon and text.
 */
class TimelineSliceIconTextActionViewModel(
  override val presentationId: String,
  val analyticsModel: TimelineAnalyticsModel,
  val tripId: String,
  val icon: Drawable?,
  val text: String?
): TimelineSlice() {
  /**
   * The id leaves out tripId, icon and text; one such slice per presentationId keeps ids unique.
   */
  override val timelineItemId: String get() = presentationId + TimelineSliceType.IconTextAction
  override val sliceType: TimelineSliceType get() = TimelineSliceType.IconTextAction
}
