/*
 * Replays a media item composable with a stored item, flag and flag bits. Kind 0 draws
 * HomeScreenKt.MediaItemCard, and any other kind draws ComposeSections.MediaDetailScreen.
 */
package app.screens;

import Q.Composer;
import Q.d_2;
import X5.Unit;
import app.modul0.lib.MediaItem;
import l6.Function2;

public final class ItemActionLambda implements Function2 {
    public final int kind;
    public final MediaItem item;
    public final boolean flag;
    /**
     * Flag bits for the replayed call. invoke forces bit 0 on before passing them through d_2.d0.
     */
    public final int index;

    public ItemActionLambda(MediaItem item, boolean flag, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        switch (kind) {
            case 0: {
                changedValue.intValue();
                int changed = d_2.d0(this.index | 1);
                HomeScreenKt.MediaItemCard(this.item, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 reaches this branch, not just 1.
            default: {
                changedValue.intValue();
                int changed = d_2.d0(this.index | 1);
                ComposeSections.MediaDetailScreen(this.item, this.flag, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
