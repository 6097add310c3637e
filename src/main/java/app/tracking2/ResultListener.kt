package app.tracking2

import android.app.Activity
import app.action.ActionEvent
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

}
