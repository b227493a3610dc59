/*
 * A coroutine effect that, when started, runs the given action only if an HlsPlayer is present and
 * reports that it is playing. invoke makes a new instance bound to the given continuation through
 * k and then runs its body o straight away with Unit.
 */
package app.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayingActionEffect extends d6.i_2 implements Function2 {

    public final HlsPlayer state;

    public final Function0 onAction;

    public PlayingActionEffect(HlsPlayer hlsPlayer, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.state = hlsPlayer;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Uses a new instance for every launch, so the state and action of this one are copied
        // into it rather than shared through the continuation.
        PlayingActionEffect effect = (PlayingActionEffect) k((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        effect.o(unit);
        return unit;
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new PlayingActionEffect(this.state, this.onAction, continuation);
    }

    @Override
    public final Object o(Object obj) {
        ResultKt.throwOnFailure(obj);
        HlsPlayer hlsPlayer = this.state;
        // A null player or a false playing value means nothing happens. The playing value is read
        // once, when the effect runs.
        if (hlsPlayer != null && ((Boolean) hlsPlayer.playing.getValue()).booleanValue()) {
            this.onAction.invoke();
        }
        return Unit.INSTANCE;
    }
}
