/*
 * Repeats a ColorPickerUi.ChipSelector call with the title, value, options, enabled flag and three
 * callbacks captured at construction. invoke supplies only the composer through the Function2
 * interface.
 */
package app.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public final String title;
    public final String value;
    public final List options;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    public final int changed;

    public ThemedContentLambda(String str, String str2, List list, boolean z, Function0 function0, Function0 function02, Function0 function03, int i2) {
        this.title = str;
        this.value = str2;
        this.options = list;
        this.enabled = z;
        this.onClick = function0;
        this.onSecondaryClick = function02;
        this.onDismiss = function03;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Number) obj2).intValue();
        // The flags come from the stored changed value with its lowest bit set, so 6 becomes 7,
        // and are then passed through Q.d_2.d0.
        int i = Q.d_2.d0(this.changed | 1);
        ColorPickerUi.ChipSelector(this.title, this.value, this.options, this.enabled, this.onClick, this.onSecondaryClick, this.onDismiss, composer, i);
        return Unit.INSTANCE;
    }
}
