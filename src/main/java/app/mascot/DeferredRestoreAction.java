/*
 * Stores an id, a timestamp and flags, and on invoke replays MascotShareHelpers.showNumberLabel
 * with the given Composer and the flags, after setting bit 0 and passing them through
 * Q.d_2.updateChangedFlags.
 */
package app.mascot;

import Q.Composer;

import X5.Unit;

import l6.Function2;

/**
 * Recomposition callback that re-invokes the number label composable with
 * the captured id and timestamp.
 */
public final class DeferredRestoreAction implements Function2 {

    public final int id;
    public final long timestamp;
    public final int flags;

    /**
     * The constructor takes flags before timestamp, which is a different order from the call in
     * invoke.
     */
    public DeferredRestoreAction(int id, int flags, long timestamp){
        this.id = id;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number) obj2).intValue();

        int updatedFlags = Q.d_2.updateChangedFlags(flags | 1);
        MascotShareHelpers.showNumberLabel(id, timestamp, composer, updatedFlags);

        return Unit.INSTANCE;
    }
}
