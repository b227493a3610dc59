package app.modul0.ui;

import app.mascot.BrutalButtons;
import app.mascot.Comment;
import app.mascot.ThemePalette;

import Q.Q_2;
import Q.d_2;
import Q.f0_2;

import X5.Triple;
import X5.o_2;

import Y5.m_2;

import app.api.Prefs;

import j0.Color;
import j0.ColorKt;

import java.util.Iterator;
import java.util.List;

import m6.Intrinsics;

public final class AppStyles {
    public static final f0_2 appStyleState;
    public static final f0_2 customStyleState;
    public static final List chartColors;
    public static final long gray;
    public static final long transparent;
    public static final long dimGray;
    public static final long green;
    public static final long orange;
    public static final long yellow;

    /**
     * Prefs.put takes the value first, then the key. Clearing with null also clears
     * "customStyleID" but leaves the app style as it was. A non-null style stores its raw base
     * string, so a base that names no Comment entry resolves to Classic on the next start.
     */
    public static final void setCustomStyle(CustomStyle customStyle) {
        customStyleState.setValue(customStyle);
        o_2 prefs = Prefs.prefs;
        Prefs.put(customStyle != null ? customStyle.id : null, "customStyleID");
        if (customStyle != null) {
            Comment baseStyle = customStyle.getBaseStyle();
            Intrinsics.e(baseStyle, "<set-?>");
            appStyleState.setValue(baseStyle);
            Prefs.put(customStyle.base, "appStyle");
        }
    }

    public static final ThemePalette getPalette() {
        CustomStyle customStyle = getCustomStyle();
        // A selected custom style overrides the app style's palette.
        return customStyle != null ? customStyle.toPalette() : getAppStyle().getPalette();
    }

    public static final long getPrimary() {
        return getPalette().accent;
    }

    public static final long getBackground() {
        return getPalette().background;
    }

    public static final CustomStyle getCustomStyle() {
        return (CustomStyle) customStyleState.getValue();
    }

    public static final long getPrimaryAccent() {
        return isNeon() ? Color.d : Color.b;
    }

    public static final long getHighlight() {
        return isNeon() ? Color.d : Color.b;
    }

    public static final long getNeonAccent() {
        return isNeon() ? BrutalButtons.colorWithAlpha(1.0f, 16766008L) : Color.d;
    }

    public static final long getMutedAccent() {
        return isNeon() ? Color.b : BrutalButtons.colorWithAlpha(1.0f, 14162715L);
    }

    public static final long getHeaderColor() {
        return getPalette().secondary;
    }

    public static final Comment getAppStyle() {
        return (Comment) appStyleState.getValue();
    }

    public static final long getTitleColor() {
        return getPalette().surface;
    }

    public static final boolean isNeon() {
        Comment baseStyle;
        CustomStyle customStyle = getCustomStyle();
        // getBaseStyle never returns null, so a selected custom style's base alone decides. The
        // app style is consulted only when no custom style is selected.
        if (customStyle == null || (baseStyle = customStyle.getBaseStyle()) == null) {
            baseStyle = getAppStyle();
        }
        return baseStyle == Comment.Neon;
    }

    public static final long getAccentColor() {
        return orange;
    }

    public static final long getWarningColor() {
        return BrutalButtons.colorWithAlpha(1.0f, isNeon() ? 16719661L : 16766008L);
    }

    public static final long getChartColor(int i) {
        List list = chartColors;
        int size = list.size();
        // Also wraps negative indices. With 8 entries, i = -1 gives 7 and i = 9 gives 1.
        Triple triple = (Triple) list.get(((i % size) + size) % size);
        return ColorKt.f(((Number) triple.t).intValue(), ((Number) triple.u).intValue(), ((Number) triple.v).intValue());
    }
    static {
        Object obj;
        CustomStyle customStyle;
        // Restores the app style by exact entry name, falling back to Classic when the preference
        // is missing or names no entry.
        Iterator it = Comment.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.a(((Comment) obj).name(), Prefs.getString2("appStyle"))) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Comment comment = (Comment) obj;
        appStyleState = d_2.R(comment == null ? Comment.Classic : comment, Q_2.y);
        // A custom style is restored only if "customStyleID" is set and a loaded style has that
        // id. Otherwise the state starts null, which means no custom style is selected.
        String string2 = Prefs.getString2("customStyleID");
        Object obj2 = null;
        if (string2 != null) {
            Iterator it2 = CustomStyle.Companion.loadCustomStyles().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    customStyle = null;
                    break;
                }
                customStyle = (CustomStyle) it2.next();
                if (Intrinsics.a(((CustomStyle) customStyle).id, string2)) {
                    break;
                }
            }
            obj2 = customStyle;
        }
        customStyleState = d_2.R(obj2, Q_2.y);
        gray = BrutalButtons.colorWithAlpha(1.0f, 8421504L);
        transparent = Color.b;
        dimGray = BrutalButtons.colorWithAlpha(0.7f, 7171438L);
        green = BrutalButtons.colorWithAlpha(1.0f, 4641641L);
        orange = BrutalButtons.colorWithAlpha(1.0f, 15236099L);
        yellow = BrutalButtons.colorWithAlpha(1.0f, 16106776L);
        BrutalButtons.colorFromRgb(15010068L);
        BrutalButtons.colorFromRgb(16766008L);
        chartColors = m_2.n0(new Triple[]{new Triple(230, 26, 38), new Triple(41, 115, 242), new Triple(26, 179, 115), new Triple(250, 153, 26), new Triple(158, 77, 242), new Triple(242, 89, 166), new Triple(26, 191, 204), new Triple(242, 217, 51)});
    }
}
