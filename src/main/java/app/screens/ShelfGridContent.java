/*
 * Builds the items of a LazyVerticalGrid in a fixed order: a hero item, one item per HomeSection,
 * one per entry, then a favorites block and, when all sources are empty and nothing is loading, an
 * empty-state item. The hero is looked up by heroId among the loaded items joined with the items
 * of each entry's shelf. Loading state and loaded items come from the CategoryRefresher, and
 * timestamp goes to every PaintFunction.
 */
package app.screens;

import app.mascot.ContentLambda3;
import app.mascot.HomeScreenLambda;
import app.mascot.PaintFunction;
import app.mascot.SearchContentLambda;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.store.Shelf;
import app.sync.AppRepository;
import app.sync.CategoryRefresher;
import app.sync.GenreKey;
import app.sync.HomeSection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ShelfGridContent implements l6.c_2 {
    public final String heroId;
    public final CategoryRefresher state;
    /**
     * Holds X5.p_2 values: t serves both as the shelf lookup key and as the grid item key, while u
     * and v feed the entry's HomeScreenLambda.
     */
    public final Object entries;
    public final List shelves;
    public final ArrayList favorites;
    public final GenreKey filter;
    public final long timestamp;
    public final Map titles;

    public ShelfGridContent(String heroId, CategoryRefresher state, List entries, List shelves, ArrayList favorites, GenreKey filter, long timestamp, Map titles) {
        LibraryStore store = LibraryStore.INSTANCE;
        this.heroId = heroId;
        this.state = state;
        this.entries = entries;
        this.shelves = shelves;
        this.favorites = favorites;
        this.filter = filter;
        this.timestamp = timestamp;
        this.titles = titles;
    }

    @Override
    public final Object b(Object scopeArg) {
        LibraryStore store = LibraryStore.INSTANCE;
        y.k_2 gridScope = (y.k_2) scopeArg;
        m6.j_2.e(gridScope, "$this$LazyVerticalGrid");
        Q.f0_2 items = this.state.getItems();
        List loadedItems = (List) items.getValue();
        ArrayList shelfItems = new ArrayList();
        Iterator it = ((Iterable) this.entries).iterator();
        while (it.hasNext()) {
            // An entry whose key has no shelf, or whose shelf has null items, adds the empty list
            // Y5.u_2.t.
            Shelf shelf = (Shelf) ((Map) app.library.LibraryShelves.shelves.getValue()).get(((X5.p_2) it.next()).t);
            List shelfList;
            if (shelf == null || (shelfList = shelf.items) == null) {
                shelfList = Y5.u_2.t;
            }
            Y5.r_2.z0(shelfItems, shelfList);
        }
        ArrayList allItems = Y5.l_2.V0(loadedItems, shelfItems);
        String heroId = this.heroId;
        // The hero is always the first grid item, keyed "hero".
        y.k_2.k(gridScope, "hero", new PaintFunction(this.timestamp, 6), new Y.a_2(2054839912, new HomeScreenLambda(AppRepository.findItem(heroId, allItems), 2, heroId), true), 4);
        for (HomeSection homeSection : (List<HomeSection>) this.shelves) {
            // Each section is keyed from "section-" and its id and rendered with the titles map.
            y.k_2.k(gridScope, b1.a_2.j("section-", homeSection.id), new PaintFunction(this.timestamp, 7), new Y.a_2(422915031, new HomeScreenLambda(homeSection, 3, this.titles), true), 4);
        }
        Iterator entryIterator = ((Iterable) this.entries).iterator();
        while (entryIterator.hasNext()) {
            X5.p_2 entry = (X5.p_2) entryIterator.next();
            y.k_2.k(gridScope, (String) entry.t, new PaintFunction(this.timestamp, 8), new Y.a_2(1399691844, new HomeScreenLambda((String) entry.u, 4, entry.v), true), 4);
        }
        ArrayList favorites = this.favorites;
        boolean noFavorites = favorites.isEmpty();
        Q.f0_2 loading = this.state.getLoading();
        // The favorites block appears when there are favorites or a load is running, so its header
        // shows during a load even with no favorites yet.
        if (!noFavorites || ((Boolean) loading.getValue()).booleanValue()) {
            y.k_2.k(gridScope, null, new PaintFunction(this.timestamp, 9), new Y.a_2(760604227, new ContentLambda3(2, favorites), true), 5);
            ActionLambda adCache = new ActionLambda(9); // AdCache(15) = the MediaItem.id key lambda
            // Each favorite becomes one grid item, keyed through ItemKeyLambda over favorites and
            // drawn by MediaItemContent2, which also gets the refresher.
            int size = favorites.size();
            app.lists.ItemKeyLambda itemKey = new app.lists.ItemKeyLambda(adCache, 12, favorites);
            ListItemAccessor itemType = new ListItemAccessor(1, favorites);
            MediaItemContent2 itemContent = new MediaItemContent2(favorites, favorites, this.state);
            gridScope.l(size, itemKey, null, itemType, new Y.a_2(699646206, itemContent, true));
            // A trailing loading item is added only while loading is true.
            if (((Boolean) loading.getValue()).booleanValue()) {
                y.k_2.k(gridScope, null, new PaintFunction(this.timestamp, 10), MotionSpecs.dragSpec, 5);
            }
        }
        // The empty-state item needs all four: no store items for filter, no entries, no loaded
        // items and no load running.
        if (AppRepository.itemsForGenre(store, this.filter).isEmpty() && ((List) this.entries).isEmpty() && ((List) items.getValue()).isEmpty() && !((Boolean) loading.getValue()).booleanValue()) {
            y.k_2.k(gridScope, null, new PaintFunction(this.timestamp, 11), new Y.a_2(674887994, new SearchContentLambda(heroId, 2), true), 5);
        }
        return X5.z_2.a;
    }
}
