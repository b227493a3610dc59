package app.mascot;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.modul0.lib.Avatar;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of {@link AvatarComposables#AvatarCircle}: recomposes the circle with the arguments its caller passed,
 * the changed flags marked forced and the defaults mask as given. Kind 0 is the only kind.
 */
public final class AvatarCircleInvoker implements Function2 {
    private final Avatar avatar;
    private final float size;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public AvatarCircleInvoker(Avatar avatar, float size, Modifier modifier, int changed, int defaults, int kind) {
        this.avatar = avatar;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        AvatarComposables.AvatarCircle(avatar, size, modifier, (ComposerImpl) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
