/*
 * Turns a date picker selection into a DateTime and passes it to a callback, keeping the time of
 * day and zone of the stored base value.
 */
package app.promotion.binding;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Function1 callback;
    public final DateTime dateTime;

    public DateSetListener(Function1 callback, DateTime dateTime) {
        this.callback = callback;
        this.dateTime = dateTime;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Function1 listener = this.callback;
        DateTime dateTime = this.dateTime;
        // The picker counts months from 0, DateTime from 1.
        DateTime withDayOfMonth = dateTime.withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth);
        listener.invoke(withDayOfMonth);
    }
}
