/*
 * Holds a cover as an optional URL, an optional bitmap frame and a flag marking the frame as a
 * video frame, with value equality over all three fields.
 */
package app.api;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import text.CanvasRestorer;

public final class Cover {
    public final String url;
    public final Bitmap frame;
    public final boolean isVideoFrame;

    /**
     * Each set bit in mask discards the matching argument: bit 1 nulls url, bit 2 nulls frame, and
     * bit 4 forces isVideoFrame to false. For example, mask 3 keeps only isVideoFrame.
     */
    public Cover(String url, Bitmap frame, boolean isVideoFrame, int mask) {
        this.url = (mask & 1) != 0 ? null : url;
        this.frame = (mask & 2) != 0 ? null : frame;
        this.isVideoFrame = (mask & 4) != 0 ? false : isVideoFrame;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cover)) {
            return false;
        }
        Cover cover = (Cover) obj;
        if (Intrinsics.areEqual(this.url, cover.url) && Intrinsics.areEqual(this.frame, cover.frame)) {
            return this.isVideoFrame == cover.isVideoFrame;
        }
        return false;
    }

    public final int hashCode() {
        String url = this.url;
        // A null field hashes as 0, and each field folds in as the running hash times 31 plus the
        // next hash, over the same three fields equals uses.
        int urlHash = (url == null ? 0 : url.hashCode()) * 31;
        Bitmap frame = this.frame;
        return Boolean.hashCode(this.isVideoFrame) + ((urlHash + (frame != null ? frame.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Cover(url=");
        sb.append(this.url);
        sb.append(", frame=");
        sb.append(this.frame);
        sb.append(", isVideoFrame=");
        return CanvasRestorer.i(sb, this.isVideoFrame, ")");
    }
}
