/*
 * Immutable rectangle given by its left and top edges and its width and height as floats, with
 * field-by-field equality and a readable toString.
 */
package app.screens;

import p.a_2;

public final class StoryBox {
    public final float height;
    public final float left;
    public final float top;
    public final float width;

    public StoryBox(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.width = f3;
        this.height = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryBox)) {
            return false;
        }
        StoryBox storyBox = (StoryBox) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so a
        // box with NaN fields still equals itself.
        return Float.compare(this.left, storyBox.left) == 0 && Float.compare(this.top, storyBox.top) == 0 && Float.compare(this.width, storyBox.width) == 0 && Float.compare(this.height, storyBox.height) == 0;
    }

    public final int hashCode() {
        // Mixes left, top, width and then height with factor 31, using the same fields that equals
        // compares.
        return Float.hashCode(this.height) + a_2.b(this.width, a_2.b(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        return "StoryBox(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
