/*
 * Draws a support page: a box in the app background color that holds
 * CampaignsScreenKt.SupportPanel, which receives the four strings, the media item and onPlay. The
 * other branch builds a new instance with the same fields and id 0. It passes that instance
 * through Y.b_2.b, with key 554962432, to CollectionScreen.MascotOverlay.
 */
package app.screens;

import app.mascot.CollectionScreen;
import app.modul0.lib.MediaItem;
import app.modul0.ui.AppStyles;

public final class SupportContent implements l6.e_2 {
    public final MediaItem mediaItem;
    /**
     * Passed unchanged to SupportPanel; nothing in this class calls it.
     */
    public final l6.a_2 onPlay;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String tagline;
    // 0 draws the support page; any other value wraps it in the "support" screen.
    public final int $r8$classId;

    public SupportContent(String title, String subtitle, String caption, String tagline, MediaItem mediaItem, l6.a_2 onPlay, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.mediaItem = mediaItem;
        this.caption = caption;
        this.subtitle = subtitle;
        this.tagline = tagline;
        this.title = title;
        this.onPlay = onPlay;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.$r8$classId) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                // The page is built unless the low two bits of the int equal 2 and composer.D()
                // returns true; in that case only composer.Q() runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    c0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0f);
                    Q.f0_2 o = AppStyles.localColors;
                    // Adds the background color from AppStyles.colors() over the shape j0.q_2.a,
                    // then wraps the result twice with w.c_2 before it becomes the box's modifier.
                    c0.o_2 modifier2 = w.c_2.j(w.c_2.k(androidx.compose.foundation.a_2.b(modifier, AppStyles.colors().background, j0.q_2.a)));
                    z0.F_2 e = w.n_2.e(c0.b_2.t, false);
                    int i = composer.P;
                    Q.i0_2 where = composer.n();
                    c0.o_2 d = c0.a_2.d(composer, modifier2);
                    B0.i_2 func = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(func);
                    } else {
                        composer.j0();
                    }
                    B0.h_2 setter = B0.j_2.f;
                    Q.d_2.Z(composer, e, setter);
                    setter = B0.j_2.e;
                    Q.d_2.Z(composer, where, setter);
                    setter = B0.j_2.g;
                    // The key is written only when composer.O is true or m6.j_2.a returns false
                    // for composer.M() and the key.
                    if (composer.O || !m6.j_2.a(composer.M(), i)) {
                        p.a_2.m(i, composer, i, setter);
                    }
                    setter = B0.j_2.d;
                    Q.d_2.Z(composer, d, setter);
                    MediaItem item = mediaItem;
                    l6.a_2 onPlayNav = onPlay;
                    // The sixth argument is null; 1802240 and 128 are passed as given.
                    CampaignsScreenKt.SupportPanel(title, subtitle, caption, tagline, item, null, onPlayNav, composer, 1802240, 128);
                    composer.q(true);
                } else {
                    composer.Q();
                }
                return unit;
            default:
                Q.p_2 composer2 = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    MediaItem item = mediaItem;
                    l6.a_2 onPlayNav = onPlay;
                    // The same fields are copied, so the wrapped page shows the same texts and
                    // calls the same onPlay.
                    CollectionScreen.MascotOverlay("support", Y.b_2.b(554962432, new SupportContent(this.title, this.subtitle, this.caption, this.tagline, item, onPlayNav, 0), composer2), composer2, 54);
                } else {
                    composer2.Q();
                }
                return unit;
        }
    }
}
