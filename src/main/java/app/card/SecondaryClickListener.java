/*
 * Handles the right-hand button of a MessageDialog: it passes the dialog's body text to the
 * listener's secondary callback, then animates the dialog out and dismisses it.
 */
package app.card;

import android.view.View;

public class SecondaryClickListener implements View.OnClickListener {

    public final MessageDialog messageDialog;

    public SecondaryClickListener(MessageDialog messageDialog) {

        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        if (messageDialog.listener != null) {
            messageDialog.listener.onSecondaryButtonPressed(messageDialog, messageDialog.getMessageId(), messageDialog.getText());
        }

        messageDialog.animateOutAndDismiss();
    }

}
