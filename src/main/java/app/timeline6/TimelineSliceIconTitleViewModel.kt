package app.timeline6

import android.graphics.drawable.Drawable
import app.timeline4.TimelineAnalyticsModel

/**
 * State of a title Step for a trip, with an icon and two rows of text.
 */
data class TimelineSliceIconTitleViewModel(
  override val presentationId: String,
  val analyticsModel: TimelineAnalyticsModel,
  val tripId: String,
  val icon: Drawable,
  val firstRow: String,
  val secondRow: String,
  val accessibleContentDescription: String
): TimelineSlice() {
  /**
   * The id uses only presentationId and slice type; tripId and the text rows do not change it.
   */
  override val timelineItemId: String get() = presentationId + TimelineSliceType.IconTitle
  override val sliceType: TimelineSliceType get() = TimelineSliceType.IconTitle
}
