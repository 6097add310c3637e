/*
 * Takes a picked date and opens the time picker seeded with it, passing the final choice to the
 * wrapped listener.
 */
package app.promotion.binding

import org.joda.time.DateTime

class DateTimeSelectedListener(private val picker: DateTimeHolder,
                               private val listener: (DateTime) -> Unit) : (DateTime) -> Unit {

    override fun invoke(time: DateTime) {
        picker.showTimePicker(time, listener)
    }
}
