/*
 * Builds an updated Library for one MediaItem, chosen by kind. Kind 0 works on likedMedia and any
 * other kind on myList, each choosing its branch by whether the item's id is already present in
 * the passed library. Both return a fresh Library from Library.copy$default, passed through
 * LibraryStore helpers where weights or remembering apply.
 */
package app.sync;

import app.modul0.lib.Library;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;

import java.util.List;

import l6.c_2;

public final class ToggleMembershipAction implements c_2 {
    public final int kind;
    public final MediaItem $item;

    public ToggleMembershipAction(MediaItem mediaItem, int kind) {
        this.kind = kind;
        this.$item = mediaItem;
    }

    @Override
    public final Object b(Object obj) {
        MediaItem item = this.$item;
        switch (this.kind) {
            case 0:
                Library library = (Library) obj;
                m6.j_2.e(library, "library");
                // isLiked is read from the incoming library, so the branch reflects the state
                // before this update.
                boolean isLiked = library.likedMedia.contains(item.id);
                LibraryStore libraryStore = LibraryStore.INSTANCE;
                List liked = library.likedMedia;
                String id = item.id;
                List genres = item.genres;
                // A liked item goes through Y5.l_2.U0 and its genres get -2.0. Otherwise it goes
                // through Y5.l_2.W0 and its genres get +2.0, so the two directions pass equal and
                // opposite weights.
                return isLiked
                        ? LibraryStore.addGenreWeights(Library.copy$default(library, null, null, null, Y5.l_2.U0(id, liked),
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 536870903), genres, -2.0d)
                        : LibraryStore.addGenreWeights(Library.copy$default(library, null, null, null, Y5.l_2.W0(liked, id),
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 536870903), genres, 2.0d);
            default:
                Library library2 = (Library) obj;
                m6.j_2.e(library2, "library");
                String listedId = item.id;
                boolean inList = library2.myList.contains(listedId);
                Library library3 = library2;
                // Taking an item out of myList changes only myList: no genre weight is passed and
                // rememberMedia is not called.
                if (inList) {
                    library3 = Library.copy$default(library2, null, null, Y5.l_2.U0(listedId, library2.myList),
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, 536870907);
                } else {
                    LibraryStore libraryStore2 = LibraryStore.INSTANCE;
                    // Adding wraps the id with Q and joins it to myList with V0. rememberMedia
                    // then records the item, and +1.0 goes to its genres, half of the like weight.
                    library3 = LibraryStore.addGenreWeights(LibraryStore.rememberMedia(item, Library.copy$default(library2, null, null,
                            Y5.l_2.V0(android.support.v4.media.session.b_2.Q(listedId), library2.myList),
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, 536870907)), item.genres, 1.0d);
                }
                return library3;
        }
    }

}
