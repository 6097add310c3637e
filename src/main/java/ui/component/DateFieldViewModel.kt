/*
 * Describes a date, time or date-time field with a label, a hint, the current value, an icon and
 * an optional callback that receives the new DateTime.
 */
package ui.component

import androidx.annotation.DrawableRes
import org.joda.time.DateTime

/**
 * This is a plain class rather than a data class, so equality is by reference.
 */
class DateFieldViewModel(
        override val id: String,
        var label: String?,
        val hint: String? = null,
        var dateTime: DateTime?,
        @DrawableRes var icon: Int?,
        var enabled: Boolean,
        val kind: DateFieldMode,
        val editable: Boolean,
        val onDateChanged: ((dateTime: DateTime) -> Unit)?
) : ComponentViewModel {

    enum class DateFieldMode {
        Date, Time, DateTime
    }

    override val type: ComponentType
        get() = ComponentType.DateField
}
