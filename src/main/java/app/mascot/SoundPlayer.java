/*
 * Plays short sound effects from the app's assets through a SoundPool capped at five simultaneous
 * streams, using USAGE_GAME and CONTENT_TYPE_SONIFICATION attributes. loadSound maps each name to
 * a pool sound id once and caches it. play either plays that id, counts a pending request while
 * the id is not in readySounds, or hands a failed name to SoundManager. The load-complete listener
 * is built with this player.
 */
package app.mascot;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.HashSet;

public final class SoundPlayer {
    public final Context context;
    public final SoundPool soundPool;
    public final HashMap loadedIds;
    public final HashSet readySounds;
    public final HashMap pendingPlays;
    public final SoundManager mascotteHandler;

    public SoundPlayer(Context context) {
        m6.j_2.e(context, "context");
        this.context = context;
        this.soundPool = new SoundPool.Builder().setMaxStreams(5).setAudioAttributes(new AudioAttributes.Builder().setUsage(14).setContentType(4).build()).build();
        this.loadedIds = new HashMap();
        this.readySounds = new HashSet();
        this.pendingPlays = new HashMap();
        this.mascotteHandler = new SoundManager(context);
        this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(1, this));
    }

    /**
     * A name maps to assets/lot2/sons/<name>.ogg, e.g. "pop" opens lot2/sons/pop.ogg, and the
     * descriptor is closed once load returns. Because the 0 from a throw is cached, a missing
     * asset is not opened again on later calls.
     */
    public final int loadSound(String name) {
        HashMap hashMap = this.loadedIds;
        Object obj = hashMap.get(name);
        if (obj == null) {
            Object result;
            try (AssetFileDescriptor descriptor = this.context.getAssets().openFd("lot2/sons/" + name + ".ogg")) {
                result = Integer.valueOf(this.soundPool.load(descriptor, 1));
            } catch (Throwable th) {
                result = X5.a_2.b(th);
            }
            // A failed load is cached as 0
            obj = Integer.valueOf(((Number) (result instanceof X5.l_2 ? 0 : result)).intValue());
            hashMap.put(name, obj);
        }
        return ((Number) obj).intValue();
    }

    public final void play(String name) {
        m6.j_2.e(name, "name");
        int loadSound = loadSound(name);
        // A cached 0 means the asset could not be loaded. Names checked against the "mascotte_"
        // prefix are passed to SoundManager, and any other name is dropped silently.
        if (loadSound == 0) {
            if (u6.w_2.v(name, "mascotte_", false)) {
                this.mascotteHandler.playSound(name);
                return;
            }
            return;
        }
        HashSet hashSet = this.readySounds;
        if (hashSet.contains(loadSound)) {
            // Plays at 0.8 volume on both channels, with priority 1, no loop and normal rate.
            this.soundPool.play(loadSound, 0.8f, 0.8f, 1, 0, 1.0f);
            return;
        }
        // Not loaded yet: count the request so it can be played once loading completes
        HashMap hashMap = this.pendingPlays;
        Integer valueOf = Integer.valueOf(loadSound);
        Integer num = (Integer) hashMap.get(valueOf);
        hashMap.put(valueOf, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
    }
}
