/*
 * Callback bound to a key and a style state. Kind 0 ignores its Boolean argument and stores the
 * key itself in the state. Any other kind takes a color string and stores a copy of the current
 * CustomStyle with that string in the slot named by the key.
 */
package app.screens;

import app.modul0.ui.CustomStyle;

import java.util.List;

public final class StyleKeyUpdater implements l6.c_2 {
    public final int kind;
    public final String key;
    public final Q.X_2 styleState;

    public StyleKeyUpdater(String str, Q.X_2 mutableState, int i) {
        this.kind = i;
        this.key = str;
        this.styleState = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        String str = this.key;
        Q.X_2 mutableState = this.styleState;
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                mutableState.setValue(str);
                break;
            default:
                String str2 = (String) obj;
                m6.j_2.e(str2, "it");
                List palette = ColorPickerUi.palette;
                // The state must already hold a CustomStyle; value.getClass() throws
                // NullPointerException when it is null.
                CustomStyle value = (CustomStyle) mutableState.getValue();
                value.getClass();
                m6.j_2.e(str, "key");
                // The last argument is the mask of fields that keep their current value
                CustomStyle style;
                // Matching is exact and case-sensitive: each of the six named keys sets its own
                // slot with its own mask, and any other key, such as 'Surface' or 'text', sets the
                // last slot passed to copy.
                switch (str) {
                    case "surface":
                        style = CustomStyle.copy(value, null, null, null, str2, null, null, null, null, null, false, 2031);
                        break;
                    case "accent":
                        style = CustomStyle.copy(value, null, null, null, null, null, str2, null, null, null, false, 1983);
                        break;
                    case "header":
                        style = CustomStyle.copy(value, null, null, null, null, null, null, str2, null, null, false, 1919);
                        break;
                    case "titles":
                        style = CustomStyle.copy(value, null, null, null, null, str2, null, null, null, null, false, 2015);
                        break;
                    case "secondary":
                        style = CustomStyle.copy(value, null, null, null, null, null, null, null, str2, null, false, 1791);
                        break;
                    case "bg":
                        style = CustomStyle.copy(value, null, null, str2, null, null, null, null, null, null, false, 2039);
                        break;
                    default:
                        style = CustomStyle.copy(value, null, null, null, null, null, null, null, null, str2, false, 1535);
                        break;
                }
                // The state receives the new object returned by copy.
                mutableState.setValue(style);
                break;
        }
        return unit;
    }
}
