/*
 * When a() is called, stops the SoundManager loop, releases its pool and cancels the Haptics
 * vibration. Both variants make the same three calls in the same order, so the loop is stopped
 * before the pool is released.
 */
package app.mascot;

public final class ResourceReleaser implements Q.E_2 {
    public final int variant;
    public final Haptics session;
    public final SoundManager player;

    /**
     * The constructor takes the sound manager first, then the haptics object, then the variant.
     */
    public ResourceReleaser(SoundManager soundManager, Haptics hapticFeedback, int i) {
        this.variant = i;
        this.player = soundManager;
        this.session = hapticFeedback;
    }

    @Override
    public final void a() {
        Haptics hapticFeedback = this.session;
        SoundManager soundManager = this.player;
        switch (this.variant) {
            case 0:
                soundManager.stopLoop();
                soundManager.pool.release();
                hapticFeedback.cancelVibration();
                return;
            default:
                soundManager.stopLoop();
                soundManager.pool.release();
                hapticFeedback.cancelVibration();
                return;
        }
    }
}
