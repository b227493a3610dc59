/*
 * Writes the date picked in a date picker into the held VideoDetails state as ISO text. It
 * rebuilds the value through copy$default, with the date as its only non-default argument.
 */
package app.screens;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.api.VideoDetails;

import java.time.LocalDate;

public final class SeanceDateListener
  implements DatePickerDialog.OnDateSetListener {
  public final Q.X_2 details;

  public SeanceDateListener(Q.X_2 details) {
    this.details = details;
  }

  @Override
  public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
    Q.X_2 details = this.details;
    VideoDetails value = (VideoDetails) details.getValue();
    // The picker counts months from zero.
    String date = LocalDate.of(year, month + 1, dayOfMonth).toString();
    details.setValue(VideoDetails.copy$default(value, null, null, null, null, 0, 0, null, null, date, null, null, false, 261631));
  }
}
