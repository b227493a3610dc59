package app.screens;
import app.api.ArchiveSection;
import app.api.TextUtils2;
import app.components.AppStyle;
import app.mascot.ComposeDispatchLambda2;
import app.mascot.ComposeDispatcher;
import app.mascot.MascotShareHelpers;
import app.mascot.MediaItemAction;
import app.mascot.ScreenBreakpoints;
import app.components.ScreenWidthClass;
import app.components.ShelfRetryAction;
import app.mascot.TextStyles;
import app.mascot.UiComponentsKt;
import app.mascot.WindowSizeClassifier;
import app.modul0.lib.MediaItem;
import app.modul0.lib.store.LibraryStore;
import app.modul0.lib.store.Shelf;
import app.modul0.ui.AppStyles;
import app.sync.AppRepository;
import app.sync.PlaybackController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MediaItemComposables {

    /**
     * Shows the ids in myListIds as media items. The sort flag is created once, starting false,
     * and reused on later passes.
     */
    public static final void ListScreen(int changed, Q.p_2 composer) {
        composer.Y(-438690519);
        if (changed == 0 && composer.D()) {
            composer.Q();
        } else {
            LibraryStore store = LibraryStore.INSTANCE;
            composer.W(538622341);
            Object remembered = composer.M();
            if (remembered == Q.l_2.a) {
                remembered = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                composer.g0(remembered);
            }
            Q.X_2 sortState = (Q.X_2) remembered;
            composer.q(false);
            Iterable ids = Y5.l_2.Y0(LibraryStore.getLibrary().myListIds);
            ArrayList found = new ArrayList<>();
            List items = found;
            // An id with no matching item is skipped, so the list can be shorter than myListIds.
            for (String id : (Iterable<String>) ids) {
                MediaItem item = LibraryStore.findMediaItem(id);
                if (item != null) {
                    found.add(item);
                }
            }
            // Sorting builds a new list from items; found keeps the original myListIds order.
            if ((Boolean) sortState.getValue()) {
                LibraryStore sortStore = LibraryStore.INSTANCE;
                items = Y5.l_2.a1(items, new ItemComparator(10));
            }
            UiComponentsKt.Toolbar("Ma liste", null, false, null, 0.0F,
                    Y.b_2.b(1289653528, new MyListPage(items, sortState, 1), composer), composer, 196998, 26);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            // The stored callback gets the original changed value, not a derived one.
            scope.d = new ScreenDispatcher(changed, 15);
        }
    }

    /**
     * Builds a comma-joined summary of the count kinds above zero. The popup content is emitted
     * only when the popup flag is set, at least one kind is present and visible is true.
     */
    public static final void CountsSummary(Map counts, String label, boolean visible, l6.c_2 onOpen, Q.p_2 composer,
            int changed) {
        m6.j_2.e(counts, "counts");
        m6.j_2.e(onOpen, "onOpen");
        composer.Y(-2033212067);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(counts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(visible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onOpen) ? 2048 : 1024;
        }
        // 0x493 is 1171 and 1170 is 0x492. The body runs unless bit 0 is clear and bits 1, 4, 7
        // and 10 are all set, or when composer.D() returns false.
        if ((dirty & 0x493) != 1170 || !composer.D()) {
            Iterable kinds = Y5.m_2.n0(new X5.j_2[]{new X5.j_2("likes", "jaime"),
                    new X5.j_2("comments", "commentaires"), new X5.j_2("followers", "suivre"),
                    new X5.j_2("mentions", null), new X5.j_2("gifts", "soutenir")});
            // Keep only the kinds that have a positive count.
            ArrayList present = new ArrayList<>();
            Iterator iterator = kinds.iterator();
            boolean matched;
            while (true) {
                boolean hasNext = iterator.hasNext();
                matched = true;
                if (!hasNext) {
                    break;
                }
                Object kind = iterator.next();
                // A kind missing from counts counts as 0. Zero and negative counts drop the kind,
                // and so does "mentions", which has no second value.
                Integer count = (Integer) counts.get(((X5.j_2) kind).t);
                if ((count != null ? count.intValue() : 0) <= 0) {
                    matched = false;
                }
                if (matched) {
                    present.add(kind);
                }
            }
            composer.W(542623718);
            boolean countsChanged = composer.i(counts);
            Object labeler = composer.M();
            Object empty = Q.l_2.a;
            if (countsChanged || labeler == empty) {
                // The labeler holds counts, so it is rebuilt whenever counts changes.
                labeler = new CountLabel(0, counts);
                composer.g0(labeler);
            }
            l6.c_2 toLabel = (l6.c_2) labeler;
            composer.q(false);
            // The summary joins the present kinds with ","; with no kinds present it is built from
            // an empty list.
            String summary = Y5.l_2.P0(present, ",", null, null, toLabel, 30);
            composer.W(542625547);
            Object transitionState = composer.M();
            if (transitionState == empty) {
                transitionState = new q.N_2(Boolean.FALSE);
                composer.g0(transitionState);
            }
            q.N_2 popupState = (q.N_2) transitionState;
            Object shownState = P2.a_2.g(542628515, composer, false);
            if (shownState == empty) {
                shownState = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
                composer.g0(shownState);
            }
            Q.X_2 popupShown = (Q.X_2) shownState;
            composer.q(false);
            Boolean visibleKey = visible;
            composer.W(542637652);
            int visibleBits = dirty & 0x380;
            // The text effect is rebuilt when visible's bits equal 256, the summary or popupState
            // changes, or label's bits equal 32.
            boolean summaryChanged = visibleBits == 256 | composer.g(summary);
            int labelBits = dirty & 0x70;
            boolean textEffectChanged = summaryChanged | labelBits == 32 | composer.i(popupState);
            Object textEffect = composer.M();
            if (textEffectChanged || textEffect == empty) {
                textEffect = new CountsTextEffect(visible, summary, label, popupState, popupShown, null);
                composer.g0(textEffect);
            }
            l6.e_2 onSummaryChange = (l6.e_2) textEffect;
            composer.q(false);
            // summary and visible are passed together with the effect, so a change in either
            // passes a different value here.
            Q.d_2.h(summary, visibleKey, onSummaryChange, composer);
            Boolean visibleKey2 = visible;
            composer.W(542653123);
            boolean visibleChanged;
            if (visibleBits == 256) {
                visibleChanged = true;
            } else {
                visibleChanged = false;
            }
            // matched is always true once the loop exits. The last term is therefore just
            // labelBits == 32.
            boolean visibilityEffectChanged = visibleChanged | composer.i(popupState) | (labelBits != 32 ? false : matched);
            Object visibilityEffect = composer.M();
            if (visibilityEffectChanged || visibilityEffect == empty) {
                CountsVisibilityEffect effect = new CountsVisibilityEffect(visible, popupState, label, popupShown, null);
                composer.g0(effect);
                visibilityEffect = effect;
            }
            l6.e_2 onVisibilityChange = (l6.e_2) visibilityEffect;
            composer.q(false);
            Q.d_2.f(composer, visibleKey2, onVisibilityChange);
            // The popup is only shown while visible and when there is something to show.
            if (!(Boolean) popupShown.getValue() || present.isEmpty() || !visible) {
                // This early path stores its own callback, with a final argument of 0, and
                // returns, so the callback at the end of the method is not reached.
                Q.n0_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new CountsSummaryRestart(counts, label, visible, onOpen, changed, 0);
                }
                return;
            }
            Q.f0_2 styleLocal = AppStyles.styleLocal;
            // Only the Neon style gets a distinct background; every other style uses the same
            // colour as baseColor.
            long background = AppStyles.getAppStyle() == AppStyle.Neon ? j0.q_2.d(4293399583L) : j0.v_2.b;
            long baseColor = j0.v_2.b;
            long secondColor = j0.v_2.d;
            long pivot = j0.q_2.j(1.0F, 0.0F);
            int offsetY = ((W0.b_2) composer.l(C0.A0_2.f)).V(44);
            a1.l_2.b(c0.b_2.v, a.a_2.g(0, offsetY), null, null,
                    Y.b_2.b(782762432, new CountsPopupContent(popupState, pivot, background, baseColor, counts, present,
                            onOpen, popupShown, secondColor), composer), composer, 24582);
        } else {
            composer.Q();
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new CountsSummaryRestart(counts, label, visible, onOpen, changed, 1);
        }
    }

    /**
     * Draws a dimmed overlay with a loading indicator over the item, but only while
     * PlaybackController's pending item id matches itemID.
     */
    public static final void ItemProgress(int changed, Q.p_2 composer, String itemID) {
        m6.j_2.e(itemID, "itemID");
        composer.Y(1915576683);
        if ((((changed & 6) == 0 ? (composer.g(itemID) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            PlaybackController controller = PlaybackController.INSTANCE;
            if (m6.j_2.a((String) PlaybackController.pendingItemId.getValue(), itemID)) {
                c0.o_2 overlay = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F),
                        j0.v_2.c(0.6F, j0.v_2.b), j0.q_2.a);
                z0.F_2 measurePolicy = w.n_2.e(c0.b_2.x, false);
                int hash = composer.P;
                Q.i0_2 locals = composer.n();
                c0.o_2 modifier = c0.a_2.d(composer, overlay);
                B0.k_2.a.getClass();
                B0.i_2 factory = B0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
                Q.d_2.Z(composer, locals, B0.j_2.e);
                B0.h_2 setHash = B0.j_2.g;
                // The hash is written on the first pass or when the stored value no longer matches
                // it.
                if (composer.O || !m6.j_2.a(composer.M(), hash)) {
                    p.a_2.m(hash, composer, hash, setHash);
                }
                Q.d_2.Z(composer, modifier, B0.j_2.d);
                MascotShareHelpers.LoadingIndicator(0.0F, false, composer, 0, 3);
                composer.q(true);
            }
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeDispatcher(changed, 15, itemID);
        }
    }

    /**
     * Renders one shelf of a module: a header with the film count, the row of items, and a retry
     * row when loading failed with nothing to show.
     */
    public static final void ShelfSection(String moduleID, ArchiveSection section, boolean featured, Q.p_2 composer,
            int changed) {
        m6.j_2.e(moduleID, "moduleID");
        m6.j_2.e(section, "section");
        composer.Y(-74559756);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(moduleID) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(section) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(featured) ? 256 : 128) : dirty;
        // 0x93 is 147 and 146 is 0x92. The body is skipped only when bit 0 is clear, bits 1, 4 and
        // 7 are set and composer.D() returns true.
        if ((dirty2 & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            LibraryStore store = LibraryStore.INSTANCE;
            Object remembered = composer.M();
            Object empty = Q.l_2.a;
            C6.c_2 coroutineScope = ((Q.w_2) (remembered == empty ? q.i_2.c(Q.d_2.A(composer), composer) : remembered)).t;
            // The same key is used for the progress map, the loading set and the refresher, so all
            // three stay bound to one shelf.
            String key = AppRepository.shelfKey(moduleID, section);
            Shelf shelf = (Shelf) LibraryStore.getProgressMap().get(key);
            // A shelf not yet in the progress map is replaced by a fresh default, so the header
            // and row still render.
            if (shelf == null) {
                shelf = new Shelf(0, 15, null, null);
            }
            // The shelf counts as loading while its key is in the countsFlow set.
            boolean loading = ((Set) LibraryStore.countsFlow.getValue()).contains(key);
            composer.W(170037120);
            // The refresher holds shelf, section and moduleID, so it is rebuilt when any of them
            // changes.
            boolean shelfChanged = composer.i(shelf) | composer.i(store);
            int sectionBits = dirty2 & 0x70;
            int moduleBits = dirty2 & 0xe;
            boolean refresherChanged = shelfChanged | sectionBits == 32 | moduleBits == 4;
            Object refresher = composer.M();
            if (refresherChanged || refresher == empty) {
                refresher = new ShelfRefresher(shelf, section, moduleID, null);
                composer.g0(refresher);
            }
            l6.e_2 onKey = (l6.e_2) refresher;
            composer.q(false);
            Q.d_2.f(composer, key, onKey);
            w.b_2 arrangement = w.i_2.a;
            w.f_2 spacing = w.i_2.g(2);
            c0.l_2 base = c0.l_2.t;
            w.v_2 columnPolicy = w.t_2.a(spacing, c0.b_2.F, composer, 6);
            int hash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 modifier = c0.a_2.d(composer, base);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            B0.h_2 setPolicy = B0.j_2.f;
            Q.d_2.Z(composer, columnPolicy, setPolicy);
            B0.h_2 setLocals = B0.j_2.e;
            Q.d_2.Z(composer, locals, setLocals);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), hash)) {
                p.a_2.m(hash, composer, hash, setHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z(composer, modifier, setModifier);
            Number count = shelf.count;
            // With no count, no count text is passed to the header. Otherwise the formatted count
            // gets " films" appended.
            String countText = count != null ? TextUtils2.formatCompact(count.intValue()).concat(" films") : null;
            sectionHeader(0, 4, composer, section.title, countText, null);
            composer.W(34562493);
            // The row captures loading and featured as well as the shelf, so a change in any of
            // them rebuilds it.
            boolean rowChanged = composer.i(shelf) | (dirty2 & 0x380) == 256 | composer.i(store) | sectionBits == 32
                    | moduleBits == 4 | composer.h(loading);
            Object row = composer.M();
            if (rowChanged || row == empty) {
                ShelfRow shelfRow = new ShelfRow(shelf, loading, featured, section, moduleID);
                composer.g0(shelfRow);
                row = shelfRow;
            }
            l6.c_2 rowContent = (l6.c_2) row;
            composer.q(false);
            showContentCard(0.0F, rowContent, composer, 0, 1);
            composer.W(34585118);
            // Retry shows only when an error is set and there are no items. A shelf that failed
            // but still holds items keeps showing them.
            if (shelf.error != null && shelf.items.isEmpty()) {
                float padding = 16;
                c0.o_2 retryBase = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.m(base,
                        padding, 0.0F, 2), 48, 0.0F, 2);
                composer.W(34589653);
                // Retry relaunches in the remembered coroutine scope, so the scope is part of what
                // decides whether to rebuild it.
                boolean retryChanged = composer.i(coroutineScope) | composer.i(store) | sectionBits == 32 | moduleBits == 4;
                Object retry = composer.M();
                if (retryChanged || retry == empty) {
                    retry = new ShelfRetryAction(coroutineScope, section, moduleID);
                    composer.g0(retry);
                }
                l6.a_2 onRetry = (l6.a_2) retry;
                composer.q(false);
                c0.o_2 retryModifier = androidx.compose.foundation.a_2.f(retryBase, false, null, null, onRetry, 7);
                c0.f_2 centerVertically = c0.b_2.D;
                w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(6), centerVertically, composer, 54);
                int rowHash = composer.P;
                Q.i0_2 rowLocals = composer.n();
                c0.o_2 rowModifier = c0.a_2.d(composer, retryModifier);
                composer.a0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.j0();
                }
                Q.d_2.Z(composer, rowPolicy, setPolicy);
                Q.d_2.Z(composer, rowLocals, setLocals);
                if (composer.O || !m6.j_2.a(composer.M(), rowHash)) {
                    p.a_2.m(rowHash, composer, rowHash, setHash);
                }
                Q.d_2.Z(composer, rowModifier, setModifier);
                Q.f0_2 styleLocal = AppStyles.styleLocal;
                long accent = AppStyles.getNeonAccent();
                MascotShareHelpers.SymbolIcon("arrow.clockwise", null, androidx.compose.foundation.layout.c_2.m(base, padding),
                        accent, false, composer, 438, 16);
                P0.q_2 fontFamily = TextStyles.smallStyle;
                K0.G_2 retryStyle = TextStyles.textStyle(h3.a_2.B(13), P0.y_2.A);
                M.g1_2.b("R\u00e9essayer", null, AppStyles.getNeonAccent(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, retryStyle, composer, 6, 0, 65530);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeDispatchLambda2(moduleID, section, featured, changed, 3);
        }
    }

    /**
     * Shows an item as a compact card or a poster card, then its supporter count, then the
     * progress overlay.
     */
    public static final void MediaItemCard(MediaItem item, boolean compact, Q.p_2 composer, int changed) {
        m6.j_2.e(item, "item");
        composer.Y(-120004765);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(item) : composer.i(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.h(compact) ? 32 : 16) : dirty;
        // 0x13 is 19 and 18 is 0x12. The body is skipped only when bit 0 is clear, bits 1 and 4
        // are set and composer.D() returns true.
        if ((dirty2 & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            c0.o_2 shaped = MascotShareHelpers.roundedClip(c0.l_2.t, 3);
            composer.W(115129717);
            int itemBits = dirty2 & 0xe;
            // The click action holds the item, so it is rebuilt when the item's bits equal 4, or
            // when bit 8 is set and composer.i(item) returns true.
            int itemChanged = itemBits != 4 && ((dirty2 & 8) == 0 || !composer.i(item)) ? 0 : 1;
            Object action = composer.M();
            if (itemChanged != 0 || action == Q.l_2.a) {
                action = new MediaItemAction(item, 5, false);
                composer.g0(action);
            }
            l6.a_2 onClick = (l6.a_2) action;
            composer.q(false);
            c0.o_2 pressable = MascotShareHelpers.pressable(shaped, false, null, onClick, composer, 3);
            z0.F_2 measurePolicy = w.n_2.e(c0.b_2.t, false);
            int hash = composer.P;
            Q.i0_2 locals = composer.n();
            c0.o_2 modifier = c0.a_2.d(composer, pressable);
            B0.k_2.a.getClass();
            B0.i_2 factory = B0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Q.d_2.Z(composer, measurePolicy, B0.j_2.f);
            Q.d_2.Z(composer, locals, B0.j_2.e);
            B0.h_2 setHash = B0.j_2.g;
            if (composer.O || !m6.j_2.a(composer.M(), hash)) {
                p.a_2.m(hash, composer, hash, setHash);
            }
            Q.d_2.Z(composer, modifier, B0.j_2.d);
            float scale = 1.0F;
            if (compact) {
                composer.W(1999443311);
                WindowSizeClassifier sizeCompanion = ScreenWidthClass.Companion;
                // The width is scaled by 1.15 when the classifier matches compactWidth, so 106
                // becomes 121.9. The poster branch turns 172 into 197.8.
                float width = 106 * (P2.a_2.w(ScreenBreakpoints.compactWidth, sizeCompanion) ? 1.15F : scale);
                float padding = 2;
                MediaItem.Companion companion = MediaItem.Companion;
                MascotShareHelpers.CompactItemCard(item, width, null, padding, composer, 0xc08 | itemBits, 4);
            } else {
                composer.W(1999445041);
                WindowSizeClassifier sizeCompanion = ScreenWidthClass.Companion;
                float width = 172 * (P2.a_2.w(ScreenBreakpoints.compactWidth, sizeCompanion) ? 1.15F : scale);
                float padding = 2;
                MediaItem.Companion companion = MediaItem.Companion;
                MascotShareHelpers.PosterItemCard(item, width, false, null, padding, composer, 0x6008 | itemBits, 12);
            }
            composer.q(false);
            // Shifting dirty2 left by 3 moves the item's bits from 0x0e into 0x70. Item bits of 4
            // become 32, giving 0x66.
            supporterCount(item, composer, dirty2 << 3 & 0x70 | 0x46);
            // ItemProgress is emitted last inside the card node, after the card and the supporter
            // count.
            ItemProgress(0, composer, item.id);
            composer.q(true);
        }
        Q.n0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ItemActionLambda(item, compact, changed, 0);
        }
    }
}
