/*
 * A no-argument callback that launches a FloatAnimator coroutine in the captured scope. It passes
 * the animator the scale and tilt holders and the completion callback. Both kind branches launch
 * the same animator; the default branch also reads StoryComponents.bouncySpring first.
 */
package app.screens;

public final class LaunchInScopeAction implements l6.Function0 {
    public final int kind;
    public final C6.c_2 scope;
    public final q.c_2 scale$delegate;
    public final q.c_2 tilt$delegate;
    public final l6.Function0 onComplete;

    public LaunchInScopeAction(C6.c_2 coroutineScope, q.c_2 scale, q.c_2 tilt, l6.Function0 onComplete, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.scale$delegate = scale;
        this.tilt$delegate = tilt;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        X5.Unit unit = X5.Unit.INSTANCE;
        l6.Function0 function0 = onComplete;
        q.c_2 tilt = tilt$delegate;
        q.c_2 scale = scale$delegate;
        C6.c_2 coroutineScope = scope;
        // Kind 0 and every other kind build identical animators with identical launch arguments,
        // so a change to one branch alone makes them behave differently.
        switch (kind) {
            case 0:
                x6.A_2.v(coroutineScope, null, null, new FloatAnimator(scale, tilt, function0, null), 3);
                return unit;
            default:
                androidx.compose.animation.core.CubicBezierEasing bouncySpring = StoryComponents.bouncySpring;
                x6.A_2.v(coroutineScope, null, null, new FloatAnimator(scale, tilt, function0, null), 3);
                return unit;
        }
    }
}
