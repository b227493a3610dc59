/*
 * A plain holder that keeps three bitmaps and a name exactly as the constructor receives them.
 */
package app.mascot;

import android.graphics.Bitmap;

public final class NamedBitmaps {
    public final Bitmap base;
    public final Bitmap overlay;
    public final Bitmap mask;
    public final String name;

    public NamedBitmaps(Bitmap base, Bitmap overlay, Bitmap mask, String name) {
        this.base = base;
        this.overlay = overlay;
        this.mask = mask;
        this.name = name;
    }
}
