package scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlin.coroutines.CoroutineContext;

/**
 * Names the app's sources use for code R8 outlined; each calls the one implementation in q.i_2.
 * Used by 1 file, e.g. app/mascot/UiComponentsKt.java.
 */
public final class HashUtilsInt {
    private HashUtilsInt() {}

    public static CompositionScopedCoroutineScopeCanceller rememberScope(CoroutineContext context, Composer composer) { return q.i_2.c(context, composer); }
    /** The same for a scope already created for the composition (createCompositionCoroutineScope): wraps and remembers it. */
    public static CompositionScopedCoroutineScopeCanceller rememberScope(kotlinx.coroutines.CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
