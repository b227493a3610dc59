/*
 * Immutable live statistics for one item: total views, current viewers, rating count, an optional
 * average rating and a support count. Equality compares all five fields, and the hash and the text
 * form follow the same order.
 */
package app.api;

import H5.FloatConverter;
import m6.Intrinsics;
import q.HashUtilsInt;

public final class LiveCounter {
    public final int views;
    public final int viewersNow;
    public final int ratings;
    /**
     * average is the only nullable field. A null hashes as 0 and equals another null.
     */
    public final Double average;
    public final int supports;

    public LiveCounter(int views, int viewersNow, int ratings, Double average, int supports) {
        this.views = views;
        this.viewersNow = viewersNow;
        this.ratings = ratings;
        this.average = average;
        this.supports = supports;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LiveCounter)) {
                return false;
            }
            LiveCounter liveCounter = (LiveCounter) obj;
            if (this.views != liveCounter.views) {
                return false;
            }
            if (this.viewersNow != liveCounter.viewersNow) {
                return false;
            }
            if (this.ratings != liveCounter.ratings) {
                return false;
            }
            // The boxed average goes through the same comparison call used for the other nullable
            // fields, not through ==, which would compare Double references.
            if (!Intrinsics.a(this.average, liveCounter.average)) {
                return false;
            }
            if (this.supports != liveCounter.supports) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from views' hash times 31, folds in viewersNow and then ratings, adds average's
        // hash or 0, multiplies by 31 and adds supports. Integer.hashCode is the value itself, so
        // views 2 gives a starting term of 62.
        int b2 = HashUtilsInt.combineHash(this.ratings, HashUtilsInt.combineHash(this.viewersNow, Integer.hashCode(this.views) * 31, 31), 31);
        Double d = this.average;
        return Integer.hashCode(this.supports) + ((b2 + (d == null ? 0 : d.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveCounter(views=");
        sb.append(this.views);
        sb.append(", viewersNow=");
        sb.append(this.viewersNow);
        sb.append(", ratings=");
        sb.append(this.ratings);
        sb.append(", average=");
        sb.append(this.average);
        sb.append(", supports=");
        return FloatConverter.appendLast(sb, this.supports, ")");
    }
}
