/*
 * A two-argument callback that calls one of six OffsetPacker screen functions for a captured
 * PlaybackSession, chosen by caseIndex: 0 and 1 PlayerScreen, 2 PlayerControls, 3 PlayerOverlay, 4
 * PlayerPanel, and any other index PlayerContent. The first argument is cast to a Composer and the
 * second to an Integer, whose value is read but not used, so arguments of other types throw
 * ClassCastException. In every branch the stored arg is ORed with 1 before it goes through d_2.d0.
 */
package app.modul0.player;

import Q.Composer;
import Q.d_2;

import X5.Unit;

import a.OffsetPacker;

public final class ParamAction implements l6.Function2 {
    public final int arg;
    public final int caseIndex;
    public final PlaybackSession viewModel;

    public ParamAction(PlaybackSession playerController, int flags, int index) {
        this.caseIndex = index;
        this.viewModel = playerController;
        this.arg = flags;
    }

    @Override // l6.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                // Bit 0 is forced on whatever the captured value is, so arg 6 becomes 7 while arg
                // 7 stays 7.
                int flags = this.arg | 1;
                ((Integer) obj2).intValue();
                OffsetPacker.PlayerScreen(this.viewModel, (Composer) obj, d_2.d0(flags));
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = this.arg | 1;
                ((Integer) obj2).intValue();
                OffsetPacker.PlayerScreen(this.viewModel, (Composer) obj, d_2.d0(flags));
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = this.arg | 1;
                ((Integer) obj2).intValue();
                OffsetPacker.PlayerControls(this.viewModel, (Composer) obj, d_2.d0(flags));
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = this.arg | 1;
                ((Integer) obj2).intValue();
                OffsetPacker.PlayerOverlay(this.viewModel, (Composer) obj, d_2.d0(flags));
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = this.arg | 1;
                ((Integer) obj2).intValue();
                OffsetPacker.PlayerPanel(this.viewModel, (Composer) obj, d_2.d0(flags));
                return Unit.INSTANCE;
            }
            default: {
                int flags = this.arg | 1;
                ((Integer) obj2).intValue();
                OffsetPacker.PlayerContent(this.viewModel, (Composer) obj, d_2.d0(flags));
                return Unit.INSTANCE;
            }
        }
    }
}
