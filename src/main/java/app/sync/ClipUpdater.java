/*
 * One-argument callback whose work depends on variant. Variant 0 rewrites a Library so the
 * captured clip's id leads its shared-clip list. Any other variant takes a String, ignores its
 * value and passes a variant 0 updater for the same clip to LibraryStore.updateProfile. Both paths
 * read the clip captured in the constructor.
 */
package app.sync;

import android.support.v4.media.session.KotlinHelpers;
import app.modul0.lib.Clip;
import app.modul0.lib.Library;
import app.modul0.lib.store.LibraryStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ClipUpdater implements Function1 {
    public final int variant;
    public final Clip $clip;

    public ClipUpdater(Clip clip, int i) {
        this.variant = i;
        switch (i) {
            case 1: {
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                this.$clip = clip;
                return;
            }
            default:
                this.$clip = clip;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Clip clip = this.$clip;
        switch (this.variant) {
            case 0: {
                Library library = (Library) obj;
                Intrinsics.checkNotNullParameter(library, "it");
                // Builds the new list as [clipId] followed by the old entries with every copy of
                // clipId removed. For example, shared [a, b, c] with clip b becomes [b, a, c], and
                // a null list becomes just [b].
                List listQ = KotlinHelpers.listOf(clip.clipId);
                Iterable sharedClipIDs = library.sharedClipIDs;
                Iterable iterableW0 = sharedClipIDs == null ? EmptyList.INSTANCE : sharedClipIDs;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterableW0) {
                    if (!Intrinsics.areEqual((String) obj2, clip.clipId)) {
                        arrayList.add(obj2);
                    }
                }
                return Library.copy$default(library, null, null, null, null, null, CollectionsKt.plus(listQ, arrayList), null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 536870879);
            }
            default: {
                Intrinsics.checkNotNullParameter((String) obj, "it");
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                Intrinsics.checkNotNullParameter(clip, "clip");
                // Returns Unit whatever the String was. The nested updater carries the same clip,
                // so its variant 0 branch moves that clip to the front.
                LibraryStore.updateProfile(new ClipUpdater(clip, 0), false);
                return Unit.INSTANCE;
            }
        }
    }
}
