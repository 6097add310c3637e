package app.timeline6

/**
 * An invisible item with a given height, which may be sticky.
 */
data class TimelineSliceInvisibleViewModel(
  override val presentationId: String,
  val isSticky: Boolean,
  val height: Int = 1
) : TimelineSlice() {

  override fun getTimelineItemId(): String = presentationId + TimelineItemType2.Invisible
  /**
   * Only sticky invisible slices are actionable; plain spacers never are.
   */
  override fun isActionable(): Boolean = isSticky
  override fun getSliceType(): TimelineItemType2 = TimelineItemType2.Invisible
}
