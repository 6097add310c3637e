package app.timeline6

/**
 * An invisible item with a given height, which may be sticky.
 */
data class TimelineSliceInvisibleViewModel(
  override val presentationId: String,
  val isSticky: Boolean,
  val height: Int = 1
) : TimelineSlice() {

  override val timelineItemId: String get() = presentationId + TimelineSliceType.Invisible
  /**
   * Only sticky invisible slices are actionable; plain spacers never are.
   */
  override val isActionable: Boolean get() = isSticky
  override val sliceType: TimelineSliceType get() = TimelineSliceType.Invisible
}
