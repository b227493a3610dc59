package effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;

/**
 * Names the app's sources use for code R8 outlined (rememberCoroutineScope's first composition).
 * Used by 1 file, app/mascot/HomeScreenLambda.java.
 */
public final class ScopeHolders {
    private ScopeHolders() {}

    /** Wraps the scope created for the composition and remembers it in the current slot. */
    public static CompositionScopedCoroutineScopeCanceller remember(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
