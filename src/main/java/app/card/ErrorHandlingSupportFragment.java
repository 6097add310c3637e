/*
 * Gives androidx fragments the same forwarding as the framework fragment base. Each ErrorHandler
 * call goes to the host activity when the host implements ErrorHandler, and is only logged
 * otherwise. It keeps no context or progress dialog of its own. onCreate takes the shared tracker,
 * and onStart reports the subclass's screen name to it.
 */
package app.card;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import core.ViewUtils;
import app.tracking2.ResultListener;

public abstract class ErrorHandlingSupportFragment extends Fragment implements ErrorHandler {
    public ErrorHandler errorHandler;
    public ResultListener tracker;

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
    public void showRetryableError(boolean interruptProcedure) {
        if (errorHandler != null) {
            errorHandler.showRetryableError(interruptProcedure);
        } else {
            Log.e("TripApp", "showErrorMessage: trying to show an error while mErrorDialogHandler == null");
        }

    }

    @Override
    public void showNoConnectionMessage(boolean interruptProcedure) {
        if (errorHandler != null) {
            errorHandler.showNoConnectionMessage(interruptProcedure);
        } else {
            Log.e("TripApp", "showNoConnectionMessage: trying to show an error while mErrorDialogHandler == null");
        }

    }

    /**
     * Name that each subclass reports to analytics when it starts.
     */
    public abstract String getScreenName();

    /**
     * A host that is not an ErrorHandler leaves errorHandler null, so later error calls only write
     * to the log.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ErrorHandler) {
            errorHandler = (ErrorHandler) context;
        }

    }

    /**
     * Sets the same field as the Context overload, so the handler ends up the same whichever
     * overload runs.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ErrorHandler) {
            errorHandler = (ErrorHandler) activity;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker = ViewUtils.analytics;
    }

    /**
     * The tracker comes from onCreate, which runs before onStart, and getActivity() is the host
     * captured at attach.
     */
    @Override
    public void onStart() {
        super.onStart();
        String screenName = getScreenName();
        tracker.openScreen(getActivity(), screenName);

    }
}
