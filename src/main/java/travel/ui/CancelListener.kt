package travel.ui

import android.content.DialogInterface

/**
 * Cancel handler for dialogs, chosen by [kind] like its click counterparts. Kind 1 runs the
 * `() -> Unit` callback in [target], so cancelling a dialog acts like its close button.
 */
class CancelListener(private val target: Any, private val kind: Int) : DialogInterface.OnCancelListener {

    @Suppress("UNCHECKED_CAST")
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            1 -> (target as () -> Unit).invoke()
            else -> dialog?.dismiss()
        }
    }
}
