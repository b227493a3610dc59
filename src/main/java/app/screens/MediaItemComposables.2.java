package app.screens;

import app.modul0.lib.MediaKind;
import app.common.CanvasRestorer;
import app.mascot.BiFunctionAdapter;
import app.mascot.ContentLambda3;
import app.mascot.MascotShareHelpers;
import app.mascot.TextStyles;
import app.modul0.lib.MediaItem;
import app.modul0.lib.MetadataEnricher;
import app.modul0.lib.TMDBMetadata;
import app.modul0.lib.store.LibraryStore;
import app.modul0.ui.AppStyles;
import app.nodes.ComposerHelper;
import app.sync.ActionDispatcher3;
import app.text.TextJoiner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Composable screen pieces for the home carousel and its cards, written against the raw composer:
 * every group opened with W or a node start must be closed with q or endGroups in the same order.
 */
public abstract class MediaItemComposables {

    /**
     * Builds the home carousel from library rankings and draws it with a row of page dots. When
     * $changed is zero and D() is true, the whole body is skipped and Q() is called instead.
     */
    public static final void homeSections(final int $changed, Q.p_2 $composer) {
        $composer.Y(640222398);

        List list;
        if ($changed != 0 || !$composer.D()) {
            List allItems = (List) LibraryStore.getSyncClient().items;
            if (!allItems.isEmpty()) {
                ArrayList entries = new ArrayList();
                // Holds item ids, not items: the genre and newest loops test seen by id. Section
                // order matters, since later sections skip ids already in seen.
                LinkedHashSet seen = new LinkedHashSet();
                // Up to three most watched items, falling back to the best sorted library items
                List mostWatched = Y5.l_2.b1(LibraryStore.getRankings().mostWatched.isEmpty() ? Y5.l_2.a1(allItems, new ItemComparator(11)) : LibraryStore.itemsForIds(LibraryStore.getRankings().mostWatched), 3);
                int counter = 0;
                for (Object rankedItem : mostWatched) {
                    // Position is 1-based, so the first most watched item is labelled with 1.
                    int position = counter + 1;
                    if (counter < 0) {
                        Y5.m_2.u0();
                        throw null;
                    }
                    addUniqueItem(entries, seen, (MediaItem) rankedItem, CanvasRestorer.concat(position, "N°", " des plus regardés"));
                    counter = position;
                }

                // At most two trending items, added after the most watched ones.
                List trending = Y5.l_2.b1(LibraryStore.itemsForIds(LibraryStore.getRankings().trending), 2);
                for (Object trendingItem : trending) {
                    addUniqueItem(entries, seen, (MediaItem) trendingItem, "En tendance");
                }

                // Best rated item per genre that is not shown yet
                for (String genre : (List<String>) Y5.m_2.n0(new String[]{"Action", "Comédie", "Animation", "Science-fiction", "Horreur", "Drame"})) {
                    ArrayList candidates = new ArrayList();
                    // Genre matching is an exact, case-sensitive List.contains on the genre names.
                    for (Object element : allItems) {
                        MediaItem release = (MediaItem) element;
                        if (release.genres.contains(genre) && !seen.contains(release.id)) {
                            candidates.add(element);
                        }
                    }
                    Iterator iterator2 = candidates.iterator();
                    Object best = !iterator2.hasNext() ? null : iterator2.next();
                    // Keeps the highest rating; ties keep the earlier item because the comparison
                    // is strict. Double.compare ranks NaN above every number, so a NaN rating wins
                    // and is never replaced.
                    if (iterator2.hasNext()) {
                        double maxValue = ((MediaItem) best).rating;
                        do {
                            Object nextItem = iterator2.next();
                            double nextValue = ((MediaItem) nextItem).rating;
                            if (Double.compare(maxValue, nextValue) < 0) {
                                best = nextItem;
                                maxValue = nextValue;
                            }
                        } while (iterator2.hasNext());
                    }
                    // Null when no unseen item carries this genre; the label then falls to
                    // "Meilleure vidéo", as it does for any kind other than SERIES or FILM.
                    MediaItem topItem = (MediaItem) best;
                    String movie = (topItem != null ? topItem.kind : null) == MediaKind.SERIES ? "Meilleure série" : (topItem != null ? topItem.kind : null) == MediaKind.FILM ? "Meilleur film" : "Meilleure vidéo";
                    addUniqueItem(entries, seen, topItem, TextJoiner.concat(movie, " · ", genre));
                }

                // Takes the first latest item whose id is not in seen; newest stays null when the
                // list is empty or every item is already shown.
                Iterator iterator3 = LibraryStore.itemsForIds(LibraryStore.getRankings().latest).iterator();
                Object newest = null;
                while (true) {
                    if (!iterator3.hasNext()) {
                        break;
                    }
                    Object next = iterator3.next();
                    if (!seen.contains(((MediaItem) next).id)) {
                        newest = next;
                        break;
                    }
                }
                addUniqueItem(entries, seen, (MediaItem) newest, "Nouveauté");

                list = entries;

            } else {
                list = Y5.u_2.t;
            }
            List topItems = list;
            // This return skips the shared tail at the end, so the early path assigns block.d
            // itself, with 10 instead of 11.
            if (topItems.isEmpty()) {

                Q.n0_2 block = $composer.v();
                if (block != null) {
                    block.d = new ScreenDispatcher($changed, 10);
                    return;
                }
                return;
            }


            $composer.W(-202485497);
            boolean changedList = $composer.i(list);
            Object nextSlot = $composer.M();
            Object empty = Q.l_2.a;
            // The ActionDispatcher3 for the pager is rebuilt only when the list changes or the
            // slot still holds the initial marker, so pagerState is not reset on every pass.
            if (changedList || nextSlot == empty) {
                nextSlot = new ActionDispatcher3(5, list);
                $composer.g0(nextSlot);
            }
            l6.a_2 pageCount = (l6.a_2) nextSlot;
            $composer.q(false);
            A.e_2 pagerState = A.X_2.b(0, pageCount, $composer, 0, 3);
            Collection collection = list;
            Integer numValueOf = collection.size();
            $composer.W(-202483771);
            // The rotation is keyed on both the list and pagerState; a change to either creates a
            // new CarouselRotation.
            boolean changedState = $composer.i(list) | $composer.g(pagerState);
            Object nextSlot2 = $composer.M();
            if (changedState || nextSlot2 == empty) {
                nextSlot2 = new CarouselRotation(list, pagerState, null);
                $composer.g0(nextSlot2);
            }
            l6.e_2 rotation = (l6.e_2) nextSlot2;
            $composer.q(false);
            Q.d_2.f($composer, numValueOf, rotation);

            c0.l_2 base = c0.l_2.t;
            c0.o_2 frame = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.f(base, 1.0F), 220);
            float f4 = 6;
            c0.o_2 roundedFrame = MascotShareHelpers.rounded(frame, f4);
            long backgroundColor = j0.v_2.b;
            d1.d_2 shape = j0.q_2.a;
            c0.o_2 filledFrame = androidx.compose.foundation.a_2.b(roundedFrame, backgroundColor, shape);
            float f2 = 3;
            c0.o_2 outerModifier = MascotShareHelpers.inset(filledFrame, f2);
            z0.F_2 boxPolicy = w.n_2.e(c0.b_2.t, false);
            int boxHash = $composer.P;
            Q.i0_2 boxLocalMap = $composer.n();
            c0.o_2 boxModifier = c0.a_2.d($composer, outerModifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z($composer, boxPolicy, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z($composer, boxLocalMap, setLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            // The composite key hash is written when the node is new or the stored value differs
            // from boxHash.
            if ($composer.O || !m6.j_2.a($composer.M(), boxHash)) {
                CanvasRestorer.applyCompositeKeyHash(boxHash, $composer, boxHash, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z($composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            X6.d_2.b(pagerState, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(base, 1.0F), f2), null, null, 0, 0.0F, null, null, false, false, null, null, null, Y.b_2.b(800474518, new MediaItemsBuilder(0, topItems), $composer), $composer, 48, 3072);

            // Page indicator row
            c0.o_2 modifierT = androidx.compose.foundation.layout.a_2.k(boxScope.a(base, c0.b_2.B), 12);
            w.f0_2 rowPolicy = w.e0_2.b(w.i_2.g(5), c0.b_2.C, $composer, 6);
            int i = $composer.P;
            Q.i0_2 localMapOf = $composer.n();
            c0.o_2 modifierE = c0.a_2.d($composer, modifierT);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, rowPolicy, setMeasurePolicy);
            Q.d_2.Z($composer, localMapOf, setLocalMap);
            if ($composer.O || !m6.j_2.a($composer.M(), i)) {
                CanvasRestorer.applyCompositeKeyHash(i, $composer, i, setCompositeKeyHash);
            }
            Q.d_2.Z($composer, modifierE, setModifier);
            $composer.W(1757615279);
            r6.f_2 indices = Y5.m_2.l0(collection).iterator();
            // One dot per item. The dot at pagerState.j() gets 14 instead of 6 and the palette
            // accent, so it moves as the page changes.
            while (indices.v) {
                int idx = indices.a();
                c0.o_2 modifierH = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.p(base, idx == pagerState.j() ? 14 : f4), f4);
                long j = idx == pagerState.j()
                        ? AppStyles.getPalette2().accent
                        : j0.v_2.c(0.5F, AppStyles.getNeonAccent());
                w.n_2.a(androidx.compose.foundation.a_2.b(modifierH, j, shape), $composer, 0);
            }
            ComposerHelper.endGroups($composer, false, true, true);

        } else {
            $composer.Q();
        }
        Q.n0_2 block2 = $composer.v();
        if (block2 != null) {
            block2.d = new ScreenDispatcher($changed, 11);
        }
    }

    /**
     * Draws one carousel card: the backdrop when its URL is known, the artwork otherwise, under a
     * scrim with the tag and title.
     */
    public static final void mediaCard(final MediaItemHolder holder, Q.p_2 $composer, final int $changed) {
        int $dirty;
        $composer.Y(-361128299);
        // When $changed carries no state for holder, it is compared here: bit 8 picks which
        // comparison is used, and the result sets 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer.g(holder) : $composer.i(holder)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) != 2 || !$composer.D()) {
            MediaItem item = holder.item;
            String itemKey = item.id;
            $composer.W(659373623);
            boolean changedKey = $composer.g(itemKey);
            Object nextSlot = $composer.M();
            Object empty = Q.l_2.a;
            // The backdrop URL state is created once per item id, seeded from cached metadata or
            // null, so a card keeps its URL while the id stays the same.
            if (changedKey || nextSlot == empty) {
                TMDBMetadata metadata = MetadataEnricher.getCachedMetadata(item);
                nextSlot = Q.d_2.R(metadata != null ? metadata.backdropURL : null, Q.Q_2.y);
                $composer.g0(nextSlot);
            }
            $composer.q(false);
            Q.X_2 backdropUrl = (Q.X_2) nextSlot;
            String str = item.id;
            $composer.W(659377586);
            boolean key = $composer.g(backdropUrl);
            // The poster task is rebuilt when the URL state object or holder changes; ($dirty &
            // 14) == 4 means holder was found changed above.
            boolean changed = key | (($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer.i(holder)));
            Object nextSlot2 = $composer.M();
            if (changed || nextSlot2 == empty) {
                nextSlot2 = new LoadMetadataPosterTask(holder, backdropUrl, null);
                $composer.g0(nextSlot2);
            }
            $composer.q(false);
            // Keyed on item.id, so the task starts again for each new item rather than on every
            // redraw.
            Q.d_2.f($composer, str, (l6.e_2) nextSlot2);
            c0.l_2 base = c0.l_2.t;
            c0.o_2 modifier = t0.c_2.h(androidx.compose.foundation.layout.c_2.d(base, 1.0F));
            z0.F_2 measurePolicyE = w.n_2.e(c0.b_2.t, false);
            int i = $composer.P;
            Q.i0_2 localMapOf = $composer.n();
            c0.o_2 modifierE = c0.a_2.d($composer, modifier);
            B0.i_2 nodeFactory = B0.j_2.b;
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            B0.h_2 setMeasurePolicy = B0.j_2.f;
            Q.d_2.Z($composer, measurePolicyE, setMeasurePolicy);
            B0.h_2 setLocalMap = B0.j_2.e;
            Q.d_2.Z($composer, localMapOf, setLocalMap);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if ($composer.O || !m6.j_2.a($composer.M(), i)) {
                CanvasRestorer.applyCompositeKeyHash(i, $composer, i, setCompositeKeyHash);
            }
            B0.h_2 setModifier = B0.j_2.d;
            Q.d_2.Z($composer, modifierE, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The two branches use different group keys, so switching from artwork to image does
            // not reuse the other branch's slots.
            if (((String) backdropUrl.getValue()) != null) {
                $composer.W(-1356327090);
                MascotShareHelpers.remoteImage((String) backdropUrl.getValue(), androidx.compose.foundation.layout.c_2.d(base, 1.0F), null, Y.b_2.b(-87334620, new ContentLambda3(9, holder), $composer), $composer, 3120, 4);
                $composer.q(false);
            } else {
                $composer.W(-1356323076);
                c0.o_2 modifier3 = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
                MediaItem.Companion companion = MediaItem.Companion;
                MascotShareHelpers.mediaArtwork(holder.item, modifier3, false, $composer, 440, 0);
                $composer.q(false);
            }
            // Vertical scrim so the text stays readable over the image
            c0.o_2 scrimModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            X5.j_2[] pairs = new X5.j_2[2];
            // The first stop at 0.35 leaves the top part of the card without the darker second
            // color.
            pairs[0] = new X5.j_2(0.35F, new j0.v_2(j0.v_2.g));
            pairs[1] = new X5.j_2(1.0F, new j0.v_2(j0.v_2.c(0.9F, j0.v_2.b)));
            w.n_2.a(androidx.compose.foundation.a_2.a(scrimModifier, d1.d_2.n(pairs)), $composer, 6);
            c0.o_2 modifier4 = boxScope.a(base, c0.b_2.z);
            float f11 = 14;
            c0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.o(modifier4, f11, 0.0F, 74, f11, 2);
            w.v_2 measurePolicyA = w.t_2.a(w.i_2.g(8), c0.b_2.F, $composer, 6);
            int i3 = $composer.P;
            Q.i0_2 localMapOf2 = $composer.n();
            c0.o_2 modifierE2 = c0.a_2.d($composer, paddedModifier);
            $composer.a0();
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.j0();
            }
            Q.d_2.Z($composer, measurePolicyA, setMeasurePolicy);
            Q.d_2.Z($composer, localMapOf2, setLocalMap);
            if ($composer.O || !m6.j_2.a($composer.M(), i3)) {
                CanvasRestorer.applyCompositeKeyHash(i3, $composer, i3, setCompositeKeyHash);
            }
            Q.d_2.Z($composer, modifierE2, setModifier);
            String str2 = holder.tag;
            long j = AppStyles.getPalette2().accent;
            MascotShareHelpers.tagLabel(str2, j, h3.a_2.B(10), $composer, 384, 0);
            // Locale.ROOT keeps uppercasing independent of the device locale, for example for the
            // Turkish dotted i.
            String upperCase = item.title.toUpperCase(Locale.ROOT);
            P0.q_2 fontFamily = TextStyles.smallStyle;
            K0.G_2 titleStyle = K0.G_2.a(TextStyles.headlineStyle(h3.a_2.B(30)), 0L, 0L, null, null, 0L, null, MascotShareHelpers.textShadow(3.0F, true), 0, 0L, null, null, 16769023);
            M.g1_2.b(upperCase, null, j0.v_2.d, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, $composer, 384, 3120, 55290);
            // Closes the column first, then the box, in the reverse of their opening order.
            $composer.q(true);
            $composer.q(true);
        } else {
            $composer.Q();
        }
        Q.n0_2 block = $composer.v();
        if (block != null) {
            // Passes the incoming $changed, not $dirty, together with holder.
            block.d = new BiFunctionAdapter(holder, $changed, 7);
        }
    }
}
