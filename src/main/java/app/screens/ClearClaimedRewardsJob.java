/*
 * Coroutine body that rewrites the set held in claimedRewards, removing the tab reported by
 * PlaybackController.getSelectedTab(). invoke makes a fresh copy through k, bound to the given
 * continuation, and runs that copy's o with Unit. The instance invoke is called on is therefore
 * not itself resumed.
 */
package app.screens;

import java.util.Set;

import app.sync.PlaybackController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearClaimedRewardsJob extends d6.i_2 implements Function2 {
    public final Q.X_2 claimedRewards;

    public ClearClaimedRewardsJob(Q.X_2 claimedRewards, Continuation continuation) {
        // The 2 passed to the base constructor matches the two arguments of Function2.invoke.
        super(2, continuation);
        PlaybackController controller = PlaybackController.INSTANCE;
        this.claimedRewards = claimedRewards;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ClearClaimedRewardsJob job = (ClearClaimedRewardsJob) k((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.o(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        PlaybackController controller = PlaybackController.INSTANCE;
        return new ClearClaimedRewardsJob(this.claimedRewards, continuation);
    }

    @Override
    public final Object o(Object obj) {
        // If the value resumed with is a failure, throwOnFailure rethrows it and the set is left
        // unchanged.
        ResultKt.throwOnFailure(obj);
        Q.X_2 state = this.claimedRewards;
        // The set is read once and the result written back once, with no suspension between them.
        Set set = (Set) state.getValue();
        PlaybackController controller = PlaybackController.INSTANCE;
        // Drop the currently selected tab from the set
        state.setValue(Y5.D_2.S(set, PlaybackController.getSelectedTab()));
        return Unit.INSTANCE;
    }
}
