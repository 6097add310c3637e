/*
 * Carries the label, packed colour integer and click callback for one action button.
 */
package app.bottomsheet.actions

import androidx.annotation.ColorInt

internal data class ActionButtonViewModel(
    val label: String,
    @ColorInt val color: Int,
    val action: () -> Unit
)
