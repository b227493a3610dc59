/*
 * Loads a fixed list of twelve sound effects into one SoundPool. Each effect's key is "mascotte_"
 * plus its name, mapped to its pool sound id, or to 0 when no raw resource has that name.
 * playSound plays a loaded sound at once, or remembers its name until SoundLoadListener reports
 * the load and calls playSound again. startLoop and stopLoop manage a single looping MediaPlayer
 * for the raw resource mascotte_danse_lofi.
 */
package app.mascot;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Sound management for the mascotte: SoundPool sound effects and a looping lofi dance track via MediaPlayer.
 */
public final class SoundManager {
    /**
     * Only one name is held at a time. A second request made during loading replaces the first, so
     * only the last one plays.
     */
    public String pendingName;
    public MediaPlayer loopPlayer;
    public final SoundPool pool;
    public final LinkedHashMap soundIds;
    public final LinkedHashSet loadedIds;
    public final Context appContext;

    public SoundManager(Context context) {
        this.pool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
        Iterable names = Y5.m_2.n0(new String[]{"apparition", "saut", "clin_oeil", "surpris", "pirouette", "etincelles", "retour", "toc", "grimace", "chatouille", "etoiles", "enfile"});
        int capacity = Y5.A_2.Q(Y5.n_2.v0(names, 10));
        LinkedHashMap ids = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object name : names) {
            String key = b1.a_2.j("mascotte_", (String) name);
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier(b1.a_2.j("mascotte_", (String) name), "raw", context.getPackageName());
            // An id of 0 marks a missing resource. playSound returns without playing for that id.
            ids.put(key, identifier != 0 ? this.pool.load(context, identifier, 1) : 0);
        }
        this.soundIds = ids;
        this.loadedIds = new LinkedHashSet<>();
        this.pool.setOnLoadCompleteListener(new SoundLoadListener(0, this));
        this.appContext = context.getApplicationContext();
    }

    public final void playSound(String name) {
        Integer num = (Integer) this.soundIds.get(name);
        if (num != null) {
            int soundId = num.intValue();
            // A missing resource gives id 0, so the request is ignored.
            if (soundId == 0) {
                return;
            }
            LinkedHashSet loaded = this.loadedIds;
            if (!loaded.contains(num)) {
                // The name is stored so the load listener can replay it once this id finishes
                // loading.
                this.pendingName = name;
            } else {
                this.pool.play(soundId, 0.85f, 0.85f, 1, 0, 1.0f);
            }
        }
    }

    public final void startLoop() {
        // The previous player is stopped and released first, so at most one loop player exists.
        stopLoop();
        Resources resources = this.appContext.getResources();
        int identifier = resources.getIdentifier("mascotte_danse_lofi", "raw", this.appContext.getPackageName());
        MediaPlayer player = null;
        // No resource means an early return. Because stopLoop already ran, loopPlayer stays null.
        if (identifier == 0) {
            return;
        }
        Context context = this.appContext;
        // MediaPlayer.create returns null on failure, in which case loopPlayer is set to null.
        MediaPlayer created = MediaPlayer.create(context, identifier);
        if (created != null) {
            created.setLooping(true);
            created.setVolume(0.8f, 0.8f);
            created.start();
            player = created;
        }
        this.loopPlayer = player;
    }

    public final void stopLoop() {
        MediaPlayer mediaPlayer = this.loopPlayer;
        if (mediaPlayer != null) {
            // stop can throw, for example from an invalid player state. The throwable is passed on
            // and release still runs.
            try {
                mediaPlayer.stop();
            } catch (Throwable th) {
                X5.a_2.b(th);
            }
            mediaPlayer.release();
        }
        this.loopPlayer = null;
    }
}
