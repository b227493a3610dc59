/*
 * Replays a stored call to BrutalButtons.AnimatedIcon when invoked with a composer and an int. The
 * call passes text, font family, style, colour, bold and italic flags, letter spacing and font
 * size. Both kind branches make the identical call, so kind does not affect the result. maxLines
 * is ORed with 1 and passed through Q.d_2.d0, and overflow is passed unchanged; these two fields
 * fill AnimatedIcon's final two int arguments.
 */
package app.mascot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextBlock implements Function2 {
    public final int kind;
    public final String text;
    public final String fontFamily;
    public final c0.o_2 textStyle;
    public final long color;
    public final boolean bold;
    public final boolean italic;
    public final long letterSpacing;
    public final float fontSize;
    public final int maxLines;
    /**
     * Passed as the last argument of AnimatedIcon, after the value derived from maxLines.
     */
    public final int overflow;

    public StyledTextBlock(String text, String fontFamily, c0.o_2 textStyle, long color, boolean bold, boolean italic, long letterSpacing, float fontSize, int maxLines, int overflow, int kind) {
        this.kind = kind;
        this.text = text;
        this.fontFamily = fontFamily;
        this.textStyle = textStyle;
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.letterSpacing = letterSpacing;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The composer cast happens before the switch, so a first argument of the wrong type
        // throws ClassCastException whatever kind is.
        Q.p_2 composer = (Q.p_2) obj;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                BrutalButtons.AnimatedIcon(this.text, this.fontFamily, this.textStyle, this.color, this.bold, this.italic, this.letterSpacing, this.fontSize, composer, Q.d_2.d0(this.maxLines | 1), this.overflow);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                BrutalButtons.AnimatedIcon(this.text, this.fontFamily, this.textStyle, this.color, this.bold, this.italic, this.letterSpacing, this.fontSize, composer, Q.d_2.d0(this.maxLines | 1), this.overflow);
                return Unit.INSTANCE;
        }
    }
}
