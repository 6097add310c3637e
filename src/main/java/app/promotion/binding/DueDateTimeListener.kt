/*
 * Picker callback that stores the chosen value on the item, redraws the holder's text, then
 * notifies onDateChanged.
 */
package app.promotion.binding

import org.joda.time.DateTime
import ui.component.DateFieldViewModel

class DueDateTimeListener(val item: DateFieldViewModel, val holder: DateTimeHolder) : (DateTime) -> Unit {

    override fun invoke(dateTime: DateTime) {
        item.dateTime = dateTime
        holder.setDateText(item.kind, dateTime, item.editable)
        item.onDateChanged?.invoke(dateTime)
    }
}
