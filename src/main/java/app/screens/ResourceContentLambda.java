package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of {@link MediaItemComposables#CountBadge}: recomposes the badge with the count and modifier its caller
 * passed and the caller's changed flags marked forced. Kind 0 is registered by the early return for a count of zero
 * or less, kind 1 after the badge is drawn; both re-run the same call.
 */
public final class ResourceContentLambda implements Function2 {
    private final int count;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public ResourceContentLambda(int count, Modifier modifier, int changed, int kind) {
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        MediaItemComposables.CountBadge(count, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (ComposerImpl) composer,
                modifier);
        return Unit.INSTANCE;
    }
}
