/*
 * Composable body for a BoxWithConstraints that places an action card next to a touched sticker
 * and fills it with rows for that sticker's action. The card position comes from the box
 * constraints, the sticker's center and radius, and the packed card size held in
 * headerHeightState, which is also handed to two StateCallback instances. The action's type picks
 * the rows: one link row, one map row, one row per mentioned profile, or one profile row. Each
 * row's click is a remembered callback that forwards to onOpen.
 */
package app.screens;

import android.net.Uri;

import app.mascot.MascotShareHelpers;
import app.mascot.OffsetGraphicsLayerLambda;
import app.modul0.ui.AppStyles;
import app.api.StoryMentionProfile;

/**
 * Carte d'action d'un sticker touché : placée au-dessus du sticker s'il reste assez de
 * place, sinon au-dessous, et gardée dans la largeur disponible.
 */
public final class ContactSection implements l6.f_2 {
    public final float scale;
    public final TouchedSticker anchor;
    public final Q.X_2 headerHeightState;
    public final l6.c_2 onOpen;

    public ContactSection(float f10, TouchedSticker touchedSticker, Q.X_2 mutableState, l6.c_2 function1) {
        this.scale = f10;
        this.anchor = touchedSticker;
        this.headerHeightState = mutableState;
        this.onOpen = function1;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.s_2 boxScope = (w.s_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        m6.j_2.e(boxScope, "$this$BoxWithConstraints");
        int i10 = intValue;
        // When the caller supplied no bits for the scope (bits 6 clear), 4 is ORed in if
        // composer.g reports true for the scope, else 2.
        if ((intValue & 6) == 0) {
            i10 = intValue | (composer.g(boxScope) ? 4 : 2);
        }
        X5.z_2 unit = X5.z_2.a;
        // Unless the masked bits equal exactly 18, the body always runs; otherwise composer.D()
        // decides between running it and composer.Q().
        if ((i10 & 19) != 18 || !composer.D()) {
            long constraints = boxScope.b;
            float maxWidth = W0.a_2.h(constraints);
            float maxHeight = W0.a_2.g(constraints);
            float f10 = this.scale;
            // Spacing scales with scale. At scale 2 the gap is 28, the minimum room above is 220,
            // the side margin is 24 and the bottom inset is 60.
            float gap = 14 * f10;
            TouchedSticker touchedSticker = this.anchor;
            long center = touchedSticker.center;
            float centerY = i0.c_2.f(center);
            float radius = touchedSticker.radius;
            Q.X_2 mutableState = this.headerHeightState;
            // Card height is the low 32 bits of the packed size. This first candidate puts the
            // card's bottom a gap above the sticker's top edge. Example: centerY 600, radius 50,
            // gap 14 and height 200 give a top of 336.
            float top = centerY - radius - gap - (int) (((W0.j_2) mutableState.getValue()).a & 0xffffffffL);
            // If that top is 110*scale or less, the card moves a gap below the sticker instead,
            // capped so its bottom stays 30*scale above maxHeight. The negated comparison also
            // sends a NaN top to this branch.
            if (!(top > 110 * f10)) {
                top = Math.min(i0.c_2.f(center) + radius + gap, maxHeight - (int) (((W0.j_2) mutableState.getValue()).a & 0xffffffffL) - 30 * f10);
            }
            // Card width is the high 32 bits of the packed size, and the card starts centered
            // horizontally on the sticker. Example: center x 400 and width 300 give a left of 250.
            float left = i0.c_2.e(center) - (int) (((W0.j_2) mutableState.getValue()).a >> 32) / 2.0F;
            float margin = 12 * f10;
            // Math.max keeps the upper bound at no less than margin when the card is wider than
            // maxWidth minus both margins.
            float clampedLeft = u4.G_2.g(left, margin, Math.max(margin, maxWidth - (int) (((W0.j_2) mutableState.getValue()).a >> 32) - margin));
            c0.l_2 companion = c0.l_2.t;
            composer.W(496905050);
            // The offset lambda is rebuilt when either computed coordinate changed or the stored
            // slot still holds the empty marker; otherwise the stored one is reused.
            boolean changed = composer.d(clampedLeft) | composer.d(top);
            Object next = composer.M();
            Object empty = Q.l_2.a;
            if (changed || next == empty) {
                next = new OffsetGraphicsLayerLambda(clampedLeft, top, 1);
                composer.g0(next);
            }
            l6.c_2 function1 = (l6.c_2) next;
            composer.q(false);
            c0.o_2 offsetModifier = androidx.compose.foundation.layout.a_2.g(companion, function1);
            composer.W(496907825);
            Object next2 = composer.M();
            if (next2 == empty) {
                // These two callbacks depend only on the state object, so they are created only
                // when their slot is empty.
                next2 = new StateCallback(18, mutableState);
                composer.g0(next2);
            }
            l6.c_2 function12 = (l6.c_2) next2;
            composer.q(false);
            c0.o_2 sizedModifier = androidx.compose.ui.layout.a_2.e(offsetModifier, function12);
            composer.W(496909389);
            Object next3 = composer.M();
            if (next3 == empty) {
                next3 = new StateCallback(19, mutableState);
                composer.g0(next3);
            }
            l6.c_2 function13 = (l6.c_2) next3;
            composer.q(false);
            c0.o_2 shadowed = MascotShareHelpers.shadow(androidx.compose.ui.graphics.a_2.a(sizedModifier, function13), 4);
            Q.f0_2 localColors = AppStyles.localColors;
            long mascotZero_0d7_KjU = AppStyles.colors().getMascotZero_0d7_KjU();
            d1.d_2 rectangleShape = j0.q_2.a;
            c0.o_2 bordered = MascotShareHelpers.border(androidx.compose.foundation.a_2.b(shadowed, mascotZero_0d7_KjU, rectangleShape), 3);
            composer.W(496915511);
            Object next4 = composer.M();
            if (next4 == empty) {
                next4 = new PointerInputBlock(2, null);
                composer.g0(next4);
            }
            l6.e_2 function2 = (l6.e_2) next4;
            composer.q(false);
            c0.o_2 cardModifier = androidx.compose.foundation.layout.a_2.p(v0.x_2.a(bordered, unit, function2));
            w.v_2 measurePolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int i11 = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 materialized = c0.a_2.d(composer, cardModifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 keyHashSetter = B0.j_2.g;
            // The key hash is written only while inserting or when the stored value differs from
            // i11.
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(i11))) {
                p.a_2.m(i11, composer, i11, keyHashSetter);
            }
            Q.d_2.Z(composer, materialized, B0.j_2.d);
            StickerAction action = touchedSticker.action;
            boolean z10 = action instanceof OpenUrlAction;
            l6.c_2 function14 = this.onOpen;
            if (z10) {
                composer.W(-1654315488);
                String str = ((OpenUrlAction) action).url;
                // A URL with no host falls back to the whole string, so the raw text is shown as
                // the domain.
                String host = Uri.parse(str).getHost();
                if (host == null) {
                    host = str;
                }
                String domain = u6.p_2.T(host, "www.");
                // z11 is false for lumaro.example itself and whenever u6.w_2.n matches
                // .lumaro.example. When it is true, the detail gets the leaving notice and the row
                // receives true as its fourth argument. Example: shop.example shows "shop.example
                // · tu quittes Lumaro".
                boolean z11 = domain.equals("lumaro.example") ? false : !u6.w_2.n(domain, ".lumaro.example", false);
                String detail = z11 ? domain.concat(" · tu quittes Lumaro") : domain;
                composer.W(1886307505);
                // The click callback is rebuilt when onOpen or the action changes. The int passed
                // to StickerActionClick is 0 here, 1 for maps and 2 for a profile, which tells the
                // branches apart.
                boolean z12 = composer.g(function14) | composer.g(action);
                Object next5 = composer.M();
                if (z12 || next5 == empty) {
                    next5 = new StickerActionClick(function14, action, 0);
                    composer.g0(next5);
                }
                l6.a_2 onClick = (l6.a_2) next5;
                composer.q(false);
                ComposeSections.ActionRow("link", "Ouvrir le lien", detail, z11, onClick, composer, 54, 0);
                composer.q(false);
            } else if (action instanceof OpenMapAction) {
                composer.W(1886310209);
                String str2 = ((OpenMapAction) action).place;
                // When u6.p_2.L is true for place, the detail is the generic "Ouvrir dans Maps";
                // otherwise it is place followed by " · Maps".
                String detail2 = u6.p_2.L(str2) ? "Ouvrir dans Maps" : str2.concat(" · Maps");
                composer.W(1886313681);
                boolean z13 = composer.g(function14) | composer.g(action);
                Object next6 = composer.M();
                if (z13 || next6 == empty) {
                    next6 = new StickerActionClick(function14, action, 1);
                    composer.g0(next6);
                }
                l6.a_2 onClick2 = (l6.a_2) next6;
                composer.q(false);
                ComposeSections.ActionRow("mappin", "Voir le lieu", detail2, false, onClick2, composer, 54, 8);
                composer.q(false);
            } else if (action instanceof MentionsAction) {
                composer.W(-1653727604);
                int i12 = 0;
                // Each mentioned profile gets its own row, and an extra element is drawn before
                // every row after the first, so n profiles get n-1 separators. An empty list adds
                // nothing to the card.
                for (Object obj5 : ((MentionsAction) action).profiles) {
                    int i13 = i12 + 1;
                    // This is reachable only if the index wraps past Integer.MAX_VALUE.
                    if (i12 < 0) {
                        Y5.m_2.u0();
                        throw null;
                    }
                    StoryMentionProfile profile = (StoryMentionProfile) obj5;
                    composer.W(1886318093);
                    if (i12 > 0) {
                        w.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(companion, 1.0F), 2), j0.v_2.b, rectangleShape), composer, 6);
                    }
                    composer.q(false);
                    String detail3 = u6.p_2.L(profile.handle) ? "Profil mentionné" : "@".concat(profile.handle);
                    composer.W(1024768232);
                    boolean z14 = composer.g(function14) | composer.g(profile);
                    Object next7 = composer.M();
                    if (z14 || next7 == empty) {
                        // Remembered per profile rather than per action, so each row's callback
                        // carries its own profile.
                        next7 = new ArgumentCallback(function14, 11, profile);
                        composer.g0(next7);
                    }
                    l6.a_2 onClick3 = (l6.a_2) next7;
                    composer.q(false);
                    ComposeSections.ActionRow("person.crop.circle.fill", "Voir le profil", detail3, false, onClick3, composer, 54, 8);
                    i12 = i13;
                }
                composer.q(false);
            } else {
                // Any other StickerAction subtype opens and closes an empty group, then throws
                // C6.x_2.
                if (!(action instanceof ProfileAction)) {
                    composer.W(1886295958);
                    composer.q(false);
                    throw new C6.x_2(0);
                }
                composer.W(1886328835);
                // Unlike the mention rows, there is no blank check here, so an empty handle shows
                // a lone @.
                String detail4 = "@".concat(((ProfileAction) action).profile.handle);
                composer.W(1886331377);
                boolean z15 = composer.g(function14) | composer.g(action);
                Object next8 = composer.M();
                if (z15 || next8 == empty) {
                    next8 = new StickerActionClick(function14, action, 2);
                    composer.g0(next8);
                }
                l6.a_2 onClick4 = (l6.a_2) next8;
                composer.q(false);
                ComposeSections.ActionRow("person.crop.circle.fill", "Voir le profil", detail4, false, onClick4, composer, 54, 8);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Q();
        }
        return unit;
    }
}
