/*
 * Captures one flight segment and, on click, hands it unchanged to the flight details presenter's
 * showSegment. The segment is an airline code, a flight number, departure and arrival airport
 * codes, and Joda-Time departure and arrival instants. Nothing is validated when the listener is
 * built; the null checks happen only inside onClick.
 */
package app.listeners;

import android.view.View;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;
public final class FlightBookingClickListener implements View.OnClickListener {

    public final String airlineCode;
    public final String flightNumber;
    public final String departureAirportCode;
    public final String arrivalAirportCode;
    /**
     * Joda-Time DateTime values are immutable, so holding them in final fields keeps the segment
     * fixed for the listener's life.
     */
    public final DateTime departureDateTime;
    public final DateTime arrivalDateTime;
    public final FlightDetailActivity activity;

    public FlightBookingClickListener(final FlightDetailActivity activity, final String airlineCode, final String flightNumber, final String departureAirportCode, final String arrivalAirportCode, final DateTime departureDateTime, final DateTime arrivalDateTime) {
        this.activity = activity;
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.departureAirportCode = departureAirportCode;
        this.arrivalAirportCode = arrivalAirportCode;
        this.departureDateTime = departureDateTime;
        this.arrivalDateTime = arrivalDateTime;
    }

    @Override
    public final void onClick(final View view) {
        FlightDetailActivity activity = this.activity;
        String airlineCode = this.airlineCode;
        String flightNumber = this.flightNumber;
        String departureAirportCode = this.departureAirportCode;
        String arrivalAirportCode = this.arrivalAirportCode;
        DateTime departureDateTime = this.departureDateTime;
        DateTime arrivalDateTime = this.arrivalDateTime;
        // Every captured value is required, and the first null found in this order throws before
        // the presenter is called. A listener built with a missing field therefore fails on each
        // tap rather than at construction.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(airlineCode, "$airlineCode");
        Intrinsics.checkNotNullParameter(flightNumber, "$flightNumber");
        Intrinsics.checkNotNullParameter(departureAirportCode, "$departureAirportCode");
        Intrinsics.checkNotNullParameter(arrivalAirportCode, "$arrivalAirportCode");
        Intrinsics.checkNotNullParameter(departureDateTime, "$departureDateTime");
        Intrinsics.checkNotNullParameter(arrivalDateTime, "$arrivalDateTime");
        // Arguments go to showSegment in constructor order. The two airport codes share a type, as
        // do the two date-times, so swapping either pair would compile but show the wrong segment.
        activity.getFlightDetailsPresenter().showSegment(airlineCode, flightNumber, departureAirportCode, arrivalAirportCode, departureDateTime, arrivalDateTime);
    }

}
