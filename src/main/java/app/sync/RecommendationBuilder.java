/*
 * Derives a taste signature from the library's progress records, liked media and genre affinity.
 * Picks come from both sources, and their actors and creators are scored with a weight that
 * shrinks with each later pick. The highest-scoring actor and creator and up to two positive
 * genres are kept, and a summary string is hashed into an identifier. build returns all of this as
 * a ClassSignature, or null when there are no picks. cacheKeyOf gives an item a kind-plus-TMDB-id
 * key, using cached metadata as a fallback.
 */
package app.sync;

import app.modul0.lib.MediaKind;
import app.api.TextUtils2;
import app.catalog.ItemMapper;
import app.catalog.StartupLoader;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.TMDBMetadata;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RecommendationBuilder {
    public static final Q.c0_2 scrollState = Q.d_2.O(0);
    public static final X5.o_2 lazyCache = X5.a_2.d(new StartupLoader(8));
    public static final LinkedHashSet knownKeys = new LinkedHashSet();
    public static final LinkedHashMap cacheByKey = new LinkedHashMap();

    /**
     * Returns the value held by lazyCache, which was created from StartupLoader(8).
     */
    public static Map cachedMap() {
        return (Map) lazyCache.getValue();
    }

    public static ClassSignature build() {
        Library library = LibraryStore.getLibrary();
        ArrayList recentItems = new ArrayList();
        LinkedHashSet seen = new LinkedHashSet();
        // seen is keyed by the resolved item's id but the unresolved item is what gets stored, so
        // two records resolving to the same id add only the first one met in this order.
        for (ProgressRecord record : (List<ProgressRecord>) Y5.l_2.a1((Iterable) library.progress.values(), new SortComparator3(20))) {
            MediaItem item = LibraryStore.findMediaItem(record.mediaID);
            if (item != null && seen.add(LibraryStore.resolveMediaItem(item).id)) {
                recentItems.add(item);
            }
        }
        ArrayList likedItems = new ArrayList();
        // Liked items are not checked against seen, so one item can appear in both lists.
        Iterator iterator = library.likedMedia.iterator();
        while (iterator.hasNext()) {
            MediaItem item = LibraryStore.findMediaItem((String) iterator.next());
            if (item != null) {
                likedItems.add(item);
            }
        }
        ArrayList picks = Y5.l_2.V0(Y5.l_2.b1(recentItems, 12), Y5.l_2.b1(likedItems, 4));
        // With no picks there is nothing to score, so null is returned before any map is built.
        if (picks.isEmpty()) {
            return null;
        }
        LinkedHashMap actorScores = new LinkedHashMap();
        LinkedHashMap creatorScores = new LinkedHashMap();
        Iterator it = picks.iterator();
        int i = 0;
        while (it.hasNext()) {
            int nextIndex = i + 1;
            if (i < 0) {
                Y5.m_2.u0();
                throw null;
            }
            MediaItem item = (MediaItem) it.next();
            MetadataEnricher enricher = MetadataEnricher.INSTANCE;
            // Cached metadata is merged in first so actors and creators come from the enriched
            // item.
            TMDBMetadata cachedMetadata = MetadataEnricher.getCachedMetadata(item);
            if (cachedMetadata != null) {
                item = MetadataEnricher.mergeMetadata(item, cachedMetadata);
            }
            // earlier picks weigh more
            double weight = 1 / ((0.35d * i) + 1);
            Iterator actorIterator = Y5.l_2.b1(item.actors, 4).iterator();
            int actorIndex = 0;

            while (actorIterator.hasNext()) {
                Object actor = actorIterator.next();
                int nextActorIndex = actorIndex + 1;
                if (actorIndex < 0) {
                    Y5.m_2.u0();
                    throw null;
                }
                String name = (String) actor;
                Double previous = (Double) actorScores.get(name);
                // The first actor of a pick earns 1.5 times weight and the rest 1.0 times, summed
                // over picks; an actor first in pick 0 and second in pick 1 scores 1.5 + 0.741 =
                // 2.241.
                actorScores.put(name, (actorIndex == 0 ? 1.5d : 1.0d) * weight + (previous != null ? previous.doubleValue() : 0.0d));
                actorIndex = nextActorIndex;
            }
            for (String creator : (List<String>) Y5.l_2.b1(item.creators, 2)) {
                Double previousScore = (Double) creatorScores.get(creator);
                // Each creator adds 1.4 times the pick's weight to a running total.
                creatorScores.put(creator, 1.4d * weight + (previousScore != null ? previousScore.doubleValue() : 0.0d));
            }
            i = nextIndex;
        }
        Iterator actorEntries = actorScores.entrySet().iterator();
        Object topCreatorCandidate = null;
        Map.Entry topActorEntry = null;
        // Keeps the entry with the largest score; since only a strictly greater score replaces it,
        // ties go to the name inserted first, and an empty map leaves topActorEntry null.
        if (actorEntries.hasNext()) {
            Object bestActor = actorEntries.next();
            if (actorEntries.hasNext()) {
                double bestScore = ((Number) ((Map.Entry) bestActor).getValue()).doubleValue();
                do {
                    Object candidate = actorEntries.next();
                    double score = ((Number) ((Map.Entry) candidate).getValue()).doubleValue();
                    if (Double.compare(bestScore, score) < 0) {
                        bestActor = candidate;
                        bestScore = score;
                    }
                } while (actorEntries.hasNext());
            }
            topActorEntry = (Map.Entry) bestActor;
        }
        String topActor = topActorEntry != null ? (String) topActorEntry.getKey() : null;
        Iterator creatorEntries = creatorScores.entrySet().iterator();
        // The same strict maximum scan for creators; no creators leaves topCreatorCandidate null.
        if (creatorEntries.hasNext()) {
            Object bestCreator = creatorEntries.next();
            if (creatorEntries.hasNext()) {
                double bestScore = ((Number) ((Map.Entry) bestCreator).getValue()).doubleValue();
                do {
                    Object candidate = creatorEntries.next();
                    double score = ((Number) ((Map.Entry) candidate).getValue()).doubleValue();
                    if (Double.compare(bestScore, score) < 0) {
                        bestCreator = candidate;
                        bestScore = score;
                    }
                } while (creatorEntries.hasNext());
            }
            topCreatorCandidate = bestCreator;
        }
        Map.Entry topCreatorEntry = (Map.Entry) topCreatorCandidate;
        String topCreator = topCreatorEntry != null ? (String) topCreatorEntry.getKey() : null;
        List topPicks = Y5.l_2.b1(picks, 2);
        LinkedHashMap affinity = new LinkedHashMap();
        for (Map.Entry affinityEntry : (Set<Map.Entry>) library.genreAffinity.entrySet()) {
            // Genres with zero or negative affinity are dropped before ranking.
            if (((Number) affinityEntry.getValue()).doubleValue() > 0.0d) {
                affinity.put(affinityEntry.getKey(), affinityEntry.getValue());
            }
        }
        Iterable topAffinity = Y5.l_2.b1(Y5.l_2.a1((Iterable) affinity.entrySet(), new SortComparator3(21)), 2);
        ArrayList genres = new ArrayList(Y5.n_2.v0(topAffinity, 10));
        Iterator genreIterator = topAffinity.iterator();
        while (genreIterator.hasNext()) {
            genres.add((String) ((Map.Entry) genreIterator.next()).getKey());
        }
        ArrayList signatures = new ArrayList();
        Iterator recentIterator = recentItems.iterator();
        while (recentIterator.hasNext()) {
            // Signatures are taken from recent items only, and items without a TMDB id are
            // skipped; a movie with id 550 gives "movie:550".
            CacheKey key = cacheKeyOf((MediaItem) recentIterator.next());
            String signature = key != null ? key.kind + ":" + key.id : null;
            if (signature != null) {
                signatures.add(signature);
            }
        }
        Set seenCacheKeys = Y5.l_2.j1(signatures);
        // Missing actor or creator become empty strings so each field keeps its position in the
        // "|"-joined text, and identical inputs hash to the same identifier string.
        String[] parts = new String[5];
        parts[0] = Y5.l_2.P0(Y5.l_2.b1(picks, 3), ",", null, null, new ItemMapper(24), 30);
        parts[1] = topActor == null ? "" : topActor;
        parts[2] = topCreator == null ? "" : topCreator;
        parts[3] = Y5.l_2.P0(genres, ",", null, null, null, 62);
        parts[4] = Y5.l_2.P0(topPicks, ",", null, null, new ItemMapper(25), 30);
        return new ClassSignature(picks, topPicks, topActor, topCreator, genres, seenCacheKeys, seen, String.valueOf(TextUtils2.computeHash(Y5.l_2.P0(Y5.m_2.n0(parts), "|", null, null, null, 62))));
    }

    /**
     * item.tmdbID wins over the cached one, and null is returned when neither exists. Kind comes
     * from cached metadata, otherwise "tv" for SERIES and "movie" for anything else, so a series
     * with tmdbID 42 and no cache gives ("tv", 42).
     */
    public static CacheKey cacheKeyOf(MediaItem item) {
        MetadataEnricher enricher = MetadataEnricher.INSTANCE;
        TMDBMetadata cachedMetadata = MetadataEnricher.getCachedMetadata(item);
        Integer tmdbID = item.tmdbID != null ? item.tmdbID : cachedMetadata != null ? cachedMetadata.tmdbID : null;
        if (tmdbID == null) {
            return null;
        }
        int intValue = tmdbID;
        String kind = cachedMetadata != null ? cachedMetadata.kind : null;
        return new CacheKey(kind != null ? kind : item.kind == MediaKind.SERIES ? "tv" : "movie", intValue);
    }
}
