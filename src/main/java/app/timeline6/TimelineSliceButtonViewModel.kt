package app.timeline6

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.timeline4.TimelineAnalyticsModel

data class TimelineSliceButtonViewModel(
    override val presentationId: PresentationId,
    val analyticsModel: TimelineAnalyticsModel,
    val suggestionId: String,
    @DrawableRes val iconResource: Int,
    @DrawableRes val subIconResource: Int?,
    @ColorInt val iconColor: Int,
    val title: String,
    val description: String,
    val action: Action
) : TimelineSlice() {
    /**
     * The Button type is added to presentationId so this id differs from other slices built from
     * the same presentationId.
     */
    override val uniqueId: String get() = presentationId + TimelineItemType2.Button
    override val sliceType get() = TimelineItemType2.Button
    data class Action(val url: String)
}
