/*
 * Draws content for one MediaItem, and index selects the layout. Indexes 0, 1 and 4 call
 * BrutalButtons.MediaItemView with a full-size modifier and flags 432, index 3 uses flags 440, and
 * index 2 calls ClipComposables.showMediaItemCard. Any other index emits a row node with the item
 * title and a URL. The receiver is cast to w.q_2 for indexes 0–4 and to w.g0_2 otherwise, so the
 * wrong receiver type throws ClassCastException.
 */
package app.mascot;

import app.screens.ClipComposables;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;

public final class MediaItemContent implements l6.f_2 {
    public final int index;
    public final MediaItem item;

    public MediaItemContent(MediaItem mediaItem, int index) {
        this.index = index;
        this.item = mediaItem;
    }

    @Override
    public final Object d(Object receiver, Object composerObject, Object changedObject) {
        MediaItem mediaItem = this.item;
        c0.l_2 modifierCompanion = c0.l_2.t;
        X5.z_2 unit = X5.z_2.a;
        switch (this.index) {
            case 0: {
                w.q_2 scope = (w.q_2) receiver;
                Q.p_2 composer = (Q.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                m6.j_2.e(scope, "$this$RemoteImage");
                // Masking with 0x11 gives 16 for changed 16, so the item is skipped if
                // composer.D() is true. For changed 17 the mask gives 17, so the item is always
                // drawn.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    BrutalButtons.MediaItemView(mediaItem, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, composer, 432, 0);
                }
                return unit;
            }
            case 1: {
                w.q_2 scope = (w.q_2) receiver;
                Q.p_2 composer = (Q.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                m6.j_2.e(scope, "$this$RemoteImage");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    BrutalButtons.MediaItemView(mediaItem, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, composer, 432, 0);
                }
                return unit;
            }
            case 2: {
                w.q_2 scope = (w.q_2) receiver;
                Q.p_2 composer = (Q.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                m6.j_2.e(scope, "$this$RemoteImage");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    MediaItem.Companion companion = MediaItem.Companion;
                    // Unlike the other indexes, no modifier is passed here; only the item and the
                    // flags 8 are given.
                    ClipComposables.showMediaItemCard(mediaItem, composer, 8);
                }
                return unit;
            }
            case 3: {
                w.q_2 scope = (w.q_2) receiver;
                Q.p_2 composer = (Q.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                m6.j_2.e(scope, "$this$RemoteImage");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    c0.o_2 modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    MediaItem.Companion companion = MediaItem.Companion;
                    // The same call as indexes 0, 1 and 4 except for the flags value, 440 instead
                    // of 432.
                    BrutalButtons.MediaItemView(mediaItem, modifier, false, composer, 440, 0);
                }
                return unit;
            }
            case 4: {
                w.q_2 scope = (w.q_2) receiver;
                Q.p_2 composer = (Q.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                m6.j_2.e(scope, "$this$RemoteImage");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    BrutalButtons.MediaItemView(mediaItem, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, composer, 432, 0);
                }
                return unit;
            }
            // Any index other than 0–4 lands here, including negative ones.
            default: {
                w.g0_2 rowScope = (w.g0_2) receiver;
                Q.p_2 composer = (Q.p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                m6.j_2.e(rowScope, "$this$BrutalRow");
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    w.b_2 arrangement = w.i_2.a;
                    // The row's measure policy is built before the node opens, and the
                    // node-building steps then match those in AsyncImageContent.
                    w.v_2 measurePolicy = w.t_2.a(w.i_2.g(3), c0.b_2.F, composer, 6);
                    int compositeKeyHash = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 modifier = c0.a_2.d(composer, modifierCompanion);
                    B0.k_2.a.getClass();
                    B0.i_2 nodeFactory = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 keyHashSetter = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), compositeKeyHash)) {
                        p.a_2.m(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    Q.d_2.Z(composer, modifier, B0.j_2.d);
                    String title = mediaItem.title;
                    P0.q_2 fontFamily = TextStyles.fontFamily;
                    // The title style uses size h3.a_2.B(14) with weight P0.y_2.A, and the URL
                    // below uses h3.a_2.B(11).
                    K0.G_2 titleStyle = TextStyles.textStyle(h3.a_2.B(14), P0.y_2.A);
                    Q.f0_2 localStyles = app.modul0.ui.AppStyles.localStyles;
                    M.g1_2.b(title, null, app.modul0.ui.AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    // The episodes list goes through Y5.l_2.K0, and the result is cast to Episode,
                    // which may be null.
                    Episode episode = (Episode) Y5.l_2.K0(mediaItem.episodes);
                    // Falls back to the item's own URL when there is no first episode or it has none.
                    String url;
                    if (episode == null || (url = episode.videoURL) == null) {
                        url = mediaItem.videoURL;
                    }
                    K0.G_2 urlStyle = TextStyles.plainTextStyle(h3.a_2.B(11), false);
                    // url can still be null here if mediaItem.videoURL is null, and it is passed
                    // to M.g1_2.b as is.
                    M.g1_2.b(url, null, app.modul0.ui.AppStyles.getPalette2().textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, urlStyle, composer, 0, 0, 65530);
                    // Closes the row node opened by composer.a0(), after both texts are emitted.
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
