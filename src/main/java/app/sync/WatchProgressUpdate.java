/*
 * Builds the Library that records playback of one item, optionally one of its episodes. A
 * ProgressRecord stamped with the current time is normalized by AppRepository and stored under the
 * item id in progress. On a first completion, myList drops the item and entries sharing its root
 * item. The item is remembered when needed, the episode record is stored, and a reset adds genre
 * weight.
 */
package app.sync;

import app.api.MediaUtils;
import app.modul0.lib.Episode;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import l6.c_2;

public final class WatchProgressUpdate implements c_2 {
    public final MediaItem $item;
    public final Episode $ep;
    /**
     * $ms holds the position and $dur the duration passed to the constructor; both go unchanged
     * into the new ProgressRecord.
     */
    public final double $ms;
    public final double $dur;
    public final boolean $completed;
    public final boolean $reset;

    public WatchProgressUpdate(MediaItem mediaItem, Episode episode, double position, double duration, boolean completed, boolean reset) {
        this.$item = mediaItem;
        this.$ep = episode;
        this.$ms = position;
        this.$dur = duration;
        this.$completed = completed;
        this.$reset = reset;
    }

    @Override
    public final Object b(Object obj) {
        Library library = (Library) obj;
        m6.j_2.e(library, "library");
        String itemId = this.$item.id;
        Episode episode = this.$ep;
        String episodeId = episode != null ? episode.episodeId : null;
        Object mediaUtils = MediaUtils.INSTANCE;
        // The timestamp is System.currentTimeMillis widened to double, taken once per call.
        double currentTimeMillis = System.currentTimeMillis();
        double position = this.$ms;
        double duration = this.$dur;
        boolean completed = this.$completed;
        ProgressRecord progressRecord = new ProgressRecord(itemId, episodeId, position, duration, currentTimeMillis, completed, null, null);
        // The normalized record feeds progress and the completion test below. The raw
        // progressRecord is what episodeProgress receives.
        ProgressRecord normalized = AppRepository.normalizeProgress(progressRecord, this.$item);
        Map progress = library.progress;
        Library updated = Library.copy$default(library, Y5.A_2.W(progress, new X5.j_2(itemId, normalized)),
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 536870910);
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        if (normalized.completed) {
            // previous comes from the incoming library's progress, so pruning happens only when
            // the item was unrecorded or not yet complete. A second completion leaves myList
            // alone.
            ProgressRecord previous = (ProgressRecord) progress.get(itemId);
            if (previous == null || !previous.completed) {
                // termine : retire de Ma liste l'element et ceux de la meme serie
                MediaItem root = LibraryStore.rootItem(this.$item);
                List<String> list = updated.myList;
                ArrayList arrayList = new ArrayList();
                for (Object entry : list) {
                    String listedId = (String) entry;
                    if (!m6.j_2.a(listedId, itemId)) {
                        MediaItem mediaItem = LibraryStore.findItem(listedId);
                        // An entry is kept when it is not itemId and its root item id differs from
                        // root.id. An entry that findItem cannot resolve is compared as null
                        // against root.id.
                        if (!m6.j_2.a(mediaItem != null ? LibraryStore.rootItem(mediaItem).id : null, root.id)) {
                            arrayList.add(entry);
                        }
                    }
                }
                updated = Library.copy$default(updated, null, null, arrayList,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, 536870907);
            }
        }
        // rememberMedia runs on a reset, when savedMedia is null, or when savedMedia has no entry
        // for itemId; otherwise the saved entry is left as it is.
        if (this.$reset || updated.savedMedia == null || !updated.savedMedia.containsKey(itemId)) {
            updated = LibraryStore.rememberMedia(this.$item, updated);
        }
        if (this.$ep != null) {
            Library library2 = updated;
            // A null episodeProgress is replaced by Y5.v_2.t before the raw progressRecord is
            // stored under LibraryStore.episodeKey for the episode and item.
            Map episodeProgress = library2.episodeProgress == null ? Y5.v_2.t : library2.episodeProgress;
            updated = Library.copy$default(library2, null, Y5.A_2.W(episodeProgress, new X5.j_2(LibraryStore.episodeKey(this.$ep, this.$item), progressRecord)),
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, 536870909);
        }
        // Only a reset adds 1.5 to the item's genres, after every other change has been applied.
        return this.$reset ? LibraryStore.addGenreWeights(updated, this.$item.genres, 1.5d) : updated;
    }
}
