package pagetransform

import android.view.View

/**
 * Hides the soft keyboard shown for this view's window; the receiver form of hideKeyboard(view).
 */
fun View.hideKeyboard() = hideKeyboard(this)
