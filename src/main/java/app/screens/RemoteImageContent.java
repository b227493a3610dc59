/*
 * Supplies the content of a remote image slot. Unless the changed bits and D() say to skip, it
 * draws ComposeSections.CoverImage with the stored model, id and visible flag.
 */
package app.screens;

import Q.Composer;
import X5.Unit;
import l6.Function3;
import m6.Intrinsics;
import w.q_2;

public final class RemoteImageContent implements Function3 {
    public final ModuleModel model;
    public final long id;
    public final boolean visible;

    public RemoteImageContent(ModuleModel model, long id, boolean visible) {
        this.model = model;
        this.id = id;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        q_2 img = (q_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int n = ((Number) changedArg).intValue();
        Intrinsics.e(img, "$this$RemoteImage");
        // 0x11 keeps bits 0 and 4. Only a masked value of exactly 16, with D() true, reaches Q, so
        // changed 16 can skip while 17 or 0 always draws.
        int n2 = n & 0x11;
        if (n2 != 16 || !composer.D()) {
            // CoverImage receives 0 as its changed argument, not bits derived from n.
            ComposeSections.CoverImage(this.model, this.id, this.visible, composer, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
