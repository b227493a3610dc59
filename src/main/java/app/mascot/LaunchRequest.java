/*
 * Maps a stored variant number to one call of launcher.P and returns X5.z_2.a whatever the branch.
 * The argument is one of four kinds: a new h.g whose field a is set to c_2.a, a new h.g whose
 * field a is d_2.a, a two-entry array of MIME type patterns, or a single Android permission name.
 */
package app.mascot;

import h.g;
import i.c_2;
import i.d_2;

/**
 * Launches the activity-result request selected by {@link #variant}.
 */
public final class LaunchRequest implements l6.a_2 {
    /**
     * Picks the branch in a(); values with no case of their own, such as 14 or -1, take the
     * default branch.
     */
    public final int variant;
    public final f.i_2 launcher;

    public LaunchRequest(f.i_2 launcher, int variant) {
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        f.i_2 launcher = this.launcher;
        switch (this.variant) {
            case 0:
                c_2 mediaType = c_2.a;
                // A new g is built on every call, so assigning its field a never alters a request
                // handed to the launcher earlier.
                g request = new g();
                request.a = mediaType;
                launcher.P(request);
                return X5.z_2.a;
            case 1:
                c_2 mediaType2 = c_2.a;
                g request2 = new g();
                request2.a = mediaType2;
                launcher.P(request2);
                return X5.z_2.a;
            case 2:
                // Variants 2, 5 and 10 build the same d_2.a request.
                d_2 mediaType3 = d_2.a;
                g request3 = new g();
                request3.a = mediaType3;
                launcher.P(request3);
                return X5.z_2.a;
            case 3:
                launcher.P("android.permission.POST_NOTIFICATIONS");
                return X5.z_2.a;
            case 4:
                c_2 mediaType4 = c_2.a;
                g request4 = new g();
                request4.a = mediaType4;
                launcher.P(request4);
                return X5.z_2.a;
            case 5:
                d_2 mediaType5 = d_2.a;
                g request5 = new g();
                request5.a = mediaType5;
                launcher.P(request5);
                return X5.z_2.a;
            // Variants 0, 1, 4, 6, 13 and all unmatched values build the same c_2.a request.
            case 6:
            case 13:
            default:
                c_2 mediaType6 = c_2.a;
                g request6 = new g();
                request6.a = mediaType6;
                launcher.P(request6);
                return X5.z_2.a;
            case 7:
                launcher.P(new String[]{"application/json", "text/*"});
                return X5.z_2.a;
            case 8:
                launcher.P(new String[]{"application/json", "text/*"});
                return X5.z_2.a;
            case 9:
                launcher.P(new String[]{"application/json", "text/*"});
                return X5.z_2.a;
            case 10:
                d_2 mediaType7 = d_2.a;
                g request7 = new g();
                request7.a = mediaType7;
                launcher.P(request7);
                return X5.z_2.a;
            case 11:
                launcher.P(new String[]{"application/json", "text/*"});
                return X5.z_2.a;
            case 12:
                launcher.P("android.permission.CAMERA");
                return X5.z_2.a;
        }
    }
}
