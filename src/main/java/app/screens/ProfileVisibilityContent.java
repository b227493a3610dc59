/*
 * Renders one of two parts of the profile history view, picked by mode. Mode 0 draws a small line
 * telling who can see the history, based on the PublicHistory held in profileState; every other
 * mode draws an “ENREGISTRER” button. Both rely on onSelect: the text line calls it to look up a
 * label, and the button’s save action is built from it together with profileState.
 */
package app.screens;

import app.api.PublicHistory;
import app.modul0.ui.AppStyles;
import app.mascot.TextStyles;

public final class ProfileVisibilityContent implements l6.f_2 {
    public final int mode;
    public final l6.c_2 onSelect;
    public final Q.X_2 profileState;

    public ProfileVisibilityContent(int mode, Q.X_2 profileState, l6.c_2 onSelect) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.profileState = profileState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 profileState = this.profileState;
        l6.c_2 onSelect = this.onSelect;
        c0.l_2 modifierCompanion = c0.l_2.t;
        switch (this.mode) {
            case 0: {
                y.m_2 itemScope = (y.m_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                m6.j_2.e(itemScope, "$this$item");
                // The body runs unless obj3 & 17 equals 16 while composer.D() is true; in that
                // case only composer.Q() is called.
                if ((intValue & 17) != 16 || !composer.D()) {
                    r6.a_2 sharedState = ClipComposables.placeholderHolder;
                    // profileState may hold null. In that case visibility stays null and is still
                    // checked against both strings below.
                    PublicHistory history = (PublicHistory) profileState.getValue();
                    String visibility;
                    if (history != null) {
                        visibility = history.visibility;
                    } else {
                        visibility = null;
                    }
                    // There are three texts. For "followers", the label is whatever onSelect.b
                    // returns for the key "profile.history.visibility", cast to String. For
                    // "hidden", it is the fixed only-you text. Any other value gets the
                    // visible-to-everyone text.
                    String text = m6.j_2.a(visibility, "followers") ? (String) onSelect.b("profile.history.visibility")
                            : m6.j_2.a(visibility, "hidden")
                            ? "Visible par toi seul · réglable dans Réglages"
                            : "Visible par tout le monde · réglable dans Réglages";
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    K0.G_2 textStyle = TextStyles.primary(h3.a_2.B(12), P0.y_2.x);
                    Q.f0_2 localStyle = AppStyles.localStyle;
                    // The text is drawn in the palette’s secondary color, using the primary style
                    // from TextStyles.
                    long secondary = AppStyles.getPalette2().secondary;
                    M.g1_2.b(text, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16, 4), secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                w.g0_2 pageScope = (w.g0_2) obj;
                Q.p_2 composer = (Q.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                m6.j_2.e(pageScope, "$this$Page");
                if ((intValue & 17) != 16 || !composer.D()) {
                    P0.q_2 fontFamily = TextStyles.smallStyle;
                    K0.G_2 buttonStyleOf = TextStyles.buttonStyleOf(h3.a_2.B(12), true);
                    Q.f0_2 localStyle = AppStyles.localStyle;
                    long highlight = AppStyles.getHighlight();
                    c0.o_2 background = androidx.compose.foundation.a_2.b(modifierCompanion, AppStyles.getPalette2().accent, j0.q_2.a);
                    composer.W(-1626198391);
                    // Only onSelect is checked for a change. A stored StyleSelectionAction
                    // therefore keeps the profileState it was built with until onSelect changes or
                    // the slot holds the Q.l_2.a sentinel.
                    boolean changed = composer.g(onSelect);
                    Object rememberedValue = composer.M();
                    if (changed || rememberedValue == Q.l_2.a) {
                        rememberedValue = new StyleSelectionAction(5, profileState, onSelect);
                        composer.g0(rememberedValue);
                    }
                    l6.a_2 onSave = (l6.a_2) rememberedValue;
                    composer.q(false);
                    // onSave is attached to the accent-colored background modifier, and the label
                    // is drawn in the highlight color.
                    M.g1_2.b("ENREGISTRER", androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(background, false, null, null, onSave, 7), 10, 6), highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyleOf, composer, 6, 0, 65528);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
