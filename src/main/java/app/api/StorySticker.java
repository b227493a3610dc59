/*
 * Immutable sticker description: type, url, text, position, size, rotation, style, color, optional
 * latitude, longitude and height, and a profiles list; equals compares all thirteen fields,
 * hashCode folds them in the same order and toString prints them in that order.
 */
package app.api;

import java.util.List;

public final class StorySticker {
    public final String type;
    public final String url;
    public final String text;
    public final double x;
    public final double y;
    public final double width;
    public final double rotation;
    public final int style;
    public final String color;
    /**
     * latitude, longitude and height are boxed so they can be null, and each then adds 0 to the
     * hash.
     */
    public final Double latitude;
    public final Double longitude;
    public final Double height;

    public final List profiles;

    public StorySticker(String type, String url, String text, double x, double y, double width, double rotation, int style, String color, Double latitude, Double longitude, Double height, List profiles) {
        // Only url and profiles go through m6.j_2.e; type, text and color are not passed to it.
        m6.j_2.e(url, "url");
        m6.j_2.e(profiles, "profiles");
        this.type = type;
        this.url = url;
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.rotation = rotation;
        this.style = style;
        this.color = color;
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
        this.profiles = profiles;
    }

    public boolean equals(Object other) {
        if (this == other) return true; if (!(other instanceof StorySticker)) return false;
        StorySticker o = (StorySticker) other;
        if (!m6.j_2.a(this.type, o.type)) return false;
        if (!m6.j_2.a(this.url, o.url)) return false;
        if (!m6.j_2.a(this.text, o.text)) return false;
        // Double.compare makes NaN equal NaN and tells 0.0 from -0.0, which == would not do.
        if (Double.compare(this.x, o.x) != 0) return false;
        if (Double.compare(this.y, o.y) != 0) return false;
        if (Double.compare(this.width, o.width) != 0) return false;
        if (Double.compare(this.rotation, o.rotation) != 0) return false;
        if (this.style != o.style) return false;
        if (!m6.j_2.a(this.color, o.color)) return false;
        if (!m6.j_2.a(this.latitude, o.latitude)) return false;
        if (!m6.j_2.a(this.longitude, o.longitude)) return false;
        if (!m6.j_2.a(this.height, o.height)) return false;
        if (!m6.j_2.a(this.profiles, o.profiles)) return false;
        return true;
    }

    public int hashCode() {
        // type is hashed directly, so a null type throws here although the constructor does not
        // check it.
        int h = P2.a_2.a(P2.a_2.a(this.type.hashCode() * 31, 31, this.url), 31, this.text);
        h = b1.a_2.f(this.x, h, 31);
        h = b1.a_2.f(this.y, h, 31);
        h = b1.a_2.f(this.width, h, 31);
        h = b1.a_2.f(this.rotation, h, 31);
        h = P2.a_2.a(q.i_2.b(this.style, h, 31), 31, this.color);
        // With latitude, longitude and height all null, these three steps multiply h by 29791 (31
        // cubed, wrapping on overflow), and an empty profiles list then adds 1, the hash of an
        // empty List.
        h = (h + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        h = (h + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
        h = (h + (this.height == null ? 0 : this.height.hashCode())) * 31;
        return this.profiles.hashCode() + h;
    }

    public String toString() {
        // Fields print in declaration order, and null boxed values print as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("StorySticker(type="); sb.append(this.type);
        sb.append(", url="); sb.append(this.url);
        sb.append(", text="); sb.append(this.text);
        sb.append(", x="); sb.append(this.x);
        sb.append(", y="); sb.append(this.y);
        sb.append(", width="); sb.append(this.width);
        sb.append(", rotation="); sb.append(this.rotation);
        sb.append(", style="); sb.append(this.style);
        sb.append(", color="); sb.append(this.color);
        sb.append(", latitude="); sb.append(this.latitude);
        sb.append(", longitude="); sb.append(this.longitude);
        sb.append(", height="); sb.append(this.height);
        sb.append(", profiles="); sb.append(this.profiles);
        sb.append(")");
        return sb.toString();
    }
}
