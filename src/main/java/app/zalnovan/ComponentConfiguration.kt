/*
 * Holds what ComponentBottomSheetFragment reads: toolbar flag, colour, title, callbacks, dismissal
 * timing and items. Only titleResId and title lack defaults.
 */
package app.zalnovan

import androidx.annotation.ColorRes
import ui.component.ComponentViewModel

class ComponentConfiguration(
    val hasToolbar: Boolean = false,
    @ColorRes val titleResId: Int,
    val title: String?,
    val analyticViewEvent: () -> Unit = NoOpAnalyticsAction,
    val onDismissed: () -> Unit = NoOpDismissListener,
    val dismissDelayed: Boolean = false,
    val closeDelay: Long = 100,
    val enterDelay: Long = 50,
    val items: List<ComponentViewModel>? = emptyList()
)
