/*
 * Holds one theme's colours as long values plus a glow flag. At construction it copies each colour
 * into many final alias fields, so every alias equals its base colour for the palette's life. Only
 * cardColor, which depends on glows, and the constant positive, negative and error differ from
 * that pattern. The short constructor delegates to the full one, using rowTitle for mascotZero.
 * equals, hashCode and toString read only the fourteen base colours and glows. Aliases and
 * mascotZero are left out, so two palettes that differ only in mascotZero compare equal.
 */
package app.mascot;

/**
 * Colour set of one theme.
 */
public final class ThemePalette {
    public final long background;
    public final long surface;
    public final long graphite;
    public final long line;
    /**
     * nav, navTop, navLine, top10 and coverInk have no alias fields and are read only under these
     * names.
     */
    public final long nav;
    public final long navTop;
    public final long navLine;
    public final long secondary;
    public final long rowTitle;
    public final long header;
    public final long badge;
    public final long top10;
    public final long accent;
    public final long coverInk;
    /**
     * The constructor derives cardColor, darkMode and showBorder from this flag.
     */
    public final boolean glows;

    /*
     * The same colours under the names the screens read them by.
     */
    // accent (the accent: selection, cursors, indicators; cardColor: the tab bar's pill, light tiles under dark icons; violet when glowing)
    public final long accentColor, primary, highlight, cursor, color, selectedFill, indicatorColor, accentFill, accentBackground, mainColor, cardColor;
    // secondary (secondary text: captions, hints, placeholders)
    public final long mutedText, secondaryText, muted, textSecondary, textMuted, subtleText, textMid, placeholder, labelColor, hintColor, hintText, mutedColor, hint;
    // header (text and icons on the background)
    public final long textColor, primaryText, foreground, textLight, iconTint, iconColor, contentColor, text;
    // background (the page)
    public final long backgroundColor, backdrop;
    // surface (cards, sheets, panels and the content drawn on the accent)
    public final long cardBackground, sheetBackground, card, tile, panel, cardFill, buttonBackground, headerBackground, badgeText, surfaceColor;
    // graphite (raised chips)
    public final long chipBackground, surfaceVariant, iconBackground;
    // line (dividers)
    public final long divider;
    // rowTitle (section labels)
    public final long sectionLabel, sectionTitle;
    // badge (badges and unread dots)
    public final long badgeBackground, badgeColor, unreadDot;
    // glows: the dark, glowing look (Neon)
    public final boolean darkMode, showBorder;
    // rising and falling values: green and red whatever the style
    public final long positive, negative, error;
    // Zéro's colour (the titles colour unless given)
    public final long mascotZero;

    public ThemePalette(long background, long surface, long graphite, long line,
                        long nav, long navTop, long navLine, long secondary,
                        long rowTitle, long header, long badge, long top10,
                        long accent, long coverInk, boolean glows) {
        // Because mascotZero is outside equals and hashCode, this form and the full form with a
        // different mascot colour produce equal palettes.
        this(background, surface, graphite, line, nav, navTop, navLine, secondary, rowTitle, header, badge, top10,
                accent, coverInk, glows, rowTitle);
    }

    public ThemePalette(long background, long surface, long graphite, long line,
                        long nav, long navTop, long navLine, long secondary,
                        long rowTitle, long header, long badge, long top10,
                        long accent, long coverInk, boolean glows, long mascotZero) {
        this.background = background;
        this.surface = surface;
        this.graphite = graphite;
        this.line = line;
        this.nav = nav;
        this.navTop = navTop;
        this.navLine = navLine;
        this.secondary = secondary;
        this.rowTitle = rowTitle;
        this.header = header;
        this.badge = badge;
        this.top10 = top10;
        this.accent = accent;
        this.coverInk = coverInk;
        this.glows = glows;
        // The chained assignment stores accent in every listed alias. cardColor is excluded
        // because it is set separately on the next line.
        this.accentColor = this.primary = this.highlight = this.cursor = this.color = this.selectedFill =
                this.indicatorColor = this.accentFill = this.accentBackground = this.mainColor = accent;
        // The glowing look marks its selected tab in white, its other tiles' icons stay dark: a mid-tone violet carries both.
        this.cardColor = glows ? j0.q_2.d(0xFFB026FFL) : accent;
        this.mutedText = this.secondaryText = this.muted = this.textSecondary = this.textMuted = this.subtleText =
                this.textMid = this.placeholder = this.labelColor = this.hintColor = this.hintText =
                this.mutedColor = this.hint = secondary;
        this.textColor = this.primaryText = this.foreground = this.textLight = this.iconTint = this.iconColor =
                this.contentColor = this.text = header;
        this.backgroundColor = this.backdrop = background;
        // badgeText takes the surface colour, so badge text uses the same colour as cards and
        // panels.
        this.cardBackground = this.sheetBackground = this.card = this.tile = this.panel = this.cardFill =
                this.buttonBackground = this.headerBackground = this.badgeText = this.surfaceColor = surface;
        this.chipBackground = this.surfaceVariant = this.iconBackground = graphite;
        this.divider = line;
        this.sectionLabel = this.sectionTitle = rowTitle;
        this.badgeBackground = this.badgeColor = this.unreadDot = badge;
        // darkMode and showBorder both mirror glows, so neither can be true without the other.
        this.darkMode = this.showBorder = glows;
        // These values ignore every constructor argument. error holds the same value as negative,
        // so changing negative here also changes error.
        this.positive = j0.q_2.d(0xFF46D369L);
        this.negative = j0.q_2.d(0xFFE50914L);
        this.error = this.negative;
        this.mascotZero = mascotZero;
    }

    /** The first of the app's chart colours (AppStyles.chartColors), for a single series. */
    public long getChartColors() {
        // Builds the same fixed colour on every call, independent of this palette's fields.
        return j0.q_2.d(0xFFE61A26L);
    }

    /** Zéro's colour in this palette. */
    public long getMascotZero_0d7_KjU() {
        return this.mascotZero;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThemePalette)) return false;

        ThemePalette that = (ThemePalette) o;

        // Checks each base colour through j0.v_2.d, in declaration order, and finishes with glows.
        // The aliases need no check because they are derived from these fields.
        if (!j0.v_2.d(this.background, that.background)) return false;
        if (!j0.v_2.d(this.surface, that.surface)) return false;
        if (!j0.v_2.d(this.graphite, that.graphite)) return false;
        if (!j0.v_2.d(this.line, that.line)) return false;
        if (!j0.v_2.d(this.nav, that.nav)) return false;
        if (!j0.v_2.d(this.navTop, that.navTop)) return false;
        if (!j0.v_2.d(this.navLine, that.navLine)) return false;
        if (!j0.v_2.d(this.secondary, that.secondary)) return false;
        if (!j0.v_2.d(this.rowTitle, that.rowTitle)) return false;
        if (!j0.v_2.d(this.header, that.header)) return false;
        if (!j0.v_2.d(this.badge, that.badge)) return false;
        if (!j0.v_2.d(this.top10, that.top10)) return false;
        if (!j0.v_2.d(this.accent, that.accent)) return false;
        if (!j0.v_2.d(this.coverInk, that.coverInk)) return false;
        return this.glows == that.glows;
    }

    @Override
    public int hashCode() {
        int colorHash = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
        // Starts from Long.hashCode(background)·31, then nests p.a_2.c over the thirteen colours
        // after background. Each call takes the running value, 31 and the next field, in the same
        // order as equals.
        int result = p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(p.a_2.c(
                Long.hashCode(this.background) * 31, 31, this.surface), 31, this.graphite), 31, this.line), 31, this.nav),
                31, this.navTop), 31, this.navLine), 31, this.secondary), 31, this.rowTitle), 31, this.header),
                31, this.badge), 31, this.top10), 31, this.accent), 31, this.coverInk);
        // glows' hash is added last without a further multiply. The hash reads exactly the fields
        // equals compares.
        return Boolean.hashCode(this.glows) + result;
    }

    @Override
    public String toString() {
        // Each colour is converted through j0.v_2.j. The result lists the fifteen base fields in
        // declaration order under their labels, with no aliases and no mascotZero.
        String bg = j0.v_2.j(this.background);
        String sf = j0.v_2.j(this.surface);
        String gr = j0.v_2.j(this.graphite);
        String ln = j0.v_2.j(this.line);
        String nv = j0.v_2.j(this.nav);
        String nt = j0.v_2.j(this.navTop);
        String nl = j0.v_2.j(this.navLine);
        String sc = j0.v_2.j(this.secondary);
        String rt = j0.v_2.j(this.rowTitle);
        String hd = j0.v_2.j(this.header);
        String bd = j0.v_2.j(this.badge);
        String t1 = j0.v_2.j(this.top10);
        String ac = j0.v_2.j(this.accent);
        String ci = j0.v_2.j(this.coverInk);
        StringBuilder builder = P2.a_2.m("ThemePalette(bg=", bg, ", surface=", sf, ", graphite=");
        P2.a_2.t(builder, gr, ", line=", ln, ", nav=");
        P2.a_2.t(builder, nv, ", navTop=", nt, ", navLine=");
        P2.a_2.t(builder, nl, ", secondary=", sc, ", rowTitle=");
        P2.a_2.t(builder, rt, ", header=", hd, ", badge=");
        P2.a_2.t(builder, bd, ", top10=", t1, ", accent=");
        P2.a_2.t(builder, ac, ", coverInk=", ci, ", glows=");
        return p.a_2.i(builder, this.glows, ")");
    }
}
