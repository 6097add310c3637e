/*
 * Builds the app's standard error dialogs and fills in default texts where they are missing. Every
 * dialog it builds is logged to analytics as an ErrorDialog event named after the calling
 * context's class.
 */
package app.card;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsatix.mcdonalds.travel.R;

import javax.inject.Inject;

import app.tracking2.ResultListener;
import app.ui.UiEvent;

public class ErrorMessageFactory {
    public ResultListener tracker;

    @Inject
    public ErrorMessageFactory(ResultListener tracker) {
        this.tracker = tracker;
    }

    public final void trackError(@NonNull Context context, @NonNull String message) {
        tracker.onItemSelected(new UiEvent.ErrorDialog(context.getClass().getName(), message));
    }

    @Nullable
    public MessageDialog createErrorDialog(@NonNull Context context, int status, @Nullable String title, @Nullable String message) {
        // Uses an OK button and a null second button.
        return createErrorDialogWithButton(context, status, title, message, context.getString(R.string.OK), null);
    }

    @Nullable
    public MessageDialog createErrorDialogWithButton(@NonNull Context context, int status, @Nullable String title, @Nullable String message, @NonNull String buttonText, @Nullable String buttonText2) {
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.oops);
        }

        if (TextUtils.isEmpty(message)) {
            message = context.getString(R.string.something_went_wrong_sorry_we_ran_into_a_problem);
        }

        // Tracked after the defaults are filled in, so analytics gets the text the user sees. For
        // example, a null message is logged as the default apology.
        trackError(context, message);
        return MessageDialog.createTwoButtonMessage(status, 2, title, message, buttonText, 2, buttonText2, 2);
    }
}
