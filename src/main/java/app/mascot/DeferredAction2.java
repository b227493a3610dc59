/*
 * Holds one deferred action whose behaviour is picked by an integer kind, with a target, a source
 * and an enabled flag captured at construction. a() later switches on the kind, casts target and
 * source to the types that branch expects, and returns the unit value from every branch. The two
 * convenience constructors fix the kind at 4 and 3. The general constructor lets callers choose
 * any kind, and any value outside 0 to 4 falls to the playback-session branch. A mismatch between
 * the captured objects and the kind only fails at call time, in the cast.
 */
package app.mascot;

import app.screens.ModuleSaveTask;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.store.LibraryStore;
import app.sync.PlaybackController;
import app.modul0.player.PlaybackSession;
import app.api.SchoolFilm;

import java.util.Set;

public final class DeferredAction2 implements l6.a_2 {
    public final int kind;
    public final boolean enabled;
    public final Object target;
    public final Object source;

    public DeferredAction2(int kind, Object target, Object source, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.source = source;
    }

    /**
     * Kind 4: target is the coroutine scope and source the module, both used by the save branch of
     * a().
     */
    public DeferredAction2(boolean enabled, C6.c_2 scope, ModuleInstance module) {
        this.kind = 4;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.enabled = enabled;
        this.target = scope;
        this.source = module;
    }

    /**
     * Kind 3: target is the media item and source the episode, both used by the open branch of
     * a().
     */
    public DeferredAction2(boolean enabled, MediaItem media, Episode episode) {
        this.kind = 3;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.enabled = enabled;
        this.target = media;
        this.source = episode;
    }

    @Override
    public final Object a() {
        Double position = null;
        X5.z_2 unit = X5.z_2.a;
        Object source = this.source;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                // Kind 0 acts only when disabled, passing the value read from the source state
                // holder to the target callback.
                if (!enabled) {
                    i0.d_2 bounds = (i0.d_2) ((Q.X_2) source).getValue();
                    ((l6.c_2) target).b(bounds);
                }
                return unit;
            case 1:
                // Kind 1 runs exactly one of its two actions: target when enabled, source
                // otherwise.
                if (enabled) {
                    ((l6.a_2) target).a();
                } else {
                    ((l6.a_2) source).a();
                }
                return unit;
            case 2:
                SchoolFilm movie = (SchoolFilm) target;
                Q.X_2 persistedKeys = (Q.X_2) source;
                // Kind 2 replaces the state's set with the result of one of two helpers, chosen by
                // enabled, each given the current set and the movie id.
                persistedKeys.setValue(enabled ? Y5.D_2.P((Set) persistedKeys.getValue(), movie.id) : Y5.D_2.S((Set) persistedKeys.getValue(), movie.id));
                return unit;
            case 3:
                if (!enabled) {
                    PlaybackController playbackController = PlaybackController.INSTANCE;
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    Episode episode = (Episode) source;
                    MediaItem media = (MediaItem) target;
                    ProgressRecord record = LibraryStore.getProgressRecord(episode, media);
                    // A saved position is passed only for an unfinished record; a missing or
                    // completed record leaves position null.
                    if (record != null) {
                        if (record.completed) {
                            record = null;
                        }
                        if (record != null) {
                            position = record.position;
                        }
                    }
                    PlaybackController.openMedia(media, episode, position);
                }
                return unit;
            case 4:
                if (!enabled) {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // Kind 4 builds a save task for the module and hands it, with the scope, to
                    // x6.A_2.v.
                    ModuleSaveTask moduleSaveTask = new ModuleSaveTask((ModuleInstance) source, null);
                    x6.A_2.v((C6.c_2) target, null, null, moduleSaveTask, 3);
                }
                return unit;
            default:
                // Any other kind treats target as the playback session. Enabling opens the episode
                // picker; disabling closes it and then records progress for the source episode.
                PlaybackSession playbackSession = (PlaybackSession) target;
                if (enabled) {
                    playbackSession.setEpisodePickerOpen(Boolean.TRUE);
                } else {
                    playbackSession.setEpisodePickerOpen(Boolean.FALSE);
                    playbackSession.recordProgress((Episode) source);
                }
                return unit;
        }
    }
}
