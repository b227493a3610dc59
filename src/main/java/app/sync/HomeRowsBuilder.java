/*
 * Builds home screen content from the shared LibraryStore state for one HomeRow filter. Kind 0
 * yields the single ranked item to feature; any other kind yields the full ordered list of home
 * sections. Every call of a() rereads the library, progress records, profile and rankings, so the
 * result reflects the store at call time. The section path gathers the filter's pool, derives the
 * watched set and the in-progress records, then appends rows one after another into a single list
 * handed to RowBuilder.finish. On the way it may queue a background taste-row fetch through
 * RecommendationBuilder, whose cached rows are read from cachedMap rather than awaited.
 */
package app.sync;

import app.api.Categories;
import app.api.Category;
import app.modul0.lib.MediaKind;
import app.api.AppScope;
import app.api.TextUtils2;
import app.screens.SectionsCallback;
import app.catalog.StartupLoader;

import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.Profile;
import app.modul0.lib.ProgressRecord;
import app.modul0.lib.TMDBMetadata;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.store.Rankings;
import app.modul0.lib.store.TasteEntry;
import app.modul0.lib.store.TasteRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The kind given at construction decides which of the two results a() produces; both paths use the
 * same filter.
 */
public final class HomeRowsBuilder implements l6.a_2 {
    /**
     * 0 selects the single-item path in a(); any other value, including 1, selects the
     * section-building path.
     */
    public final int kind;
    public final HomeRow filter;

    /**
     * Both switch branches store the filter the same way, so kind only matters later, inside a().
     */
    public HomeRowsBuilder(HomeRow homeRow, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                LibraryStore store = LibraryStore.INSTANCE;
                this.filter = homeRow;
                return;
            }
            default: {
                LibraryStore store = LibraryStore.INSTANCE;
                this.filter = homeRow;
                return;
            }
        }
    }

    /**
     * Returns a MediaItem when kind is 0 and the value of RowBuilder.finish otherwise, so callers
     * must cast according to the kind they constructed.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                LibraryStore store = LibraryStore.INSTANCE;
                // Candidates come from the same itemsFor lookup that the section path uses, so
                // both paths see the same pool for a given filter.
                List items = StoreHelpersKt.itemsFor(store, filter);
                Library library = LibraryStore.library();
                ArrayList unfinished = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // An item with no progress record counts as unfinished; only a record marked
                    // completed excludes it.
                    ProgressRecord record = (ProgressRecord) library.progress.get(((MediaItem) next).id);
                    if (record != null && record.completed) {
                        continue;
                    }
                    unfinished.add(next);
                }
                // Ranking runs on the unfinished items and falls back to the whole pool when every
                // item is completed. For example, a pool of 3 items with 3 completed records ranks
                // all 3 rather than an empty list; the ranked list then goes to K0.
                return (MediaItem) Y5.l_2.K0(StoreHelpersKt.rank(store, !unfinished.isEmpty() ? unfinished : items));
            }
            default: {
                List moods = RowBuilder.moods;
                LibraryStore store = LibraryStore.INSTANCE;
                HomeRow filter = this.filter;
                m6.j_2.e(filter, "filter");
                List pool = StoreHelpersKt.itemsFor(store, filter);
                // poolIds collects the id of every pool item so that later rows can test
                // membership without rescanning the pool.
                ArrayList poolIds = new ArrayList<>(Y5.n_2.v0(pool, 10));
                Iterator poolIterator = pool.iterator();
                while (poolIterator.hasNext()) {
                    poolIds.add(((MediaItem) poolIterator.next()).id);
                }
                // poolIdSet is the membership test passed to RowBuilder.isInPool for progress
                // records, trending, the watchlist and searched items, which keeps those rows
                // within the filter's pool.
                Set poolIdSet = Y5.l_2.j1(poolIds);
                Library library = LibraryStore.library();
                Iterable progressValues = (Iterable) library.progress.values();
                ArrayList records = new ArrayList<>();
                // Progress is stored by media id, so this walks every record in the library,
                // including records whose titles lie outside the current filter.
                for (ProgressRecord record : (Iterable<ProgressRecord>) progressValues) {
                    MediaItem recordItem = LibraryStore.findItem(record.mediaID);
                    // A record is kept only if its media still resolves in the store and lies in
                    // the pool; withItem pairs the record with the resolved item.
                    ProgressRecord matched = (recordItem == null || !RowBuilder.isInPool(poolIdSet, recordItem))
                            ? null
                            : StoreHelpersKt.withItem(record, recordItem);
                    if (matched != null) {
                        records.add(matched);
                    }
                }
                // completed is the basis of the watched set; unfinished records are handled
                // separately below for the resume row.
                ArrayList completed = new ArrayList<>();
                for (Object next : records) {
                    if (((ProgressRecord) next).completed) {
                        completed.add(next);
                    }
                }
                ArrayList watchedRootIds = new ArrayList<>();
                for (ProgressRecord record : (ArrayList<ProgressRecord>) completed) {
                    MediaItem recordItem = LibraryStore.findItem(record.mediaID);
                    // Completed titles are recorded by canonical id, so the watched set matches
                    // any copy of a title, whichever copy was finished.
                    String rootId = recordItem != null ? LibraryStore.canonical(recordItem).id : null;
                    if (rootId != null) {
                        watchedRootIds.add(rootId);
                    }
                }
                Set watched = Y5.l_2.j1(watchedRootIds);
                Profile profile = LibraryStore.profile();
                // profileId is read once here and reused for the taste rows and every genre
                // section further down.
                String profileId = profile != null ? profile.id : null;
                // Whole days since the epoch, at 86,400,000 ms per day; only its parity is used,
                // to alternate person rows. For example, 19,500.4 days truncates to 19,500, an
                // even day.
                long day = (long) (System.currentTimeMillis() / 8.64E07);
                // Sections are kept in display order, so rows added later appear lower; the resume
                // row alone may be inserted at a fixed index near the end.
                ArrayList sections = new ArrayList<>();
                ArrayList inProgress = new ArrayList<>();
                for (Object next : records) {
                    ProgressRecord record = (ProgressRecord) next;
                    if (!record.completed) {
                        Boolean yes = Boolean.TRUE;
                        // An unfinished record qualifies for resume when it is not hidden from
                        // resume and is either past 1% progress or flagged upNext. A record at
                        // 0.5% with no upNext flag is left out.
                        if (!m6.j_2.a(record.hiddenFromResume, yes) && (record.getProgress() > 0.01 || m6.j_2.a(record.upNext, yes))) {
                            inProgress.add(next);
                        }
                    }
                }
                // Sorting with SortComparator3(11) fixes the resume order; the record K0 takes
                // from this order supplies the activity date checked below.
                List resumeRecords = Y5.l_2.a1(inProgress, new SortComparator3(11));
                ArrayList resumeItems = new ArrayList<>();
                Iterator resumeIterator = resumeRecords.iterator();
                while (resumeIterator.hasNext()) {
                    MediaItem resumeItem = LibraryStore.findItem(((ProgressRecord) resumeIterator.next()).mediaID);
                    if (resumeItem != null) {
                        resumeItems.add(resumeItem);
                    }
                }
                // Records whose media no longer resolves are dropped before dedupe, so copies of
                // one title collapse into one card before the cut with 15.
                List resumeList = Y5.l_2.b1(LibraryStore.dedupe(resumeItems), 15);
                Profile nameProfile = LibraryStore.profile();
                String profileName = nameProfile != null ? nameProfile.name : null;
                HomeSection resume;
                // The resume row needs both items and a named profile, because the title embeds
                // the profile name; without a name, resume is null and no row is added.
                if (!resumeList.isEmpty() && profileName != null) {
                    resume = RowBuilder.section("resume", "Reprendre avec ".concat(profileName), RowType.CONTINUE_WATCHING, resumeList, false, 48);
                    ProgressRecord latest = (ProgressRecord) Y5.l_2.K0(resumeRecords);
                    // With no record to check, the date is 0.0, which fails the recency test. A
                    // row added below is placed first, since sections is still empty; otherwise
                    // resume stays set and is inserted near the end.
                    double latestUpdate = latest != null ? latest.updatedAt : 0.0;
                    // Recent activity (last 21 days) puts the resume row first; otherwise it is inserted later
                    if (latestUpdate > System.currentTimeMillis() - 1.8144E09) {
                        sections.add(resume);
                        // Clearing resume stops the later insertion from adding the same row a
                        // second time.
                        resume = null;
                    }
                } else {
                    resume = null;
                }
                ArrayList candidates = new ArrayList<>();
                for (Object next : LibraryStore.dedupe(pool)) { // one card for the copies of a title, as the other rows
                    MediaItem candidate = (MediaItem) next;
                    // Crush candidates must be fresh according to RowBuilder.isFresh and must pass
                    // passesFilter with the watched set.
                    if (RowBuilder.isFresh(store, candidate) && RowBuilder.passesFilter(filter, watched, store, candidate)) {
                        candidates.add(next);
                    }
                }
                ArrayList ranked = StoreHelpersKt.rank(store, candidates);
                ArrayList crush = new ArrayList<>();
                // Picks fill crush from the ranked order, capped at 30. When at least two picks
                // exist, the scan may skip candidates whose first genre equals that of the last
                // picks. For example, after two Drama picks, with remaining [Drama, Drama, Comedy]
                // and F0 giving one entry, index 2 (Comedy) is taken.
                ArrayList remaining = Y5.l_2.g1(ranked);
                // Avoid three picks in a row that share the same first genre
                while (!remaining.isEmpty() && crush.size() < 30) {
                    // lastGenres holds the first genre of each item in lastTwo; while it has fewer
                    // than two entries, the first remaining candidate is taken.
                    Iterable lastTwo = Y5.l_2.c1(2, crush);
                    ArrayList lastGenres = new ArrayList<>(Y5.n_2.v0(lastTwo, 10));
                    for (MediaItem picked : (Iterable<MediaItem>) lastTwo) {
                        lastGenres.add((String) Y5.l_2.K0(picked.genres));
                    }
                    Iterator remainingIterator = remaining.iterator();
                    int pickIndex = 0;
                    while (true) {
                        if (!remainingIterator.hasNext()) {
                            pickIndex = -1;
                            break;
                        }
                        MediaItem candidate = (MediaItem) remainingIterator.next();
                        // The scan stops at the first candidate that is allowed; pickIndex then
                        // counts the skipped candidates, which is exactly the index to remove.
                        if (lastGenres.size() < 2 || Y5.l_2.F0(lastGenres).size() > 1
                                || !m6.j_2.a(Y5.l_2.K0(candidate.genres), lastGenres.get(0))) {
                            break;
                        }
                        pickIndex++;
                    }
                    // -1 means every remaining candidate shares the blocked genre; falling back to
                    // index 0 still takes one item, so the loop keeps shrinking remaining.
                    if (pickIndex < 0) {
                        pickIndex = 0;
                    }
                    // Each round removes one item, so the loop runs at most the smaller of 30 and
                    // the ranked size.
                    crush.add(remaining.remove(pickIndex));
                }
                sections.add(RowBuilder.section("crush", "0 parie que tu vas adorer", RowType.POSTER, crush, false, 48));
                // Trending items come from RowBuilder and may include titles outside the pool,
                // which the next test removes.
                Iterable trending = RowBuilder.trending();
                ArrayList trendingCandidates = new ArrayList<>();
                for (Object next : trending) {
                    MediaItem trendingItem = (MediaItem) next;
                    // Trending items must lie in the pool and pass the filter; freshness only
                    // decides the order below, not whether an item is included.
                    if (RowBuilder.isInPool(poolIdSet, trendingItem) && RowBuilder.passesFilter(filter, watched, store, trendingItem)) {
                        trendingCandidates.add(next);
                    }
                }
                ArrayList trendingFresh = new ArrayList<>();
                for (Object next : trendingCandidates) {
                    if (RowBuilder.isFresh(store, (MediaItem) next)) {
                        trendingFresh.add(next);
                    }
                }
                ArrayList trendingOther = new ArrayList<>();
                for (Object next : trendingCandidates) {
                    if (!RowBuilder.isFresh(store, (MediaItem) next)) {
                        trendingOther.add(next);
                    }
                }
                // Fresh trending items are passed to V0 ahead of the stale ones.
                ArrayList trendingItems = Y5.l_2.V0(trendingFresh, trendingOther);
                sections.add(RowBuilder.section("trending", "\u00c7a tourne en ce moment", RowType.POSTER, trendingItems, false, 48));
                AllViewState allView = AllViewState.INSTANCE;
                // The watchlist row is built only for the unfiltered all view.
                if (filter.equals(allView)) {
                    ArrayList listed = new ArrayList<>();
                    Iterator watchlistIterator = library.myList.iterator();
                    while (watchlistIterator.hasNext()) {
                        // Watchlist ids that no longer resolve to an item are dropped.
                        MediaItem listedItem = LibraryStore.findItem((String) watchlistIterator.next());
                        if (listedItem != null) {
                            listed.add(listedItem);
                        }
                    }
                    ArrayList unwatchedListed = new ArrayList<>();
                    for (Object next : listed) {
                        MediaItem listedItem = (MediaItem) next;
                        // Watched titles are excluded by canonical id, which matches the way the
                        // watched set was built.
                        if (RowBuilder.isInPool(poolIdSet, listedItem) && !watched.contains(LibraryStore.canonical(listedItem).id)) {
                            unwatchedListed.add(next);
                        }
                    }
                    ArrayList myList = LibraryStore.dedupe(unwatchedListed);
                    // Unlike the crush and trending rows, the watchlist row is skipped entirely
                    // when nothing is left after filtering.
                    if (!myList.isEmpty()) {
                        RowType rowType = RowType.POSTER;
                        ArrayList myListFresh = new ArrayList<>();
                        for (Object next : myList) {
                            if (RowBuilder.isFresh(store, (MediaItem) next)) {
                                myListFresh.add(next);
                            }
                        }
                        ArrayList myListOther = new ArrayList<>();
                        for (Object next : myList) {
                            if (!RowBuilder.isFresh(store, (MediaItem) next)) {
                                myListOther.add(next);
                            }
                        }
                        // Fresh listed items go first, as in the trending row.
                        sections.add(RowBuilder.section("mylist", "Ma liste", rowType, Y5.l_2.V0(myListFresh, myListOther), false, 48));
                    }
                }
                Q.c0_2 tasteState = RecommendationBuilder.scrollState;
                // This block can only start a fetch. The job runs on AppScope.scope, and its
                // result is read from cachedMap rather than awaited in this call.
                Profile currentProfile = LibraryStore.profile();
                if (currentProfile != null) {
                    String currentProfileId = currentProfile.id;
                    if (currentProfileId != null) {
                        LinkedHashSet pending = RecommendationBuilder.knownKeys;
                        // A profile id found in knownKeys marks a fetch that was already
                        // requested, so no second fetch is queued for that profile.
                        if (!pending.contains(currentProfileId)) {
                            double now = System.currentTimeMillis();
                            LinkedHashMap lastRequests = RecommendationBuilder.cacheByKey;
                            Double lastRequest = (Double) lastRequests.get(currentProfileId);
                            // Request taste rows at most every 4 s, and only when missing, stale or outdated
                            if (!(now - (lastRequest != null ? lastRequest.doubleValue() : 0.0) < 4000.0)) {
                                // The timestamp is stored before the cache check, so even a check
                                // that finds a fresh cache blocks further checks for 4 s. Calls at
                                // 0 s and 3 s run one check; a call at 5 s runs another.
                                lastRequests.put(currentProfileId, now);
                                ClassSignature context = RecommendationBuilder.build();
                                // A null context skips fetching, but the timestamp above has
                                // already been stored.
                                if (context != null) {
                                    TasteEntry entry = (TasteEntry) RecommendationBuilder.cachedMap().get(currentProfileId);
                                    // 1.2E06 ms is 20 minutes. A fetch is queued when no entry
                                    // exists, when its signature differs from the current context,
                                    // or when it is 20 minutes old or more. An entry with a
                                    // matching signature that is 10 minutes old is reused.
                                    if (entry == null || (!m6.j_2.a(entry.signature, context.signature) || !(now - entry.at < 1.2E06))) {
                                        // The id goes into knownKeys before the job launches, so
                                        // calls made while the job runs see the fetch as pending.
                                        pending.add(currentProfileId);
                                        x6.A_2.v(AppScope.scope, null, null, new FetchTasteJob(context, null, currentProfileId), 3);
                                    }
                                }
                            }
                        }
                    }
                }
                Y5.u_2 emptyList = Y5.u_2.t;
                Iterable tasteRows;
                // Taste rows are used only with a profile and when the filter is not a KindKey;
                // otherwise tasteRows is empty, and the because, taste and person rows below find
                // no server rows.
                if (profileId != null && !(filter instanceof KindKey)) {
                    RecommendationBuilder.scrollState.k();
                    TasteEntry entry = (TasteEntry) RecommendationBuilder.cachedMap().get(profileId);
                    List entryRows;
                    if (entry == null || (entryRows = entry.rows) == null) {
                        entryRows = emptyList;
                    }
                    // A missing entry or a null row list gives the empty list; the rows are
                    // ordered with SortComparator3(19) before any lookup.
                    tasteRows = Y5.l_2.a1(entryRows, new SortComparator3(19));
                } else {
                    tasteRows = emptyList;
                }
                // lastWatched is the first record, in SortComparator3(12) order, whose media still
                // resolves; records for removed items are skipped, and it is null when none
                // resolves.
                Iterator latestIterator = Y5.l_2.a1(records, new SortComparator3(12)).iterator();
                MediaItem lastWatched;
                do {
                    if (!latestIterator.hasNext()) {
                        lastWatched = null;
                        break;
                    }
                    lastWatched = LibraryStore.findItem(((ProgressRecord) latestIterator.next()).mediaID);
                } while (lastWatched == null);
                ArrayList tasteSections = new ArrayList<>();
                // Without a last watched item, the whole local because-row block is skipped.
                if (lastWatched != null) {
                    LibraryStore similarStore = LibraryStore.INSTANCE;
                    Y5.w_2 excluded = Y5.w_2.t;
                    m6.j_2.e(pool, "pool");
                    ArrayList similar = StoreHelpersKt.similarItems(similarStore, lastWatched, pool, 4);
                    ArrayList kept = new ArrayList<>();
                    for (Object next : similar) {
                        excluded.contains(((MediaItem) next).id);
                        kept.add(next);
                    }
                    ArrayList related = Y5.l_2.g1(kept);
                    // relatedSize is measured before any top-up, so the size test sees only the
                    // similar items.
                    int relatedSize = related.size();
                    String lastId = lastWatched.id;
                    // With fewer than 6 similar items, the row is topped up from pool items that
                    // share the last watched item's moduleID. The item itself and ids already in
                    // related are left out, and the rest are ranked. For example, 2 similar items
                    // plus 5 same-module items, one already similar, give 6.
                    if (relatedSize < 6) {
                        ArrayList relatedIds = new ArrayList<>(Y5.n_2.v0(related, 10));
                        for (MediaItem relatedItem : (ArrayList<MediaItem>) related) {
                            relatedIds.add(relatedItem.id);
                        }
                        Set relatedIdSet = Y5.l_2.j1(relatedIds);
                        ArrayList sameCollection = new ArrayList<>();
                        for (Object next : pool) {
                            MediaItem other = (MediaItem) next;
                            if (m6.j_2.a(other.moduleID, lastWatched.moduleID)) {
                                String otherId = other.id;
                                if (!m6.j_2.a(otherId, lastId)) {
                                    excluded.contains(otherId);
                                    sameCollection.add(next);
                                }
                            }
                        }
                        ArrayList rankedSame = StoreHelpersKt.rank(similarStore, sameCollection);
                        ArrayList extra = new ArrayList<>();
                        for (Object next : rankedSame) {
                            if (!relatedIdSet.contains(((MediaItem) next).id)) {
                                extra.add(next);
                            }
                        }
                        Y5.r_2.z0(related, extra);
                    }
                    // The shuffle seed hashes the last watched id together with the day number, so
                    // for one title the order stays the same within a day and changes the next
                    // day.
                    List head = Y5.l_2.b1(related, 5);
                    // Shuffle the tail with a seed that changes once a day
                    long seed = Math.abs((long) TextUtils2.computeHash(lastId + "|"
                            + (long) ((double) System.currentTimeMillis() / 86400000)));
                    Iterable tail = Y5.l_2.b1(Y5.l_2.G0(related, 5), 55);
                    ArrayList weighted = new ArrayList<>(Y5.n_2.v0(tail, 10));
                    int position = 0;
                    for (Object next : tail) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            Y5.m_2.u0();
                            throw null;
                        }
                        MediaItem tailItem = (MediaItem) next;
                        // A linear congruential step modulo 2^32; for a non-negative seed,
                        // dividing by 4294967296 then gives a factor in [0, 1).
                        seed = (seed * 1664525 + 1013904223) % 4294967296L;
                        // The random factor is scaled by 1 + position/20: position 0 gets ×1,
                        // position 20 ×2 and position 40 ×3, so later items can reach larger
                        // weights before SortComparator3(17) orders the pairs.
                        Double weight = (position / 20.0 + 1) * ((double) seed / 4294967296L);
                        weighted.add(new X5.j_2(tailItem, weight));
                        position = nextPosition;
                    }
                    Iterable shuffled = Y5.l_2.a1(weighted, new SortComparator3(17));
                    ArrayList shuffledItems = new ArrayList<>(Y5.n_2.v0(shuffled, 10));
                    for (X5.j_2 pair : (Iterable<X5.j_2>) shuffled) {
                        shuffledItems.add((MediaItem) pair.t);
                    }
                    // Local because candidates are deduplicated after head and shuffled items are
                    // joined, so a title in both parts keeps one card.
                    List becauseCandidates = Y5.l_2.b1(LibraryStore.dedupe(Y5.l_2.V0(head, shuffledItems)), 30);
                    String lastWatchedId = lastWatched.id;
                    String becauseId = "because-" + lastWatchedId;
                    // The server counterpart of the local row is the taste row whose id equals
                    // "because-" plus the last watched id; if it is absent, no server items are
                    // added.
                    Iterator rowIterator = tasteRows.iterator();
                    Object found;
                    do {
                        if (!rowIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = rowIterator.next();
                    } while (!m6.j_2.a(((TasteRow) found).id, becauseId));
                    TasteRow becauseRow = (TasteRow) found;
                    List becauseRowItems;
                    if (becauseRow == null || (becauseRowItems = becauseRow.items) == null) {
                        becauseRowItems = emptyList;
                    }
                    // Server items and local candidates are combined by interleave with 1,
                    // deduplicated, then kept only if fresh and passing the filter.
                    ArrayList merged = LibraryStore.dedupe(StoreHelpersKt.interleave(1, becauseRowItems, becauseCandidates));
                    ArrayList becauseItems = new ArrayList<>();
                    for (Object next : merged) {
                        MediaItem mergedItem = (MediaItem) next;
                        if (RowBuilder.isFresh(store, mergedItem) && RowBuilder.passesFilter(filter, watched, store, mergedItem)) {
                            becauseItems.add(next);
                        }
                    }
                    TMDBMetadata metadata = MetadataEnricher.getCachedMetadata(lastWatched);
                    String lastTitle;
                    // The row title prefers the cached metadata title and falls back to the item's
                    // own title when the metadata or its title is missing.
                    if (metadata == null || (lastTitle = metadata.title) == null) {
                        lastTitle = lastWatched.title;
                    }
                    sections.add(RowBuilder.section(b1.a_2.j("because-", lastWatchedId), b1.a_2.j("Parce que tu as vu ", lastTitle), RowType.LANDSCAPE,
                            becauseItems, false, 48));
                }
                ArrayList otherBecause = new ArrayList<>();
                for (Object next : tasteRows) {
                    TasteRow tasteRow = (TasteRow) next;
                    // Taste rows checked against the because- prefix, other than the one merged
                    // above, become separate landscape sections that are collected in
                    // tasteSections and appended after the fixed rows.
                    if (u6.w_2.v(tasteRow.id, "because-", false)) {
                        String currentBecause = b1.a_2.j("because-", lastWatched != null ? lastWatched.id : null);
                        if (!m6.j_2.a(tasteRow.id, currentBecause)) {
                            otherBecause.add(next);
                        }
                    }
                }
                for (TasteRow tasteRow : (ArrayList<TasteRow>) otherBecause) {
                    String sectionId = b1.a_2.j("taste-", tasteRow.id);
                    String sectionTitle = u6.w_2.t(tasteRow.title, "Parce que vous avez regard\u00e9 ", "Parce que tu as vu ");
                    RowType rowType = RowType.LANDSCAPE;
                    ArrayList rowItems = new ArrayList<>();
                    Iterator tasteIterator = tasteRow.items.iterator();
                    while (tasteIterator.hasNext()) {
                        Object next = tasteIterator.next();
                        MediaItem rowItem = (MediaItem) next;
                        // Server-supplied items pass the same freshness and filter checks as local
                        // rows before they are shown.
                        if (RowBuilder.isFresh(store, rowItem) && RowBuilder.passesFilter(filter, watched, store, rowItem)) {
                            rowItems.add(next);
                        }
                    }
                    tasteSections.add(RowBuilder.section(sectionId, sectionTitle, rowType, rowItems, false, 48));
                }
                Rankings rankings;
                // When computedAt is null, rankings are computed on the spot from all items; this
                // code does not store that result back in the store.
                if (LibraryStore.rankings().computedAt == null) {
                    rankings = StoreHelpersKt.computeRankings(store, LibraryStore.allItems());
                } else {
                    rankings = LibraryStore.rankings();
                }
                List top = Y5.l_2.b1(LibraryStore.dedupe(StoreHelpersKt.applyFilter(rankings.mostWatched, filter)), 10);
                // The top row is added only when top holds at least 10 entries; with 9 entries
                // there is no row.
                if (top.size() >= 10) {
                    sections.add(new HomeSection("top", "Top 10 aujourd'hui", RowType.RANKED, top, null, false, 112));
                }
                Iterable categories = Categories.all;
                ArrayList categoryIds = new ArrayList<>(Y5.n_2.v0(categories, 10));
                for (Category category : (Iterable<Category>) categories) {
                    categoryIds.add(category.name);
                }
                LinkedHashMap itemsByGenre = new LinkedHashMap<>();
                for (MediaItem poolItem : (List<MediaItem>) pool) {
                    // Each pool item is added to the bucket of every genre and category name it
                    // carries, so one item can sit in several buckets; the Set keeps it to one
                    // entry per name.
                    for (String genre : (Set<String>) Y5.l_2.j1(Y5.l_2.V0(poolItem.genres, Categories.of(poolItem)))) {
                        Object bucket = itemsByGenre.get(genre);
                        if (bucket == null) {
                            ArrayList created = new ArrayList<>();
                            itemsByGenre.put(genre, created);
                            bucket = created;
                        }
                        ((Collection) bucket).add(poolItem);
                    }
                }
                Set genreKeys = itemsByGenre.keySet();
                m6.j_2.d(genreKeys, "<get-keys>(...)");
                Iterable genreIterable = (Iterable) genreKeys;
                ArrayList knownGenres = new ArrayList<>();
                for (Object next : genreIterable) {
                    String genre = (String) next;
                    m6.j_2.b(genre);
                    // Only bucket names that Categories.find recognizes can become genre rows.
                    if (Categories.find(genre) != null) {
                        knownGenres.add(next);
                    }
                }
                Library library1 = library;
                Map genreScores = library1.genreAffinity;
                // Genres are ordered by GenreComparator using the library's genreAffinity scores
                // and the order of Categories.all names.
                GenreComparator comparator = new GenreComparator(genreScores, 0, categoryIds);
                Iterable sortedGenres = Y5.l_2.a1(knownGenres, new SortComparator2(0, comparator));
                ArrayList genres = new ArrayList<>();
                for (Object next : sortedGenres) {
                    String genre = (String) next;
                    // When the filter is a single genre, that genre gets no row of its own.
                    if (filter instanceof GenreKey && m6.j_2.a(((GenreKey) filter).genre, genre)) {
                        continue;
                    }
                    genres.add(next);
                }
                ArrayList likedGenres = new ArrayList<>();
                for (Object next : genres) {
                    Double score = (Double) genreScores.get((String) next);
                    // A genre counts as liked only with an affinity score above 0, and a missing
                    // score counts as 0. The first two liked genres get rows at different depths;
                    // every remaining genre follows at the end.
                    if ((score != null ? score.doubleValue() : 0.0) > 0.0) {
                        likedGenres.add(next);
                    }
                }
                List topGenres = Y5.l_2.b1(likedGenres, 2);
                String firstGenre = (String) Y5.l_2.L0(0, topGenres);
                if (firstGenre != null) {
                    // The first liked genre's row is placed right after the top 10 row, or after
                    // trending or the watchlist when no top row was added.
                    sections.add(RowBuilder.genreSection(itemsByGenre, profileId, filter, watched, firstGenre, true));
                }
                if (filter.equals(allView)) {
                    // onHomeBuilt is signalled only for the all view, and before the remaining
                    // rows are added.
                    LibraryStore.onHomeBuilt();
                }
                ArrayList recent = LibraryStore.dedupe(StoreHelpersKt.applyFilter(rankings.newest, filter));
                ArrayList newItems = new ArrayList<>();
                for (Object next : recent) {
                    MediaItem recentItem = (MediaItem) next;
                    // The new row is landscape, so each item needs a backdrop URL or a still from
                    // RowBuilder.still; the order comes from the rankings' newest list.
                    if (RowBuilder.passesFilter(filter, watched, store, recentItem) && (recentItem.backdropURL != null || RowBuilder.still(recentItem) != null)) {
                        newItems.add(next);
                    }
                }
                sections.add(RowBuilder.section("new", "Tout juste arriv\u00e9s", RowType.LANDSCAPE, newItems, false, 48));
                // customSection can return null, in which case no row is added.
                HomeSection custom = RowBuilder.customSection(pool, new SectionsCallback(filter, watched));
                if (custom != null) {
                    sections.add(custom);
                }
                RowType shortType = RowType.POSTER;
                ArrayList shortItems = new ArrayList<>();
                Iterator shortIterator = pool.iterator();
                while (shortIterator.hasNext()) {
                    Object next = shortIterator.next();
                    MediaItem shortItem = (MediaItem) next;
                    if (RowBuilder.passesFilter(filter, watched, store, shortItem)) {
                        MediaKind series = MediaKind.SERIES;
                        if (shortItem.kind != series) {
                            int duration = shortItem.durationMinutes;
                            // Short films are items that are not series and run 1 to 15 minutes; a
                            // 0-minute or a 16-minute item is excluded.
                            if (1 <= duration && duration < 16) {
                                shortItems.add(next);
                            }
                        }
                    }
                }
                sections.add(RowBuilder.section("coffee", "Le temps d'un caf\u00e9", shortType, StoreHelpersKt.rank(store, shortItems), false, 48));
                ArrayList personRows = new ArrayList<>();
                for (Object next : tasteRows) {
                    TasteRow tasteRow = (TasteRow) next;
                    // Only taste rows matched against the actor- or creator- prefixes become
                    // person sections, in taste row order.
                    if (!u6.w_2.v(tasteRow.id, "actor-", false) && !u6.w_2.v(tasteRow.id, "creator-", false)) {
                        continue;
                    }
                    personRows.add(next);
                }
                ArrayList personSections = new ArrayList<>(Y5.n_2.v0(personRows, 10));
                List rotated = personSections;
                for (TasteRow tasteRow : (ArrayList<TasteRow>) personRows) {
                    String sectionId = b1.a_2.j("taste-", tasteRow.id);
                    RowType rowType = RowType.POSTER;
                    ArrayList rowItems = new ArrayList<>();
                    Iterator personIterator = tasteRow.items.iterator();
                    while (personIterator.hasNext()) {
                        Object next = personIterator.next();
                        MediaItem rowItem = (MediaItem) next;
                        if (RowBuilder.isFresh(store, rowItem) && RowBuilder.passesFilter(filter, watched, store, rowItem)) {
                            rowItems.add(next);
                        }
                    }
                    personSections.add(RowBuilder.section(sectionId, tasteRow.title, rowType, rowItems, false, 48));
                }
                // Alternate which person row comes first from one day to the next
                if (day % 2 != 0L) {
                    // On odd day numbers the list passes through Y0 before its leading section is
                    // placed here; the other person sections are appended near the end.
                    rotated = Y5.l_2.Y0(rotated);
                }
                HomeSection person = (HomeSection) Y5.l_2.K0(rotated);
                if (person != null) {
                    sections.add(person);
                }
                MediaMetadataLoader loader = MediaMetadataLoader.INSTANCE;
                // The searched row appears only when the searched list is non-empty; ids resolve
                // through the workIndex map cached in LibraryStore, and unknown ids are dropped.
                Q.f0_2 searchedState = MediaMetadataLoader.searched;
                if (!((List) searchedState.getValue()).isEmpty()) {
                    Map workIndex = (Map) LibraryStore.cached("workIndex", new StartupLoader(7));
                    RowType rowType = RowType.LANDSCAPE;
                    Iterable searchedIds = (List) searchedState.getValue();
                    ArrayList searchedItems = new ArrayList<>();
                    for (String searchedId : (Iterable<String>) searchedIds) {
                        MediaItem searchedItem = (MediaItem) workIndex.get(searchedId);
                        if (searchedItem != null) {
                            searchedItems.add(searchedItem);
                        }
                    }
                    ArrayList uniqueSearched = LibraryStore.dedupe(searchedItems);
                    ArrayList searchedVisible = new ArrayList<>();
                    for (Object next : uniqueSearched) {
                        MediaItem searchedItem = (MediaItem) next;
                        // Searched titles, like trending ones, must lie in the pool and pass the
                        // filter.
                        if (RowBuilder.isInPool(poolIdSet, searchedItem) && RowBuilder.passesFilter(filter, watched, store, searchedItem)) {
                            searchedVisible.add(next);
                        }
                    }
                    sections.add(RowBuilder.section("searched", "Tout le monde le cherche", rowType, searchedVisible, false, 48));
                }
                String secondGenre = (String) Y5.l_2.L0(1, topGenres);
                if (secondGenre != null) {
                    // The second liked genre's row sits several rows below the first, after the
                    // searched row.
                    sections.add(RowBuilder.genreSection(itemsByGenre, profileId, filter, watched, secondGenre, true));
                }
                ArrayList popularities = new ArrayList<>(Y5.n_2.v0(pool, 10));
                Iterator popularityIterator = pool.iterator();
                while (popularityIterator.hasNext()) {
                    popularities.add(Double.valueOf(((MediaItem) popularityIterator.next()).popularity));
                }
                List sortedPopularity = Y5.l_2.Z0(popularities);
                // The value at index size/2 of the Z0 list serves as the median: with 5 entries
                // that is index 2, and with 4 entries also index 2. An empty pool gives 0.0.
                double median = sortedPopularity.isEmpty() ? 0.0 : ((Number) sortedPopularity.get(sortedPopularity.size() / 2)).doubleValue();
                RowType gemType = RowType.POSTER;
                ArrayList gems = new ArrayList<>();
                Iterator gemIterator = pool.iterator();
                while (gemIterator.hasNext()) {
                    Object next = gemIterator.next();
                    MediaItem gemItem = (MediaItem) next;
                    // Metadata comes only from the enricher's cache, so an item whose metadata is
                    // not yet cached cannot qualify.
                    TMDBMetadata gemMetadata = MetadataEnricher.getCachedMetadata(gemItem);
                    // Well rated, enough votes and at most median popularity
                    if (LibraryStore.progressFor(gemItem) == null && RowBuilder.passesFilter(filter, watched, store, gemItem)) {
                        // A gem has no progress record, a cached rating of at least 7.5, at least
                        // 20 votes, and popularity no higher than the median; missing values count
                        // as 0. For example, rating 8.1, 35 votes and popularity 12 against a
                        // median of 20 qualify.
                        Double voteAverage;
                        double rating;
                        if (gemMetadata != null && (voteAverage = gemMetadata.rating) != null) {
                            rating = voteAverage;
                        } else {
                            rating = 0.0;
                        }
                        if (rating >= 7.5) {
                            Double voteCount;
                            double votes;
                            if (gemMetadata != null && (voteCount = gemMetadata.voteCount) != null) {
                                votes = voteCount;
                            } else {
                                votes = 0.0;
                            }
                            if (votes >= 20.0 && gemItem.popularity <= median) {
                                gems.add(next);
                            }
                        }
                    }
                }
                sections.add(RowBuilder.section("gems", "P\u00e9pites cach\u00e9es", gemType, Y5.l_2.a1(gems, new SortComparator3(13)), false,
                        48));
                // Word boundaries keep the phrases from matching inside longer words.
                Pattern pattern = Pattern.compile("\\b(student film|film d'\u00e9cole|film \u00e9tudiant|films \u00e9tudiants|\u00e9cole de cin\u00e9ma|film school|graduation film|film de fin d'\u00e9tudes)\\b",
                        d1.d_2.g(2));
                m6.j_2.d(pattern, "compile(...)");
                RowType schoolType = RowType.LANDSCAPE;
                ArrayList schoolItems = new ArrayList<>();
                // The first place that matches decides, and an item with no match anywhere is
                // skipped.
                Iterator schoolIterator = pool.iterator();
                // An item matches through its overview, then its keywords, then its genres
                schoolLoop:
                while (schoolIterator.hasNext()) {
                    Object next = schoolIterator.next();
                    MediaItem schoolItem = (MediaItem) next;
                    if (RowBuilder.passesFilter(filter, watched, store, schoolItem)) {
                        String overview = schoolItem.synopsis;
                        m6.j_2.e(overview, "input");
                        matched: {
                            if (!pattern.matcher(overview).find()) {
                                // Null keywords are treated as an empty list.
                                List keywords = schoolItem.keywords;
                                if (keywords == null) {
                                    keywords = emptyList;
                                }
                                keywordCheck: {
                                    if (!keywords.isEmpty()) {
                                        Iterator keywordIterator = keywords.iterator();
                                        String keyword;
                                        do {
                                            if (!keywordIterator.hasNext()) {
                                                break keywordCheck;
                                            }
                                            keyword = (String) keywordIterator.next();
                                            m6.j_2.e(keyword, "input");
                                        } while (!pattern.matcher(keyword).find());
                                        // A keyword match skips the genre check and goes straight
                                        // to adding the item.
                                        break matched;
                                    }
                                }
                                List itemGenres = schoolItem.genres;
                                if (itemGenres != null && itemGenres.isEmpty()) {
                                    continue;
                                }
                                Iterator genreIterator = itemGenres.iterator();
                                String itemGenre;
                                do {
                                    if (!genreIterator.hasNext()) {
                                        // No genre matched either, so the item is skipped.
                                        continue schoolLoop;
                                    }
                                    itemGenre = (String) genreIterator.next();
                                    m6.j_2.e(itemGenre, "input");
                                } while (!pattern.matcher(itemGenre).find());
                            }
                        }
                        schoolItems.add(next);
                    }
                }
                // School items are ranked before display, like the short films.
                sections.add(RowBuilder.section("school", "Films d'\u00e9cole", schoolType, StoreHelpersKt.rank(store, schoolItems), false, 48));
                ArrayList rewatchRecords = new ArrayList<>();
                for (Object next : records) {
                    ProgressRecord record = (ProgressRecord) next;
                    if (record.completed) {
                        // Finished between one year and six months ago
                        double from = System.currentTimeMillis() - 3.1536E10;
                        // 3.1536E10 ms is 365 days and 1.57248E10 ms is 182 days, with updatedAt
                        // taken as the finish time. A title completed 200 days ago falls inside
                        // the window; one completed 100 days ago does not.
                        double to = System.currentTimeMillis() - 1.57248E10;
                        double finishedAt = record.updatedAt;
                        if (from <= finishedAt && finishedAt <= to) {
                            rewatchRecords.add(next);
                        }
                    }
                }
                Iterable sortedRewatch = Y5.l_2.a1(rewatchRecords, new SortComparator3(14));
                ArrayList rewatchItems = new ArrayList<>();
                for (ProgressRecord record : (Iterable<ProgressRecord>) sortedRewatch) {
                    MediaItem rewatchItem = LibraryStore.findItem(record.mediaID);
                    if (rewatchItem != null) {
                        rewatchItems.add(rewatchItem);
                    }
                }
                ArrayList rewatchFavorites = new ArrayList<>();
                for (Object next : rewatchItems) {
                    MediaItem rewatchItem = (MediaItem) next;
                    String rewatchId = rewatchItem.id;
                    List favorites = library1.likedMedia;
                    // Only liked titles are suggested again, checked by the item's own id or its
                    // canonical id, so a like placed on another copy still counts.
                    if (favorites.contains(rewatchId) || favorites.contains(LibraryStore.canonical(rewatchItem).id)) {
                        rewatchFavorites.add(next);
                    }
                }
                // Dedupe runs last, so two finished copies of one liked title give one card.
                ArrayList rewatch = LibraryStore.dedupe(rewatchFavorites);
                sections.add(RowBuilder.section("rewatch", "\u00c0 revoir", RowType.LANDSCAPE, rewatch, false, 48));
                if (resume != null) {
                    // A resume row not placed first lands at index 5, or at the end when fewer
                    // than 5 sections exist; with 3 sections it becomes the fourth.
                    sections.add(Math.min(5, sections.size()), resume);
                }
                // After all fixed rows come the person sections left from G0 with 1, then the
                // collected because-derived taste sections.
                Y5.r_2.z0(sections, Y5.l_2.G0(rotated, 1));
                Y5.r_2.z0(sections, tasteSections);
                for (MoodCategory mood : (List<MoodCategory>) Y5.l_2.b1(RowBuilder.moods, 4)) {
                    String moodId = "mood-".concat(mood.name);
                    String moodTitle = mood.name;
                    RowType moodType = RowType.POSTER;
                    ArrayList moodItems = new ArrayList<>();
                    Iterator moodIterator = pool.iterator();
                    while (moodIterator.hasNext()) {
                        Object next = moodIterator.next();
                        MediaItem moodItem = (MediaItem) next;
                        // Each mood row lists pool items that pass the filter and the mood's
                        // matches predicate; the items are then ranked and cut with 30.
                        if (RowBuilder.passesFilter(filter, watched, store, moodItem) && (Boolean) mood.matches.b(moodItem)) {
                            moodItems.add(next);
                        }
                    }
                    ArrayList rankedMood = StoreHelpersKt.rank(store, moodItems);
                    sections.add(new HomeSection(moodId, moodTitle, moodType, Y5.l_2.b1(rankedMood, 30), moodTitle, true, 64));
                }
                ArrayList otherGenres = new ArrayList<>();
                for (Object next : genres) {
                    // Genres already shown as liked rows are left out; each remaining genre gets a
                    // row built with false as the last argument, where the liked rows passed true.
                    if (!topGenres.contains((String) next)) {
                        otherGenres.add(next);
                    }
                }
                for (String genre : (ArrayList<String>) otherGenres) {
                    m6.j_2.b(genre);
                    sections.add(RowBuilder.genreSection(itemsByGenre, profileId, filter, watched, genre, false));
                }
                MediaItem featured = StoreHelpersKt.featuredItem(filter);
                // finish receives the sections together with p0 of the featured item's canonical
                // id, or of null when nothing is featured.
                return RowBuilder.finish(sections, Y5.m_2.p0(featured != null ? LibraryStore.canonical(featured).id : null));
            }
        }
    }
}
