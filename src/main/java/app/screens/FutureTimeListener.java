/*
 * Joins a stored date with the hour and minute picked in a time dialog and converts the result to
 * epoch milliseconds in the device's default zone. The value goes to the callback only when it is
 * later than the current time; picks at or before now are dropped with no feedback.
 */
package app.screens;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.api.MediaUtils;
import java.time.LocalDateTime;
import java.time.ZoneId;
import l6.c_2;

public final class FutureTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final c_2 callback;
    public final int day;
    public final int month;
    public final int year;

    public FutureTimeListener(int i, int i2, int i3, c_2 function1) {
        this.year = i;
        this.month = i2;
        this.day = i3;
        this.callback = function1;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // The stored month is zero-based
        int i3 = this.month + 1;
        int i4 = this.year;
        int i5 = this.day;
        // With month stored as 0, i3 is 1 (January). A day that does not exist in that month makes
        // LocalDateTime.of throw DateTimeException, and a local time that falls in a zone gap is
        // shifted by atZone.
        Double dValueOf = Double.valueOf((double) LocalDateTime.of(i4, i3, i5, i, i2).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        double dDoubleValue = dValueOf.doubleValue();
        MediaUtils mediaUtils = MediaUtils.INSTANCE;
        if (dDoubleValue > System.currentTimeMillis()) {
            this.callback.b(dValueOf);
        }
    }
}
