/*
 * Suspendable task that reacts to a move to a new index in a clip list. It records the index, and
 * unless the filter is "following" it prunes clips that are no longer browsable, refills an
 * emptied list through ClipComposables.filterClips, and on forward moves adds the newest unseen
 * browsable clip at the front. f copies the task through k and runs its body o at once. All
 * effects go through the state holders passed to the constructor, which each copy keeps.
 */
package app.screens;

import app.modul0.lib.Clip;
import app.modul0.lib.store.LibraryStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FollowingClipUpdate extends d6.i_2 implements l6.e_2 {
    public final int $index;
    public final Q.X_2 $clipsState;
    public final Q.c0_2 $indexState;
    public final Q.X_2 $filterState;
    public final Q.X_2 $extraState;
    public final Q.X_2 $sourceState;

    public FollowingClipUpdate(final int $index, final Q.X_2 $clipsState, final Q.c0_2 $indexState, final Q.X_2 $filterState, final Q.X_2 $extraState, final Q.X_2 $sourceState, final b6.d_2 completion) {
        super(2, completion);
        final LibraryStore instance = LibraryStore.INSTANCE;
        this.$index = $index;
        this.$clipsState = $clipsState;
        this.$indexState = $indexState;
        this.$filterState = $filterState;
        this.$extraState = $extraState;
        this.$sourceState = $sourceState;
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final x6.y_2 scope = (x6.y_2) p1;
        // Each call works on a fresh copy made by k, so the captured state holders are shared but
        // the copy is new per run. The return value of o is dropped, and f always returns
        // X5.z_2.a.
        final FollowingClipUpdate update = (FollowingClipUpdate) this.k((b6.d_2) p2, scope);
        final X5.z_2 unit = X5.z_2.a;
        update.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(final b6.d_2 completion, final Object value) {
        final LibraryStore instance = LibraryStore.INSTANCE;
        // The value argument is ignored; only the captured fields and the new completion carry
        // over.
        return new FollowingClipUpdate(this.$index, this.$clipsState, this.$indexState, this.$filterState, this.$extraState, this.$sourceState, completion);
    }

    @Override
    public final Object o(final Object o) {
        X5.a_2.e(o);
        final r6.a_2 placeholders = ClipComposables.placeholderHolder;
        final Q.X_2 $clipsState = this.$clipsState;
        final List clips = (List) $clipsState.getValue();
        final ArrayList list2 = new ArrayList(Y5.n_2.v0(clips, 10));
        for (final Clip clip : (Iterable<Clip>) clips) {
            list2.add(clip.clipId);
        }
        // Taken before any pruning, so a clip removed below still counts as already seen when a
        // new one is picked.
        final Set previousIds = Y5.l_2.j1(list2);
        final Q.c0_2 $indexState = this.$indexState;
        final int k = $indexState.k();
        final int $index = this.$index;
        // Compared with the index stored before this run: moving from 3 to 5 counts as forward,
        // while 5 to 5 or 5 to 2 does not. The new index is stored in either case.
        final boolean b = $index > k;
        $indexState.l($index);
        final Q.X_2 $filterState = this.$filterState;
        final X5.z_2 unit = X5.z_2.a;
        // The early return comes after the index update, so with the filter "following" the index
        // is still recorded but pruning and additions are skipped.
        if (m6.j_2.a((String) $filterState.getValue(), "following")) {
            return unit;
        }
        final LibraryStore instance = LibraryStore.INSTANCE;
        final ArrayList browsableClips = instance.getBrowsableClips();
        final ArrayList list3 = new ArrayList(Y5.n_2.v0(browsableClips, 10));
        for (final Clip clip : (ArrayList<Clip>) browsableClips) {
            list3.add(clip.clipId);
        }
        final Set browsableIds = Y5.l_2.j1(list3);
        final List list4 = (List) $clipsState.getValue();
        // Once a shown clip is no longer browsable, keep only browsable clips and teasers.
        check: {
            if (list4 == null || !list4.isEmpty()) {
                final Iterator iterator4 = list4.iterator();
                Clip clip;
                do {
                    // The scan stops at the first clip that is neither browsable nor a teaser; if
                    // there is none, the list is left as it is and no new value is set.
                    if (!iterator4.hasNext()) {
                        break check;
                    }
                    clip = (Clip) iterator4.next();
                } while (browsableIds.contains(clip.clipId) || clip.isTeaser);
                final ArrayList list6 = new ArrayList();
                for (final Object next : (List) $clipsState.getValue()) {
                    final Clip clip2 = (Clip) next;
                    if (browsableIds.contains(clip2.clipId) || clip2.isTeaser) {
                        list6.add(next);
                    }
                }
                // Example: [A browsable, B not browsable, T teaser] becomes [A, T]; order is kept.
                $clipsState.setValue(list6);
            }
        }
        // An empty list, whether emptied by pruning or empty on entry, is rebuilt by filterClips
        // from the filter, extra and source states instead of taking the newest-clip path.
        if (((List) $clipsState.getValue()).isEmpty()) {
            ClipComposables.filterClips($filterState, this.$extraState, this.$sourceState, $clipsState);
            return unit;
        }
        if (!b) {
            return unit;
        }
        // The index moved forward: prepend the newest browsable clip not shown before.
        final ArrayList browsableClips2 = instance.getBrowsableClips();
        final ArrayList list7 = new ArrayList();
        for (final Object next2 : browsableClips2) {
            final Clip candidate = (Clip) next2;
            // Candidates must be absent from the earlier list and must pass the getClipStatus
            // check against Boolean.FALSE.
            if (!previousIds.contains(candidate.clipId) && !m6.j_2.a(LibraryStore.getClipStatus(candidate), Boolean.FALSE)) {
                list7.add(next2);
            }
        }
        final Iterator iterator8 = list7.iterator();
        Object newest;
        if (!iterator8.hasNext()) {
            newest = null;
        } else {
            newest = iterator8.next();
            if (iterator8.hasNext()) {
                double createdAt = ((Clip) newest).createdAt;
                do {
                    final Object next3 = iterator8.next();
                    final double createdAt2 = ((Clip) next3).createdAt;
                    // The strict comparison keeps the first of equal timestamps: createdAt values
                    // 5, 9, 9 select the first clip with 9.
                    if (Double.compare(createdAt, createdAt2) < 0) {
                        newest = next3;
                        createdAt = createdAt2;
                    }
                } while (iterator8.hasNext());
            }
        }
        final Clip newestClip = (Clip) newest;
        // With no candidate, the list stays unchanged.
        if (newestClip == null) {
            return unit;
        }
        $clipsState.setValue(Y5.l_2.V0(android.support.v4.media.session.b_2.Q(newestClip), (List) $clipsState.getValue()));
        return unit;
    }
}
