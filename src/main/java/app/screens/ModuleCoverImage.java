/*
 * Value holder for image bytes, a png flag and a preview string, with equality, hashing and text
 * output defined over all three fields.
 */
package app.screens;

import java.util.Arrays;

public final class ModuleCoverImage {
    public final byte[] bytes;
    public final boolean png;
    public final String preview;

    public ModuleCoverImage(String preview, boolean png, byte[] bytes) {
        this.bytes = bytes;
        this.png = png;
        this.preview = preview;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleCoverImage)) {
            return false;
        }
        ModuleCoverImage moduleCoverImage = (ModuleCoverImage) obj;
        if (!m6.j_2.a(this.bytes, moduleCoverImage.bytes)) {
            return false;
        }
        if (this.png != moduleCoverImage.png) {
            return false;
        }
        return m6.j_2.a(this.preview, moduleCoverImage.preview);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode(bytes) times 31 is combined with png through p.a_2.d, and preview's hash
        // is then added. A null preview throws NullPointerException here.
        return this.preview.hashCode() + p.a_2.d(Arrays.hashCode(this.bytes) * 31, 31, this.png);
    }

    @Override
    public String toString() {
        // Arrays.toString renders the bytes element by element, so the text grows with the image
        // size.
        StringBuilder builder = b1.a_2.p("ModuleCoverImage(bytes=", Arrays.toString(this.bytes), ", png=");
        builder.append(this.png);
        builder.append(", preview=");
        return b1.a_2.n(builder, this.preview, ")");
    }
}
