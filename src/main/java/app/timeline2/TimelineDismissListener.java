/*
 * Shared dismiss listener that posts an OpenLogin action to the navigation bus whenever the dialog
 * closes, however it was closed.
 */
package app.timeline2;

import android.content.DialogInterface;

import com.ixsatix.travel.mobileui.timeline.TimelineActivity;

import app.navigation2.NavigationAction;
import app.navigation2.NavigationActionBus;

public final class TimelineDismissListener implements DialogInterface.OnDismissListener {
    public static final TimelineDismissListener INSTANCE = new TimelineDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int requestCode = TimelineActivity.REQUEST_CODE;
        // Runs for every dismissal, including one triggered by a button listener that calls
        // dismiss.
        NavigationActionBus.post(NavigationAction.OpenLogin.INSTANCE);
    }
}
