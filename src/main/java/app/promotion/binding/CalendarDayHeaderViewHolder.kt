/*
 * Fills a three-text row with a calendar day header: the weekday name, the day-of-month number and
 * the month name. The weekday is printed after conversion to UTC. The day number and the month
 * come from the date in the value's own zone.
 */
package app.promotion.binding

import ui.component.ComponentViewModel
import android.content.Context
import app.ui.binding.ThreeTextBinding
import org.joda.time.format.DateTimeFormat
import ui.component.CalendarDayHeaderViewModel

data class CalendarDayHeaderViewHolder(
    val binding: ThreeTextBinding,
    val context: Context
) : BaseItemHolder<ComponentViewModel>(binding) {

    override fun bind(any: ComponentViewModel) {
        val viewModel = any as CalendarDayHeaderViewModel

        val fmtDay = DateTimeFormat.forPattern("EEEE").withZoneUTC()
        val day = viewModel.headerDateTime
        binding.titleText.text = fmtDay.print(day)

        binding.subtitleText.text = day.dayOfMonth.toString()

        val dayValue = viewModel.headerDateTime.toLocalDate()
        val fmtMonth = DateTimeFormat.forPattern("MMMM").withZoneUTC()
        binding.priceText.text = (fmtMonth.print(dayValue))
    }

    override fun clear() {
        // override in cases, where cleanup needed
    }
}
