/*
 * Callback over a captured ModuleInstance with behavior chosen by variant. Variant 0 rewrites a
 * Library to share and re-enable the module, 1 adds the module's screen content to a
 * ContentCollector, and 2 forwards a Boolean to LibraryStore.updateModuleVisibility. The
 * one-argument constructor always picks variant 2, while the other takes the variant explicitly.
 */
package app.sync;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.mascot.ContentCollector;
import app.screens.ModuleScreenContent;
import app.modul0.lib.Library;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.store.LibraryStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HomeActions implements Function1 {
    public final int variant;
    public final ModuleInstance instance;

    public HomeActions(ModuleInstance moduleInstance) {
        this.variant = 2;
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.instance = moduleInstance;
    }

    /**
     * Any variant other than 0 or 1 behaves like 2.
     */
    public HomeActions(ModuleInstance moduleInstance, int n) {
        this.variant = n;
        this.instance = moduleInstance;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ModuleInstance moduleInstance = this.instance;
        switch (this.variant) {
            case 0: {
                Library library = (Library) obj;
                Intrinsics.checkNotNullParameter(library, "it");
                List shared = library.sharedModuleIDs;
                List sharedOrEmpty = shared == null ? EmptyList.INSTANCE : shared;
                String id = moduleInstance.id;
                // Appends the id, then removes duplicates while keeping first occurrences. Shared
                // [x, y] with id y stays [x, y], and with id z it becomes [x, y, z]; a null shared
                // list yields [id].
                List distinct = CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus(sharedOrEmpty, id)));
                ArrayList arrayList = new ArrayList();
                // Every occurrence of the id is dropped from the disabled list, so in the returned
                // copy the module is both shared and no longer disabled.
                for (Object obj2 : library.disabledModuleIDs) {
                    if (!Intrinsics.areEqual((String) obj2, id)) {
                        arrayList.add(obj2);
                    }
                }
                return Library.copy$default(library, null, null, null, null, null, null, null, null, null, null, null, arrayList,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, distinct, null,
                        402651135);
            }
            case 1: {
                ContentCollector contentCollector = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(contentCollector, "$this$BrutalSection");
                ModuleScreenContent content = new ModuleScreenContent(moduleInstance, 1, false);
                // The content is wrapped in a composable lambda and handed to the collector; this
                // method draws nothing itself.
                contentCollector.addContent(new ComposableLambdaImpl(-149943424, content, true));
                return unit;
            }
            default: {
                boolean visible = (Boolean) obj;
                String id = moduleInstance.id;
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                LibraryStore.updateModuleVisibility(id, visible);
                return unit;
            }
        }
    }
}
