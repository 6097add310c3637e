package app.timeline5

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import app.icons.TimeFormatter
import app.timeline3.TimelineItemFlightPresentationModel.FlightStatus
import appconfig3.AppConfigProvider
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration
import pagetransform.resolveColor

/**
 * The helpers TimelineItemMapper builds flight cards with: the injected mappers and config, and
 * the departure/arrival time texts of the schedule row.
 */
class FlightViewModelMapper @Inject constructor(val context: Context) {

    @Inject
    lateinit var actionableMapper: TimelineCardMapper

    @Inject
    lateinit var actionsMapper: ActionItemMapper

    @Inject
    lateinit var appConfiguration: AppConfigProvider

    @Inject
    lateinit var zentaRelMapper: TimelineItemHelper

    /**
     * The actual time in the status colour, followed by the change against the schedule in small
     * bold text inside parentheses, e.g. "10:07 (+12m)". An unchanged time has no parentheses.
     */
    fun mapTimeHeader(scheduled: DateTime, actual: DateTime, status: FlightStatus): CharSequence {
        val color = statusColor(status)
        val time = SpannableString(TimeFormatter.formatTime(context, actual.toLocalDateTime())).apply {
            setSpan(ForegroundColorSpan(color), 0, length, 0)
        }
        val change = TimeFormatter.formatDuration(context, Duration(scheduled, actual), true, false).regularNotation
        if (change.isEmpty()) return time
        val delay = SpannableString("($change)").apply {
            setSpan(ForegroundColorSpan(color), 0, length, 0)
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9f, context.resources.displayMetrics)
            setSpan(AbsoluteSizeSpan(size.toInt()), 0, length, 0)
            setSpan(StyleSpan(Typeface.BOLD), 1, length - 1, 0)
        }
        return TextUtils.concat(time, " ", delay)
    }

    /**
     * Reads "<time> <LocalTime>", followed by ", <change> <Delay>" (Early for any status other than
     * Delayed) when the time differs from the schedule.
     */
    fun mapTimeAccessibilityText(scheduled: DateTime, actual: DateTime, status: FlightStatus): String {
        val time = TimeFormatter.formatTime(context, actual.toLocalDateTime()) + " " +
            context.getString(R.string.LocalTime)
        val change = TimeFormatter.formatDuration(context, Duration(scheduled, actual), true, false).accessibleNotation
        if (change.isEmpty()) return time
        val word = if (status == FlightStatus.Delayed) {
            context.getString(R.string.Delay)
        } else {
            context.getString(R.string.Early)
        }
        return "$time, $change $word"
    }

    // The same colours the departure time of the card uses; Scheduled stays black.
    private fun statusColor(status: FlightStatus): Int = when (status) {
        FlightStatus.OnTime -> resolveColor(context.resources, context, R.color.StatusOnTimeColor)
        FlightStatus.Delayed -> resolveColor(context.resources, context, R.color.StatusDelayedColor)
        FlightStatus.Early -> resolveColor(context.resources, context, R.color.StatusEarlyColor)
        FlightStatus.Cancelled -> resolveColor(context.resources, context, R.color.StatusCancelledColor)
        else -> Color.BLACK
    }
}
