package app.screens;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the story music clip bar (MusicScreen: a 36 dp dark rounded box under "Commence à … s ·
 * finit à … s"): the chosen part of the track, from start to start + length, over the track's maxSeconds. The
 * holders are read when the bar is drawn, so it follows the slider and the length options.
 */
public final class RangeBar implements Function3 {
    public final float maxSeconds;
    public final MutableState startSeconds;
    public final MutableState lengthSeconds;

    public RangeBar(float maxSeconds, MutableState startSeconds, MutableState lengthSeconds) {
        this.maxSeconds = maxSeconds;
        this.startSeconds = startSeconds;
        this.lengthSeconds = lengthSeconds;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            MusicRangeKt.MusicRange((BoxScope) scope, maxSeconds, ((Number) startSeconds.getValue()).floatValue(),
                    ((Number) lengthSeconds.getValue()).floatValue(), c, 0);
        }
        return Unit.INSTANCE;
    }
}
