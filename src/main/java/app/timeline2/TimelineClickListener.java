/*
 * Dialog button listener whose behaviour is fixed by a type code: NAVIGATE pushes an OpenLogin
 * action onto the navigation bus, while DISMISS closes the dialog.
 */
package app.timeline2;

import android.content.DialogInterface;


import app.navigation2.NavigationAction;
import app.navigation2.NavigationActionBus;

public final class TimelineClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 navigates to login; every other value, not just 1, dismisses.
     */
    public final int type;
    public static final TimelineClickListener NAVIGATE = new TimelineClickListener(0);
    public static final TimelineClickListener DISMISS = new TimelineClickListener(1);

    public TimelineClickListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                // This branch leaves the dialog open, and neither branch reads the which argument.
                NavigationActionBus.INSTANCE.getActions().onNext(NavigationAction.OpenLogin.INSTANCE);
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
