/*
 * Supplies the body for one index of two item lists, chosen by which constructor ran: mode 0
 * renders a ContentKey row with an optional open action and a select action, and mode 1 renders a
 * MediaItemCard in a grid and attaches a keyed effect to one item. j reads items.get(index) for
 * the index it is given, so that index must lie within items. The Object fields source, state and
 * query hold different types per mode, and each branch casts them back to what its own constructor
 * stored.
 */
package app.screens;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.api.ArchiveSection;
import app.api.MediaUtils;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.store.Shelf;

import java.util.List;

public final class ItemListContent extends m6.k_2 implements l6.g {

    /**
     * Set to 0 by the list constructor and 1 by the shelf constructor; j branches on it.
     */
    public final int mode;
    public final List items;

    /**
     * The navigation List in mode 0 and the Shelf in mode 1; state and query likewise hold two
     * Q.X_2 holders in mode 0 and an ArchiveSection and a String in mode 1.
     */
    public final Object source;

    public final boolean showPrivate;

    public final Object state;

    public final Object query;

    public ItemListContent(List items, List nav, boolean showPrivate, Q.X_2 state, Q.X_2 retry) {
        super(4);
        this.mode = 0;
        LibraryStore library = LibraryStore.INSTANCE;
        this.items = items;
        this.source = nav;
        this.showPrivate = showPrivate;
        this.state = state;
        this.query = retry;
    }

    @Override
    public final Object j(Object p1, Object p2, Object p3, Object p4) {
        l6.a_2 openAction = null;
        switch (this.mode) {
            case 0: {
                y.m_2 lazyItemScope = (y.m_2) p1;
                int index = ((Number) p2).intValue();
                Q.p_2 composer = (Q.p_2) p3;
                int dirty = ((Number) p4).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= composer.g(lazyItemScope) ? 4 : 2;
                }
                // The row is skipped only when the masked flags equal 146 and composer.D() holds:
                // with dirty 0 and both checks false, 2|16 gives 18, which still needs the 128 bit
                // from the incoming flags to reach 146, while g returning true adds 4 instead of 2
                // and forces a render.
                if ((((dirty & 48) == 0 ? (composer.e(index) ? 32 : 16) | dirty : dirty) & 0x93) == 146 && composer.D()) {
                    composer.Q();
                    return X5.z_2.a;
                }
                ContentKey contentKey = (ContentKey) this.items.get(index);
                composer.W(-1230597908);
                Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
                ClipEntry clipEntry = contentKey instanceof ClipEntry ? (ClipEntry) contentKey : null;
                LibraryStore library = LibraryStore.INSTANCE;
                // Only a ClipEntry carries a clip; any other ContentKey leaves clip null and so
                // gets no open action.
                Clip clip = clipEntry != null ? clipEntry.clip : null;
                // only shareable clips get an open action
                if (clip != null && (!this.showPrivate || MediaUtils.visibilityOf(clip).equals("private"))) {
                    // The clip survives only when showPrivate is true and MediaUtils reports a
                    // visibility other than "private"; with showPrivate false every clip is
                    // dropped.
                    clip = null;
                }
                String remoteId = clip != null ? clip.remoteId : null;
                // A clip without its own remoteId falls back to the copy LibraryStore.findClip
                // returns; if that is null too, remoteId stays null and openAction stays null.
                if (clip != null && remoteId == null) {
                    Clip storedClip = LibraryStore.findClip(clip);
                    remoteId = storedClip != null ? storedClip.remoteId : null;
                }
                composer.W(1899973500);
                if (remoteId != null) {
                    composer.W(-2057198739);
                    // The cached BackgroundTask is rebuilt only when g or i flags context or
                    // remoteId, or the slot holds Q.l_2.a, so the same action object is passed
                    // down across passes.
                    boolean changedInstance = composer.i(context) | composer.g(remoteId);
                    Object rememberedValue = composer.M();
                    if (changedInstance || rememberedValue == Q.l_2.a) {
                        rememberedValue = new BackgroundTask(context, 1, remoteId);
                        composer.g0(rememberedValue);
                    }
                    openAction = (l6.a_2) rememberedValue;
                    composer.q(false);
                }
                composer.q(false);
                composer.W(1899977382);
                // The select action is rebuilt when the key, the library instance or the
                // navigation list is flagged; the two holders are captured when it is built.
                boolean changed = composer.g(contentKey) | composer.i(library);
                List list = (List) this.source;
                boolean changedList = changed | composer.i(list);
                Object submitValue = composer.M();
                if (changedList || submitValue == Q.l_2.a) {
                    submitValue = new SelectTabAction(contentKey, list, (Q.X_2) this.state, (Q.X_2) this.query);
                    composer.g0(submitValue);
                }
                l6.a_2 submitAction = (l6.a_2) submitValue;
                composer.q(false);
                ComposeSections.renderEntry(contentKey, openAction, submitAction, composer, 0); // the entry row is a ComposeSections section (DispatchAction calls it there)
                composer.q(false);
                return X5.z_2.a;
            }
            default: {
                x.c_2 gridItemScope = (x.c_2) p1;
                int index = ((Number) p2).intValue();
                Q.p_2 composer = (Q.p_2) p3;
                int dirty = ((Number) p4).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= composer.g(gridItemScope) ? 4 : 2;
                }
                if ((((dirty & 48) == 0 ? (composer.e(index) ? 32 : 16) | dirty : dirty) & 0x93) == 146 && composer.D()) {
                    composer.Q();
                    return X5.z_2.a;
                }
                MediaItem mediaItem = (MediaItem) this.items.get(index);
                composer.W(1517463989);
                MediaItem.Companion companion = MediaItem.Companion;
                HomeScreenKt.MediaItemCard(mediaItem, this.showPrivate, composer, 8);
                composer.W(-1197974298);
                // Only the item whose id m6.j_2.a accepts against firstId gets the effect; firstId
                // is null when R0 yields no item from the shelf.
                MediaItem firstItem = (MediaItem) Y5.l_2.R0(((Shelf) this.source).items);
                String firstId = firstItem != null ? firstItem.id : null;
                String itemId = mediaItem.id;
                if (m6.j_2.a(itemId, firstId)) {
                    composer.W(-1197972159);
                    boolean changedInstance = composer.i(LibraryStore.INSTANCE);
                    ArchiveSection section = (ArchiveSection) this.state;
                    boolean changedSection = changedInstance | composer.g(section);
                    String queryText = (String) this.query;
                    boolean changedQuery = changedSection | composer.g(queryText);
                    Object rememberedValue = composer.M();
                    // ResetSessionState is rebuilt when the library, section or query text is
                    // flagged, then handed to Q.d_2.f together with itemId.
                    if (changedQuery || rememberedValue == Q.l_2.a) {
                        rememberedValue = new ResetSessionState(section, queryText, null);
                        composer.g0(rememberedValue);
                    }
                    l6.e_2 effect = (l6.e_2) rememberedValue;
                    composer.q(false);
                    Q.d_2.f(composer, itemId, effect);
                }
                // These two q(false) calls close the groups opened by the W calls before the card
                // and before the id check.
                composer.q(false);
                composer.q(false);
                return X5.z_2.a;
            }
        }
    }

    public ItemListContent(List items, boolean showPrivate, Shelf shelf, ArchiveSection section, String query) {
        super(4);
        this.mode = 1;
        LibraryStore library = LibraryStore.INSTANCE;
        this.items = items;
        this.showPrivate = showPrivate;
        this.source = shelf;
        this.state = section;
        this.query = query;
    }
}
