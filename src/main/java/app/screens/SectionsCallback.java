/*
 * Puts three one-argument actions behind a single Function1, chosen by kind. Kind 0 forwards a
 * list to ModuleScreens.loadProviders. Kind 1 merges a list into the stored map with
 * SourcesKt.withSources and hands the result to the stored callback. Kind 2 checks a MediaItem
 * with RowBuilder.passesFilter against a HomeRow and a set. The strings given to
 * FunctionReferenceImpl only describe the reference, and invoke dispatches on kind alone.
 */
package app.screens;

import app.catalog.SourcesKt;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.sync.HomeRow;
import app.sync.RowBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SectionsCallback extends FunctionReferenceImpl implements Function1 {
    public final int kind;
    public final Object callback;
    public final Object data;

    public SectionsCallback(HomeRow homeRow, Set set) {
        // This constructor always sets kind 2, so invoke treats its argument as a MediaItem.
        super(1, m6.i_2.class, "fits", "planHomeSections$fits(Lapp/modul0/lib/store/HomeFilter;Ljava/util/Set;Lapp/modul0/lib/store/AppStore;Lapp/modul0/lib/MediaItem;)Z", 0);
        this.kind = 2;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.callback = homeRow;
        this.data = set;
    }

    public SectionsCallback(Function1 function1, Map map, int kind) {
        // Any kind other than 1, including 0, gets the updateServers name and signature. A kind of
        // 2 passed here would reach the MediaItem branch holding a Function1 and a Map, and the
        // HomeRow cast would throw.
        super(1, m6.i_2.class, kind == 1 ? "updateCatalogs" : "updateServers",
                kind == 1
                        ? "SourcesEditor$updateCatalogs(Lkotlin/jvm/functions/Function1;Ljava/util/Map;Ljava/util/List;)V"
                        : "SourcesEditor$updateServers(Lkotlin/jvm/functions/Function1;Ljava/util/Map;Ljava/util/List;)V",
                0);
        this.kind = kind;
        this.callback = function1;
        this.data = map;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                ModuleScreens.loadProviders(list, (Map) this.data, (Function1) this.callback);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "p0");
                ModuleScreens sourceDefaults = ModuleScreens.INSTANCE;
                LinkedHashMap map = SourcesKt.withSources(list2, (Map) this.data);
                ((Function1) this.callback).invoke(map);
                return Unit.INSTANCE;
            default:
                MediaItem mediaItem = (MediaItem) obj;
                Intrinsics.checkNotNullParameter(mediaItem, "p0");
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                // This branch returns the result of passesFilter instead of Unit, unlike the other
                // two.
                return RowBuilder.passesFilter((HomeRow) this.callback, (Set) this.data, libraryStore, mediaItem);
        }
    }
}
