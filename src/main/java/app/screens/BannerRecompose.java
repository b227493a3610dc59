/*
 * Holds the arguments of a banner composable so that the composable can be run again later with
 * the same values. When invoked it calls a BitmapLoader2 function with the stored width, height,
 * bitmap, title, subtitle and featured flag. A kind of 0 selects showFeaturedBanner, and any other
 * kind selects composeImageTitle.
 */
package app.screens;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerRecompose implements Function2 {

    public final int kind;

    public final float width;

    public final float height;

    public final Bitmap bitmap;

    public final String title;

    public final String subtitle;

    public final boolean featured;

    public final int changed;

    /**
     * The kind comes from the last argument and the changed mask from the one before it, so the
     * parameter order differs from the field order.
     */
    public BannerRecompose(float f7, float f8, Bitmap bitmap, String str, String str2, boolean z6, int i7, int i8) {
        this.kind = i8;
        this.width = f7;
        this.height = f8;
        this.bitmap = bitmap;
        this.title = str;
        this.subtitle = str2;
        this.featured = z6;
        this.changed = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second argument is unboxed and then ignored. The flags passed on come from
                // the changed mask stored at construction, with bit 0 set, run through Q.d_2.d0.
                int iUpdateChangedFlags = Q.d_2.d0(this.changed | 1);
                BitmapLoader2.showFeaturedBanner(this.width, this.height, this.bitmap, this.title, this.subtitle, this.featured, (Q.p_2) composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = Q.d_2.d0(this.changed | 1);
                BitmapLoader2.composeImageTitle(this.width, this.height, this.bitmap, this.title, this.subtitle, this.featured, (Q.p_2) composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
