package app.listeners;

import android.view.View;

import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity;

import org.joda.time.DateTime;

/**
 * Holds one flight's identifying data so a tap can ask the presenter about booking it.
 */
public final class FlightBookingClickListener implements View.OnClickListener {

    public final String airlineCode;
    public final String flightNumber;
    public final String departureAirportCode;
    public final String arrivalAirportCode;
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
        // Every captured value goes through g before the presenter call, in field order.
        o3.b_2.g(activity, "this$0");
        o3.b_2.g(airlineCode, "$airlineCode");
        o3.b_2.g(flightNumber, "$flightNumber");
        o3.b_2.g(departureAirportCode, "$departureAirportCode");
        o3.b_2.g(arrivalAirportCode, "$arrivalAirportCode");
        o3.b_2.g(departureDateTime, "$departureDateTime");
        o3.b_2.g(arrivalDateTime, "$arrivalDateTime");
        // Four adjacent String parameters and two DateTime parameters mean a swapped departure and
        // arrival still compile. Keep the order matched to the presenter.
        activity.getPresenter().onFlightBookingClicked(airlineCode, flightNumber, departureAirportCode, arrivalAirportCode, departureDateTime, arrivalDateTime);
    }

}
