/*
 * Renders one of ten small pieces of composable UI for a text value, chosen by the kind fixed at
 * construction. The first argument is the composer and the second a set of change flags; every
 * branch checks the flags and either emits its content or calls Q() instead. Kinds 0 to 3 and 5 to
 * 7 wrap a numbered SearchContentLambda in UiComponentsKt.Container, kind 4 draws the text itself
 * in the orange accent, and kind 8 shows the notifications screen for the text. Any other kind
 * shows an invite section whose link ends with the text.
 */
package app.screens;

import app.mascot.SearchContentLambda;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.modul0.ui.AppStyles;

public final /* synthetic */ class StoryScreenContent2 implements l6.e_2 {

    /**
     * Picks the branch in f; values 0 to 8 have their own case and every other value falls to the
     * invite section.
     */
    public final /* synthetic */ int kind;

    public final /* synthetic */ String text;

    public /* synthetic */ StoryScreenContent2(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        String str = this.text;
        X5.z_2 unit = X5.z_2.a;
        // Each branch skips recomposition when the composer reports nothing changed.
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                // Content is emitted unless the low two bits of the flags equal 2 and D() returns
                // true; flags 6 give 6 & 3 = 2 and may skip, flags 7 give 3 and always emit.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Each Container case passes its own constant and SearchContentLambda number
                    // with the same text, while 48 and 1 stay the same across all of them.
                    UiComponentsKt.Container(null, Y.b_2.b(-1354276940, new SearchContentLambda(str, 13), composer), composer, 48, 1);
                } else {
                    composer.Q();
                }
                break;
            case 1:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    UiComponentsKt.Container(null, Y.b_2.b(938379027, new SearchContentLambda(str, 14), composer2), composer2, 48, 1);
                } else {
                    composer2.Q();
                }
                break;
            case 2:
                Q.p_2 composer3 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    UiComponentsKt.Container(null, Y.b_2.b(-1778961487, new SearchContentLambda(str, 15), composer3), composer3, 48, 1);
                } else {
                    composer3.Q();
                }
                break;
            case 3:
                Q.p_2 composer4 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    UiComponentsKt.Container(null, Y.b_2.b(2097483707, new SearchContentLambda(str, 16), composer4), composer4, 48, 1);
                } else {
                    composer4.Q();
                }
                break;
            case 4:
                Q.p_2 composer5 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    P0.q_2 baseFontFamily = TextStyles.smallStyle;
                    // Kind 4 is the only case that draws the text directly instead of through a
                    // Container, using a style built here and the accent colour read from
                    // AppStyles.
                    K0.G_2 textStyle = TextStyles.textStyle(h3.a_2.B(15), P0.y_2.x);
                    Q.f0_2 appStyleState = AppStyles.appStyleState;
                    long orangeAccent = AppStyles.getOrangeAccent();
                    M.g1_2.b(str, null, orangeAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer5, 0, 0, 65530);
                } else {
                    composer5.Q();
                }
                break;
            case 5:
                Q.p_2 composer6 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    UiComponentsKt.Container(null, Y.b_2.b(1883874117, new SearchContentLambda(str, 17), composer6), composer6, 48, 1);
                } else {
                    composer6.Q();
                }
                break;
            case 6:
                Q.p_2 composer7 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    UiComponentsKt.Container(null, Y.b_2.b(1757886714, new SearchContentLambda(str, 19), composer7), composer7, 48, 1);
                } else {
                    composer7.Q();
                }
                break;
            case 7:
                Q.p_2 composer8 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    UiComponentsKt.Container(null, Y.b_2.b(-169443649, new SearchContentLambda(str, 20), composer8), composer8, 48, 1);
                } else {
                    composer8.Q();
                }
                break;
            case 8:
                Q.p_2 composer9 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    // Kind 8 hands the text to the notifications screen as its last argument
                    // instead of wrapping it.
                    NotificationsKt.NotificationsScreen(0, 0, composer9, str);
                } else {
                    composer9.Q();
                }
                break;
            default:
                Q.p_2 composer10 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    // The text is appended to a fixed join-link prefix as it is, so a text of
                    // "abc" makes the link end in /abc.
                    InviteJoinSectionKt.InviteJoinSection("https://app.example/rejoindre/" + str, composer10, 0, 0);
                } else {
                    composer10.Q();
                }
                break;
        }
        // Every branch returns the same unit value, so callers get nothing from the result beyond
        // completion.
        return unit;
    }
}
