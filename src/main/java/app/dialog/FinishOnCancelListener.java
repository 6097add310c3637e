package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import o3.b_2;

/**
 * Finishes the host activity when the dialog is cancelled, then drops the owner's dialog
 * reference.
 */
public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final AppCompatActivity activity;
    public final LoadingIndicator owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Activity activityCopy = activity;
        LoadingIndicator ownerCopy = owner;
        b_2.g(activityCopy, "$activity");
        b_2.g(ownerCopy, "this$0");
        activityCopy.finish();
        // Cleared so the owner no longer holds the cancelled dialog.
        ownerCopy.dialog = null;
    }

    public FinishOnCancelListener(AppCompatActivity activity, LoadingIndicator owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
