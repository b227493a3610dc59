/*
 * Zero-argument action over one captured string, with variant choosing the job. Variant 0 treats
 * the string as a genre and builds the HomeSection rows for that genre's page. It gathers
 * candidate rows from the store, rankings, metadata and fixed genre pairs, then runs a pass that
 * drops items repeated near the top and rows too short to show. Variant 1 deletes the download
 * records owned by the string. Variant 2 and the default unblock the profile it names, and variant
 * 3 shows it as a playback notice when it is not null.
 */
package app.sync;

import app.modul0.lib.DownloadRecord;
import app.modul0.lib.DownloadStore;
import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.TMDBMetadata;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.store.Rankings;
import app.api.Categories;
import app.api.Clock;
import app.modul0.lib.MediaKind;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class HomeRowBuilder implements Function0 {
    public final int variant;
    public final String $episodeID;

    /**
     * Each branch only stores the string; the variant decides which job invoke runs later.
     */
    public HomeRowBuilder(String str, int i) {
        this.variant = i;
        switch (i) {
            case 1: {
                DownloadStore downloadStore = DownloadStore.INSTANCE;
                this.$episodeID = str;
                return;
            }
            case 2: {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.$episodeID = str;
                return;
            }
            default: {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.$episodeID = str;
                return;
            }
        }
    }

    /**
     * The flag is not stored; only the string and the variant are kept.
     */
    public HomeRowBuilder(String str, boolean flag, int i) {
        this.variant = i;
        this.$episodeID = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.$episodeID;
        switch (this.variant) {
            case 0: {
                GenreKey genreKey = new GenreKey(str);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // Every row except trending and top draws from these genre items, and idSet lets
                // the trending row test membership.
                Iterable items = StoreHelpersKt.itemsForRow(libraryStore, genreKey);
                ArrayList itemIds = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(items, 10));
                for (MediaItem mediaItem : (Iterable<MediaItem>) items) {
                    itemIds.add(mediaItem.id);
                }
                Set idSet = CollectionsKt.toSet(itemIds);
                // Cached rankings are reused only when they carry a computedAt time; otherwise
                // they are computed now from the full catalog.
                Rankings rankings = LibraryStore.getRankings().computedAt == null
                        ? StoreHelpersKt.computeRankings(libraryStore, LibraryStore.getCatalog()) : LibraryStore.getRankings();
                ArrayList rows = new ArrayList();
                RowType trendingType = RowType.POSTER;
                Iterable homeList = RowBuilder.trending();
                ArrayList trending = new ArrayList();
                for (Object next : homeList) {
                    MediaItem mediaItem = (MediaItem) next;
                    // An item is kept only when it is available and either its own id or its
                    // resolved item's id belongs to the genre. Failing either test skips it.
                    if (!idSet.contains(mediaItem.id) && !idSet.contains(LibraryStore.resolveMediaItem(mediaItem).id)
                            || !LibraryStore.isItemAvailable(mediaItem)) {
                        continue;
                    }
                    trending.add(next);
                }
                rows.add(RowBuilder.section("cat-trending", "\u00c7a tourne en ce moment", trendingType, trending, false, 48));
                // take(10) never yields more than ten, so the top row is added only when exactly
                // ten ranked genre items survive filtering and deduping.
                List top = CollectionsKt.take(LibraryStore.dedupe(StoreHelpersKt.applyFilter(rankings.mostWatched, genreKey)), 10);
                if (top.size() >= 10) {
                    rows.add(new HomeSection("cat-top", "Top 10 aujourd'hui", RowType.RANKED, top, null, false, 112));
                }
                RowType forYouType = RowType.POSTER;
                ArrayList unstarted = new ArrayList();
                for (Object next : items) {
                    // This row keeps only items with no recorded progress, then ranks them through
                    // the store.
                    if (LibraryStore.getLatestProgress((MediaItem) next) == null) {
                        unstarted.add(next);
                    }
                }
                rows.add(RowBuilder.section("cat-foryou", "Pour toi", forYouType, StoreHelpersKt.rank(libraryStore, unstarted), false, 48));
                RowType newType = RowType.POSTER;
                ArrayList recent = new ArrayList();
                for (Object next : items) {
                    MediaItem mediaItem = (MediaItem) next;
                    if (LibraryStore.isItemAvailable(mediaItem)) {
                        Object clock = Clock.INSTANCE;
                        // added within the last 60 days
                        double cutoff = System.currentTimeMillis() - 5.184E09;
                        // The test is strict, so an item exactly at the cutoff is left out.
                        if (mediaItem.addedAt > cutoff) {
                            recent.add(next);
                        }
                    }
                }
                // Newest arrivals are ordered by SortComparator3 variant 8, and the gems row below
                // by variant 9.
                rows.add(RowBuilder.section("cat-new", "Tout juste arriv\u00e9s", newType,
                        CollectionsKt.sortedWith(recent, new SortComparator3(8)), false, 48));
                // The coffee row is built for every genre string except this exact one.
                if (!str.equals("Moins de 15 min")) {
                    RowType coffeeType = RowType.POSTER;
                    ArrayList shortItems = new ArrayList();
                    for (Object next : items) {
                        MediaItem mediaItem = (MediaItem) next;
                        if (LibraryStore.isItemAvailable(mediaItem)) {
                            MediaKind series = MediaKind.SERIES;
                            if (mediaItem.kind != series) {
                                int minutes = mediaItem.durationMinutes;
                                // Durations of 1 to 15 minutes qualify, so 15 is kept while 0 and
                                // 16 are not. Series are always left out.
                                if (1 <= minutes && minutes < 16) {
                                    shortItems.add(next);
                                }
                            }
                        }
                    }
                    rows.add(RowBuilder.section("cat-coffee", "Le temps d'un caf\u00e9", coffeeType,
                            StoreHelpersKt.rank(libraryStore, shortItems), false, 48));
                }
                RowType gemsType = RowType.POSTER;
                ArrayList gems = new ArrayList();
                for (Object next : items) {
                    MediaItem mediaItem = (MediaItem) next;
                    if (LibraryStore.isItemAvailable(mediaItem)) {
                        MetadataEnricher metadataEnricher = MetadataEnricher.INSTANCE;
                        TMDBMetadata metadata = MetadataEnricher.getCachedMetadata(mediaItem);
                        Double voteAverage;
                        double rating;
                        // An item with no cached metadata or no rating counts as 0.0, so it never
                        // reaches the 7.5 threshold; a rating of exactly 7.5 is kept.
                        if (metadata != null && (voteAverage = metadata.rating) != null) {
                            rating = voteAverage;
                        } else {
                            rating = 0.0;
                        }
                        if (rating >= 7.5) {
                            gems.add(next);
                        }
                    }
                }
                rows.add(RowBuilder.section("cat-gems", "P\u00e9pites cach\u00e9es", gemsType,
                        CollectionsKt.sortedWith(gems, new SortComparator3(9)), false, 48));
                for (Pair pair : (List<Pair>) CollectionsKt__CollectionsKt.listOf(new Pair[]{new Pair("Com\u00e9die",
                        "Avec une touche d'humour"), new Pair("Animation", "En animation"),
                        new Pair("Famille", "\u00c0 voir en famille"), new Pair("Horreur", "Qui fait peur")})) {
                    String genre = (String) pair.getFirst();
                    String title = (String) pair.getSecond();
                    // The pair matching the page's own genre is skipped. The others need at least
                    // eight ranked matches to appear.
                    if (!Intrinsics.areEqual(genre, str)) {
                        ArrayList matching = new ArrayList();
                        for (Object next : items) {
                            MediaItem mediaItem = (MediaItem) next;
                            if (LibraryStore.isItemAvailable(mediaItem) && Categories.matchesCategory(mediaItem, genre)) {
                                matching.add(next);
                            }
                        }
                        ArrayList ranked = StoreHelpersKt.rank(libraryStore, matching);
                        if (ranked.size() >= 8) {
                            rows.add(RowBuilder.section(StringBuilders.concat("cat-x-", genre), title, RowType.POSTER, ranked, false, 48));
                        }
                    }
                }
                // The featured item's resolved id seeds the shown set; with no featured item, the
                // set starts empty.
                MediaItem heroItem = StoreHelpersKt.featuredItem(genreKey);
                // ids already shown higher up, so the first rows don't repeat items
                Set shownIds = CollectionsKt.toMutableSet(CollectionsKt__CollectionsKt.listOfNotNull(
                        heroItem != null ? LibraryStore.resolveMediaItem(heroItem).id : null));
                ArrayList result = new ArrayList();
                int index = 0;
                // index is the row's position among all candidates, dropped rows included. So a
                // dropped row still uses up one of the first four positions that take part in
                // de-duplication.
                for (Object next : rows) {
                    int nextIndex = index + 1;
                    // Guards against the index wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt__CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    HomeSection section = (HomeSection) next;
                    List rowItems;
                    // In the first four positions, non-ranked rows lose items already shown above
                    // them. The ranked top row keeps its contents and order untouched.
                    if (index < 4 && section.style != RowType.RANKED) {
                        ArrayList filtered = new ArrayList();
                        rowItems = filtered;
                        Iterator iterator = section.items.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (!shownIds.contains(LibraryStore.resolveMediaItem((MediaItem) candidate).id)) {
                                filtered.add(candidate);
                            }
                        }
                    } else {
                        rowItems = section.items;
                    }
                    HomeSection kept;
                    // A row shorter than its minimum vanishes: ten items for ranked rows, six for
                    // the rest. For example, a trending row of 9 items with 4 already shown keeps
                    // 5 and is dropped.
                    if (rowItems.size() < (section.style == RowType.RANKED ? 10 : 6)) {
                        kept = null;
                    } else {
                        // Only the first eight items of a kept early row are recorded as shown, so
                        // later rows may still repeat its ninth item onward. The ranked row is
                        // recorded too.
                        if (index < 4) {
                            Iterator iterator = CollectionsKt.take(rowItems, 8).iterator();
                            while (iterator.hasNext()) {
                                shownIds.add(LibraryStore.resolveMediaItem((MediaItem) iterator.next()).id);
                            }
                        }
                        // The kept section is a copy carrying the possibly filtered items.
                        kept = HomeSection.copy(section, null, rowItems, 119);
                    }
                    if (kept != null) {
                        result.add(kept);
                    }
                    index = nextIndex;
                }
                return result;
            }
            case 1: {
                DownloadStore downloadStore = DownloadStore.INSTANCE;
                // Removal happens one record at a time; an owner with no records leaves the store
                // untouched.
                Iterator it8 = DownloadStore.recordsForOwner(str).iterator();
                while (it8.hasNext()) {
                    DownloadStore.remove((DownloadRecord) it8.next());
                }
                return unit;
            }
            case 2: {
                LibraryStore libraryStore10 = LibraryStore.INSTANCE;
                LibraryStore.setProfileBlocked(str, false);
                return unit;
            }
            case 3:
                // A null string shows nothing, and the action still returns Unit.
                if (str != null) {
                    PlaybackController playbackController = PlaybackController.INSTANCE;
                    PlaybackController.setNotice(str);
                }
                return unit;
            default: {
                LibraryStore libraryStore11 = LibraryStore.INSTANCE;
                // Variants other than 0 to 3 do the same as variant 2 and unblock the named
                // profile.
                LibraryStore.setProfileBlocked(str, false);
                return unit;
            }
        }
    }
}
