package app.tripedit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ixsatix.travel.mobileui.details.trips.edit.TripEditActivity;

import org.joda.time.LocalDate;

/**
 * Passes the picked date to the presenter as the trip end date (the end date's picker uses it).
 */
public final class TripEditDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final TripEditActivity activity;

    public TripEditDateSetListener(TripEditActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day){
        TripEditActivity activity = this.activity;
        // DatePicker months are zero-based, LocalDate months start at 1
        LocalDate date = new LocalDate(year, month + 1, day);
        activity.getTripPresenter().onEndDateChanged(date);
    }
}
