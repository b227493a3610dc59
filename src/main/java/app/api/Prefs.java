/*
 * Reads and writes typed values in the app's modul0 SharedPreferences, which getPrefs obtains
 * through a lazily created holder. The getters return null for a missing key and, where they go
 * through getAll, also for a value of an unexpected type. put chooses the editor method by the
 * runtime type of the value. Doubles travel as text in both directions, which is why put and
 * getDouble must agree on that format.
 */
package app.api;

import android.content.SharedPreferences;

public abstract class Prefs {

    // ValueSupplier variant 13 (R8-merged lambda class) written out at its one call site: the app's "modul0" preferences
    public static final X5.o_2 prefs = X5.a_2.d(new l6.a_2() { public Object invoke() { return app.modul0.Modul0Application.instance.getSharedPreferences("modul0", 0); } });

    public static Boolean getBoolean(String key) {
        if (getPrefs().contains(key)) {
            // Reading through getAll means a value of another type gives null rather than the
            // ClassCastException that getBoolean would throw.
            Object obj = getPrefs().getAll().get(key);
            return obj instanceof Boolean ? (Boolean) obj : null;
        }
        return null;
    }

    public static Double getDouble(String key) {
        m6.j_2.e(key, "key");
        // Reads the text that put writes for doubles; for example, 1.5 is stored as "1.5". An
        // absent key gives null.
        String string = getPrefs().getString(key, null);
        return string != null ? u6.v_2.l(string) : null;
    }

    public static SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    public static Integer getInt(String key) {
        m6.j_2.e(key, "key");
        if (getPrefs().contains(key)) {
            Object obj = getPrefs().getAll().get(key);
            Number number;
            // Any stored Number is accepted, so a Long is narrowed by intValue; for example,
            // 5000000000 becomes 705032704.
            if (obj instanceof Number) {
                number = (Number) obj;
            } else {
                number = null;
            }
            Integer value;
            if (number != null) {
                value = number.intValue();
            } else {
                // Integers may also have been stored as text.
                String string = obj instanceof String ? (String) obj : null;
                if (string != null) {
                    value = u6.w_2.x(string);
                } else {
                    value = null;
                }
            }
            return value;
        }
        return null;
    }

    public static void put(Object obj, String key) {
        m6.j_2.e(key, "key");
        SharedPreferences.Editor editor = getPrefs().edit();
        // A null value removes the key, so the getters then return null for it.
        if (obj == null) {
            editor.remove(key);
        } else if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, ((Number) obj).intValue());
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Double) {
            // SharedPreferences has no double type, so doubles are kept as text.
            editor.putString(key, String.valueOf(((Number) obj).doubleValue()));
        } else if (obj instanceof Long) {
            editor.putLong(key, ((Number) obj).longValue());
        } else {
            editor.putString(key, obj.toString());
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a read
        // made right after put already sees the value.
        editor.apply();
    }

    public static String getString2(String key) { return getString(key); }

    public static String getString(String key) {
        m6.j_2.e(key, "key");
        return getPrefs().getString(key, null);
    }
}
