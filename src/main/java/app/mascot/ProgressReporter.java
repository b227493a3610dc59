/*
 * When invoked with a time and a PoseState, works out the seconds elapsed between two clocks. It
 * then passes that value, the stored scale and the state to reporter.pose.d, unless DebugLogger is
 * enabled.
 */
package app.mascot;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressReporter implements Function2 {
    public final double scale;
    public final AnimationSpec reporter;
    public final Q.d0_2 startClock;
    public final Q.d0_2 endClock;

    public ProgressReporter(AnimationSpec reporter, double scale, Q.d0_2 startClock, Q.d0_2 endClock) {
        this.reporter = reporter;
        this.scale = scale;
        this.startClock = startClock;
        this.endClock = endClock;
    }

    @Override
    public final Object invoke(Object time, Object state) {
        PoseState poseState = (PoseState) state;
        Lazy panelPadding = CollectionScreen.panelPadding;
        double elapsed = 0.0d;
        // While the start clock reads 0, elapsed stays 0.0. For example, a start of 1,000,000,000
        // and an end of 3,500,000,000 give 2.5 seconds.
        if (this.startClock.k() != 0L) {
            // nanoseconds to seconds
            elapsed = (this.endClock.k() - this.startClock.k()) / 1.0E9d;
        }
        DebugLogger debugLogger = DebugLogger.INSTANCE;
        // When debug logging is on, the pose is not updated at all for this call.
        if (!DebugLogger.isEnabled()) {
            this.reporter.pose.d(elapsed, this.scale, poseState);
        }
        return Unit.INSTANCE;
    }
}
