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
        SessionStore state = SessionStore.INSTANCE;
        if (SessionStore.isActive()) {
            Selection selection = SessionStore.getSelection();
            // Entries are kept when the code is "T0" and there is either no selection or a
            // selection whose name isn't "aucune". The emitted pair is never read.
            if ((selection == null || (!selection.name.equals("aucune") && !u6.w_2.v(selection.name, "aucune", false))) && Intrinsics.areEqual(SessionStore.getCode(), "T0")) {
                return Unit.INSTANCE;
            }
            if (SessionStore.getCode() != null) {
                SessionStore.entries.clear();
                state.save(false);
            }
        }
        return Unit.INSTANCE;
    }
}
