/*
 * Shows a date, time or combined value from a DateFieldViewModel and opens the platform picker
 * dialogs for it. bind fills the label, hint, formatted value and icon, then points clickView at
 * either a DateTimePickerListener holding this holder or NoOpViewClickListener. The picked-value
 * callbacks call setDateText again to redraw the value.
 */
package app.promotion.binding

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.extensions.formatDate
import app.extensions.formatTime
import app.ui.binding.IconTitleRowBinding
import com.ixsatix.mcdonalds.travel.R
import org.joda.time.DateTime
import pagetransform.setSafeClickListener as setOnClick
import ui.component.DateFieldViewModel

class DateTimeHolder(val binding: IconTitleRowBinding, val context: Context) : BaseItemHolder<DateFieldViewModel>(binding) {

    override fun bind(item: DateFieldViewModel) {
        // A null icon resource yields a null drawable, which clears the icon view.
        val icon = item.icon?.let { icon ->
            context.getDrawable(icon)
        }

        with(binding) {
            subtitleText.text = item.label
            titleText.hint = item.hint
            setDateText(item.kind, item.dateTime, item.editable)

            this.icon.setImageDrawable(icon)

            // Disabled fields still get a handler, so the listener left from an earlier bind of a
            // reused row is replaced.
            if (item.enabled) {
                clickView.setOnClick(DateTimePickerListener(item, this@DateTimeHolder))
            } else {
                clickView.setOnClick(NoOpViewClickListener)
            }
        }
    }

    fun showDatePicker(dateTime: DateTime, onDateChanged: Function1<DateTime, Unit>) {
        // Joda months run from 1 to 12, but the dialog expects 0 to 11, so March (3) opens the
        // dialog as 2.
        DatePickerDialog(
                context,
                R.style.AddManuallyDatePickerDialogTheme,
                DateSetListener(onDateChanged, dateTime),
                dateTime.year, dateTime.monthOfYear - 1, dateTime.dayOfMonth
        ).show()
    }

    fun setDateText(mode: DateFieldViewModel.DateFieldMode, dateTime: DateTime?, editable: Boolean) {
        // The mode picks the format; the combined mode joins the date and the time with ", ". A
        // null dateTime yields null text in every mode.
        val text = when (mode) {
            DateFieldViewModel.DateFieldMode.Date -> {
                dateTime?.formatDate(context)
            }
            DateFieldViewModel.DateFieldMode.Time -> {
                dateTime?.formatTime(context)
            }
            DateFieldViewModel.DateFieldMode.DateTime -> {
                dateTime?.let { "${it.formatDate(context)}, ${it.formatTime(context)}" }
            }
        }

        val string = SpannableString(text)
        
        // The whole string takes one color: Error when editable is true, MainText otherwise.
        if (editable) {
            string.setSpan(ForegroundColorSpan(context.getColor(R.color.Error)), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            string.setSpan(ForegroundColorSpan(context.getColor(R.color.MainText)), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.titleText.setText(string, TextView.BufferType.SPANNABLE)
    }

    fun showTimePicker(dateTime: DateTime, onTimeChanged: (DateTime) -> Unit) {
        // Hour and minute come from dateTime, and the 12- or 24-hour layout follows the device
        // setting.
        TimePickerDialog(context, R.style.AddManuallyDatePickerDialogTheme, TimeSetListener(onTimeChanged, dateTime), dateTime.hourOfDay, dateTime.minuteOfHour, DateFormat.is24HourFormat(context)).show()
    }
}
