/*
 * Callback for a picked value: it updates item.dateTime first, so onDateChanged, which runs last,
 * sees the stored value and the redrawn holder text.
 */
package app.promotion.binding

import org.joda.time.DateTime
import ui.component.DateFieldViewModel

class EndDateTimeListener(
                val item: DateFieldViewModel,
                val holder: DateTimeHolder
            ) : (DateTime) -> Unit {
                override fun invoke(dateTime: DateTime) {
                    item.dateTime = dateTime
                    holder.setDateText(item.kind, dateTime, item.editable)
                    item.onDateChanged?.invoke(dateTime)
                }
            }
