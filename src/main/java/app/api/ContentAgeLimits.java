package app.api;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public abstract class ContentAgeLimits {
    /**
     * Keys are upper-case two-letter country codes. minimumAgeFor upper-cases its input with
     * Locale.ROOT, so "kr" also maps to 19.
     */
    public static final Object countryAgeLimits = Y5.A_2.S(new X5.j_2("KR", 19), new X5.j_2("DZ", 19), new X5.j_2("TH", 20), new X5.j_2("AE", 21), new X5.j_2("BH", 21), new X5.j_2("KW", 21), new X5.j_2("EG", 21), new X5.j_2("SG", 21), new X5.j_2("ID", 21), new X5.j_2("CM", 21), new X5.j_2("CI", 21), new X5.j_2("MG", 21), new X5.j_2("SZ", 21));

    public static int minimumAgeFor(String countryCode) {
        m6.j_2.e(countryCode, "countryCode");
        Integer limit = (Integer) ((Map) countryAgeLimits).get(countryCode.toUpperCase(Locale.ROOT));
        // Countries not listed fall back to 18.
        return limit != null ? limit.intValue() : 18;
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and the fraction of a millisecond is
     * truncated. Born on day 200 of 2000 and checked on day 150 of 2024: 24 - 1 = 23.
     */
    public static int ageInYears(double timestampMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis((long) timestampMillis);
        Calendar calendar2 = Calendar.getInstance();
        int years = calendar2.get(1) - calendar.get(1);
        // One year less while this year's birthday is still ahead.
        if (calendar2.get(2) < calendar.get(2) || (calendar2.get(2) == calendar.get(2) && calendar2.get(5) < calendar.get(5))) {
            years--;
        }
        return years;
    }
}
