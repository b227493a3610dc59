/*
 * Times clips for a caller. Each run reports how long the clip recorded on the previous run has
 * been playing, then records the current clip with the current time. The one-element array
 * clipStarts carries that (clip, start millis) pair from run to run, so every instance built
 * through `k` for the same array shares it. `f` builds a fresh instance with `k` and runs `o` at
 * once.
 */
package app.screens;

import app.modul0.lib.Clip;

public final class ClipTimingLambda extends d6.i_2 implements l6.e_2 {
    public final Clip $clip;
    public final X5.j_2[] $clipStarts;
    public final l6.e_2 $onClipFinished;

    public ClipTimingLambda(X5.j_2[] clipStarts, Clip clip,
            l6.e_2 onClipFinished, b6.d_2 continuation) {
        super(2, continuation);
        this.$clipStarts = clipStarts;
        this.$clip = clip;
        this.$onClipFinished = onClipFinished;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        X5.z_2 unit = X5.z_2.a;
        ((ClipTimingLambda) k((b6.d_2) obj2, (x6.y_2) obj)).o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new ClipTimingLambda(this.$clipStarts, this.$clip, this.$onClipFinished, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        X5.j_2[] clipStarts = this.$clipStarts;
        // Report how long the previously started clip ran, in seconds
        X5.j_2 previous = clipStarts[0];
        // The report must come before slot 0 is overwritten below, or the previous start time
        // would be lost.
        if (previous != null) {
            Clip previousClip = (Clip) previous.t;
            long startedAt = ((Number) previous.u).longValue();
            l6.e_2 onClipFinished = this.$onClipFinished;
            if (onClipFinished != null) {
                // Whole milliseconds become fractional seconds: a start at 1000 and a current time
                // of 3500 give 2.5.
                double seconds = (System.currentTimeMillis() - startedAt) / 1000.0;
                onClipFinished.f(previousClip, new Double(seconds));
            }
        }
        // Remember when the current clip started
        Clip clip = this.$clip;
        X5.j_2 current;
        if (clip != null) {
            long now = System.currentTimeMillis();
            current = new X5.j_2(clip, new Long(now));
        } else {
            // A null clip empties the slot, so the next run reports nothing.
            current = null;
        }
        clipStarts[0] = current;
        return X5.z_2.a;
    }
}
