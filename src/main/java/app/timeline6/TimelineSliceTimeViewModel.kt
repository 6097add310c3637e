package app.timeline6

import android.graphics.Color
import androidx.annotation.ColorInt
import app.timeline4.TimelineAnalyticsModel

/**
 * Times and durations arrive as preformatted strings; nothing here parses them.
 */
data class TimelineSliceTime(
    /**
     * Presentation ID the time element belongs to.
     */
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    /**
     * Time shown for the element.
     */
    val time: TimeNotation?,
    /**
     * The value represents how much time a current activity/flight/ drive takes.
     */
    val duration: Duration2? = null,
    /**
     * Whether the time view has a call to action.
     */
    val hasCallToAction: Boolean,
    val actions: List<ActionViewModel>,
    /**
     * Accessibility content description, used to provide read out loud information about the time, such as 1:45pm.
     */
    val accessibleContentDescription: String
) : TimelineSlice() {

    /**
     * Presentation id followed by the slice type name.
     * */
    override val timelineItemId: String
        get() = presentationId + TimelineSliceType.Time

    /**
     * Also the suffix of timelineItemId: presentationId "p1" gives the id "p1Time".
     */
    override val sliceType: TimelineSliceType
        get() = TimelineSliceType.Time

    /**
     * textColor defaults to Color.BLACK when no color is given.
     */
    data class TimeNotation(
        val time: String,
        val timeDiff: String? = null,
        val timeZone: String? = null,
        /**
         * Color that has to be used to draw the text on the canvas of the view
         */
        @ColorInt val textColor: Int = Color.BLACK
    )

    /**
     * The parent's duration defaults to null, so a time slice may carry none.
     */
    data class Duration2(
        val durationTime: String,
        val durationDiff: String? = null,
        val durationLabel: String? = null,
        @ColorInt val textColor: Int = Color.BLACK
    )
}
