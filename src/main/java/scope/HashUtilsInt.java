package scope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 1 files, e.g. app/mascot/UiComponentsKt.java.
 */
public final class HashUtilsInt {
    private HashUtilsInt() {}

    /** rememberCoroutineScope's remembered value: a scope for the composition, cancelled when it leaves. */
    public static CompositionScopedCoroutineScopeCanceller rememberScope(CoroutineContext context, Composer composer) { CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(context, composer)); composer.updateRememberedValue(holder); return holder; }
}
