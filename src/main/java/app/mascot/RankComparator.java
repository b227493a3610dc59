/*
 * Compares two Destination objects by passing android.support.v4.media.session.b_2.m the
 * ShareTargets.getShareUseCount of o2's id first and o1's id second.
 */
package app.mascot;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Destination second = (Destination) o2;
        Q.f0_2 selectedTarget = ShareTargets.selectedTarget;
        return android.support.v4.media.session.b_2.m(ShareTargets.getShareUseCount(second.id), ShareTargets.getShareUseCount(((Destination) o1).id));
    }
}
