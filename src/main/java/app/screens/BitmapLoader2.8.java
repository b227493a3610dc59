package app.screens;
import android.graphics.Bitmap;
import java.util.Locale;

import app.modul0.ui.AppStyles;
import common.AppTypography;
import app.mascot.MascotShareHelpers;

public abstract class BitmapLoader2 {

    /**
     * Draws the bitmap, or the title when the bitmap is null, under a gradient with the subtitle
     * on top. It re-registers itself with the same arguments for restarts.
     */
    public static final void composeImageTitle(float maxWidth, float maxHeight, Bitmap bitmap, String title, String subtitle, boolean isFree, Q.p_2 composer, int changed) {
        int $dirty = changed;
        composer.Y(-677425841);
        // Each argument owns a 3-bit slot in $dirty (6, 48, 384, …). Bits already supplied in
        // changed are kept; otherwise one of the slot's two values is chosen.
        if ((changed & 6) == 0) {
            $dirty |= composer.d(maxWidth) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.d(maxHeight) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= composer.i(bitmap) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= composer.g(title) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            $dirty |= composer.g(subtitle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            $dirty |= composer.h(isFree) ? 131072 : 65536;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((74899 & $dirty) != 74898 || !composer.D()) {
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 rootModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, maxWidth, maxHeight);
            c0.o_2 containerMod = androidx.compose.foundation.a_2.b(rootModifier, AppStyles.getPalette().backgroundColor, j0.q_2.a);
            c0.o_2 boxModifier = t0.c_2.h(MascotShareHelpers.fillMax(containerMod, 3));
            z0.F_2 columnPolicy = w.n_2.e(c0.b_2.z, false);
            int groupKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 rootModifier2 = c0.a_2.d(composer, boxModifier);
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), groupKey)) {
                p.a_2.m(groupKey, composer, groupKey, setCompositeKeyHash);
            }
            Q.d_2.Z(composer, rootModifier2, B0.j_2.d);
            // The third argument packs two slots: ">> 6 & 14" moves bitmap's slot (384) to slot 0,
            // and ">> 9 & 896" moves isFree's slot (196608) to slot 2. The title-or-null argument
            // gets no bits, so its slot stays zero. The title is passed only when there is no
            // bitmap.
            showPhoto(bitmap, bitmap == null ? title : null, isFree, composer, $dirty >> 9 & 896 | $dirty >> 6 & 14);
            c0.o_2 gradientMod = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f);
            // Darkening gradient over the lower half of the image
            X5.j_2[] pairArr = new X5.j_2[2];
            // Stops at 0.5 and 1.0 leave the top half at the first color.
            Float startStop = Float.valueOf(0.5f);
            long startColor = j0.v_2.g;
            j0.v_2 colorValue = new j0.v_2(startColor);
            pairArr[0] = new X5.j_2(startStop, colorValue);
            pairArr[1] = new X5.j_2(Float.valueOf(1.0f), new j0.v_2(j0.v_2.c(0.75f, j0.v_2.b)));
            w.n_2.a(androidx.compose.foundation.a_2.a(gradientMod, d1.d_2.n(pairArr)), composer, 6);
            composer.W(-879227402);
            // An empty subtitle draws nothing. A null one throws here.
            if (subtitle.length() > 0) {
                // Locale.ROOT keeps casing independent of the device language, so the Turkish
                // dotted i doesn't change the text.
                String uppercase = subtitle.toUpperCase(Locale.ROOT);
                // Size scales with maxWidth, e.g. 0.075 × 400 = 30.
                K0.G_2 headlineStyle = AppTypography.headlineStyle(h3.a_2.J(u4.G_2.b(0.075f * maxWidth, 13.0f), 4294967296L));
                long color = AppStyles.getAccentColor();
                M.g1_2.b(uppercase, androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.k(modifierCompanion, 8), 0.8f), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, headlineStyle, composer, 48, 3120, 55288);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        Q.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Receives the original changed, not $dirty, so slots are recomputed on restart.
            endRestartGroup.d = new ImageTitleRecomposer(maxWidth, maxHeight, bitmap, title, subtitle, isFree, changed, 1);
        }
    }

    /**
     * Bits 8 and 16 of defaults make isVerified and isNew optional. Both then fall back to false.
     */
    public static final void composeNameCard(int changed, int defaults, Q.p_2 composer, String name, String role, String platform, l6.a_2 onClick, boolean isVerified, boolean isNew) {
        int $dirty3 = changed;
        composer.Y(1611830455);
        if ((changed & 6) == 0) {
            $dirty3 |= composer.g(name) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty3 |= composer.g(role) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty3 |= composer.g(platform) ? 256 : 128;
        }
        int verifiedDefault = defaults & 8;
        if (verifiedDefault != 0) {
            // A defaulted flag sets 3072, which includes the slot's low bit 1024. An omitted flag
            // therefore never blocks the skip check.
            $dirty3 |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty3 |= composer.h(isVerified) ? 2048 : 1024;
        }
        int newDefault = defaults & 16;
        if (newDefault != 0) {
            $dirty3 |= 24576;
        } else if ((24576 & changed) == 0) {
            $dirty3 |= composer.h(isNew) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            $dirty3 |= composer.i(onClick) ? 131072 : 65536;
        }
        if ((74899 & $dirty3) != 74898 || !composer.D()) {
            // Omitted flags default to false
            if (verifiedDefault != 0) {
                isVerified = false;
            }
            if (newDefault != 0) {
                isNew = false;
            }
            c0.l_2 modifierCompanion = c0.l_2.t;
            c0.o_2 containerMod = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), false, null, null, onClick, 7);
            c0.o_2 rowMod = androidx.compose.foundation.layout.a_2.k(containerMod, 10);
            c0.f_2 centerVertically = c0.b_2.D;
            w.f0_2 measurePolicy = w.e0_2.b(w.i_2.g(12), centerVertically, composer, 54);
            int compositeKeyHash = composer.P;
            Q.i0_2 currentCompositionLocalMap = composer.n();
            c0.o_2 modifier = c0.a_2.d(composer, rowMod);
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z(composer, measurePolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z(composer, currentCompositionLocalMap, setLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
                p.a_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, modifier, setModifier);
            w.h0_2 rowScope = w.h0_2.a;
            int nameBits = $dirty3 & 14;
            // The name and role slots already sit in slots 0 and 1. 384 fills slot 2 for the
            // constant 40.
            initialsAvatar(name, role, 40, composer, nameBits | 384 | $dirty3 & 112);
            c0.o_2 columnModifier = rowScope.a(1.0f, true);
            w.v_2 columnPolicy = w.t_2.a(w.i_2.c, c0.b_2.F, composer, 0);
            int columnKeyHash = composer.P;
            Q.i0_2 columnLocalMap = composer.n();
            c0.o_2 materializedColumn = c0.a_2.d(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, columnLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), columnKeyHash)) {
                p.a_2.m(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            Q.d_2.Z(composer, materializedColumn, setModifier);
            w.f0_2 nameRowPolicy = w.e0_2.b(w.i_2.g(4), centerVertically, composer, 54);
            int nameRowKeyHash = composer.P;
            Q.i0_2 nameRowLocalMap = composer.n();
            c0.o_2 materializedNameRow = c0.a_2.d(composer, modifierCompanion);
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, nameRowPolicy, setMeasurePolicy);
            Q.d_2.Z(composer, nameRowLocalMap, setLocalMap);
            if (composer.O || !m6.j_2.a(composer.M(), nameRowKeyHash)) {
                p.a_2.m(nameRowKeyHash, composer, nameRowKeyHash, setCompositeKeyHash);
            }
            Q.d_2.Z(composer, materializedNameRow, setModifier);
            K0.G_2 nameStyle = AppTypography.secondaryStyle(h3.a_2.B(14), P0.y_2.A);
            // nameBits forwards the name slot, because name is the first argument here too.
            M.g1_2.b(name, null, AppStyles.getAccentColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, nameBits, 0, 65530);
            composer.W(-1202374779);
            if (isVerified) {
                MascotShareHelpers.CertifiedBadge("partner", 16, null, composer, 54);
            }
            composer.q(false);
            composer.q(true);
            K0.G_2 secondaryStyle = AppTypography.secondaryStyle(h3.a_2.B(12), P0.y_2.x);
            // ">> 6 & 14" moves platform's slot (384) into slot 0 for the first argument.
            M.g1_2.b(platform, null, AppStyles.getPalette().textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, secondaryStyle, composer, $dirty3 >> 6 & 14, 3120, 55290);
            composer.q(true);
            composer.W(1483359843);
            if (isNew) {
                MascotShareHelpers.showNewBadge(18, false, composer, 6, 2);
            }
            composer.q(false);
            composer.q(true);
            c0.o_2 containerMod2 = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 2);
            w.n_2.a(androidx.compose.foundation.a_2.b(containerMod2, j0.v_2.b, j0.q_2.a), composer, 6);
        } else {
            composer.Q();
        }
        Q.n0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // Passes defaults along with the flags, so defaulted flags are reset to false again on
            // restart.
            endRestartGroup.d = new NameCardRecomposer(name, role, platform, isVerified, isNew, onClick, changed, defaults, 1);
        }
    }

}
