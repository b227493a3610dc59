/*
 * Captures every argument of MascotShareHelpers.scaledText so the call can be replayed later as a
 * two-argument function that takes the Composer and an unused integer.
 */
package app.mascot;

import core.Unit;
import functions.Function2;
import modifiers.Modifier2;
import runtime.ComposeUtils;
import runtime.Composer;
import text.TextStyle;
import textstyle.Category;

public final class ComposeBinder implements Function2 {

    public final String text;

    public final TextStyle style;

    public final long color;

    public final Modifier2 modifier;

    public final int maxLines;

    /**
     * Forwarded exactly as captured, along with maxLines and category; nothing here adjusts it.
     */
    public final float scale;

    public final Category category;

    /**
     * Has its low bit set and is passed through updateChangedFlags before each replay.
     */
    public final int changed;

    /**
     * Passed to scaledText unchanged on every replay.
     */
    public final int defaults;

    public ComposeBinder(String str, TextStyle textStyle, long j, Modifier2 modifier2, int i, float f, Category category, int i2, int i3) {
        this.text = str;
        this.style = textStyle;
        this.color = j;
        this.modifier = modifier2;
        this.maxLines = i;
        this.scale = f;
        this.category = category;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MascotShareHelpers.scaledText(this.text, this.style, this.color, this.modifier, this.maxLines, this.scale, this.category, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
