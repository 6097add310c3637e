/*
 * Gives framework fragments their host's error-reporting methods, plus helpers for the soft
 * keyboard. Error calls go to the host activity captured in onAttach when it implements
 * ErrorHandler, and are only logged otherwise. onCreate takes the shared analytics tracker, and
 * onStart reports getScreenName to it, so the subclass's screen is logged each time the fragment
 * starts.
 */
package app.card;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import core.ViewUtils;
import app.tracking2.ResultListener;

public abstract class ErrorHandlingFragment extends Fragment implements ErrorHandler {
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
    public void showNoConnectionMessage(boolean interruptProcedure) {
        if (errorHandler != null) {
            errorHandler.showNoConnectionMessage(interruptProcedure);
        } else {
            Log.e("TripApp", "showNoConnectionMessage: trying to show an error while mErrorDialogHandler == null");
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

    public abstract String getScreenName();

    /**
     * A null view is ignored; otherwise the keyboard tied to the view's window is hidden. The
     * fragment must be attached, since the input service is taken from getActivity().
     */
    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }

        // input_method is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService("input_method");

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }

        // Focusing first gives the keyboard a field to type into.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService("input_method");
        // This toggles: if the keyboard is already up it is hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Both overloads store the host, and take it as error handler only when it implements
     * ErrorHandler, so either call path leaves the same state.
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

    /**
     * Uses the tracker set in onCreate, which the lifecycle runs before onStart.
     */
    @Override
    public void onStart() {
        super.onStart();
        String screenName = getScreenName();
        tracker.openScreen(getActivity(), screenName);
    }
}
