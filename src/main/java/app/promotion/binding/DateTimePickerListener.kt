/*
 * A click handler that hides the keyboard and opens a picker chosen by the field's mode. The
 * picker starts at the stored date-time, or at the current time when none is stored. Date mode
 * shows only a date picker and Time mode only a time picker. DateTime mode opens a date picker
 * whose result leads into a time picker.
 */
package app.promotion.binding

import android.view.View
import org.joda.time.DateTime
import pagetransform.ViewUtils
import ui.component.DateFieldViewModel
import ui.component.DateFieldViewModel.DateFieldMode

class DateTimePickerListener(private val state: DateFieldViewModel, private val picker: DateTimeHolder) : (View) -> Unit {

    override fun invoke(view: View) {
        ViewUtils.hideKeyboard(view)
        val dateTime = state.dateTime ?: DateTime.now()
        when (state.kind) {
            DateFieldMode.Date -> picker.showDatePicker(dateTime, StartDateTimeListener(state, picker))
            DateFieldMode.Time -> {
                picker.showTimePicker(dateTime, EndDateTimeListener(state, picker))
            }
            DateFieldMode.DateTime -> {
                // The time listener is built first so that the date listener can hand the picked
                // date on to it.
                val timeListener = DueDateTimeListener(state, picker)
                val dateListener = DateTimeSelectedListener(picker, timeListener)
                picker.showDatePicker(dateTime, dateListener)
            }
        }
    }
}
