/*
 * Holds the intro, recap and credits segment lists and picks the one that applies to a marker
 * kind. findSegment walks the chosen list in order and returns the first segment that lasts more
 * than three seconds and lies in the required half of the runtime, reading a missing end as the
 * runtime itself. All three lists are non-null, and the no-argument constructor uses empty lists,
 * for which findSegment returns null.
 */
package app.api;

import builders.StringBuilders;
import collections.EmptyList;
import C6.x_2;
import intrinsics.Intrinsics;
import java.util.Iterator;
import java.util.List;

public final class SkipSegments {
    public final List credits;
    public final List intro;
    public final List recap;

    public SkipSegments() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public SkipSegments(List intro, List recap, List credits) {
        Intrinsics.checkNotNullParameter(intro, "intro");
        Intrinsics.checkNotNullParameter(recap, "recap");
        Intrinsics.checkNotNullParameter(credits, "credits");
        this.intro = intro;
        this.recap = recap;
        this.credits = credits;
    }

    /**
     * duration is in the same unit as segment start and end, and a value of 0 or less counts as
     * unknown. For example, with duration 1200 an intro from 10 to 70 matches because it is 60
     * long and ends before 600, while an intro ending at 700 does not. A credits segment starting
     * at 1100 with no end is read as 1100 to 1200 and matches.
     */
    public final Segment findSegment(MarkerKind kind, double duration) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        boolean isCredits = kind == MarkerKind.CREDITS;
        Iterable segments;
        switch (kind) {
            case INTRO:
                segments = this.intro;
                break;
            case RECAP:
                segments = this.recap;
                break;
            case CREDITS:
                segments = this.credits;
                break;
            default:
                // Any other MarkerKind ends in an exception rather than a null result.
                throw new x_2(0);
        }
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            Segment segment = (Segment) iterator.next();
            Double segmentEnd = segment.end;
            double end = segmentEnd != null ? segmentEnd : duration;
            double start = segment.start;
            // Segments of three seconds or less are ignored. With a known duration, credits must
            // start in the second half and other segments must end in the first half; without one,
            // credits never match.
            if (end <= 3.0 + start
                    || (duration <= 0.0 ? isCredits
                            : isCredits ? !(start >= 0.5 * duration) || !(start < duration)
                                    : !(end <= 0.5 * duration))) {
                continue;
            }
            // The first qualifying segment in list order wins, so list order decides between
            // overlapping candidates.
            return segment;
        }
        return null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipSegments)) {
            return false;
        }
        SkipSegments skipSegments = (SkipSegments) obj;
        if (!Intrinsics.areEqual(this.intro, skipSegments.intro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recap, skipSegments.recap)) {
            return false;
        }
        return Intrinsics.areEqual(this.credits, skipSegments.credits);
    }

    /**
     * Combines intro, then recap, then credits with a factor of 31, covering the same three fields
     * that equals compares.
     */
    public int hashCode() {
        int hashCode = this.intro.hashCode();
        return this.credits.hashCode() + StringBuilders.combineObject(hashCode * 31, 31, this.recap);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SkipSegments(intro=");
        sb.append(this.intro);
        sb.append(", recap=");
        sb.append(this.recap);
        sb.append(", credits=");
        sb.append(this.credits);
        sb.append(")");
        return sb.toString();
    }
}
