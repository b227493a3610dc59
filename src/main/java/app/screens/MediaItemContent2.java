/*
 * Item-content lambda taking scope, index, composer and changed flags, with its kind fixed by the
 * constructor. Kind 0 draws a grid cell for items.get(index), pads it by its column in the
 * argument list and attaches a click action. For the group's last item it also registers a
 * StoreRefreshAction built from the CategoryRefresher. Kind 1 draws a search card whose subtitle
 * is either the first name matching the query under the current filter or a summary of kind,
 * genres, year and source count.
 */
package app.screens;

import app.mascot.MascotShareHelpers;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.sync.AppRepository;
import app.sync.CategoryRefresher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// Item content for media grids (kind 0) and search result lists (kind 1).
public final class MediaItemContent2 extends m6.k_2 implements l6.g {
    /**
     * Indexed by the index argument; for kind 0 it must be an ArrayList.
     */
    public final List items;
    /**
     * For kind 0, the ArrayList used for column position and the last-item test; for kind 1, the
     * query String.
     */
    public final Serializable argument;
    /**
     * For kind 0, a CategoryRefresher; for kind 1, a state holding the filter label.
     */
    public final Object source;
    public final int kind;

    public MediaItemContent2(List list, String str, Q.X_2 mutableState) {
        super(4);
        this.kind = 1;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.items = list;
        this.argument = str;
        this.source = mutableState;
    }

    public MediaItemContent2(ArrayList arrayList, ArrayList arrayList2, CategoryRefresher categoryRefresher) {
        super(4);
        this.kind = 0;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.items = arrayList;
        this.argument = arrayList2;
        this.source = categoryRefresher;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        X5.z_2 unit = X5.z_2.a;
        Object empty = Q.l_2.a;
        Serializable argument = this.argument;
        Object source = this.source;
        List items = this.items;
        switch (kind) {
            case 0 -> {
                y.m_2 scope = (y.m_2) obj;
                int index = ((Number) obj2).intValue();
                Q.p_2 composer = (Q.p_2) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                // If neither bit of 6 is set, 4 or 2 is added depending on composer.g(scope).
                // Likewise, 32 or 16 comes from composer.e(index) when no bit of 0x30 is set.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (!composer.g(scope) ? 2 : 4);
                } else {
                    dirty = changedFlags;
                }
                // 0x93 keeps bits 128, 16, 2 and 1, so the result equals 146 only when 128, 16 and
                // 2 are set and 1 is clear. For example, changedFlags 128 with both checks false
                // gives 128|2|16 = 146. If composer.D() is then true, the cell calls composer.Q()
                // and draws nothing.
                if ((((changedFlags & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    // The item comes from items by index, but its column comes from its position
                    // in group.
                    MediaItem item = (MediaItem) ((ArrayList) items).get(index);
                    composer.W(-1915320448);
                    ArrayList group = (ArrayList) argument;
                    int indexOf = group.indexOf(item);
                    c0.l_2 modifier = c0.l_2.t;
                    // Outer grid columns get extra start or end padding.
                    int column = indexOf % 3;
                    c0.o_2 elevation = MascotShareHelpers.applyHardShadow(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.a_2.o(modifier,
                            column == 0 ? (float) 16 : 0, 0.0F, column == 2 ? (float) 16 : 0, 0.0F, 10), 0.6666667F, false),
                            3);
                    float width = 2;
                    c0.o_2 border = MascotShareHelpers.coverBorder(elevation, width);
                    composer.W(1739339230);
                    // The click action is rebuilt only when composer.i(item) reports a change or
                    // the stored value is the empty marker; otherwise the value from composer.M()
                    // is reused.
                    boolean changed = composer.i(item);
                    Object current = composer.M();
                    if (changed || current == empty) {
                        current = new MediaItemAction(item, 0);
                        composer.g0(current);
                    }
                    l6.a_2 onClick = (l6.a_2) current;
                    composer.q(false);
                    c0.o_2 clickable = MascotShareHelpers.pressClickable(border, false, null, onClick, composer, 3);
                    z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
                    int hash = composer.P;
                    Q.i0_2 localMap = composer.n();
                    c0.o_2 materialized = c0.a_2.d(composer, clickable);
                    B0.k_2.a.getClass();
                    B0.i_2 constructor = B0.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.j0();
                    }
                    Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                    Q.d_2.Z(composer, localMap, B0.j_2.e);
                    B0.h_2 setHash = B0.j_2.g;
                    if (composer.O || !m6.j_2.a(composer.M(), hash)) {
                        p.a_2.m(hash, composer, hash, setHash);
                    }
                    Q.d_2.Z(composer, materialized, B0.j_2.d);
                    c0.o_2 own = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), width);
                    MediaItem.Companion companion = MediaItem.Companion;
                    MascotShareHelpers.MediaItemView(item, own, false, composer, 56, 4);
                    String id = item.id;
                    HomeScreenKt.ItemProgress(0, composer, id);
                    composer.q(true);
                    composer.W(1739349604);
                    // If R0 gives null, id is compared with null and the refresh branch is
                    // skipped.
                    MediaItem last = (MediaItem) Y5.l_2.R0(group);
                    // The last item of the group triggers a refresh.
                    if (id.equals(last != null ? last.id : null)) {
                        composer.W(1739351681);
                        CategoryRefresher refresher = (CategoryRefresher) source;
                        // A new StoreRefreshAction is built when the refresher or
                        // LibraryStore.INSTANCE reports a change, or when the stored value is the
                        // empty marker.
                        boolean changed2 = composer.i(refresher) | composer.i(LibraryStore.INSTANCE);
                        Object rememberedValue = composer.M();
                        if (changed2 || rememberedValue == empty) {
                            rememberedValue = new StoreRefreshAction(refresher, null);
                            composer.g0(rememberedValue);
                        }
                        l6.e_2 effect = (l6.e_2) rememberedValue;
                        composer.q(false);
                        Q.d_2.f(composer, id, effect);
                    }
                    composer.q(false);
                    composer.q(false);
                }
                return unit;
            }
            default -> {
                x.c_2 scope = (x.c_2) obj;
                int index = ((Number) obj2).intValue();
                Q.p_2 composer = (Q.p_2) obj3;
                int changedFlags = ((Number) obj4).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (!composer.g(scope) ? 2 : 4);
                } else {
                    dirty = changedFlags;
                }
                if ((((changedFlags & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    // items may be any List here, and index must be in range or get throws.
                    MediaItem item = (MediaItem) items.get(index);
                    composer.W(-1927158440);
                    Object searchHints = SearchScreens.searchHints;
                    String filter = (String) ((Q.X_2) source).getValue();
                    String query = (String) argument;
                    String subtitle;
                    matched: {
                        // An empty query skips name matching and goes straight to the summary.
                        // With filter "Tout", actors, creators and writers are tried in that order
                        // and the first match wins; a single filter such as "Créateur" tries only
                        // its own list. For example, query "ann" with filter "Acteur" and no
                        // matching actor falls through to the summary even if a writer matches.
                        if (query.length() > 0) {
                            if (m6.j_2.a(filter, "Tout") || m6.j_2.a(filter, "Acteur")) {
                                String match = SearchScreens.findMatch(query, item.actors);
                                if (match != null) {
                                    subtitle = "Avec ".concat(match);
                                    break matched;
                                }
                            }
                            if (m6.j_2.a(filter, "Tout") || m6.j_2.a(filter, "Créateur")) {
                                String match = SearchScreens.findMatch(query, item.creators);
                                if (match != null) {
                                    subtitle = "De ".concat(match);
                                    break matched;
                                }
                            }
                            if (m6.j_2.a(filter, "Tout") || m6.j_2.a(filter, "Scénariste")) {
                                String match = SearchScreens.findMatch(query, item.writers);
                                if (match != null) {
                                    subtitle = "Scénario : ".concat(match);
                                    break matched;
                                }
                            }
                        }
                        // No match: kind, genres, year and source count.
                        int size = AppRepository.sourcesFor(LibraryStore.INSTANCE, item, null).size();
                        String singular = item.kind.getSingular();
                        String genres = Y5.l_2.P0(Y5.l_2.b1(item.genres, 2), ", ", null, null, null, 62);
                        int year = item.year;
                        // Empty pieces are dropped before joining with " · ". The year appears
                        // only when above 0, and the source text only with at least two sources.
                        // So year 0 with one source leaves just the kind and genres text.
                        Iterable parts = Y5.m_2.n0(new String[]{singular, genres, year > 0 ? String.valueOf(year) : "",
                                size > 1 ? P2.a_2.k(" sources", size) : ""});
                        ArrayList list = new ArrayList<>();
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                list.add(part);
                            }
                        }
                        subtitle = Y5.l_2.P0(list, " · ", null, null, null, 62);
                    }
                    String id = item.id;
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    // True when LibraryStore.findMediaItem finds nothing for the id; passed to
                    // mediaCard as its third argument.
                    boolean notStored = LibraryStore.findMediaItem(id) == null;
                    composer.W(353479594);
                    // The BackgroundTask is rebuilt when the store, the item or the subtitle
                    // reports a change, so the listener is built with the current subtitle.
                    boolean changed = composer.i(libraryStore) | composer.i(item) | composer.g(subtitle);
                    Object current = composer.M();
                    if (changed || current == empty) {
                        current = new BackgroundTask(item, subtitle);
                        composer.g0(current);
                    }
                    l6.a_2 listener = (l6.a_2) current;
                    composer.q(false);
                    MediaItem.Companion companion = MediaItem.Companion;
                    SearchScreens.mediaCard(item, subtitle, notStored, listener, composer, 8, 0);
                    composer.q(false);
                }
                return unit;
            }
        }
    }
}
