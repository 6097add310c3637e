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
  override fun getTimelineItemId() = presentationId + TimelineItemType2.IconTextAction
  override fun getSliceType() = TimelineItemType2.IconTextAction
}
