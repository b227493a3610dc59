/*
 * Immutable value describing how a cartridge is shown: name, color index, icon symbol and style,
 * two poster lists, cover, kind and badges. Equality, hashing and text form cover all nine fields.
 * The main constructor passes five of the arguments through m6.j_2.e with their names before
 * storing them. The second constructor swaps in default values picked by a bit mask, then
 * delegates to the first.
 */
package app.screens;

import java.util.List;

public final class CartridgeLook {
    public final String name;
    public final int colorIndex;
    public final String iconSymbol;
    public final String iconStyle;
    public final List posters;
    public final List posterURLs;
    public final String cover;
    public final CartridgeKind kind;
    public final List badges;

    /**
     * Only name, iconSymbol, posters, posterURLs and badges go through m6.j_2.e. iconStyle, cover
     * and kind are stored without that call, and hashCode maps each of them to 0 when null.
     */
    public CartridgeLook(String name, int colorIndex, String iconSymbol, String iconStyle, List posters, List posterURLs, String cover, CartridgeKind kind, List badges) {
        m6.j_2.e(name, "name");
        m6.j_2.e(iconSymbol, "iconSymbol");
        m6.j_2.e(posters, "posters");
        m6.j_2.e(posterURLs, "posterURLs");
        m6.j_2.e(badges, "badges");
        this.name = name;
        this.colorIndex = colorIndex;
        this.iconSymbol = iconSymbol;
        this.iconStyle = iconStyle;
        this.posters = posters;
        this.posterURLs = posterURLs;
        this.cover = cover;
        this.kind = kind;
        this.badges = badges;
    }

    // Bits of defaultMask0 select the default value of the matching argument
    public CartridgeLook(String name, int colorIndex, String iconSymbol, String iconStyle, List posters, List posterURLs, String cover, CartridgeKind kind, List badges, int defaultMask0) {
        // Only bits 16, 32, 64, 128 and 256 are read, for posters, posterURLs, cover, kind and
        // badges. Lower bits change nothing, so name, colorIndex, iconSymbol and iconStyle always
        // pass through unchanged. Example: mask 80 (16 + 64) replaces posters with Y5.u_2.t and
        // cover with null, and keeps every other argument.
        this(name, colorIndex, iconSymbol, iconStyle,
                (defaultMask0 & 16) != 0 ? Y5.u_2.t : posters,
                (defaultMask0 & 32) != 0 ? Y5.u_2.t : posterURLs,
                (defaultMask0 & 64) != 0 ? null : cover,
                (defaultMask0 & 128) != 0 ? null : kind,
                (defaultMask0 & 256) != 0 ? Y5.u_2.t : badges);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartridgeLook)) {
            return false;
        }
        CartridgeLook that = (CartridgeLook) other;
        // Object fields are compared with m6.j_2.a, while colorIndex and kind use ==, so kind
        // matches only the identical CartridgeKind reference.
        return m6.j_2.a(this.name, that.name)
                && this.colorIndex == that.colorIndex
                && m6.j_2.a(this.iconSymbol, that.iconSymbol)
                && m6.j_2.a(this.iconStyle, that.iconStyle)
                && m6.j_2.a(this.posters, that.posters)
                && m6.j_2.a(this.posterURLs, that.posterURLs)
                && m6.j_2.a(this.cover, that.cover)
                && this.kind == that.kind
                && m6.j_2.a(this.badges, that.badges);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals, with the running value multiplied by
        // 31 between fields. Only iconStyle, cover and kind are null-guarded. name and badges have
        // hashCode called on them directly, so both must be non-null here.
        int r = this.name.hashCode() * 31;
        int r2 = P2.a_2.a(q.i_2.b(this.colorIndex, r, 31), 31, this.iconSymbol);
        String iconStyle = this.iconStyle;
        int posterURLsHash = b1.a_2.h(
                b1.a_2.h((r2 + (iconStyle == null ? 0 : iconStyle.hashCode())) * 31, 31, this.posters),
                31, this.posterURLs);
        String cover = this.cover;
        int result = (posterURLsHash + (cover == null ? 0 : cover.hashCode())) * 31;
        CartridgeKind kind = this.kind;
        int kindHash = kind != null ? kind.hashCode() : 0;
        return this.badges.hashCode() + ((result + kindHash) * 31);
    }

    @Override
    public final String toString() {
        return "CartridgeLook(name=" + this.name
                + ", colorIndex=" + this.colorIndex
                + ", iconSymbol=" + this.iconSymbol
                + ", iconStyle=" + this.iconStyle
                + ", posters=" + this.posters
                + ", posterURLs=" + this.posterURLs
                + ", cover=" + this.cover
                + ", kind=" + this.kind
                + ", badges=" + this.badges
                + ")";
    }
}
