/*
 * Bundles many unrelated one-argument functions into one class: the variant given at construction
 * picks which branch b runs, and each branch casts its argument to the type it expects, so a
 * mismatched argument fails the cast. The branches URL-encode pairs, set up a builder, merge
 * stored categories with cached genres, copy records with one field set or a counter raised, test
 * media items by category or runtime, pull out ids, seasons and episode numbers, format map
 * entries as tab-separated lines, raise import counters, or draw on a scope. Apart from variant
 * the class keeps no state; cases 26 to 28 change their argument.
 */
package app.catalog;

import app.modul0.lib.Account;
import app.modul0.lib.DirectoryRow;
import app.modul0.lib.Episode;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.TMDBMetadata;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.api.Clock;
import app.modul0.lib.MediaKind;
import app.api.Categories;
import app.mascot.ImportStats;

/** Several small one-argument functions, selected by {@link #variant}. */
public final class ItemMapper implements l6.c_2 {
    /**
     * Values 0 to 28 each have their own case; every other value, negative ones included, falls to
     * the default drawing branch.
     */
    public final int variant;

    public ItemMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object b(Object o) {
        // result stays null unless case 3 finds cached genres, and matches stays false unless a
        // predicate case sets it, so both double as the negative answers.
        ArrayList result = null;
        boolean matches = false;
        X5.z_2 unit = X5.z_2.a;
        switch (variant) {
            case 0:
                {
                    X5.j_2 pair = (X5.j_2) o;
                    m6.j_2.e(pair, "it");
                    // Each half of the pair (fields t and u) is URL-encoded separately and then
                    // combined with "=" by b1.a_2.k.
                    return b1.a_2.k(app.api.TextUtils2.urlEncode((String) pair.t), "=", app.api.TextUtils2.urlEncode((String) pair.u));
                }
            case 1:
                {
                    L6.i_2 builder = (L6.i_2) o;
                    m6.j_2.e(builder, "$this$Json");
                    // The builder passed in is changed in place, turning on e and setting f to a
                    // two-space string, and the unit value is returned.
                    builder.e = true;
                    builder.f = "  ";
                    return unit;
                }
            case 2:
                {
                    StreamOption option = (StreamOption) o;
                    // The option is resolved against its own name.
                    return option.resolve(option.name);
                }
            case 3:
                {
                    MediaItem item = (MediaItem) o;
                    m6.j_2.e(item, "item");
                    // Returns null unless the item has cached metadata with a non-empty genre
                    // collection; only then are stored categories looked up.
                    MetadataEnricher index = MetadataEnricher.INSTANCE;
                    TMDBMetadata metadata = index.getCachedMetadata(item);
                    if (metadata != null) {
                        Collection entries = metadata.genres;
                        if (entries != null) {
                            if (entries.isEmpty()) {
                                entries = null;
                            }
                            if (entries != null) {
                                LibraryStore store = LibraryStore.INSTANCE;
                                Map map = (Map) LibraryStore.communityDataValue().itemCategories.get(item.moduleID); // the store's non-null form (getCommunityData is null before it loads)
                                List stored;
                                // A module with no map, or an item with no entry in it, falls back
                                // to Y5.u_2.t before being combined with the genres by Y5.l_2.V0.
                                if (map == null || (stored = (List) map.get(item.id)) == null) {
                                    stored = Y5.u_2.t;
                                }
                                result = Y5.l_2.V0(stored, entries);
                            }
                        }
                    }
                    return result;
                }
            case 4:
                {
                    ModuleInstance instance = (ModuleInstance) o;
                    m6.j_2.e(instance, "it");
                    Object clock = Clock.INSTANCE;
                    // The only real value in this copy is the current wall-clock time in
                    // milliseconds, passed as a double; the other slots are null or zero.
                    return ModuleInstance.copy(instance, null, null, null, null, 0, null, null, null, null, null, null,
                            null, null, null, null, null, (double) System.currentTimeMillis(), null, null, null,
                            65011711);
                }
            case 5:
                {
                    ModuleInstance instance = (ModuleInstance) o;
                    m6.j_2.e(instance, "it");
                    return ModuleInstance.copy(instance, null, null, null, null, 0, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, 67092479);
                }
            case 6:
                {
                    ModuleInstance instance = (ModuleInstance) o;
                    m6.j_2.e(instance, "it");
                    // Boolean.TRUE is the only non-null, non-zero slot passed to copy here.
                    return ModuleInstance.copy(instance, null, null, null, null, 0, null, null, null, null, null, null,
                            null, null, null, null, Boolean.TRUE, null, null, null, null, 66043903);
                }
            case 7:
                {
                    ModuleManifest manifest = (ModuleManifest) o;
                    m6.j_2.e(manifest, "it");
                    // The report count is raised by one, so a manifest with 4 reports yields a
                    // copy with 5.
                    return ModuleManifest.copy(manifest, null, null, 0.0, 0.0, 0.0, manifest.reportCount + 1, -524289);
                }
            case 8:
                {
                    Account account = (Account) o;
                    m6.j_2.e(account, "it");
                    return Account.copy(account, null, null, null, null, null, null, 0.0, null, null, null, null, null,
                            null, 7167);
                }
            case 9:
                {
                    Library library = (Library) o;
                    m6.j_2.e(library, "it");
                    // Y5.v_2.t is the only value passed beyond the library and the trailing int.
                    return Library.copy$default(library, Y5.v_2.t, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, 536870908);
                }
            case 10:
                {
                    ModuleInstance instance = (ModuleInstance) o;
                    m6.j_2.e(instance, "it");
                    // The string "private" is the only value passed to copy beyond the instance
                    // and the trailing int.
                    return ModuleInstance.copy(instance, null, null, null, null, 0, null, null, null, null, null, null,
                            null, null, null, null, null, null, "private", null, null, 62914559);
                }
            case 11:
                {
                    ModuleManifest manifest = (ModuleManifest) o;
                    m6.j_2.e(manifest, "it");
                    // The download count goes up by one, for example 10 to 11, passed as the third
                    // argument to copy.
                    return ModuleManifest.copy(manifest, null, null, manifest.downloadCount + 1, 0.0, 0.0, 0.0, -65537);
                }
            case 12:
                {
                    Y5.y_2 indexed = (Y5.y_2) o;
                    m6.j_2.e(indexed, "it");
                    // Cases 12 and 17 are identical: both return field a of the Y5.y_2 argument.
                    return indexed.a;
                }
            case 13:
                {
                    Episode episode = (Episode) o;
                    m6.j_2.e(episode, "it");
                    return episode.season;
                }
            case 14:
                {
                    Episode episode = (Episode) o;
                    m6.j_2.e(episode, "it");
                    return episode.episodeNumber;
                }
            case 15:
                {
                    DirectoryRow row = (DirectoryRow) o;
                    m6.j_2.e(row, "it");
                    // 55 is passed as the trailing int of DirectoryRow.copy with no other values.
                    return DirectoryRow.copy(row, null, null, 55);
                }
            case 16:
                {
                    MediaItem item = (MediaItem) o;
                    m6.j_2.e(item, "it");
                    // Returns whether Categories.matches accepts the item for the category
                    // "Comédie".
                    return Categories.matches(item, "Com\u00e9die");
                }
            case 17:
                {
                    Y5.y_2 indexed = (Y5.y_2) o;
                    m6.j_2.e(indexed, "it");
                    return indexed.a;
                }
            case 18:
                {
                    MediaItem item = (MediaItem) o;
                    m6.j_2.e(item, "it");
                    // True when either category matches; otherwise the still-false matches is
                    // returned.
                    return Categories.matches(item, "Horreur") || Categories.matches(item, "Thriller") ? true : matches;
                }
            case 19:
                {
                    MediaItem item = (MediaItem) o;
                    m6.j_2.e(item, "it");
                    return Categories.matches(item, "Drame") || Categories.matches(item, "Romance") ? true : matches;
                }
            case 20:
                {
                    MediaItem item = (MediaItem) o;
                    m6.j_2.e(item, "it");
                    return Categories.matches(item, "Famille") || Categories.matches(item, "Animation") ? true : matches;
                }
            case 21:
                {
                    MediaItem item = (MediaItem) o;
                    m6.j_2.e(item, "it");
                    MediaKind series = MediaKind.SERIES;
                    // Series never match; other kinds need a runtime of 1 to 15 minutes inclusive,
                    // so 15 passes while 16 and 0 do not.
                    if (item.kind != series) {
                        int runtime = item.durationMinutes;
                        if (1 <= runtime && runtime < 16) {
                            matches = true;
                        }
                    }
                    return matches;
                }
            case 22:
                {
                    MediaItem item = (MediaItem) o;
                    m6.j_2.e(item, "it");
                    MediaKind series = MediaKind.SERIES;
                    // Same rule with an upper limit of 90 minutes: 90 passes, 91 fails, and series
                    // never match.
                    if (item.kind != series) {
                        int runtime = item.durationMinutes;
                        if (1 <= runtime && runtime < 91) {
                            matches = true;
                        }
                    }
                    return matches;
                }
            case 23:
                {
                    Map.Entry entry = (Map.Entry) o;
                    m6.j_2.e(entry, "it");
                    Object key = entry.getKey();
                    // Flatten line breaks and tabs so the value fits on one tab-separated line.
                    String value = u6.w_2.s(u6.w_2.s((String) entry.getValue(), '\n', ' '), '\t', ' ');
                    // For example key "title" with value "A\nB" gives "title", a tab, then "A B".
                    return key + "\t" + value;
                }
            case 24:
                {
                    MediaItem item = (MediaItem) o;
                    m6.j_2.e(item, "it");
                    // Cases 24 and 25 are identical, both mapping an item to its id.
                    return item.id;
                }
            case 25:
                {
                    MediaItem item = (MediaItem) o;
                    m6.j_2.e(item, "it");
                    return item.id;
                }
            case 26:
                {
                    ImportStats stats = (ImportStats) o;
                    m6.j_2.e(stats, "it");
                    // The counter is raised on the passed stats object itself; cases 27 and 28 do
                    // the same for skipped and failed.
                    stats.added++;
                    return unit;
                }
            case 27:
                {
                    ImportStats stats = (ImportStats) o;
                    m6.j_2.e(stats, "it");
                    stats.skipped++;
                    return unit;
                }
            case 28:
                {
                    ImportStats stats = (ImportStats) o;
                    m6.j_2.e(stats, "it");
                    stats.failed++;
                    return unit;
                }
            default:
                {
                    // Reached for any variant outside 0 to 28; the argument must then be an l0.d_2
                    // or the cast fails.
                    l0.d_2 scope = (l0.d_2) o;
                    m6.j_2.e(scope, "$this$drawBehind");
                    l0.d_2.r(scope, j0.v_2.e, 0L, 0L, 0.0F, null, 126);
                    l0.d_2.P(scope, j0.v_2.d, o6.a_2.a(0.0F, 0.0F), o6.a_2.a(i0.f_2.d(scope.e()), i0.f_2.b(scope.e())),
                            3.0F, 0, null, 496);
                    return unit;
                }
        }
    }
}
