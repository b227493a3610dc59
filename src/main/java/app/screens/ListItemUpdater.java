/*
 * Replaces one field of one list item and reports the result. The callback takes a String, sets
 * the entry at index to updater.withField(sourceItem.key, that string), combines the list with
 * translations through SourcesKt.withSources, and hands that to onChange.
 */
package app.screens;

import app.catalog.SourceField;
import app.catalog.CatalogSource;
import app.catalog.SourcesKt;
import app.mascot.ScreenStack;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ListItemUpdater implements l6.Function1 {

    public final int mode;
    public final SourceField sourceItem;
    public final Object values;
    public final int index;
    public final CatalogSource updater;
    public final l6.Function1 onChange;
    public final Map translations;

    public ListItemUpdater(SourceField sourceItem, List values, int index, CatalogSource updater, l6.Function1 onChange, Map translations, int mode) {
        this.mode = mode;
        this.sourceItem = sourceItem;
        this.values = values;
        this.index = index;
        this.updater = updater;
        this.onChange = onChange;
        this.translations = translations;
    }

    @Override
    public final Object b(Object obj) {
        X5.Unit unit = X5.Unit.a;
        String subValue = (String) obj;
        m6.Intrinsics.e(subValue, "it");

        String str1 = this.sourceItem.key;
        // values must be a Collection here; the set below goes to the list returned by Y5.l_2.g1,
        // so index must lie within its size or ArrayList.set throws IndexOutOfBoundsException.
        ArrayList arrayList = Y5.l_2.g1((Collection) this.values);
        // The new entry is built from updater and the string alone, not from the element that was
        // at index before.
        arrayList.set(this.index, this.updater.withField(str1, subValue));
        ScreenStack screenStack = ModuleScreens.actions;
        this.onChange.b(SourcesKt.withSources(arrayList, this.translations));
        return unit;
    }
}
