/*
 * Holds the values for one airline link and, when the view is clicked, passes them to the flight
 * details presenter of the activity it was built with, which shows the flight status. The values
 * are fixed at construction, so each clicked view needs its own listener instance.
 */
package app.listeners;

import android.view.View;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;

import kotlin.jvm.internal.Intrinsics;
public final class AirlineLinkClickListener implements View.OnClickListener {

    public final String url;
    /**
     * extra1 to extra4 are passed through without checks and may be null. Only activity, url and
     * marketingAirlineName are checked on click.
     */
    public final String extra1;
    public final String extra2;
    public final String extra3;
    public final String extra4;
    public final String marketingAirlineName;
    public final FlightDetailActivity activity;

    public AirlineLinkClickListener(final FlightDetailActivity activity, final String url, final String extra1, final String extra2, final String extra3, final String extra4, final String marketingAirlineName) {
        this.activity = activity;
        this.url = url;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.marketingAirlineName = marketingAirlineName;
    }

    @Override
    public final void onClick(final View view) {
        FlightDetailActivity activity = this.activity;
        String url = this.url;
        String extra1 = this.extra1;
        String extra2 = this.extra2;
        String extra3 = this.extra3;
        String extra4 = this.extra4;
        String marketingAirlineName = this.marketingAirlineName;
        // The checks run on every click rather than in the constructor. A null activity, url or
        // airline name therefore throws only when the view is tapped, before the presenter is
        // reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(marketingAirlineName, "$marketingAirlineName");
        activity.getFlightDetailsPresenter().showFlightStatus(url, extra1, extra2, extra3, extra4, marketingAirlineName);
    }

}
