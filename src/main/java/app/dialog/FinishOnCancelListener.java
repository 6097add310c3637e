/*
 * When the dialog is cancelled, finishes the given activity and clears the owner's dialog
 * reference by calling setDialog(null).
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final AppCompatActivity activity;
    public final LoadingIndicator owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Activity activityCopy = activity;
        LoadingIndicator ownerCopy = owner;
        // Throws if either field is null, before anything is finished or cleared.
        Intrinsics.checkNotNullParameter(activityCopy, "$activity");
        Intrinsics.checkNotNullParameter(ownerCopy, "this$0");
        activityCopy.finish();
        ownerCopy.setDialog(null);
    }

    public FinishOnCancelListener(AppCompatActivity activity, LoadingIndicator owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
