/*
 * Re-runs the home header composable with the arguments captured at its last call, for Compose to
 * invoke when that scope must recompose. Every field is kept exactly as it was passed, and invoke
 * takes only the composer from its arguments.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.sync.HomeRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of HomeScreenKt.HomeContent (the home header): the same arguments, the caller's flags. */
public final class HomeContentRestart implements Function2 {
    public final HomeRow state;
    public final Function0 expandedProvider;
    public final Function0 compactProvider;
    public final Function1 onSelect;
    public final Function1 onOpen;
    /**
     * The caller's changed bitmask from the original call.
     */
    public final int changed;

    public HomeContentRestart(HomeRow state, Function0 expandedProvider, Function0 compactProvider, Function1 onSelect,
            Function1 onOpen, int changed) {
        this.state = state;
        this.expandedProvider = expandedProvider;
        this.compactProvider = compactProvider;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Setting bit 1 marks the restarted call as forced before updateChangedFlags adapts the
        // saved flags; the changedArg passed to invoke is not used.
        HomeScreenKt.HomeContent(this.state, this.expandedProvider, this.compactProvider, this.onSelect, this.onOpen,
                (ComposerImpl) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
