/*
 * Fills a LazyRow scope for one directory. It adds one entry per list item, passing a
 * ModuleActionLambda built from the directory and the list and drawing each entry with
 * DirectoryItemsContent. It then appends two more SizedContentLambda entries when DirectoryCache
 * reports sorting enabled for this path and directory key.
 */
package app.screens;

import app.modul0.lib.DirectoryRow;
import app.sync.DirectoryCache;

import java.util.List;

public final class DirectoryLazyRowContent implements l6.c_2 {
    public final List items;
    public final String path;
    public final DirectoryRow directory;
    public final float spacing;

    public DirectoryLazyRowContent(float spacing, DirectoryRow directory, String path, List items) {
        DirectoryCache directoryCache = DirectoryCache.INSTANCE;
        this.items = items;
        this.path = path;
        this.directory = directory;
        this.spacing = spacing;
    }

    @Override
    public final Object b(Object receiver) {
        x.g lazyListScope = (x.g) receiver;
        m6.j_2.e(lazyListScope, "$this$LazyRow");
        List list = this.items;
        int size = list.size();
        app.sync.ModuleActionLambda moduleActionLambda = new app.sync.ModuleActionLambda(this.directory, 23, list);
        DirectoryCache directoryCache = DirectoryCache.INSTANCE;
        String path = this.path;
        float spacing = this.spacing;
        x.g.n(lazyListScope, size, moduleActionLambda, new Y.a_2(-954592207, new DirectoryItemsContent(spacing, this.directory, path, list), true), 4);
        // The check runs on every invocation, so the two trailing entries follow the cache state
        // at that moment. An empty list with sorting enabled still yields two entries.
        if (directoryCache.isSortEnabled(path, this.directory.key)) {
            x.g.n(lazyListScope, 2, null, new Y.a_2(-2030061940, new SizedContentLambda(spacing), true), 6);
        }
        return X5.z_2.a;
    }
}
