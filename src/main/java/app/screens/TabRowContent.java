/*
 * Lays out a row of tabs in a BoxWithConstraints scope, with an indicator bar whose position is
 * animated toward the selected tab. Each tab comes from a Triple: t is its key, u goes to
 * KeyedIcon and v is its label. Every tab gets the same width and weight, the tab whose key equals
 * selectedKey is drawn in the neon accent, and a click runs an ActionRunner built from that tab's
 * key and onTabSelected. scrollable and compact choose among three tab layouts and heights.
 */
package app.screens;

import app.mascot.ActionRunner;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.ui.AppStyles;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class TabRowContent implements l6.Function3 {

    public final ArrayList tabs;
    public final String selectedKey;
    public final boolean scrollable;
    public final boolean compact;
    public final l6.Function1 onTabSelected;

    public TabRowContent(ArrayList tabs, String selectedKey, boolean scrollable, boolean compact, l6.Function1 onTabSelected) {
        this.tabs = tabs;
        this.selectedKey = selectedKey;
        this.scrollable = scrollable;
        this.compact = compact;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.s_2 $this$androidx_compose_material3_PrimaryScrollableTabRow_u24lambda_u248_u24lambda_u242 = (w.s_2) obj;
        Q.p_2 $composer = (Q.p_2) obj2;
        int $changed = ((Number) obj3).intValue();
        m6.Intrinsics.e($this$androidx_compose_material3_PrimaryScrollableTabRow_u24lambda_u248_u24lambda_u242, "$this$BoxWithConstraints");
        // The body runs unless $changed, with 4 or 2 added from $composer.g when its low two bits
        // are clear, masked by 19 equals 18 while $composer.D() is true; in that case only
        // $composer.Q() is called and nothing is laid out.
        if (((($changed & 6) == 0 ? $changed | ($composer.g($this$androidx_compose_material3_PrimaryScrollableTabRow_u24lambda_u248_u24lambda_u242) ? 4 : 2) : $changed) & 19) != 18 || !$composer.D()) {
            // Math.max(..., 1) keeps an empty tab list from dividing by zero; a c() of 300 with 3
            // tabs gives a tabWidth of 100.
            float tabWidth = $this$androidx_compose_material3_PrimaryScrollableTabRow_u24lambda_u248_u24lambda_u242.c() / Math.max(this.tabs.size(), 1);
            Iterator it = this.tabs.iterator();
            String str = this.selectedKey;
            int i2 = 0;
            // Finds the index of the first tab whose key equals selectedKey, or -1 when none
            // matches.
            while (true) {
                if (!it.hasNext()) {
                    i2 = -1;
                    break;
                } else if (m6.Intrinsics.a(((X5.Triple) it.next()).t, str)) {
                    break;
                } else {
                    i2++;
                }
            }
            // The indicator target is index times tabWidth, with -1 clamped to 0: selecting the
            // third of three 100-wide tabs targets 200, and a key that matches no tab gives 0, the
            // first tab's slot. The value is animated under the label "tabLine".
            float animateFloatRespectingScale = MascotShareHelpers.animateFloatRespectingScale(Math.max(i2, 0) * tabWidth, "tabLine", $composer);
            c0.o_2 fillWidth = androidx.compose.foundation.layout.c_2.f(c0.l_2.t, 1.0f);
            w.b_2 arrangement = w.i_2.a;
            w.f0_2 columnMeasurePolicy = w.e0_2.b(arrangement, c0.b_2.C, $composer, 0);
            int hash = $composer.P;
            Q.i0_2 currentCompositionLocalMap = $composer.n();
            c0.o_2 materializeModifier = c0.a_2.d($composer, fillWidth);
            B0.k_2.a.getClass();
            B0.i_2 constructor = B0.j_2.b;
            // This node setup sequence appears again for each tab below and its calls must keep
            // this order; the key hash is written again only when $composer.O is set or the stored
            // value differs from hash.
            $composer.a0();
            if ($composer.O) {
                $composer.m(constructor);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, columnMeasurePolicy, B0.j_2.f);
            Q.d_2.Z($composer, currentCompositionLocalMap, B0.j_2.e);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if ($composer.O || !m6.Intrinsics.a($composer.M(), Integer.valueOf(hash))) {
                p.a_2.m(hash, $composer, hash, setCompositeKeyHash);
            }
            Q.d_2.Z($composer, materializeModifier, B0.j_2.d);
            w.h0_2 columnScope = w.h0_2.a;
            $composer.W(-1576423558);
            Iterator it2 = this.tabs.iterator();
            while (it2.hasNext()) {
                X5.Triple triple = (X5.Triple) it2.next();
                String str2 = (String) triple.t;
                String str3 = (String) triple.u;
                String str4 = (String) triple.v;
                boolean allowed = m6.Intrinsics.a(str, str2);
                c0.o_2 weighted = columnScope.a(1.0f, true);
                boolean z = this.scrollable;
                // Every tab starts from the same weighted modifier built with 1.0f; its height is
                // 58 when scrollable, otherwise 50 when compact, otherwise 48.
                c0.o_2 heightIn = androidx.compose.foundation.layout.c_2.h(weighted, z ? 58 : this.compact ? 50 : 48);
                $composer.W(-1988166194);
                l6.Function1 f_safety = this.onTabSelected;
                // The ActionRunner is stored in the composer and is rebuilt only when a
                // $composer.g check on onTabSelected or on the tab key is true, or when the stored
                // value is Q.l_2.a; otherwise the earlier runner is reused.
                boolean used = false | $composer.g(f_safety) | $composer.g((Object)str2);
                Object initializer = $composer.M();
                if (used || initializer == Q.l_2.a) {
                    initializer = new ActionRunner(8, str2, f_safety);
                    $composer.g0((Object)initializer);
                }
                l6.Function0 bundle = (l6.Function0)initializer;
                $composer.q(false);
                c0.o_2 clickableWithAnchorSupport = androidx.compose.foundation.a_2.f(heightIn, false, null, null, bundle, 7);
                c0.e_2 lock = c0.b_2.G;
                w.v_2 relaunchModifier = w.t_2.a(w.i_2.d, lock, $composer, 54);
                int hash2 = $composer.P;
                Q.i0_2 currentCompositionLocalMap2 = $composer.n();
                c0.o_2 materializeModifier2 = c0.a_2.d($composer, clickableWithAnchorSupport);
                B0.k_2.a.getClass();
                B0.i_2 constructor2 = B0.j_2.b;
                $composer.a0();
                if ($composer.O) {
                    $composer.m(constructor2);
                } else {
                    $composer.j0();
                }
                Q.d_2.Z($composer, relaunchModifier, B0.j_2.f);
                Q.d_2.Z($composer, currentCompositionLocalMap2, B0.j_2.e);
                B0.h_2 setCompositeKeyHash2 = B0.j_2.g;
                if ($composer.O || !m6.Intrinsics.a($composer.M(), Integer.valueOf(hash2))) {
                    p.a_2.m(hash2, $composer, hash2, setCompositeKeyHash2);
                }
                Q.d_2.Z($composer, materializeModifier2, B0.j_2.d);
                // Three layouts follow: scrollable shows a size-24 KeyedIcon with no label and a
                // separate uppercased text; compact passes the label into a size-28 KeyedIcon;
                // otherwise a size-24 KeyedIcon gets the label and false in place of allowed. Each
                // branch opens with its own $composer.W key and closes with $composer.q(false).
                if (z) {
                    $composer.W(1871623679);
                    long j;
                    if (allowed) {
                        Q.f0_2 theme = AppStyles.localTheme;
                        j = AppStyles.getNeonAccent();
                    } else {
                        // Here and in the compact branch, unselected tabs use j0.v_2.c with 0.6f
                        // on a fixed color value, while the last branch applies 0.6f to the
                        // palette textColor.
                        j = j0.v_2.c(0.6f, j0.q_2.d(4294957015L));
                    }
                    c0.o_2 swapBackdropMaterialization = androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 24);
                    MascotShareHelpers.KeyedIcon(str3, null, swapBackdropMaterialization, j, allowed, $composer, 432, 0);
                    // Locale.ROOT keeps the uppercase result independent of the device language;
                    // under a Turkish locale, for example, "i" would otherwise become a dotted
                    // capital.
                    String label = str4.toUpperCase(Locale.ROOT);
                    m6.Intrinsics.d(label, "toUpperCase(...)");
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    // The label uses TextStyles.textStyle with h3.a_2.B(11) and P0.y_2.A, and the
                    // same selected or unselected color as the icon.
                    K0.G_2 labelStyle = TextStyles.textStyle(h3.a_2.B(11), P0.y_2.A);
                    long labelColor;
                    if (allowed) {
                        Q.f0_2 theme = AppStyles.localTheme;
                        labelColor = AppStyles.getNeonAccent();
                    } else {
                        labelColor = j0.v_2.c(0.6f, j0.q_2.d(4294957015L));
                    }
                    M.g1_2.b(label, androidx.compose.foundation.layout.a_2.o(c0.l_2.t, 0.0f, 3, 0.0f, 0.0f, 13), labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, $composer, 48, 3120, 55288);
                    $composer.q(false);
                } else if (this.compact) {
                    $composer.W(1872116238);
                    long j;
                    if (allowed) {
                        Q.f0_2 theme = AppStyles.localTheme;
                        j = AppStyles.getNeonAccent();
                    } else {
                        j = j0.v_2.c(0.6f, j0.q_2.d(4294957015L));
                    }
                    MascotShareHelpers.KeyedIcon(str3, str4, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 28), j, allowed, $composer, 384, 0);
                    $composer.q(false);
                } else {
                    $composer.W(1872291171);
                    long j;
                    if (allowed) {
                        Q.f0_2 theme = AppStyles.localTheme;
                        j = AppStyles.getNeonAccent();
                    } else {
                        Q.f0_2 theme = AppStyles.localTheme;
                        j = j0.v_2.c(0.6f, AppStyles.getPalette2().textColor);
                    }
                    MascotShareHelpers.KeyedIcon(str3, str4, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 24), j, false, $composer, 384, 16);
                    $composer.q(false);
                }
                $composer.q(true);
            }
            $composer.q(false);
            $composer.q(true);
            c0.g alignment = c0.b_2.z;
            // The indicator modifier is built from the c0.b_2.z alignment, the animated value, a
            // width of tabWidth and a height argument of 3, and it is filled with the palette
            // indicatorColor.
            c0.o_2 indicatorModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.a.a(c0.l_2.t, alignment), animateFloatRespectingScale, 0.0f, 2), tabWidth), 3);
            Q.f0_2 theme = AppStyles.localTheme;
            w.n_2.a(androidx.compose.foundation.a_2.b(indicatorModifier, AppStyles.getPalette2().indicatorColor, j0.q_2.a), $composer, 0);
        } else {
            $composer.Q();
        }
        return X5.Unit.a;
    }
}
