/*
 * Forwards a stored country code to the flight details presenter's showDescription when the view
 * is clicked. The kind value chosen at construction selects the switch branch that runs.
 */
package app.listeners;

import android.view.View;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;

import kotlin.jvm.internal.Intrinsics;
public final class CountryClickListener implements View.OnClickListener {

    /**
     * Branch selector read in onClick: 0 takes the first case, and any other value takes the
     * default case.
     */
    public final int _kind;
    public final String countryCode;
    public final FlightDetailActivity activity;

    public CountryClickListener(final FlightDetailActivity activity, final String countryCode, final int kind) {
        _kind=kind;
        this.activity = activity;
        this.countryCode = countryCode;
    }

    @Override
    public final void onClick(final View view) {
        switch(_kind) {

            case 0: {
                FlightDetailActivity activity = this.activity;
                String countryCode = this.countryCode;
                // Throws on click if the activity or the country code is null, before the
                // presenter is called.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(countryCode, "$countryCode");
                activity.getFlightDetailsPresenter().showDescription(countryCode);
                return;
            }
            default:{
                FlightDetailActivity activity = this.activity;
                String countryCode = this.countryCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(countryCode, "$countryCode");
                activity.getFlightDetailsPresenter().showDescription(countryCode);
                return;
            }
        }
    }

}
