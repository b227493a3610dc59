/*
 * Serves as the body of a Compose DisposableEffect: when the effect starts it returns a
 * ReleaseAction for the same SoundPlayer, and Compose runs that action when the effect is
 * disposed.
 */
package app.mascot;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectLambda implements Function1 {
    public final SoundPlayer owner;
    public final int kind;

    public DisposableEffectLambda(SoundPlayer soundPlayer, int i) {
        this.kind = i;
        this.owner = soundPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ReleaseAction(this.owner, 0);
            // Every kind other than 0, not only 1, builds a ReleaseAction tagged 1.
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ReleaseAction(this.owner, 1);
        }
    }
}
