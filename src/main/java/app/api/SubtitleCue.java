/*
 * Value holder for one subtitle cue: start and end times with its text, compared and hashed by all
 * three.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class SubtitleCue {
    public final double end;
    public final double start;
    public final String text;

    public SubtitleCue(double start, double end, String text) {
        // A null text throws before any field is set. start and end are not checked against each
        // other.
        Intrinsics.checkNotNullParameter(text, "text");
        this.start = start;
        this.end = end;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleCue)) {
            return false;
        }
        SubtitleCue subtitleCue = (SubtitleCue) obj;
        double d = subtitleCue.start;
        double d2 = this.start;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, which matches
        // Double.hashCode.
        if (Double.compare(d2, d) != 0) {
            return false;
        }
        if (Double.compare(this.end, subtitleCue.end) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, subtitleCue.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + StringBuilders.hashDouble(this.end, Double.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SubtitleCue(start=" + this.start + ", end=" + this.end + ", text=" + this.text + ")";
    }
}
