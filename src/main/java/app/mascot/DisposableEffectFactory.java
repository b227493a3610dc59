/*
 * Kotlin function object invoked with an EffectScope. It checks that the scope is non-null, then
 * returns a new ResourceReleaser that carries the stored sound manager, the haptics and a mode, so
 * each invocation yields a separate releaser object.
 */
package app.mascot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.EffectScope;

/**
 * Both variants build a ResourceReleaser from the same tracker and haptics. Only mode 0 or 1
 * differs, and any variant except 0 gives mode 1.
 */
public final class DisposableEffectFactory implements Function1 {
    public final int variant;
    public final Haptics dispatcher;
    public final SoundManager state;

    public DisposableEffectFactory(SoundManager state, Haptics dispatcher, int i) {
        this.variant = i;
        this.state = state;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        EffectScope effectScope = (EffectScope) obj;
        // Both branches throw through checkNotNullParameter on a null scope before any releaser is
        // built.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                return new ResourceReleaser(this.state, this.dispatcher, 0);
            default:
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                return new ResourceReleaser(this.state, this.dispatcher, 1);
        }
    }
}
