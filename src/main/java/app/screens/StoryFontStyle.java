/*
 * Value describing a story text style: id, display label, family, weight, italic flag and size
 * scale. The constructor takes defaults from a bit mask. Equality compares every field, with scale
 * compared through Float.compare, and hashCode mixes the same fields, with the weight contributing
 * through its t field.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class StoryFontStyle {
    public final String id;
    public final String label;
    public final P0.A_2 family;
    public final P0.y_2 weight;
    public final boolean italic;
    public final float scale;

    public StoryFontStyle(String id, String label, P0.A_2 family, P0.y_2 weight, boolean italic, float scale, int i) {
        // Bit 16 of the mask forces italic to false, and bit 32 forces scale to 1.0, so the passed
        // values are ignored. For example, mask 48 gives a non-italic style at scale 1.0, while
        // mask 0 keeps both arguments.
        italic = (i & 16) != 0 ? false : italic;
        scale = (i & 32) != 0 ? 1.0f : scale;
        this.id = id;
        this.label = label;
        this.family = family;
        this.weight = weight;
        this.italic = italic;
        this.scale = scale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryFontStyle)) {
            return false;
        }
        StoryFontStyle storyFontStyle = (StoryFontStyle) obj;
        if (!this.id.equals(storyFontStyle.id)) {
            return false;
        }
        if (!this.label.equals(storyFontStyle.label)) {
            return false;
        }
        if (!this.family.equals(storyFontStyle.family)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weight, storyFontStyle.weight)) {
            return false;
        }
        if (this.italic != storyFontStyle.italic) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode used below.
        return Float.compare(this.scale, storyFontStyle.scale) == 0;
    }

    public final int hashCode() {
        int hashCode = P2.a_2.a(this.id.hashCode() * 31, 31, this.label);
        int hashCode2 = p.a_2.d(((this.family.hashCode() + hashCode) * 31 + this.weight.t) * 31, 31, this.italic);
        return Float.hashCode(this.scale) + hashCode2;
    }

    public final String toString() {
        return "StoryFontStyle(id=" + this.id + ", label=" + this.label + ", family=" + this.family + ", weight=" + this.weight + ", italic=" + this.italic + ", scale=" + this.scale + ")";
    }
}
