/*
 * Holds what an empty upcoming timeline shows: a text, buttons that each carry a type, an icon and
 * a label, and a button limit.
 */
package app.timeline6

import android.graphics.drawable.Drawable
import app.timeline4.TimelineAnalyticsModel

/**
 * State of the empty upcoming timeline - text plus a list of buttons.
 */
class EmptyUpcomingTimelineViewModel(
  override val presentationId: String,
  val analyticsModel: TimelineAnalyticsModel,
  val text: String,
  val buttons: List<ButtonViewModel>,
  val buttonLimit: Int
): TimelineSlice() {

  data class ButtonViewModel(val type: ButtonType, val icon: Drawable, val text: String)

  enum class ButtonType {
    TravelProgram,
    Contacts,
    Faq,
    Destinations,
    Discover,
    RiskAndSafety,
    CarbonFootprint,
    MyProfile,
    Introduction,
    Custom
  }

  /**
   * Appends the slice type's string form to presentationId, so two such slices share an id only
   * when their presentationIds match.
   */
  override val timelineItemId: String get() = presentationId + TimelineSliceType.EmptyUpcomingTimeline
  override val sliceType: TimelineSliceType get() = TimelineSliceType.EmptyUpcomingTimeline
}
