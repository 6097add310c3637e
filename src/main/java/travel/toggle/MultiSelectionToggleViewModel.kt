/*
 * Describes one toggle: drawable and string resource ids plus its starting selection.
 */
package travel.toggle

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MultiSelectionToggleViewModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val initiallySelected: Boolean
)
