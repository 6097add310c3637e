/*
 * Dialog button listener bound to a target object. Every type value takes the single default
 * branch, which dismisses the dialog and then closes the target activity.
 */
package menu.ui;

import android.content.DialogInterface;

import com.ixsatix.travel.mobileui.web.CustomTabDeepLinkActivity;


import kotlin.jvm.internal.Intrinsics;
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            default:
                // The target must be a CustomTabDeepLinkActivity, or this cast throws
                // ClassCastException; a null target fails the check on the next line.
                CustomTabDeepLinkActivity customTabDeepLinkActivity = (CustomTabDeepLinkActivity) this.target;
                Intrinsics.checkNotNullParameter(customTabDeepLinkActivity, "this$0");
                dialogInterface.dismiss();
                customTabDeepLinkActivity.close();
                return;
        }
    }
}
