/*
 * Holds an image slice whose only image kind is timeline branding.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

data class TimelineSliceImageViewModel(
  override val presentationId: String?,
  val analyticsModel: TimelineAnalyticsModel,
  val imageType: ImageType
) : TimelineSlice() {

  enum class ImageType {
    TimelineBranding
  }

  /**
   * Kotlin's String?.plus turns a null presentationId into the text null here.
   */
  override val timelineItemId: String get() = presentationId + imageType
  override val sliceType: TimelineSliceType get() = TimelineSliceType.Image
}
