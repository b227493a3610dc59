/*
 * Turns a Boolean into starting or stopping the loop on the held sound manager: true starts it and
 * false stops it. Both kind values run identical branches, and each returns the unit value.
 */
package app.mascot;

public final class ToggleCallback implements l6.c_2 {
    public final SoundManager callback;
    public final int kind;

    public ToggleCallback(SoundManager soundManager, int seed) {
        this.kind = seed;
        this.callback = soundManager;
    }

    @Override
    public final Object b(Object value) {
        int seed = this.kind;
        // A null or non-Boolean value fails here, before any branch runs.
        boolean enabled = ((Boolean) value).booleanValue();
        switch (seed) {
            case 0:
                SoundManager soundManager = this.callback;
                if (enabled) {
                    soundManager.startLoop();
                } else {
                    soundManager.stopLoop();
                }
                return X5.z_2.a;
            default:
                SoundManager soundManager2 = this.callback;
                if (enabled) {
                    soundManager2.startLoop();
                } else {
                    soundManager2.stopLoop();
                }
                return X5.z_2.a;
        }
    }
}
