package app.tracking2

import android.app.Activity
import app.timeline7.UiEvent as ActionEvent
import app.ui.UiEvent

/**
 * Callbacks a screen uses to report messages, errors, selections and navigation.
 */
interface ResultListener {

    fun showMessage(message: String)

    fun showError(message: String)

    fun onItemSelected(event: UiEvent)

    fun onActionSelected(event: ActionEvent)

    fun openScreen(fromView: Activity, screenInfo: String)

    /** Screen actions under the short name most screens use; same as onActionSelected. */
    fun track(event: ActionEvent) = onActionSelected(event)

    /** Provider events (dialogs, errors, sign-in) under the short name; same as onItemSelected. */
    fun track(event: UiEvent) = onItemSelected(event)

}
