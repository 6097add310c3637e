/*
 * Dialog button handler whose action is picked by kind: 0 opens a store listing from an
 * OktaActivity, 1 finishes a SurveyQuestionActivity, 2 finishes a RoutesOverviewActivity, and any
 * other value does nothing.
 */
package app.okta;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.ixsatix.travel.mobileui.login.okta.OktaActivity;
import com.ixsatix.travel.mobileui.survey.SurveyQuestionActivity;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;

import pagetransform.IntentLauncher;

public final class FinishOrOpenClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    /**
     * Selects the branch in onClick and fixes the type that target must have; a target of another
     * type fails with ClassCastException when its branch casts it.
     */
    public final int kind;

    public FinishOrOpenClickListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {

        // The dialog and button id are ignored; only kind and target decide the outcome.
        switch(kind) {
            case 0:
                Activity act = (OktaActivity) target;
                try {
                    Uri uri = Uri.parse("market://details?id=com.android.chrome");
                    IntentLauncher.startActivity(act, new Intent("android.intent.action.VIEW", uri));
                } catch (ActivityNotFoundException e) {
                    // No store app installed, open the store page in a browser
                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.android.chrome");
                    IntentLauncher.startActivity(act, new Intent("android.intent.action.VIEW", uri));
                }
                break;
            case 1:
                act = (SurveyQuestionActivity) target;
                act.finish();
                break;
            case 2:
                act = (RoutesOverviewActivity) target;
                act.finish();
                break;
            default:
                break;
        }
    }
}
