/*
 * Builds normalized search data for one media item and rates how well a query matches it. The
 * constructor merges the item's own fields with any cached external metadata, normalizes every
 * string once and keeps the results in final fields. scoreFor then checks the query against those
 * fields for one named scope and returns 2 for a direct substring hit, 1 for a fuzzy hit found
 * through matchScore, or 0. normalizeAll and containsMatch are static helpers shared by the
 * constructor and scoreFor.
 */
package app.sync;

import app.api.TextUtils2;

import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.TMDBMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchIndex {
    public final List actors;
    public final String normalizedTitle;
    public final MediaItem item;
    public final ArrayList genres;
    public final List creators;
    public final ArrayList searchTitles;
    public final ArrayList episodeTitles;
    public final List titles;
    public final String normalizedSynopsis;
    public final List writers;

    public SearchIndex(MediaItem mediaItem) {
        List list;
        List list2;
        List list3;
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        this.item = mediaItem;
        // Title and synopsis are normalized here once, so each later scoreFor call only runs
        // substring tests on ready-made strings.
        this.normalizedTitle = TextUtils2.normalizeText(mediaItem.title);
        this.normalizedSynopsis = TextUtils2.normalizeText(mediaItem.synopsis);
        Iterable iterable = mediaItem.genres;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(TextUtils2.normalizeText((String) it.next()));
        }
        this.genres = arrayList;
        Iterable iterable2 = this.item.episodes;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(TextUtils2.normalizeText(((Episode) it2.next()).title));
        }
        this.episodeTitles = arrayList2;
        MetadataEnricher metadataEnricher = MetadataEnricher.INSTANCE;
        TMDBMetadata cachedMetadata = MetadataEnricher.getCachedMetadata(this.item);
        // The candidates are the item title plus the metadata title and original title. Null
        // entries are dropped, so without cached metadata only the item title is left.
        ArrayList candidates = (ArrayList) ArraysKt.filterNotNull(new String[]{this.item.title, cachedMetadata != null ? cachedMetadata.title : null, cachedMetadata != null ? cachedMetadata.originalTitle : null});
        ArrayList arrayList3 = new ArrayList();
        // Empty titles are skipped, so neither searchTitles nor titles ever holds an empty string
        // that a blank key could match.
        for (Object obj : candidates) {
            if (((String) obj).length() > 0) {
                arrayList3.add(obj);
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            String title = (String) it3.next();
            Intrinsics.checkNotNullParameter(title, "title");
            // Drops bracketed parts and release tags so that file names match catalogue titles.
            arrayList4.add(TextUtils2.collapseWhitespace(StringsKt.replace(TextUtils2.replaceRegex(TextUtils2.replaceRegex(TextUtils2.normalizeText(title), "\\[[^\\]]*\\]|\\([^)]*\\)", " ", false),
                    "\\b(2160p|1080p|720p|480p|4k|uhd|hdrip|webrip|web-?dl|bluray|brrip|dvdrip|x264|x265|hevc|multi|truefrench|french|vostfr|vff|vf)\\b",
                    " ", false), "&", "and", false)));
        }
        // Example of the cleanup on normalized text "film (2019) 1080p & co": the bracket step
        // gives "film   1080p & co", the tag step removes "1080p", "&" becomes "and", and
        // collapsing spaces gives "film and co".
        this.searchTitles = arrayList4;
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it4 = arrayList3.iterator();
        while (it4.hasNext()) {
            arrayList5.add(TextUtils2.normalizeText((String) it4.next()));
        }
        // distinct keeps the first occurrence in order, so the item's own title comes first, and a
        // metadata title equal to it after normalizing is stored once. These titles are not
        // stripped of tags; they feed the fuzzy scoring.
        this.titles = CollectionsKt.distinct(arrayList5);
        List list4 = this.item.actors;
        if (cachedMetadata != null) {
            list = cachedMetadata.cast;
        } else {
            list = null;
        }
        // Actors, creators and writers each add the metadata's cast, directors and writers after
        // the item's own names. A missing metadata entry adds nothing.
        this.actors = normalizeAll(list4, list);
        List list5 = this.item.creators;
        if (cachedMetadata != null) {
            list2 = cachedMetadata.directors;
        } else {
            list2 = null;
        }
        this.creators = normalizeAll(list5, list2);
        List list6 = this.item.writers;
        if (cachedMetadata != null) {
            list3 = cachedMetadata.writers;
        } else {
            list3 = null;
        }
        this.writers = normalizeAll(list6, list3);
    }

    /**
     * Concatenates the item list with the optional extra list (null counts as empty), normalizes
     * each name and removes duplicates while keeping first-seen order. For example, ["Ann", "Bob"]
     * plus ["bob"] gives two entries if normalizing makes "Bob" and "bob" equal.
     */
    public static final List normalizeAll(List list, List list2) {
        ArrayList plus = (ArrayList) CollectionsKt.plus(list, list2 == null ? EmptyList.INSTANCE : list2);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(plus, 10));
        Iterator it = plus.iterator();
        while (it.hasNext()) {
            arrayList.add(TextUtils2.normalizeText((String) it.next()));
        }
        return CollectionsKt.distinct(arrayList);
    }

    /**
     * Case-sensitive substring test that stops at the first entry containing the query. An empty
     * list gives false.
     */
    public static final boolean containsMatch(String query, List list) {
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (StringsKt.contains((String) it.next(), query, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The query is tested against normalized fields, and titleKey is tested against the
     * tag-stripped searchTitles. The result is 0, 1 or 2 from matchScore.
     */
    public final int scoreFor(String query, String titleKey, String scope) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(titleKey, "titleKey");
        Intrinsics.checkNotNullParameter(scope, "scope");
        boolean titleMatch = StringsKt.contains(this.normalizedTitle, query, false);
        // The cleaned titles are tried only when the plain title missed and titleKey has at least
        // 3 characters, so keys of one or two characters can only hit normalizedTitle.
        if (!titleMatch && titleKey.length() >= 3) {
            ArrayList arrayList = this.searchTitles;
            if (arrayList == null || !arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (StringsKt.contains((String) it.next(), titleKey, false)) {
                        titleMatch = true;
                        break;
                    }
                }
            }
        }
        // Dispatches on the scope name by hash and then equals. Any scope other than the five
        // listed, or a hash that matches without an equal string, falls through to genre scoring
        // after the switch.
        switch (scope.hashCode()) {
            case 80818930:
                if (scope.equals("Titre")) {
                    boolean z2 = titleMatch;
                    // In the title scope, a hit in any episode title also counts as a direct
                    // match, but fuzzy scoring uses only the stored titles.
                    if (titleMatch || containsMatch(query, this.episodeTitles)) {
                        z2 = true;
                    }
                    return matchScore(query, z2, this.titles);
                }
                break;
            case 1369142965:
                // The creator list includes the metadata directors, so a director's name counts as
                // a creator match.
                if (scope.equals("Créateur")) {
                    return matchScore(query, containsMatch(query, this.creators), this.creators);
                }
                break;
            case 1955879952:
                if (scope.equals("Acteur")) {
                    return matchScore(query, containsMatch(query, this.actors), this.actors);
                }
                break;
            case 2099506209:
                if (scope.equals("Scénariste")) {
                    return matchScore(query, containsMatch(query, this.writers), this.writers);
                }
                break;
            case 2612858:
                if (scope.equals("Tout")) {
                    boolean z3 = titleMatch;
                    if (!titleMatch) {
                        // In the all-fields scope, a direct match can come from the title, actors,
                        // creators, writers, genres, synopsis or episode titles.
                        if (!containsMatch(query, this.actors) && !containsMatch(query, this.creators) && !containsMatch(query, this.writers) && !containsMatch(query, this.genres) && !StringsKt.contains(this.normalizedSynopsis, query, false) && !containsMatch(query, this.episodeTitles)) {
                            z3 = false;
                        } else {
                            z3 = true;
                        }
                    }
                    // Fuzzy scoring here covers titles, actors, creators, writers and genres, but
                    // not the synopsis or episode titles.
                    return matchScore(query, z3, this.titles, this.actors, this.creators, this.writers, this.genres);
                }
                break;
        }
        // Genres are the fallback for unknown scopes. For example, scope "Genre" with query
        // "drame" and genres ["drame"] scores 2.
        return matchScore(query, containsMatch(query, this.genres), this.genres);
    }

    // 2 for a direct match, 1 when any entry of the lists scores above zero, else 0.
    public static final int matchScore(String str, boolean z, List... listArr) {
        boolean z2;
        if (z) {
            return 2;
        }
        int length = listArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                return 0;
            }
            // Lists are scanned in argument order. The first entry for which
            // TextUtils2.matchScore(entry, query) is positive returns 1. The positive value itself
            // is thrown away, and with no lists or no hits the result is 0.
            List list = listArr[i];
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z2 = false;
                        break;
                    }
                    if (TextUtils2.matchScore((String) it.next(), str) > 0) {
                        z2 = true;
                        break;
                    }
                }
                if (z2) {
                    return 1;
                }
            }
            i++;
        }
    }
}
