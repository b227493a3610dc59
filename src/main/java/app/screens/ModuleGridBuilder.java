/*
 * Fills a lazy vertical grid in a fixed order. A header cell comes first, built from the items,
 * the managed list and the selected-cathode state. Then come an optional featured row and an
 * optional empty placeholder, and finally one cell per item. Each fixed cell receives a
 * PaintFunction built from $blocked with its own selector: 16, 17 or 18.
 */
package app.screens;

import app.mascot.GiftScreenLambda;
import app.mascot.PaintFunction;

import java.util.ArrayList;
import java.util.List;

public final class ModuleGridBuilder implements l6.Function1 {
    public final long $blocked;
    public final ArrayList $featured;
    public final List $items;
    public final List $managed;
    public final Q.MutableState $selectedCathode$delegate;
    public final Q.MutableState $selectedPack$delegate;

    public ModuleGridBuilder(ArrayList arrayList, List list, long j, List list2, Q.MutableState state, Q.MutableState state2) {
        this.$featured = arrayList;
        this.$items = list;
        this.$blocked = j;
        this.$managed = list2;
        this.$selectedCathode$delegate = state;
        this.$selectedPack$delegate = state2;
    }

    @Override // l6.Function1
    public final Object invoke(Object p1) {
        y.LazyGridScope lazyGridScope = (y.LazyGridScope) p1;
        m6.Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        long j = this.$blocked;
        PaintFunction colorLambda = new PaintFunction(j, 16);
        List list = this.$items;
        ArrayList list2 = this.$featured;
        y.LazyGridScope.item(lazyGridScope, null, colorLambda, new Y.ComposableLambda(-1828366757, new GiftScreenLambda(list, this.$managed, this.$selectedCathode$delegate, 10), true), 5);
        // The featured row is added only when there are at least two featured entries, so with a
        // single entry no row is shown.
        if (list2.size() > 1) {
            PaintFunction colorLambda2 = new PaintFunction(j, 17);
            FeaturedListContent featured = new FeaturedListContent(list2, this.$selectedPack$delegate, 2);
            y.LazyGridScope.item(lazyGridScope, null, colorLambda2, new Y.ComposableLambda(-1442248586, featured, true), 5);
        }
        // An empty item list adds the shared placeholder cell from ComposableKeys instead of item
        // cells.
        if (list.isEmpty()) {
            y.LazyGridScope.item(lazyGridScope, null, new PaintFunction(j, 18), ComposableKeys.dialogLambda, 5);
        }
        ModuleCallbacks holder = new ModuleCallbacks(15);
        int size = list.size();
        LazyItemsProvider provider = new LazyItemsProvider(holder, list, 2);
        ListItemAccessor accessor = new ListItemAccessor(10, list);
        MediaItemComposable composable = new MediaItemComposable(2, list);
        // Adds exactly items.size() cells: LazyItemsProvider and ListItemAccessor index into the
        // same list, and MediaItemComposable draws each entry. An empty list adds none, leaving
        // only the placeholder.
        lazyGridScope.items(size, provider, null, accessor, new Y.ComposableLambda(699646206, composable, true));
        return X5.Unit.INSTANCE;
    }
}
