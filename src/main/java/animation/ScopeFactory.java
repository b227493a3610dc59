package animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;

/**
 * Names the app's sources use for code R8 outlined (rememberCoroutineScope's first composition); the one
 * implementation is ScopeHolders.create. Used by 1 file, app/screens/SearchScreens.java (the follow button's scope).
 */
public final class ScopeFactory {
    private ScopeFactory() {}

    public static CompositionScopedCoroutineScopeCanceller create(CoroutineScope scope, Composer composer) { return ScopeHolders.create(scope, composer); }
}
