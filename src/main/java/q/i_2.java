package q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import java.util.Objects;

/**
 * Code R8 outlined from the app's classes (data-class hashCode and toString steps, string templates, Compose layout-node and group steps).
 * Used by 41 files, e.g. app/api/Clip2.java.
 */
// not here yet: e (the state code mapping of app/modul0/helpers/ModuleUtilsKt.kt)
public final class i_2 {
    private i_2() {}

    public static int b(boolean v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(int v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(long v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(float v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(double v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    public static int b(Object v, int acc, int mul) { return b1.a_2.h(acc, mul, v); }
    /** rememberCoroutineScope's remembered value: a scope for the composition, cancelled when it leaves. */
    public static CompositionScopedCoroutineScopeCanceller c(CoroutineContext context, Composer composer) {
        CompositionScopedCoroutineScopeCanceller holder =
                new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(context, composer));
        composer.updateRememberedValue(holder);
        return holder;
    }
    /** The same for the scope Q.d_2.A(composer) already created (createCompositionCoroutineScope, empty context). */
    public static CompositionScopedCoroutineScopeCanceller c(kotlinx.coroutines.CoroutineScope created, Composer composer) {
        CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(created);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
