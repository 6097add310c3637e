/*
 * Renders one calendar event row from the model's meetingModel. The row shows the title, then a
 * second line with the location, or else the url, or nothing. The time area holds either an
 * all-day label or start and end times, and the whole row is drawn at half alpha once the event is
 * already on the timeline. A tap passes the clicked view to onEventClickListener, if one is set.
 */
package app.promotion.binding

import ui.component.ComponentViewModel
import android.content.Context
import android.view.View
import app.ui.binding.FourTextBinding
import mapicons.MarkerIconFactory
import com.ixsatix.mcdonalds.travel.R
import org.joda.time.Duration
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import ui.component.CalendarEventViewModel

data class CalendarEventViewHolder(
    val binding: FourTextBinding,
    val context: Context
) : BaseItemHolder<ComponentViewModel>(binding) {

    override fun bind(any: ComponentViewModel) {
        val viewModel = any as CalendarEventViewModel
        val item = viewModel.meetingModel

        // Title
        binding.valueText.text = item.title

        if (!item.location.isNullOrEmpty()) { // Location
            binding.labelText.visibility = View.VISIBLE
            binding.labelText.text = item.location
        } else {
            // The url is tried only when location is null or empty. A null url gives null through
            // ?. so the line is hidden.
            if (!item.url?.toString().isNullOrEmpty()) { // Url
                binding.labelText.visibility = View.VISIBLE
                binding.labelText.text = item.url.toString()
            } else {
                binding.labelText.visibility = View.GONE
            }
        }

        // Time
        if (item.allDay) {
            // countDays works on the start-to-end Duration. A count above 1 is shown through
            // EventDaysDuration, and any other count shows the all_day text. The end-time line is
            // hidden either way.
            val days: Int = MarkerIconFactory.countDays(Duration(item.localStartDate, item.localEndDate))
            if (days > 1) {
                binding.noteText.text = context.getString(R.string.EventDaysDuration, days)
            } else {
                binding.noteText.text = context.getString(R.string.all_day)
            }
            binding.footerText.visibility = View.GONE
        } else {
            binding.noteText.text = LocalDateTime(item.localStartDate).toString(DateTimeFormat.forPattern("HH:mm"))
            binding.footerText.text = LocalDateTime(item.localEndDate).toString(DateTimeFormat.forPattern("HH:mm"))
            binding.footerText.visibility = View.VISIBLE
        }

        // Transparency
        val transparency = if (item.alreadyAddedToTimeline) 0.5f else 1f
        binding.valueText.alpha = transparency
        binding.labelText.alpha = transparency
        binding.noteText.alpha = transparency
        binding.footerText.alpha = transparency

        // A tap on the row picks the event.
        binding.root.setOnClickListener { viewModel.onEventClickListener?.invoke(it) }
    }

    override fun clear() {
        // override in cases, where cleanup needed
    }
}
