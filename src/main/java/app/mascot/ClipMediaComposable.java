/*
 * Stores the arguments for one of three composable calls and replays that call when invoked with a
 * composer and an int. kind picks the target: 0 MediaItemView, 1 showComments, anything else
 * StampCell. The first constructor always sets kind 2 for stamp cells. Each branch passes one int
 * field ORed with 1 through Q.d_2.d0.
 */
package app.mascot;

import app.screens.ClipComposables;
import app.screens.RankPage;
import app.screens.StampCase;

import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClipMediaComposable implements Function2 {
    public final int kind;
    /**
     * Cast according to kind to MediaItem, Clip or StampCase; a mismatched object throws
     * ClassCastException in invoke.
     */
    public final Object item;
    public final int flags;
    public final boolean autoPlay;
    /**
     * Cast to c0.o_2 for kind 0 and for the default branch, and to Function1 for kind 1.
     */
    public final Object payload;
    public final int index;

    public ClipMediaComposable(StampCase stampCase, int flags, boolean autoPlay, c0.o_2 payload, int index) {
        this.kind = 2;
        this.item = stampCase;
        this.flags = flags;
        this.autoPlay = autoPlay;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Kind comes last here, and payload precedes autoPlay and flags, unlike the stamp
     * constructor's order.
     */
    public ClipMediaComposable(Object item, Object payload, boolean autoPlay, int flags, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.payload = payload;
        this.autoPlay = autoPlay;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Q.p_2 composer = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                BrutalButtons.MediaItemView((MediaItem) this.item, (c0.o_2) this.payload, this.autoPlay, composer, Q.d_2.d0(this.flags | 1), this.index);
                return Unit.INSTANCE;
            case 1:
                Q.p_2 composer2 = (Q.p_2) obj;
                ((Integer) obj2).getClass();
                ClipComposables.showComments((Clip) this.item, (Function1) this.payload, this.autoPlay, composer2, Q.d_2.d0(this.flags | 1), this.index);
                return Unit.INSTANCE;
            default:
                Q.p_2 composer3 = (Q.p_2) obj;
                ((Integer) obj2).intValue();
                // In this branch flags is passed as an ordinary argument, and index is the value
                // ORed with 1, the reverse of the other two branches.
                RankPage.StampCell((StampCase) this.item, this.flags, this.autoPlay, (c0.o_2) this.payload, composer3, Q.d_2.d0(this.index | 1));
                return Unit.INSTANCE;
        }
    }
}
