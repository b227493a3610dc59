/*
 * Chains a date picker to a time picker. Once a date is chosen, a 24-hour time dialog opens,
 * preset to dateTime's hour and minute, and the chosen year, month and day go with onPicked into
 * FutureTimeListener.
 */
package app.screens;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import functions.Callback1;

import java.time.LocalDateTime;

public final class DateTimeSetListener implements DatePickerDialog.OnDateSetListener {

    public final Context context;
    public final LocalDateTime dateTime;
    public final Callback1 onPicked;

    public DateTimeSetListener(Context context, LocalDateTime localDateTime, Callback1 onPicked) {
        this.context = context;
        this.dateTime = localDateTime;
        this.onPicked = onPicked;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
            // The month arrives from DatePicker zero-based (0 to 11) and is passed on unchanged.
            TimePickerDialog.OnTimeSetListener onTimeSetListener = new FutureTimeListener(year, month, day, onPicked);
            LocalDateTime localDateTime = dateTime;
            new TimePickerDialog(context, onTimeSetListener, localDateTime.getHour(), localDateTime.getMinute(), true).show();
    }
}
