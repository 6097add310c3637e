/*
 * Handles the primary button, or a tap anywhere on a tappable MessageDialog: it notifies the
 * listener with a null result, then animates the dialog out and dismisses it.
 */
package app.card;

import android.util.Log;
import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    public final MessageDialog messageDialog;

    public ConfirmClickListener(MessageDialog messageDialog) {

        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        Log.d("DEBUG", "onClick() called with: v = [" + v + "]");
        // The listener is optional, and the dialog is dismissed either way.
        if (messageDialog.listener != null) {
            messageDialog.listener.onDialogResult(messageDialog, messageDialog.getMessageId(), null);
        }

        messageDialog.animateOutAndDismiss();
    }
}
