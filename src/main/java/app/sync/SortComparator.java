/*
 * A single Comparator whose compare switches on mode and reads delegate as a different type in
 * each branch. Several branches ask a delegate comparator first and break ties only when it
 * returns 0. Other branches order by position in a list, by a rank, by a count from a map, or by
 * whether an id matches. Because one branch takes another SortComparator as its delegate,
 * instances can be chained.
 */
package app.sync;

import app.mascot.DebugLogger;
import app.mascot.RankComparator;
import app.mascot.ShareTargets;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.api.StoryGroup;
import app.screens.ItemComparator;
import app.screens.ReplayEvent;
import B0.G_2;
import I0.p_2;
import android.support.v4.media.session.b_2;
import m6.j_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

// Comparators for the different sort orders, selected by mode
public final class SortComparator implements Comparator {
    /**
     * Chooses the branch in compare and so decides which type delegate must be. Any value outside
     * 0 to 8 falls to the default branch.
     */
    public final int mode;
    public final Object delegate;

    public SortComparator(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /**
     * Fixes mode to 1: delegate is asked first, and ties are then broken on each p_2's c field.
     */
    public SortComparator(Comparator delegate) {
        this.mode = 1;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                // Sections are ordered by where their ids appear in the registry's items list.
                // indexOf gives -1 for an id that is not in the list.
                ArrayList items = ((ItemRegistry) delegate).items;
                return b_2.m(
                        items.indexOf(((HomeSection) a).id),
                        items.indexOf(((HomeSection) b).id));
            case 1:
                int diff = ((Comparator) delegate).compare(a, b);
                if (diff != 0) return diff;
                G_2 ta = ((p_2) a).c;
                G_2 tb = ((p_2) b).c;
                return G_2.e0.compare(ta, tb);
            case 2:
                // delegate here is another SortComparator. Ties from it are broken on each p_2's
                // int field g, boxed before comparison.
                int rankDiff = ((SortComparator) delegate).compare(a, b);
                if (rankDiff != 0) return rankDiff;
                int ra = ((p_2) a).g;
                int rb = ((p_2) b).g;
                return b_2.m(Integer.valueOf(ra), Integer.valueOf(rb));
            case 3:
                int diff2 = ((RankComparator) delegate).compare(a, b);
                if (diff2 != 0) return diff2;
                // Ties are broken by position in ShareTargets.targets, with -1 for an element that
                // is not listed.
                List targets = ShareTargets.targets;
                return b_2.m(targets.indexOf(a), targets.indexOf(b));
            case 4:
                DebugLogger logger = (DebugLogger) delegate;
                return b_2.m(
                        DebugLogger.rankOf(logger, (String) a),
                        DebugLogger.rankOf(logger, (String) b));
            case 5:
                int df = ((ItemComparator) delegate).compare(a, b);
                if (df != 0) return df;
                // b is passed before a, so followed is compared in the opposite direction from the
                // branches that pass a first.
                return b_2.m(
                        ((ReplayEvent) b).followed,
                        ((ReplayEvent) a).followed);
            case 6:
                String currentAccountId = (String) delegate;
                // Each group becomes 0 when its profile id equals currentAccountId and 1
                // otherwise. For example, if a matches and b does not, 0 is compared with 1, which
                // separates the current account's groups from all others.
                return b_2.m(
                        !j_2.a(((StoryGroup) a).profile.id, currentAccountId) ? 1 : 0,
                        !j_2.a(((StoryGroup) b).profile.id, currentAccountId) ? 1 : 0);
            case 7:
                LinkedHashMap map = (LinkedHashMap) delegate;
                Integer ia = (Integer) map.get(((MediaItem) a).id);
                // An id missing from the map counts as 0, the same as a stored count of 0.
                int ca = ia != null ? ia.intValue() : 0;
                Integer ib = (Integer) map.get(((MediaItem) b).id);
                int cb = ib != null ? ib.intValue() : 0;
                return b_2.m(ca, cb);
            case 8:
                int inner = ((app.api.SortComparator) delegate).compare(a, b);
                if (inner != 0) return inner;
                Double pb = ((Clip) b).pinnedAt;
                // A null pinnedAt is treated as 0.0. As in mode 5, b comes first, which reverses
                // the order.
                if (pb == null) pb = Double.valueOf(0.0);
                Double pa = ((Clip) a).pinnedAt;
                if (pa == null) pa = Double.valueOf(0.0);
                return b_2.m(pb, pa);
            default:
                // In the default branch delegate must be a SortComparator. Ties compare createdAt
                // with b first, and unlike pinnedAt there is no substitute for null.
                int d2 = ((SortComparator) delegate).compare(a, b);
                if (d2 != 0) return d2;
                Double crb = ((Clip) b).createdAt;
                Double cra = ((Clip) a).createdAt;
                return b_2.m(crb, cra);
        }
    }
}
