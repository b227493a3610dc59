/*
 * Callback that replaces the entry at position in a list made from items by Y5.l_2.g1 with a new
 * version of transform. It then gives the result of SourcesKt.withSources for that list and values
 * to onResult. Kind 0 expects a String and sets the "name" field; every other kind expects a Map
 * that is combined with transform.fields through Y5.A_2.V. Each call starts again from the stored
 * items, not from a previous call's result.
 */
package app.screens;

import app.catalog.CatalogSource;
import app.catalog.SourcesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// Remplace l'élément à la position donnée puis transmet la liste mise à jour.
public final class ListItemUpdater2 implements l6.c_2 {
    public final Map values;
    public final int kind;
    public final Object items;
    public final int position;
    public final CatalogSource transform;
    public final l6.c_2 onResult;

    public ListItemUpdater2(List items, int position, CatalogSource source, l6.c_2 function1, Map map, int kind) {
        this.kind = kind;
        this.items = items;
        this.position = position;
        this.transform = source;
        this.onResult = function1;
        this.values = map;
    }

    @Override
    public final Object b(final Object o) {
        switch (this.kind) {
            case 0: {
                String name = (String) o;
                m6.j_2.e(name, "it");
                final ArrayList mutableList = Y5.l_2.g1((Collection) this.items);
                // position must be a valid index of the new list, otherwise ArrayList.set throws
                // IndexOutOfBoundsException before onResult is called.
                mutableList.set(this.position, this.transform.withField("name", name));
                this.onResult.b(SourcesKt.withSources(mutableList, this.values));
                return X5.z_2.a;
            }
            case 1: {
                Map map = (Map) o;
                m6.j_2.e(map, "values");
                final ArrayList mutableList2 = Y5.l_2.g1((Collection) this.items);
                // A new CatalogSource is built from the combined fields rather than changing
                // transform.
                mutableList2.set(this.position, new CatalogSource(Y5.A_2.V(this.transform.fields, map)));
                this.onResult.b(SourcesKt.withSources(mutableList2, this.values));
                return X5.z_2.a;
            }
            // Same steps as kind 1; only the name given to the null check differs.
            default: {
                Map map = (Map) o;
                m6.j_2.e(map, "pack");
                final ArrayList mutableList3 = Y5.l_2.g1((Collection) this.items);
                mutableList3.set(this.position, new CatalogSource(Y5.A_2.V(this.transform.fields, map)));
                this.onResult.b(SourcesKt.withSources(mutableList3, this.values));
                return X5.z_2.a;
            }
        }
    }
}
