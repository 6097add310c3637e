package formatting

import android.content.Context
import app.icons.TimeFormatter
import app.icons.VehicleLabels
import app.timeline6.TransportSuggestionSlice
import com.dalretec.roadmap.data.transport.models.TransportKind
import org.joda.time.Duration

/**
 * Texts and ordering for transport routes and segments.
 */
object Comparisons {

    /**
     * A duration in minutes as hours and minutes, e.g. 95.0 gives "1h 35min"; parts of a minute
     * are dropped and under one minute gives "".
     */
    @JvmStatic
    fun formatDuration(context: Context, minutes: Double): String =
        TimeFormatter.formatDuration(context, Duration.standardMinutes(minutes.toLong()), false).regularNotation

    /**
     * The name of a transport kind, from the same table as the vehicle names (FOOT reads "Walk").
     */
    @JvmStatic
    fun getKindLabel(context: Context, kind: TransportKind?): String =
        VehicleLabels.vehicleNameFor(
            context,
            kind?.let { TransportSuggestionSlice.PublicTransport.VehicleType.valueOf(it.name) }
        )

    /**
     * Compares two values with nulls after every number, so unknown prices sort last.
     */
    @JvmStatic
    fun compareNullableDoubles(first: Double?, second: Double?): Int = when {
        first == null && second == null -> 0
        first == null -> 1
        second == null -> -1
        else -> first.compareTo(second)
    }
}
