/*
 * Callback that computes a value from the captured from, to and fraction with u4.G_2.f and stores
 * it as the progress. It then clamps the stored offset so it never exceeds what remains of the
 * clip's duration after that value.
 */
package app.screens;

import app.modul0.player.ClipDraft;

import java.util.List;

public final class DistanceUpdater implements l6.a_2 {
    public final double $from;
    public final double $to;
    public final double $fraction;
    public final ClipDraft $metrics;
    public final Q.X_2 $progressState;
    public final Q.X_2 $offsetState;

    public DistanceUpdater(final double $from, final double $to, final double $fraction, final ClipDraft $metrics, final Q.X_2 $progressState, final Q.X_2 $offsetState) {
        this.$from = $from;
        this.$to = $to;
        this.$fraction = $fraction;
        this.$metrics = $metrics;
        this.$progressState = $progressState;
        this.$offsetState = $offsetState;
    }

    @Override
    public final Object a() {
        final double distance = u4.G_2.f(this.$from, this.$to, this.$fraction);
        final List durationOptions = StoryUiKt.durationOptions;
        final Double boxed = distance;
        this.$progressState.setValue(boxed);
        final Q.X_2 $offsetState = this.$offsetState;
        // The offset can only shrink here: duration 10, distance 7 and offset 5 give min(5, 3) =
        // 3, and a distance above the duration gives 0.
        $offsetState.setValue(Math.min(StoryUiKt.readDurationValue($offsetState), Math.max(this.$metrics.duration - distance, 0.0)));
        return X5.z_2.a;
    }
}
