package app.modul0.ui;

import app.mascot.BrutalButtons;
import app.mascot.AppStyle;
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
    public static final long red;
    public static final long gold;



    /**
     * Prefs.put takes the value first, then the key. Clearing with null also clears
     * "customStyleID" but leaves the app style as it was. A non-null style stores its raw base
     * string, so a base that names no AppStyle entry resolves to Classic on the next start.
     */
    public static final void setCustomStyle(CustomStyle customStyle) {
        customStyleState.setValue(customStyle);
        o_2 prefs = Prefs.prefs;
        Prefs.put(customStyle != null ? customStyle.id : null, "customStyleID");
        if (customStyle != null) {
            AppStyle baseStyle = customStyle.getBaseStyle();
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

    public static final AppStyle getAppStyle() {
        return (AppStyle) appStyleState.getValue();
    }

    public static final long getTitleColor() {
        return isNeon() ? getHighlight() : getPalette().surface;
    }

    public static final boolean isNeon() {
        AppStyle baseStyle;
        CustomStyle customStyle = getCustomStyle();
        // getBaseStyle never returns null, so a selected custom style's base alone decides. The
        // app style is consulted only when no custom style is selected.
        if (customStyle == null || (baseStyle = customStyle.getBaseStyle()) == null) {
            baseStyle = getAppStyle();
        }
        return baseStyle == AppStyle.Neon;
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
    /*
     * The current palette under the names callers use for it: getPalette, with the custom style
     * taking precedence over the app style.
     */
    public static final ThemePalette getPalette2() { return getPalette(); }
    public static final ThemePalette colors() { return getPalette(); }
    public static final ThemePalette palette() { return getPalette(); }
    public static final ThemePalette getColors() { return getPalette(); }
    public static final ThemePalette getDisplayPalette() { return getPalette(); }
    public static final ThemePalette currentPalette() { return getPalette(); }
    public static final ThemePalette mascotColors() { return getPalette(); }
    public static final ThemePalette mascotPalette() { return getPalette(); }
    public static final ThemePalette mascotTheme() { return getPalette(); }

    /* Text and icons on the background: the palette's header colour. */
    public static final long textColor() { return getPalette().header; }
    public static final long textPrimary() { return getPalette().header; }
    public static final long primaryText() { return getPalette().header; }
    public static final long foreground() { return getPalette().header; }
    public static final long ink() { return getPalette().header; }
    public static final long onSurface() { return getPalette().header; }
    public static final long contentColor() { return getPalette().header; }
    public static final long getContentColor() { return getPalette().header; }
    public static final long iconTint() { return getPalette().header; }
    public static final long getDisplayColor() { return getPalette().header; }
    public static final long titleColor() { return getPalette().header; }
    public static final long defaultColor() { return getPalette().header; }

    /* Secondary text: captions, hints, notices. */
    public static final long textSecondary() { return getPalette().secondary; }
    public static final long secondaryText() { return getPalette().secondary; }
    public static final long mutedColor() { return getPalette().secondary; }
    public static final long getHintColor() { return getPalette().secondary; }
    public static final long noticeColor() { return getPalette().secondary; }

    /* The accent: selection, links, highlighted controls. */
    public static final long accent() { return getPalette().accent; }
    public static final long accentColor() { return getPalette().accent; }
    public static final long highlightColor() { return getPalette().accent; }
    public static final long selectedColor() { return getPalette().accent; }
    public static final long linkColor() { return getPalette().accent; }
    public static final long accentText() { return getPalette().coverInk; } // text on the accent and on Zéro's colour (the shop's selected tab)
    public static final long buttonColor() { return getPalette().accent; }

    /* Content drawn on the accent: the surface colour, which the accent stands out from. */
    public static final long onAccent() { return getPalette().surface; }
    public static final long onAccentColor() { return getPalette().surface; }
    public static final long getOnPrimary() { return getPalette().surface; }
    public static final long background() { return getPalette().background; }
    public static final long getBg() { return getPalette().background; }
    public static final long backgroundColor() { return getPalette().background; }

    /* Cards, sheets, menus and buttons. */
    public static final long surface() { return getPalette().surface; }
    /** The invitation card under fixed black text: the pale secondary colour. */
    public static final long getSurface() { return getPalette().secondary; }
    public static final long cardBackground() { return getPalette().surface; }
    public static final long cardColor() { return getPalette().surface; }
    public static final long getSheetBackground() { return getPalette().surface; }
    public static final long getMenuBackground() { return getPalette().surface; }
    public static final long buttonBackground() { return getPalette().surface; }

    /* Borders and dividers. */
    public static final long borderColor() { return getPalette().line; }
    /** The invite page's confirmation line, drawn on the page: the text colour on the background. */
    public static final long getBorderColor() { return getPalette().text; }
    public static final long outline() { return getPalette().line; }
    public static final long getOutline() { return getPalette().line; }
    public static final long dividerColor() { return getPalette().line; }
    public static final long destructiveColor() { return red; }
    public static final long warningColor() { return getWarningColor(); }

    /** The "ready" state of a 4K (UHD) copy. */
    public static final long uhdColor() { return green; }
    public static final long getMagenta() { return getAppStyle() == AppStyle.Pastel ? onAccent() : magenta; }
    public static final long getOrangeAccent() { return orange; }
    public static final long neonAccent() { return getNeonAccent(); }
    public static final long highlight() { return getHighlight(); }
    public static final long primary() { return getPrimary(); }

    /** Zéro's colour under the current style (a custom style's own when one is selected). */
    public static final long getMascotZero() { return getPalette().mascotZero; }
    public static final ThemePalette extras() { return getPalette(); }
    public static final long muted() { return getPalette().secondary; }

    /** Text on muted (secondary) fills: the surface colour, dark on the pale secondary. */
    public static final long onMuted() { return getPalette().surface; }

    /** The page the screens are drawn on. */
    public static final long paper() { return getPalette().background; }
    public static final long danger() { return red; }
    public static final long errorText() { return red; }

    /** The app style in force, whose colours (Zéro's included) the brand takes. */
    public static final AppStyle brand() { return getAppStyle(); }

    /** Whether the Neon style is in force (the alternate, dark look). */
    public static final boolean isAlternate() { return isNeon(); }
    public static final AppStyle styleKind() { return getAppStyle(); }
    public static final CustomStyle customStyle() { return getCustomStyle(); }
    public static final CustomStyle getCustomTheme() { return getCustomStyle(); }
    public static final void applyStyle(CustomStyle customStyle) { setCustomStyle(customStyle); }

    /** The colour of chart series or module tint i, wrapping around the eight chart colours. */
    public static final long paletteColor(int i) { return getChartColor(i); }
    public static final long moduleColor(int tint) { return getChartColor(tint); }

    static {
        Object obj;
        CustomStyle customStyle;
        // Restores the app style by exact entry name, falling back to Classic when the preference
        // is missing or names no entry.
        Iterator it = AppStyle.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.a(((AppStyle) obj).name(), Prefs.getString2("appStyle"))) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        AppStyle comment = (AppStyle) obj;
        appStyleState = d_2.R(comment == null ? AppStyle.Classic : comment, Q_2.y);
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
        red = BrutalButtons.colorFromRgb(15010068L);
        gold = BrutalButtons.colorFromRgb(16766008L);
        chartColors = m_2.n0(new Triple[]{new Triple(230, 26, 38), new Triple(41, 115, 242), new Triple(26, 179, 115), new Triple(250, 153, 26), new Triple(158, 77, 242), new Triple(242, 89, 166), new Triple(26, 191, 204), new Triple(242, 217, 51)});
    }

    /*
     * The style state under the names callers read it by. The reads are class-initialisation
     * triggers left by R8 in front of an inlined getter; their values go unused.
     */
    public static final f0_2 localTheme = appStyleState, localStyles = appStyleState, localColors = appStyleState,
            localPalette = appStyleState, LocalColors = appStyleState, styleLocal = appStyleState,
            themeState = appStyleState, INSTANCE = appStyleState, current = appStyleState, localStyle = appStyleState,
            LocalPalette = appStyleState, LocalAppStyle = appStyleState, LocalAppColors = appStyleState,
            LocalThemeColors = appStyleState, colorsState = appStyleState, styleState = appStyleState,
            paletteState = appStyleState, local = appStyleState, state = appStyleState, themeColors = appStyleState;
    /* The current palette as a static composition local (its default), read under these names by the same triggers. */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal LOCAL_STYLES =
            new androidx.compose.runtime.StaticProvidableCompositionLocal(new kotlin.jvm.functions.Function0() {
                public Object invoke() { return getPalette(); }
            }), LOCAL = LOCAL_STYLES, LOCAL_PALETTE = LOCAL_STYLES;

    /* Fixed colours: errors and destructive actions, success, warnings and ratings, muted text. */
    public static final long errorColor = red, dangerColor = red, error = red, success = green, successColor = green,
            warningColor = gold, ratingColor = gold, mutedColor = dimGray, muted = gray, magenta = ColorKt.f(242, 89, 166);
}
