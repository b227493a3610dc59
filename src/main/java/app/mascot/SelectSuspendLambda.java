/*
 * Coroutine body that points the renderer at a newly selected mood, gives it a fresh
 * ProgressReporter built from the captured follower spec, factor and two states, and then plays
 * the select haptic. invoke builds a new instance through create and runs its body once with Unit.
 * The body has no suspension points, so it completes within that call.
 */
package app.mascot;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SelectSuspendLambda extends SuspendLambda implements Function2 {
    public final MoodType mood;
    public final Haptics haptics;
    public final AnimationSpec followerState;
    public final double factor;
    public final Q.d0_2 firstState;
    public final Q.d0_2 secondState;
    public final MascotRenderer renderer;

    public SelectSuspendLambda(MascotRenderer mascotRenderer, MoodType mascotMood, Haptics hapticFeedback, AnimationSpec removeFollowerState, double factor, Q.d0_2 firstState, Q.d0_2 secondState, Continuation continuation) {
        super(2, continuation);
        this.renderer = mascotRenderer;
        this.mood = mascotMood;
        this.haptics = hapticFeedback;
        this.followerState = removeFollowerState;
        this.factor = factor;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope argument is not stored: create uses only the continuation and copies every
        // captured value into the new instance.
        SelectSuspendLambda lambda = (SelectSuspendLambda) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Q.d0_2 state = this.firstState;
        Q.d0_2 state2 = this.secondState;
        return new SelectSuspendLambda(this.renderer, this.mood, this.haptics, this.followerState, this.factor, state, state2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; the Unit passed by invoke goes through.
        ResultKt.throwOnFailure(obj);
        MascotRenderer mascotRenderer = this.renderer;
        // getClass here only forces a NullPointerException if the renderer is null.
        mascotRenderer.getClass();
        MoodType mascotMood = this.mood;
        Intrinsics.checkNotNullParameter(mascotMood, "<set-?>");
        // The mood is assigned before the pose and the haptic, so the renderer already holds the
        // new mood when the haptic plays.
        mascotRenderer.mood = mascotMood;
        Q.d0_2 mutableState = this.firstState;
        Q.d0_2 mutableState2 = this.secondState;
        // Each run replaces linePose with a new reporter object rather than updating the old one.
        mascotRenderer.linePose = new ProgressReporter(this.followerState, this.factor, mutableState, mutableState2);
        this.haptics.playHaptic("select");
        return Unit.INSTANCE;
    }
}
