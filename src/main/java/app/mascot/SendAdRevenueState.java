package app.mascot;

/**
 * The bodies of the default composable lambdas SpringSpecs wraps: the actions of Screen
 * (SPRING_SLOW) and ScreenHeader (SPRING_MEDIUM) and the trailing content of ActionRow
 * (SPRING_FAST) when callers give none. Each draws nothing.
 */
public enum SendAdRevenueState implements l6.f_2 {
    SPRING_SLOW,
    SPRING_MEDIUM,
    SPRING_FAST,
    // TransitionSpecs' five singletons (no file reads them; their bodies are in no file): draw nothing.
    FAST_TWEEN,
    MEDIUM_TWEEN,
    SLOW_TWEEN,
    BOUNCE_TWEEN,
    LINEAR_TWEEN;

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return X5.z_2.a;
    }
}
