/*
 * Describes a timeline button slice: an icon, an optional sub-icon, a colour, texts and a URL
 * action, tied to a suggestion id and an analytics model.
 */
package app.timeline6

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.timeline4.TimelineAnalyticsModel

data class ButtonViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val suggestionId: String,
    @DrawableRes val iconResource: Int,
    @DrawableRes val subIconResource: Int?,
    @ColorInt val iconColor: Int,
    val title: String,
    val description: String,
    val action: ButtonAction
) : TimelineSlice() {
    /**
     * For presentationId "p1" this gives "p1Button".
     */
    override val timelineItemId: String get() = presentationId + TimelineSliceType.Button
    override val sliceType get() = TimelineSliceType.Button
    data class ButtonAction(val url: String)
}
