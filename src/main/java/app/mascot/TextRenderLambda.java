/*
 * Composes UpperCaseText from the captured spec, colours and flag values, ignoring the Integer
 * argument apart from its cast.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderLambda implements Function2 {
    public final long accent;
    public final long bg;
    public final int changed;
    public final String spec;
    public final int text;

    public TextRenderLambda(String spec, long accent, long bg, int changed, int text) {
        this.spec = spec;
        this.accent = accent;
        this.bg = bg;
        this.changed = changed;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the captured changed flags before Q.d_2.d0, so for example 4 becomes 5.
        // The text value is passed unchanged as the last argument.
        int updateChangedFlags = Q.d_2.d0(this.changed | 1);
        long bg = this.bg;
        int text = this.text;
        MascotShareHelpers.UpperCaseText(spec, accent, bg, composer, updateChangedFlags, text);
        return Unit.INSTANCE;
    }
}
