package q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;

/** Code R8 outlined into one class: an Int hashCode step and the remembered scope of rememberCoroutineScope. */
public final class i_2 {
    private i_2() {
    }

    /** hashCode step for an Int property: (hash + value) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** rememberCoroutineScope: wraps the composition's scope so that it is cancelled with the composition, and remembers it. */
    public static CompositionScopedCoroutineScopeCanceller c(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
