/*
 * Receives SoundPool load results for either a SoundManager (kind 0) or a SoundPlayer (any other
 * kind). The target is cast to the type its kind implies. Passing the wrong object therefore fails
 * with a ClassCastException on the first callback.
 */
package app.mascot;

import android.media.SoundPool;

/**
 * Called when a sound has loaded: marks it as ready, then plays it if it was requested while it was loading.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int kind;
    public final Object target;

    public SoundLoadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int soundId, int status) {
        switch (this.kind) {
            case 0:
                SoundManager manager = (SoundManager) this.target;
                // A status of 0 means the load succeeded. Only successful ids are recorded as
                // loaded.
                if (status == 0) {
                    manager.loadedIds.add(Integer.valueOf(soundId));
                }
                // The manager's single pending name is played only when this id is its sound. If
                // this load failed, playSound finds the id not loaded and stores the name as
                // pending again.
                String str = manager.pendingName;
                if (str != null) {
                    Integer num = (Integer) manager.soundIds.get(str);
                    if (num != null && num.intValue() == soundId) {
                        manager.pendingName = null;
                        manager.playSound(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (status == 0) {
                    SoundPlayer player = (SoundPlayer) this.target;
                    player.readySounds.add(Integer.valueOf(soundId));
                    // remove returns how many plays were queued while loading. Example: a count of
                    // 3 gives three play calls at volume 0.8. A failed load leaves its queued
                    // count in the map.
                    Integer pendingCount = (Integer) player.pendingPlays.remove(Integer.valueOf(soundId));
                    if (pendingCount != null) {
                        int count = pendingCount.intValue();
                        for (int i = 0; i < count; i++) {
                            player.soundPool.play(soundId, 0.8f, 0.8f, 1, 0, 1.0f);
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
