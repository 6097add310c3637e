/*
 * Contract for showing error dialogs, implemented by the base activity and passed through by the
 * fragment base classes.
 */
package app.card;

public interface ErrorHandler {
    void showMessage(boolean interruptProcedure, String errorMessage);

    void showTappableErrorMessage(boolean interruptProcedure, String title, String message, String buttonText, MessageDialog.MessageDialogListener listener);

    void showNoConnectionMessage(boolean interruptProcedure);

    void showRetryableError(boolean interruptProcedure);
}
