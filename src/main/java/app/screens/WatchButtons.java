/*
 * Renders a row of two equal-width buttons for a media item: a play button whose label depends on
 * watched and completed, and a "Ma liste" button with a bookmark icon. The play action is a
 * PlaybackAction for the item and episode, and the list action is a MediaItemAction. Both are
 * stored in the composer and rebuilt only when their inputs change.
 */
package app.screens;

import app.api.StringResources;
import app.mascot.BookmarkLambda;
import app.mascot.ButtonStyle;
import app.mascot.MascotShareHelpers;
import app.mascot.MediaItemAction;
import app.mascot.PlaybackAction;
import app.modul0.lib.Episode;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;

public final class WatchButtons implements l6.f_2 {
    public final MediaItem item;
    public final Episode episode;
    public final boolean watched;
    public final boolean completed;

    public WatchButtons(boolean watched, boolean completed, MediaItem mediaItem, Episode episode) {
        LibraryStore libraryStore = LibraryStore.INSTANCE;
        this.watched = watched;
        this.completed = completed;
        this.item = mediaItem;
        this.episode = episode;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        c0.o_2 modifier = (c0.o_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        m6.j_2.e(modifier, "modifier");
        // Worked flags: 18 stays 18, and 18 & 19 == 18, so the row is skipped if D() is true; 0
        // becomes 4 or 2, never 18, so the row renders.
        if ((((intValue & 6) == 0 ? (composer.g(modifier) ? 4 : 2) | intValue : intValue) & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            w.b_2 arrangement = w.i_2.a;
            // The two buttons are spaced 10 apart.
            w.f_2 spacing = w.i_2.g(10);
            LibraryStore libraryStore = LibraryStore.INSTANCE;
            w.f0_2 rowPolicy = w.e0_2.b(spacing, c0.b_2.C, composer, 6);
            int compoundKey = composer.P;
            Q.i0_2 localMap = composer.n();
            c0.o_2 nodeModifier = c0.a_2.d(composer, modifier);
            B0.k_2.a.getClass();
            B0.i_2 nodeFactory = B0.j_2.b;
            composer.a0();
            // With O set the node factory goes to m, otherwise j0 is called; the policy, locals,
            // key and modifier are then written in a fixed order.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, rowPolicy, B0.j_2.f);
            Q.d_2.Z(composer, localMap, B0.j_2.e);
            B0.h_2 keySetter = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), Integer.valueOf(compoundKey))) {
                p.a_2.m(compoundKey, composer, compoundKey, keySetter);
            }
            Q.d_2.Z(composer, nodeModifier, B0.j_2.d);
            w.h0_2 rowScope = w.h0_2.a;
            String label;
            // An unwatched item takes the localized "detail.play" string; a watched one shows
            // "Revoir" if completed and "Reprendre" if not.
            if (!this.watched) {
                X5.o_2 catalog = StringResources.strings;
                label = StringResources.getStringForAge("detail.play");
            } else {
                label = this.completed ? "Revoir" : "Reprendre";
            }
            c0.o_2 weighted = null;
            // Both buttons use rowScope.a(1.0f, true) with the same arguments, so they share the
            // row equally.
            c0.o_2 playModifier = rowScope.a(1.0f, true);
            ButtonStyle playStyle = ButtonStyle.PLAY;
            Y.a_2 playIcon = ComposableLambdas2.nonaryLambda;
            composer.W(462715225);
            MediaItem mediaItem = this.item;
            boolean itemChanged = composer.i(mediaItem);
            Episode episode = this.episode;
            // The non-short-circuit | makes both the item and episode checks run every time; ||
            // would skip the episode check whenever the item changed.
            boolean changed = itemChanged | composer.g(episode);
            Object playAction = composer.M();
            Object empty = Q.l_2.a;
            // A new PlaybackAction is built and stored only when the item or episode changed or
            // nothing is stored; otherwise the stored action is reused.
            if (changed || playAction == empty) {
                playAction = new PlaybackAction(mediaItem, episode, 4);
                composer.g0(playAction);
            }
            l6.a_2 onPlay = (l6.a_2) playAction;
            composer.q(false);
            MascotShareHelpers.ActionButton(label, playModifier, playStyle, false, false, playIcon, false, onPlay, composer, 196992, 88);
            c0.o_2 listModifier = rowScope.a(1.0f, true);
            ButtonStyle moreStyle = ButtonStyle.MORE;
            // The bookmark icon lambda is created for this item and passed as the second button's
            // icon.
            Y.a_2 bookmarkIcon = Y.b_2.b(901519967, new BookmarkLambda(mediaItem, 2), composer);
            composer.W(462724881);
            // The list action is also rebuilt when the LibraryStore instance changes, not only
            // when the item does.
            boolean listChanged = composer.i(libraryStore) | composer.i(mediaItem);
            Object listAction = composer.M();
            if (listChanged || listAction == empty) {
                listAction = new MediaItemAction(mediaItem, 10);
                composer.g0(listAction);
            }
            l6.a_2 onAddToList = (l6.a_2) listAction;
            composer.q(false);
            // The list button differs from the play button in style, icon, action and one flag
            // argument: 196998 here against 196992.
            MascotShareHelpers.ActionButton("Ma liste", listModifier, moreStyle, false, false, bookmarkIcon, false, onAddToList, composer, 196998, 88);
            composer.q(true);
        }
        return X5.z_2.a;
    }
}
