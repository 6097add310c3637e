/*
 * Holds a two-column slice with optional left and right content, an optional labelled bottom row
 * and an accessibility description, keyed by the column item type.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

data class TimelineSliceDualColumnViewModel(
  override val presentationId: String,
  val analyticsModel: TimelineAnalyticsModel,
  val columnSliceType: TimelineItemType,
  val leftContent: String? = null,
  val rightContent: String? = null,
  val bottomRow: BottomRow? = null,
  val accessibleContentDescription: String
) : ColumnSliceBase() {

  data class BottomRow(
    val leftLabel: String,
    val rightLabel: String,
    val leftContentFirstLine: CharSequence,
    val rightContentFirstLine: CharSequence,
    val leftContentSecondLine: CharSequence? = null,
    val rightContentSecondLine: CharSequence? = null
  )

  /**
   * Appending columnSliceType keeps dual-column slices apart when they share a presentationId but
   * differ in item type.
   */
  override val timelineItemId: String get() = presentationId + TimelineSliceType.DualColumn + columnSliceType
  override val sliceType: TimelineSliceType get() = TimelineSliceType.DualColumn
}
