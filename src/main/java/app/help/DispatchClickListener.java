/*
 * Shared click listener whose integer case picks both the expected type of target and the action
 * to take. The target is cast to that type, so a mismatched pair fails with a ClassCastException
 * on click.
 */
package app.help;

import android.content.Intent;
import android.view.View;


import com.ixsatix.travel.help.HelpActivity;
import com.ixsatix.travel.mobileui.carbonFootprint.CarbonFootprintActivity;
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity;
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;
import com.ixsatix.travel.transportation.details.RouteDetailsActivity;
import com.ixsatix.travel.transportation.overview.RoutesOverviewActivity;

import pagetransform.IntentLauncher;
import ixvinex.IxviNexDialogFragment;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;

    public final int caseIndex;

    public DispatchClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0, 2, 3, 4 and 16 have their own branches. Every other value, including 1, falls to
        // default and treats the target as a RoutesOverviewActivity.
        switch (caseIndex) {
            case 0: {
                HelpActivity activity = (HelpActivity) target;
                activity.finish();
                break;
            }
            case 2: {
                IxviNexDialogFragment dialog = (IxviNexDialogFragment) target;
                dialog.getIxviNexCardPresenter().openTopic();
                break;
            }
            case 3: {
                CarRentalDetailActivity activity = (CarRentalDetailActivity) target;
                // The intent names CarbonFootprintActivity explicitly and is started through
                // IntentLauncher rather than directly.
                Intent intent = new Intent().setClass(activity, CarbonFootprintActivity.class);
                IntentLauncher.start(activity, intent);
                break;
            }
            case 4: {
                FlightDetailActivity activity = (FlightDetailActivity) target;
                activity.getFlightDetailsPresenter().onAction();
                break;
            }
            case 16: {
                RouteDetailsActivity activity = (RouteDetailsActivity) target;
                activity.finish();
                break;
            }
            default: {
                RoutesOverviewActivity activity = (RoutesOverviewActivity) target;
                activity.finish();
                break;
            }
        }
    }

}
