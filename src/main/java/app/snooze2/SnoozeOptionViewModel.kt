/*
 * Immutable display data for one snooze option: icon resource, title and time.
 */
package app.snooze2

import androidx.annotation.DrawableRes

data class SnoozeOptionViewModel(
    @DrawableRes val icon: Int,
    val title: String,
    val time: String
)
