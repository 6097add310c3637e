/*
 * A spacing timeline slice whose item id is presentationId followed by its slice type's string
 * form.
 */
package app.timeline6

data class TimelineSliceSpacingViewModel(override val presentationId: String) : TimelineSlice() {
  override val timelineItemId: String
    get() = "$presentationId$sliceType"

  override val sliceType: TimelineSliceType
    get() = TimelineSliceType.Spacing
}
