/*
 * Handles a barcode scan result by filling the add-flight presenter from fixed positions in the
 * scanned text and then starting a search. Characters 36 to 43 become the flight number when the
 * text is longer than 44 characters, and characters 44 to 46 are read as a day of the year when it
 * is longer than 47. The search runs for any non-null scan, even if neither field was set, and a
 * null scan does nothing.
 */
package addflight.handlers;

import androidx.activity.result.ActivityResultCallback;

import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment;

import com.journeyapps.barcodescanner.ScanIntentResult;

import org.joda.time.LocalDate;

public final class FlightResultCallback implements ActivityResultCallback<ScanIntentResult> {
    public final AddFlightFragment fragment;

    @Override
    public final void onActivityResult(ScanIntentResult result) {
        AddFlightFragment fragment = this.fragment;
        ScanIntentResult payload = result;
        String barcode = payload.getContents();
        if (barcode != null) {
            String bookingCode = barcode.length() > 44 ? barcode.substring(36, 44) : null;
            if (bookingCode != null) {
                fragment.getAddFlightPresenter().setFlightNumber(bookingCode);
            }
            LocalDate flightDate = null;
            if (barcode.length() > 47) {
                LocalDate currentDate = new LocalDate();
                String dayOfYearString = barcode.substring(44, 47);
                try {
                    Integer dayOfYear = Integer.valueOf(dayOfYearString);
                    int dayOfYearValue = dayOfYear.intValue();
                    int currentDayOfYear = currentDate.dayOfYear().get();
                    LocalDate nextYearDate = currentDate.withDayOfYear(dayOfYearValue);
                    // Days up to 28 ahead count as upcoming, any other day as already past.
                    if (dayOfYearValue >= currentDayOfYear) {
                        if (dayOfYearValue <= currentDayOfYear + 28) {
                            flightDate = nextYearDate;
                        } else {
                            flightDate = nextYearDate.minusYears(1);
                        }
                    } else {
                        if ((dayOfYearValue + 365) - currentDayOfYear <= 28) {
                            flightDate = nextYearDate.plusYears(1);
                        } else {
                            flightDate = nextYearDate;
                        }
                    }
                } catch (NumberFormatException e) {
                    // Not a number: the flight date stays unset.
                }
            }
            if (flightDate != null) {
                fragment.getAddFlightPresenter().setDate(flightDate);
            }
            fragment.getAddFlightPresenter().onSearch();
        }
    }
    public FlightResultCallback(AddFlightFragment fragment) {
        this.fragment = fragment;
    }
}
