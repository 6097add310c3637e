/*
 * Dialog button handler whose kind picks the action: 0 returns from an OktaCompletionActivity to
 * OktaActivity, 1 runs a Kotlin Function0 callback, and any other kind opens the location source
 * settings from a RoutesOverviewActivity.
 */
package app.okta;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixsatix.travel.mobileui.login.okta.OktaActivity;
import com.ixsatix.travel.mobileui.login.okta.OktaCompletionActivity;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;

public final class RetryOrSettingsClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public RetryOrSettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        switch(kind) {
            case 0:
                Intent intent = new Intent((OktaCompletionActivity) target, OktaActivity.class);
                // CLEAR_TOP finishes the activities above an existing OktaActivity in the task
                // instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((OktaCompletionActivity) target).startActivity(intent);
                break;
            case 1:
                kotlin.jvm.functions.Function0<?> listener = (kotlin.jvm.functions.Function0<?>) target;
                listener.invoke();
                break;
            default:
                RoutesOverviewActivity act = (RoutesOverviewActivity) target;
                Intent intent1 = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                // The request code routes the settings result back to this activity's
                // onActivityResult.
                act.startActivityForResult(intent1, act.gpsSettingsRequestCode);
                break;
        }
    }
}
