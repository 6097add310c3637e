/*
 * Lets a dialog fragment report errors the same way as its host activity. Each ErrorHandler call
 * is passed on to the host when the host implements ErrorHandler; otherwise it is only logged.
 * onAttach captures the host and onCreate takes the shared analytics tracker. onStart then reports
 * the subclass's screen name to that tracker, which relies on onCreate having set it.
 */
package app.card;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import core.ViewUtils;
import app.tracking2.ResultListener;

public abstract class BaseErrorDialogFragment extends DialogFragment implements ErrorHandler {
    public ResultListener tracker;
    public Context context;
    public ErrorHandler errorHandler;
    public ProgressDialog progressDialog;

    @Override
    public void showMessage(boolean interruptProcedure, String errorMessage) {
        if (errorHandler != null) {
            errorHandler.showMessage(interruptProcedure, errorMessage);
        } else {
            Log.e("TripApp", "showErrorMessage: trying to show an error while mErrorDialogHandler == null");
        }

    }

    @Override
    public void showTappableErrorMessage(boolean interruptProcedure, String title, String message, String buttonText, MessageDialog.MessageDialogListener listener) {
        if (errorHandler != null) {
            errorHandler.showTappableErrorMessage(interruptProcedure, title, message, buttonText, listener);
        } else {
            Log.e("TripApp", "showErrorMessageTappable: trying to show an error while mErrorDialogHandler == null");
        }

    }

    @Override
    public void showNoConnectionMessage(boolean closeWhenClicked) {
        if (errorHandler != null) {
            errorHandler.showNoConnectionMessage(closeWhenClicked);
        } else {
            Log.e("TripApp", "showNoConnectionMessage: trying to show an error while mErrorDialogHandler == null");
        }

    }

    /**
     * The flag is passed on unchanged, and the host reads it as interruptProcedure.
     */
    @Override
    public void showRetryableError(boolean enableDismissing) {
        if (errorHandler != null) {
            errorHandler.showRetryableError(enableDismissing);
        } else {
            Log.e("TripApp", "showErrorMessage: trying to show an error while mErrorDialogHandler == null");
        }
    }

    /**
     * Both onAttach overloads store the same fields, so the outcome is the same whichever one the
     * platform calls. A host that is not an ErrorHandler leaves errorHandler null, and errors are
     * then only logged.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ErrorHandler) {
            errorHandler = (ErrorHandler) context;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        if (activity instanceof ErrorHandler) {
            errorHandler = (ErrorHandler) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = ViewUtils.analytics;
    }

    @Override
    public void onStart() {
        super.onStart();
        String screenName = getScreenName();
        tracker.openScreen(getActivity(), screenName);
    }

    /**
     * Subclasses return the name reported to analytics each time the fragment starts.
     */
    public abstract String getScreenName();
}
