/*
 * Collects a flow of pairs and, while DebugLogger is showing, closes the active step unless it is
 * T0 and waits for something other than aucune; the pair's contents are never read.
 */
package app.mascot;

import A6.FlowCollector;
import X5.Pair;
import X5.Unit;
import b6.Continuation;
import m6.Intrinsics;

public final class StaleStateCleaner implements FlowCollector {

    public static final StaleStateCleaner INSTANCE = new StaleStateCleaner();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair pair = (Pair) obj;
        DebugLogger state = DebugLogger.INSTANCE;
        if (DebugLogger.isShowing) {
            DialogueLine selection = DebugLogger.currentStep();
            if ((selection == null || (!selection.waitFor.equals("aucune") && !u6.w_2.v(selection.waitFor, "aucune", false))) && Intrinsics.areEqual(DebugLogger.activeStepId(), "T0")) {
                return Unit.INSTANCE;
            }
            // The pending queue is emptied before dismiss(false), and only when some step is
            // active.
            if (DebugLogger.activeStepId() != null) {
                DebugLogger.pendingQueue.clear();
                state.dismiss(false);
            }
        }
        return Unit.INSTANCE;
    }
}
