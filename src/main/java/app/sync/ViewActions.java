/*
 * A single Function1 whose invoke runs one of several lambda bodies, chosen by kind, all reading
 * the same ArrayList. Depending on kind, it merges the list into a Library ID list without
 * duplicates, emits one lazy grid or lazy row slot per element through ItemRenderer, adds one
 * episode entry per triple to a ContentCollector section, or sums the elements as numbers into a
 * views description. The element type the list must hold depends on kind: IDs, renderable items,
 * (MediaItem, Episode, Number) triples or Numbers.
 */
package app.sync;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.mascot.ContentCollector;

import app.modul0.lib.DownloadStore;
import app.modul0.lib.Episode;
import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;

import app.screens.ItemRenderer;
import app.screens.SeanceEpisodeContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActions implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    public final ArrayList items;

    public ViewActions(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    /**
     * Fixes kind to 4, so the list must hold Triple values of MediaItem, Episode and Number.
     */
    public ViewActions(ArrayList arrayList) {
        this.kind = 4;
        DownloadStore downloadStore = DownloadStore.INSTANCE;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.items;
        switch (this.kind) {
            case 0:
                Library library = (Library) obj;
                Intrinsics.checkNotNullParameter(library, "it");
                // New IDs go after the existing ones, and distinct keeps first occurrences. For
                // example, [a, b] plus [b, c] gives [a, b, c].
                return Library.copy$default(library, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, CollectionsKt.distinct(CollectionsKt.plus(library.readNotificationIDs, arrayList)), null, null, null, null, null, null, null, null, null, null, null, 536805375);
            case 1:
                Library library2 = (Library) obj;
                Intrinsics.checkNotNullParameter(library2, "it");
                List<String> list2 = library2.schoolModuleIDs;
                // A null school module list counts as empty, and the merged result is stored as a
                // mutable list.
                return Library.copy$default(library2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, CollectionsKt.toMutableList(CollectionsKt.distinct(CollectionsKt.plus(list2 == null ? EmptyList.INSTANCE : list2, arrayList))), 268435455);
            case 2:
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                // The slot count is read from the list now, and ItemRenderer receives the same
                // list in variant 0 (variant 1 for the row below) to render each slot.
                int size = arrayList.size();
                ItemRenderer itemRenderer = new ItemRenderer(0, arrayList);
                LazyGridScope.items$default(lazyGridScope, size, null, new ComposableLambdaImpl(347701962, itemRenderer, true), 14);
                return unit;
            case 3:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                int size2 = arrayList.size();
                ItemRenderer itemRenderer2 = new ItemRenderer(1, arrayList);
                LazyListScope.items$default(lazyListScope, size2, null, new ComposableLambdaImpl(33109793, itemRenderer2, true), 6);
                return unit;
            case 4:
                ContentCollector contentCollector = (ContentCollector) obj;
                Intrinsics.checkNotNullParameter(contentCollector, "$this$BrutalSection");
                // Each triple becomes one SeanceEpisodeContent added to the section in list order,
                // with the third value passed as a double.
                for (Triple triple : (ArrayList<Triple>) arrayList) {
                    MediaItem mediaItem = (MediaItem) triple.first;
                    Episode episode = (Episode) triple.second;
                    double doubleValue = ((Number) triple.third).doubleValue();
                    DownloadStore downloadStore = DownloadStore.INSTANCE;
                    SeanceEpisodeContent seanceEpisodeContent = new SeanceEpisodeContent(mediaItem, episode, doubleValue);
                    contentCollector.addContent(new ComposableLambdaImpl(-518794118, seanceEpisodeContent, true));
                }
                return unit;
            default:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Sums every element as a double, so an empty list gives 0.0. The total is
                // shortened with TextUtils2.formatCompact before it is placed in the description.
                Iterator it = arrayList.iterator();
                double d = 0.0d;
                while (it.hasNext()) {
                    d += ((Number) it.next()).doubleValue();
                }
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "Vues : " + app.api.TextUtils2.formatCompact(d) + " au total");
                return unit;
        }
    }
}
