/*
 * Stores the arguments for VideoUploadScreens.VideoUploadForm and replays them when called with a
 * composer and an Integer. This lets the call run later through the two-argument function
 * interface. Every variant value leads to the same call with the same arguments.
 */
package app.screens;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper4 implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String tag;
    public final boolean enabled;
    public final Function0 onClick;
    public final Uri uri;
    public final int widthDp;
    public final int heightDp;

    /**
     * variant is the last parameter. It only selects a switch branch and is not passed to
     * VideoUploadForm.
     */
    public ComposableWrapper4(String title, String subtitle, String tag, boolean enabled, Function0 onClick, Uri uri, int widthDp, int heightDp, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.tag = tag;
        this.enabled = enabled;
        this.onClick = onClick;
        this.uri = uri;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public Object invoke(Object p, Object q) {
        // All four branches make an identical call, and any variant other than 0, 1 or 2 takes the
        // default.
        switch (this.variant) {
            case 0:
                // The first argument must be a Q.p_2 and the second an Integer, or the casts
                // throw.
                Q.p_2 composer = (Q.p_2) p;
                ((Integer) q).intValue();
                // widthDp is OR-ed with 1 before Q.d_2.d0, so its lowest bit is always set; for
                // example, 6 becomes 7. heightDp is passed on unchanged.
                VideoUploadScreens.VideoUploadForm(this.title, this.subtitle, this.tag, this.enabled, this.onClick, this.uri, composer, Q.d_2.d0(this.widthDp | 1), this.heightDp);
                return Unit.INSTANCE;
            case 1:
                Q.p_2 composer2 = (Q.p_2) p;
                ((Integer) q).intValue();
                VideoUploadScreens.VideoUploadForm(this.title, this.subtitle, this.tag, this.enabled, this.onClick, this.uri, composer2, Q.d_2.d0(this.widthDp | 1), this.heightDp);
                return Unit.INSTANCE;
            case 2:
                Q.p_2 composer3 = (Q.p_2) p;
                ((Integer) q).intValue();
                VideoUploadScreens.VideoUploadForm(this.title, this.subtitle, this.tag, this.enabled, this.onClick, this.uri, composer3, Q.d_2.d0(this.widthDp | 1), this.heightDp);
                return Unit.INSTANCE;
            default:
                Q.p_2 composer4 = (Q.p_2) p;
                ((Integer) q).intValue();
                VideoUploadScreens.VideoUploadForm(this.title, this.subtitle, this.tag, this.enabled, this.onClick, this.uri, composer4, Q.d_2.d0(this.widthDp | 1), this.heightDp);
                return Unit.INSTANCE;
        }
    }
}
