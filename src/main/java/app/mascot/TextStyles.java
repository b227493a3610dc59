/*
 * Builds Compose text styles from a size value j: five static font families are made from bundled
 * font resources, and the primary, secondary, caption, small and large factories wrap one of them
 * in a TextStyle. The long list of aliases at the end forwards each name to one of these
 * factories, so a change to a factory changes every alias that maps to it.
 */
package app.mascot;

import K0.TextStyle;
import P0.FontWeight;
import m6.Intrinsics;

public class TextStyles {

    /**
     * The single-font families pass null as weight and 14 as the last argument; the weighted
     * families below pass 12.
     */
    public static final P0.q_2 smallStyle = new P0.q_2(Y5.k_2.e0(new P0.F_2[]{t0.c_2.a(2131165184, null, 14)}));
    public static final P0.q_2 largeStyle = new P0.q_2(Y5.k_2.e0(new P0.F_2[]{t0.c_2.a(2131165189, null, 14)}));
    /**
     * Three fonts under the weights x, y and A, so the family picks a file by weight.
     */
    public static final P0.q_2 primaryStyle = new P0.q_2(Y5.k_2.e0(new P0.F_2[]{t0.c_2.a(2131165192, FontWeight.x, 12), t0.c_2.a(2131165191, FontWeight.y, 12), t0.c_2.a(2131165190, FontWeight.A, 12)}));
    public static final P0.q_2 secondaryStyle = new P0.q_2(Y5.k_2.e0(new P0.F_2[]{t0.c_2.a(2131165194, FontWeight.x, 12), t0.c_2.a(2131165193, FontWeight.A, 12)}));
    public static final P0.q_2 captionStyle = new P0.q_2(Y5.k_2.e0(new P0.F_2[]{t0.c_2.a(2131165185, null, 14)}));

    public static TextStyle primary(long j, FontWeight weight) {
        Intrinsics.e(weight, "weight");
        h3.a_2.j(j);
        // The ninth argument comes from j: W0.m_2.c(j) times 1.3, joined by h3.a_2.J with j's bits
        // under the fixed mask, so a value of 16 from c gives 20.8.
        return new TextStyle(0L, j, weight, null, primaryStyle, 0L, null, 0, h3.a_2.J(W0.m_2.c(j) * 1.3f, j & 1095216660480L), 16646105);
    }

    public static TextStyle primary(long j) {
        // Default weight is FontWeight.x.
        return primary(j, FontWeight.x);
    }

    public static TextStyle caption(long j) {
        h3.a_2.j(j);
        // Same construction as primary with factor 0.98 and no weight, so 20 from c gives 19.6.
        return new TextStyle(0L, j, null, null, captionStyle, 0L, null, 0, h3.a_2.J(W0.m_2.c(j) * 0.98f, j & 1095216660480L), 16646109);
    }

    public static TextStyle small(long j) {
        h3.a_2.j(j);
        // Factor 1.05, so 20 from c gives 21.
        return new TextStyle(0L, j, null, null, smallStyle, 0L, null, 0, h3.a_2.J(W0.m_2.c(j) * 1.05f, j & 1095216660480L), 16646109);
    }

    public static TextStyle large(long j) {
        // Unlike the others, passes 0L as the ninth argument and calls nothing on j first.
        return new TextStyle(0L, j, null, null, largeStyle, 0L, null, 0, 0L, 16777181);
    }

    public static TextStyle secondary(long j, boolean z) {
        // z picks FontWeight.A, otherwise x; the ninth argument is 0L as in large.
        return new TextStyle(0L, j, z ? FontWeight.A : FontWeight.x, null, secondaryStyle, 0L, null, 0, 0L, 16777177);
    }

    public static TextStyle secondary(long j) {
        return secondary(j, false);
    }

    // Names the UI files call these members by.
    public static final P0.q_2 fontFamily = smallStyle;
    public static final P0.q_2 family = smallStyle;
    public static final P0.q_2 defaultFontFamily = smallStyle;
    public static final P0.q_2 FONT_FAMILY = smallStyle;
    public static final P0.q_2 defaultFont = smallStyle;
    public static final P0.q_2 defaultFamily = smallStyle;
    public static final P0.q_2 base = smallStyle;
    public static final P0.q_2 baseFont = smallStyle;
    public static TextStyle textStyle(long j, FontWeight w) { return primary(j, w); }
    /**
     * Despite its name this calls primary, not the smallStyle family or small.
     */
    public static TextStyle smallStyle(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle withWeight(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle weighted(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle text(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle styleOf(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle font(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle body(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle body(long j) { return primary(j); }
    public static TextStyle regular(long j) { return primary(j); }
    public static TextStyle regularStyle(long j) { return primary(j); }
    public static TextStyle plain(long j) { return primary(j); }
    /**
     * The boolean overload of body goes to secondary, while body(long) and body(long, FontWeight)
     * go to primary.
     */
    public static TextStyle body(long j, boolean z) { return secondary(j, z); }
    public static TextStyle buttonStyleOf(long j, boolean z) { return secondary(j, z); }
    public static TextStyle label(long j, boolean z) { return secondary(j, z); }
    public static TextStyle labelStyle(long j, boolean z) { return secondary(j, z); }
    /**
     * This overload goes to secondary; caption(long) builds the caption style.
     */
    public static TextStyle caption(long j, boolean z) { return secondary(j, z); }
    public static TextStyle badgeStyle(long j, boolean z) { return secondary(j, z); }
    public static TextStyle emphasis(long j, boolean z) { return secondary(j, z); }
    public static TextStyle captionTextStyle(long j, boolean z) { return secondary(j, z); }
    public static TextStyle headlineStyle(long j) { return large(j); }
    public static TextStyle title(long j) { return large(j); }
    public static TextStyle titleStyle(long j) { return large(j); }
    public static TextStyle titleTextStyle(long j) { return large(j); }
    public static TextStyle display(long j) { return large(j); }
    public static TextStyle heading(long j) { return large(j); }
    public static TextStyle headline(long j) { return large(j); }
    public static TextStyle smallTextStyle(long j) { return small(j); }
    /**
     * The one-argument form goes to caption, the two-argument form above to secondary.
     */
    public static TextStyle captionTextStyle(long j) { return caption(j); }
    public static TextStyle style(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle of(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle styled(long j, FontWeight w) { return primary(j, w); }
    public static TextStyle styled(long j, boolean z) { return secondary(j, z); }
    public static TextStyle plainTextStyle(long j, boolean z) { return secondary(j, z); }
}
