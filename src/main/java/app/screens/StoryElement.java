/*
 * Immutable value holding one element's kind, text, optional url, x and y, scale, rotation, color,
 * font, background, size, variant and two mention lists. The short constructor fills defaults and
 * picks a fresh elementId, while copy produces a changed element that keeps the id, kind and url.
 * equals, hashCode and toString cover all fifteen fields.
 */
package app.screens;

import java.util.List;

public final class StoryElement {
    /**
     * Kept unchanged by copy; the short constructor takes it from System.nanoTime.
     */
    public final long elementId;

    public final String kind;

    public final String text;

    /**
     * May be null; copy always carries it over from the source, and the short constructor sets it
     * to null when bit 8 is given.
     */
    public final String url;

    public final float x;
    public final float y;
    public final float scale;
    public final float rotation;
    public final long color;

    public final String font;

    public final int background;
    public final float size;
    public final int variant;

    public final List mentions;

    public final List mentionNames;

    public StoryElement(long elementId, String kind, String text, String url, float x, float y, float scale, float rotation, long color, String font, int background, float size, int variant, List mentions, List mentionNames) {
        m6.j_2.e(text, "text");
        m6.j_2.e(font, "font");
        m6.j_2.e(mentions, "mentions");
        m6.j_2.e(mentionNames, "mentionNames");
        this.elementId = elementId;
        this.kind = kind;
        this.text = text;
        this.url = url;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
        this.color = color;
        this.font = font;
        this.background = background;
        this.size = size;
        this.variant = variant;
        this.mentions = mentions;
        this.mentionNames = mentionNames;
    }

    /**
     * Each flag bit swaps one argument for a default: 4 gives empty text, 8 a null url, 16 x =
     * 0.5, 32 y = 0.45; other bits have no effect. Example: flags 48 keeps text and url but places
     * the element at 0.5, 0.45. The remaining fields start fixed: scale 1, rotation 0, font
     * classic, background 0, size 30, variant 0.
     */
    public StoryElement(String kind, String text, String url, float x, float y, int flags) {
        this(System.nanoTime(), kind, (flags & 4) != 0 ? "" : text, (flags & 8) != 0 ? null : url, (flags & 16) != 0 ? 0.5F : x, (flags & 32) != 0 ? 0.45F : y, 1.0F, 0.0F, j0.v_2.d, "classic", 0, 30.0F, 0, Y5.u_2.t, Y5.u_2.t);
    }

    /**
     * Here a set bit keeps the source value and a clear bit takes the new argument, the opposite
     * sense of the short constructor. elementId, kind and url are always taken from source.
     * Example: flags 32708 sets every bit except 16 and 32, so only newX and newY are used and the
     * rest is kept.
     */
    public static StoryElement copy(StoryElement source, String newText, float newX, float newY, float newScale, float newRotation, long newColor, String newFont, int newBackground, float newSize, int newVariant, List newMentions, List newMentionNames, int flags) {
        long elementId = source.elementId;
        String kind = source.kind;
        String text = (flags & 4) != 0 ? source.text : newText;
        String url = source.url;
        float x = (flags & 16) != 0 ? source.x : newX;
        float y = (flags & 32) != 0 ? source.y : newY;
        float scale = (flags & 64) != 0 ? source.scale : newScale;
        float rotation = (flags & 128) != 0 ? source.rotation : newRotation;
        long color = (flags & 256) != 0 ? source.color : newColor;
        String font = (flags & 512) != 0 ? source.font : newFont;
        int background = (flags & 1024) != 0 ? source.background : newBackground;
        float size = (flags & 2048) != 0 ? source.size : newSize;
        int variant = (flags & 4096) != 0 ? source.variant : newVariant;
        List mentions = (flags & 8192) != 0 ? source.mentions : newMentions;
        List mentionNames = (flags & 16384) != 0 ? source.mentionNames : newMentionNames;
        source.getClass();
        m6.j_2.e(kind, "kind");
        m6.j_2.e(text, "text");
        m6.j_2.e(font, "font");
        m6.j_2.e(mentions, "mentions");
        m6.j_2.e(mentionNames, "mentionNames");
        return new StoryElement(elementId, kind, text, url, x, y, scale, rotation, color, font, background, size, variant, mentions, mentionNames);
    }

    /**
     * True only when kind is gif, link, place, seance or music.
     */
    public final boolean isRichContent() {
        String str = this.kind;
        return m6.j_2.a(str, "gif") || m6.j_2.a(str, "link") || m6.j_2.a(str, "place") || m6.j_2.a(str, "seance") || m6.j_2.a(str, "music");
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ; the
     * color is compared through j0.v_2.d instead of a plain ==.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoryElement)) {
            return false;
        }
        StoryElement otherElement = (StoryElement) other;
        if (this.elementId != otherElement.elementId) return false;
        if (!m6.j_2.a(this.kind, otherElement.kind)) return false;
        if (!m6.j_2.a(this.text, otherElement.text)) return false;
        if (!m6.j_2.a(this.url, otherElement.url)) return false;
        if (Float.compare(this.x, otherElement.x) != 0) return false;
        if (Float.compare(this.y, otherElement.y) != 0) return false;
        if (Float.compare(this.scale, otherElement.scale) != 0) return false;
        if (Float.compare(this.rotation, otherElement.rotation) != 0) return false;
        if (!j0.v_2.d(this.color, otherElement.color)) return false;
        if (!m6.j_2.a(this.font, otherElement.font)) return false;
        if (this.background != otherElement.background) return false;
        if (Float.compare(this.size, otherElement.size) != 0) return false;
        if (this.variant != otherElement.variant) return false;
        if (!m6.j_2.a(this.mentions, otherElement.mentions)) return false;
        if (!m6.j_2.a(this.mentionNames, otherElement.mentionNames)) return false;
        return true;
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31; a null url adds 0, and
     * mentionNames is added last without a further multiply.
     */
    public int hashCode() {
        Long l = Long.valueOf(this.elementId);
        int result = P2.a_2.a(P2.a_2.a(l.hashCode() * 31, 31, this.kind), 31, this.text);
        String str = this.url;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = p.a_2.b(this.x, result, 31);
        result = p.a_2.b(this.y, result, 31);
        result = p.a_2.b(this.scale, result, 31);
        result = p.a_2.b(this.rotation, result, 31);
        int colorField = 0; // was j0.v_2.i: R8's class-init read of Color ($r8$clinit), not in the library; the value is unused
        result = P2.a_2.a(p.a_2.c(result, 31, this.color), 31, this.font);
        result = q.i_2.b(this.background, result, 31);
        result = p.a_2.b(this.size, result, 31);
        result = b1.a_2.h(q.i_2.b(this.variant, result, 31), 31, this.mentions);
        return this.mentionNames.hashCode() + result;
    }

    /**
     * Prints every field in declaration order, the color through j0.v_2.j rather than as the raw
     * long.
     */
    public String toString() {
        StringBuilder str = new StringBuilder("StoryElement(id=");
        str.append(this.elementId);
        str.append(", kind=");
        str.append(this.kind);
        str.append(", text=");
        str.append(this.text);
        str.append(", url=");
        str.append(this.url);
        str.append(", x=");
        str.append(this.x);
        str.append(", y=");
        str.append(this.y);
        str.append(", scale=");
        str.append(this.scale);
        str.append(", rotation=");
        str.append(this.rotation);
        str.append(", color=");
        str.append(j0.v_2.j(this.color));
        str.append(", font=");
        str.append(this.font);
        str.append(", background=");
        str.append(this.background);
        str.append(", size=");
        str.append(this.size);
        str.append(", variant=");
        str.append(this.variant);
        str.append(", mentions=");
        str.append(this.mentions);
        str.append(", mentionNames=");
        str.append(this.mentionNames);
        str.append(")");
        return str.toString();
    }

}
