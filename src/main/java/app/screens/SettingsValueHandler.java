/*
 * Converts a new field value into an updated settings map and passes it to next: the value is
 * wrapped per kind as a Flag, a TextValue or a NumberNode and paired with field.key, and the
 * result of Y5.A_2.W or Y5.A_2.T over map is what next receives.
 */
package app.screens;

import app.api.Flag;
import app.api.NumberNode;
import app.api.TextValue;
import app.catalog.ConfigField;
import app.catalog.FieldKind;
import java.util.Map;

public final class SettingsValueHandler implements l6.c_2 {

    // Selects how the new value is stored for the field: switch, text, or number-or-text.
    public final int kind;
    public final l6.c_2 next;
    public final Map map;
    public final ConfigField field;

    public SettingsValueHandler(l6.c_2 next, Map map, ConfigField configField, int i) {
        this.kind = i;
        this.next = next;
        this.map = map;
        this.field = configField;
    }

    @Override
    public final Object b(Object obj) {
        Map within;
        switch (this.kind) {
            case 0: {
                // Unboxing makes a null argument throw NullPointerException here.
                boolean booleanValue = (Boolean) obj;
                String key = this.field.key;
                Flag flag = new Flag(booleanValue);
                X5.j_2 pair = new X5.j_2(key, flag);
                within = Y5.A_2.W(this.map, pair);
                next.b(within);
                return X5.z_2.a;
            }
            case 1: {
                String text = (String) obj;
                m6.j_2.e(text, "it");
                String key = this.field.key;
                TextValue textValue = new TextValue(text);
                X5.j_2 pair = new X5.j_2(key, textValue);
                within = Y5.A_2.W(this.map, pair);
                next.b(within);
                return X5.z_2.a;
            }
            default: {
                String value = (String) obj;
                m6.j_2.e(value, "value");
                // Parsing works from a transformed copy of the input, but a stored TextValue keeps
                // the raw value.
                Double doubleOrNull = u6.v_2.l(u6.p_2.l0(u6.w_2.t(value, ",", ".")).toString());
                // An empty input removes the key; numeric fields store a number when it parses.
                within = value.length() == 0 ? Y5.A_2.T(field.key, map) : (field.kind == FieldKind.NUMBER && doubleOrNull != null) ? Y5.A_2.W(map, new X5.j_2(field.key, new NumberNode(doubleOrNull))) : Y5.A_2.W(map, new X5.j_2(field.key, new TextValue(value)));
                // A NUMBER field whose text does not parse, and any non-NUMBER field, falls back
                // to TextValue; a non-empty blank string such as a single space is stored, not
                // removed.
                next.b(within);
                return X5.z_2.a;
            }
        }
    }
}
