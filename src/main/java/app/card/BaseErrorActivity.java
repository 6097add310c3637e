/*
 * Gives activities one place to show error dialogs and a loading spinner, and logs back presses.
 * Each show method builds a MessageDialog, stores it in messageDialog and hands it to
 * showMessageDialog, which attaches a listener and displays it. Most of them build it through an
 * ErrorMessageFactory, which also logs the error to analytics. The stored dialog is tied to the
 * lifecycle: onPause dismisses it and onResume shows it again, until a dialog result clears the
 * field. The factory is built in onCreate, so the show methods need onCreate to have run first.
 */
package app.card;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.ixsatix.mcdonalds.travel.R;

import app.injection2.UiUtils;
import core.ViewUtils;
import app.tracking2.ResultListener;

/**
 * Basic Activity for displaying messages.
 */
public abstract class BaseErrorActivity extends AppCompatActivity implements ErrorHandler {
    /**
     * Set when the object is built and set again in onCreate, after the factory has taken its
     * value.
     */
    public ResultListener tracker = ViewUtils.analytics;

    public MessageDialog messageDialog;
    public ProgressDialog progressDialog;
    public ErrorMessageFactory errorMessageFactory;

    @Override
    public void showMessage(boolean interruptProcedure, String errorMessage) {
        // The flag becomes the dialog status: true gives 1, false gives 0. A null title makes the
        // factory use its default title.
        messageDialog = errorMessageFactory.createErrorDialog(this, interruptProcedure ? 1 : 0, null, errorMessage);

        showMessageDialog(null);
    }

    @Override
    public void showTappableErrorMessage(boolean interruptProcedure, String title, String message, String buttonText, MessageDialog.MessageDialogListener listener) {
        // Tracked here because this path builds the dialog without the factory, which would
        // otherwise do the tracking.
        errorMessageFactory.trackError(this, message);
        messageDialog = MessageDialog.createTappableMessage(interruptProcedure ? 1 : 0, 2, title, message, buttonText);
        showMessageDialog(listener);
    }

    @Override
    public void showRetryableError(boolean interruptProcedure) {
        // Both texts are null, so the factory supplies its default title and message.
        messageDialog = errorMessageFactory.createErrorDialog(this, interruptProcedure ? 1 : 0, null, null);

        showMessageDialog(null);
    }

    @Override
    public void showNoConnectionMessage(boolean interruptProcedure) {
        String title = getString(R.string.no_internet_connection);
        String message = getString(R.string.NO_CONNECTION);

        errorMessageFactory.trackError(this, message);
        messageDialog = MessageDialog.newInstance(interruptProcedure ? 1 : 0, 4, title, message,
            getString(R.string.OK), 2, null, 0, false);
        showMessageDialog(null);
    }

    public void dismissProgressDialog() {
        if (progressDialog == null) {
            return;
        }

        progressDialog.dismiss();
        // Clearing the field makes the next showProgressDialog build a new dialog.
        progressDialog = null;
    }

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog.create(this);
        }

        progressDialog.show();
    }

    public final void showMessageDialog(@Nullable MessageDialog.MessageDialogListener listener) {
        if (messageDialog == null) {
            return;
        }

        // Without a listener, result 1 closes the activity
        messageDialog.listener = listener == null ? new MessageDialog.MessageDialogListener() {
            @Override
            public void onDialogResult(MessageDialog dialog, int id, Object data) {
                if (id == 1) {
                    finish();
                }
                // Clearing the field after any result stops onResume from showing the dialog
                // again.
                messageDialog = null;
            }

            @Override
            public void onSecondaryButtonPressed(MessageDialog dialog, int id, Object data) {
            }
        } : listener;
        messageDialog.show(this, "message");
    }

    @Override
    public void onBackPressed() {
        // Keeps only the last dotted segment, so app.card.MapActivity is logged as MapActivity.
        String simpleName = this.getClass().getCanonicalName();
        String[] strings = simpleName.split("\\.");
        UiUtils.postEvent(strings[strings.length - 1], "Tapped back button", "", tracker);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorMessageFactory = new ErrorMessageFactory(tracker);
        tracker = ViewUtils.analytics;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume-down toggles night mode only when the testActivityEnabled flag is true. Any mode
        // other than MODE_NIGHT_NO, including follow-system, switches to MODE_NIGHT_NO.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && this.getResources().getBoolean(R.bool.testActivityEnabled)) {
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }

            // Recreating applies the new mode at once. Returning true consumes the key, so the
            // volume does not change.
            this.recreate();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The reference is kept, so onResume can show the same dialog again after the pause.
        if (messageDialog != null && messageDialog.isVisible()) {
            messageDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageDialog != null && !messageDialog.isAdded()) {
            messageDialog.show(this, "message");
        }

    }
}
