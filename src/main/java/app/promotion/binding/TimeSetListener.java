/*
 * Turns a time picker selection into a DateTime and passes it to a callback, keeping the date and
 * zone of the stored base value.
 */
package app.promotion.binding;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Function1 callback;
    public final DateTime dateTime;

    public TimeSetListener(Function1 callback, DateTime dateTime) {
        this.callback = callback;
        this.dateTime = dateTime;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Function1 listener = this.callback;
        DateTime dateTime = this.dateTime;
        // Only hour and minute change; the seconds and milliseconds of the base value are carried
        // over as they were.
        DateTime withMinuteOfHour = dateTime.withHourOfDay(hourOfDay).withMinuteOfHour(minute);
        listener.invoke(withMinuteOfHour);
    }
}
