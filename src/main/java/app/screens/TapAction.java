/*
 * Zero-argument action that calls the stored callback with a value fixed by kind. For kinds 6 and
 * 7 that value is a StoryElement labelled with the current time or day.
 */
package app.screens;

import app.sync.AllViewState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TapAction implements l6.a_2 {

    public final int kind;
    public final l6.c_2 callback;

    public TapAction(int i, l6.c_2 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        l6.c_2 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.b("item");
                return unit;
            case 1:
                callback.b("coll");
                return unit;
            case 2:
                callback.b(Boolean.FALSE);
                return unit;
            case 3:
                callback.b(null);
                return unit;
            // Kinds 4 and 5 send the same value, as do kind 3 and the default, which both send
            // null.
            case 4:
                callback.b(AllViewState.INSTANCE);
                return unit;
            case 5:
                callback.b(AllViewState.INSTANCE);
                return unit;
            case 6:
                // Formats the current time as 24-hour hours and minutes in the French locale, so
                // 9:05 pm becomes "21:05", and sends it as a label element.
                Locale locale = Locale.FRANCE;
                String format = new SimpleDateFormat("HH:mm", locale).format(new Date());
                m6.j_2.d(format, "format(...)");
                callback.b(new StoryElement("label", format, null, 0.0f, 0.0f, 32761));
                return unit;
            case 7:
                Locale locale2 = Locale.FRANCE;
                String format2 = new SimpleDateFormat("d MMMM", locale2).format(new Date());
                m6.j_2.d(format2, "format(...)");
                // Gives the day number without padding, then the full French month name,
                // uppercased with Locale.ROOT so the casing does not depend on the device locale.
                String upperCase = format2.toUpperCase(Locale.ROOT);
                m6.j_2.d(upperCase, "toUpperCase(...)");
                callback.b(new StoryElement("label", upperCase, null, 0.0f, 0.0f, 32761));
                return unit;
            default:
                callback.b(null);
                return unit;
        }
    }
}
