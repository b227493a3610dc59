/*
 * Runs a timed text reveal from a shared clock. Each call to b compares nowNanos with
 * lastStepNanos, and it acts only when at least 400 ms (400000000 ns) have passed and sceneState
 * matches DebugLogger.activeScene. It then does one of three things: it ends a pause; it sets
 * advance for the caller while index is inside text; or, once index reaches the end of text, it
 * marks finished and calls dismiss(false).
 */
package app.mascot;

public final class AnimationTicker implements l6.c_2 {
    public final Q.c0_2 sceneState;
    public final Q.d0_2 nowNanos;
    public final Q.d0_2 lastStepNanos;
    public final Q.X_2 paused;
    public final boolean persistent;
    public final int index;
    public final Q.d0_2 pausedAtNanos;
    public final Q.X_2 advance;
    public final Q.X_2 finished;
    public final String text;
    public final double pause;

    public AnimationTicker(int i, String str, double d, boolean z, Q.c0_2 scrollState, Q.d0_2 mutableState, Q.d0_2 mutableState2, Q.X_2 mutableState3, Q.d0_2 mutableState4, Q.X_2 mutableState5, Q.X_2 mutableState6) {
        this.sceneState = scrollState;
        this.nowNanos = mutableState;
        this.lastStepNanos = mutableState2;
        this.paused = mutableState3;
        this.persistent = z;
        this.index = i;
        this.pausedAtNanos = mutableState4;
        this.advance = mutableState5;
        this.finished = mutableState6;
        this.text = str;
        this.pause = d;
    }

    @Override
    public final Object b(Object obj) {
        // (R8 read a static of the tutorial controller here to run its class init; the value was unused.)
        int scene = this.sceneState.k();
        DebugLogger logger = DebugLogger.INSTANCE;
        if (scene != DebugLogger.activeScene.k()) {
            return X5.z_2.a;
        }
        Q.d0_2 mutableState = this.nowNanos;
        long jK = mutableState.k() - this.lastStepNanos.k();
        Q.X_2 mutableState2 = this.paused;
        // Pause handling comes first, so on a call that ends a pause neither the end-of-text
        // branch nor the advance branch can run.
        if (jK >= 400000000 && ((Boolean) mutableState2.getValue()).booleanValue()) {
            mutableState2.setValue(Boolean.FALSE);
            // Shift the last step by the time spent paused.
            this.lastStepNanos.l((this.nowNanos.k() - this.pausedAtNanos.k()) + this.lastStepNanos.k());
        } else if (jK >= 400000000 && this.index >= this.text.length()) {
            // Persistent tickers never finish. Other tickers finish only when
            // DebugLogger.pending() is empty, and the finished flag makes dismiss(false) run at
            // most once.
            if (!this.persistent && DebugLogger.pending().isEmpty()) {
                Q.X_2 mutableState3 = this.finished;
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState3.setValue(Boolean.TRUE);
                    logger.dismiss(false);
                }
            }
        } else if (jK >= 400000000 && this.index < this.text.length()) {
            this.advance.setValue(Boolean.TRUE);
            // This backdates the step by pause plus 0.15 s. With pause 0.5, lastStepNanos becomes
            // nowNanos minus 650000000 ns.
            this.lastStepNanos.l(this.nowNanos.k() - ((long) ((this.pause + 0.15d) * 1.0E9d)));
        }
        return X5.z_2.a;
    }
}
