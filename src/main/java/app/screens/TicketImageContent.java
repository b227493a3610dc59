/*
 * Draws a ticket image box in one of two layouts chosen by mode: mode 0 calls
 * BitmapLoader2.showFeaturedBanner with a box taller than it is wide, and any other mode calls
 * BitmapLoader2.composeImageTitle with a 16:9 box. Both pick the bitmap by the same rule, take the
 * title from the VideoDetails held in sideState, and pass only whether imageUri is set.
 */
package app.screens;

import android.graphics.Bitmap;
import android.net.Uri;

import app.api.VideoDetails;

import java.util.List;

public final class TicketImageContent implements l6.Function2 {

    public final int mode;
    public final float width;
    public final String caption;
    public final Uri imageUri;
    public final Q.X_2 bitmapState;
    public final Q.X_2 fallbackBitmap;
    public final Q.X_2 sideState;

    public TicketImageContent(float width, String caption, Uri imageUri, Q.X_2 bitmapState, Q.X_2 fallbackBitmap, Q.X_2 sideState, int mode) {
        this.mode = mode;
        this.width = width;
        this.caption = caption;
        this.imageUri = imageUri;
        this.bitmapState = bitmapState;
        this.fallbackBitmap = fallbackBitmap;
        this.sideState = sideState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.Unit unit = X5.Unit.a;
        Q.T0_2 holder = this.sideState;
        Uri uri = this.imageUri;
        float prevWidth = this.width;
        Q.T0_2 holder2 = this.fallbackBitmap;
        Q.T0_2 holder3 = this.bitmapState;
        String tag = this.caption;
        Q.p_2 composer = (Q.p_2)obj;
        Bitmap workingBitmap = null;
        switch (this.mode) {
            case 0:
                // When the low two bits of the second argument equal 2 and composer.D() is true,
                // only composer.Q() runs and nothing is drawn.
                if ((((Number)obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Height is width / 0.74, so the box is taller than wide: a width of 148 gives
                    // a height of 200.
                    float boxHeight = prevWidth / 0.74f;

                    // The bitmap in bitmapState is used when present; otherwise fallbackBitmap is
                    // used only when caption is null, so with a caption and no bitmap, null is
                    // passed on.
                    Bitmap currentBitmap = (Bitmap)holder3.getValue();
                    if (currentBitmap == null) {
                        if (tag == null) {
                            workingBitmap = (Bitmap)holder2.getValue();
                        }
                    } else {
                        workingBitmap = currentBitmap;
                    }
                    String cleanTitle = u6.p_2.l0(((VideoDetails)holder.getValue()).title).toString();

                    // Only whether imageUri is non-null reaches the loader, not the uri itself.
                    boolean notLastPage = uri != null;

                    BitmapLoader2.showFeaturedBanner(prevWidth, boxHeight, workingBitmap, this.caption, cleanTitle, notLastPage, composer, 0);
                }
                return unit;
            default:
                if ((((Number)obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // A width of 320 gives 9 * 320 / 16 = 180.
                    float boxHeight = 9.0f * prevWidth / 16.0f;

                    Bitmap currentBitmap = (Bitmap)holder3.getValue();
                    if (currentBitmap == null) {
                        // Same rule as mode 0, written as a ternary: fallbackBitmap only when
                        // caption is null, otherwise workingBitmap stays null.
                        workingBitmap = tag == null ? (Bitmap)holder2.getValue() : workingBitmap;
                    } else {
                        workingBitmap = currentBitmap;
                    }
                    String cleanTitle = u6.p_2.l0(((VideoDetails)holder.getValue()).title).toString();
                    boolean notLastPage = uri != null;

                    BitmapLoader2.composeImageTitle(prevWidth, boxHeight, workingBitmap, this.caption, cleanTitle, notLastPage, composer, 0);
                }
                return unit;
        }
    }
}
