/*
 * Immutable snapshot of a background job. id, title and channel identify it, while phase,
 * progress, error and videoID describe its state. copy$default derives an updated snapshot that
 * keeps the identity fields and videoID and replaces only the state fields the mask does not
 * protect. Equality, hashing and the text form cover all seven fields in declaration order.
 */
package app.api;

import m6.Intrinsics;
import P2.ComposerHelper;
import b1.StringBuilders;

public final class Job {
    public final String id;
    public final String title;
    public final String channel;
    public final String phase;
    public final double progress;
    public final String error;
    public final String videoID;

    /**
     * error and videoID may be null and then hash as 0. id must be non-null, since hashCode calls
     * its hashCode directly.
     */
    public Job(String id, String title, String channel, String phase, double progress, String error, String videoID) {
        Intrinsics.e(id, "id");
        Intrinsics.e(title, "title");
        Intrinsics.e(channel, "channel");
        this.id = id;
        this.title = title;
        this.channel = channel;
        this.phase = phase;
        this.progress = progress;
        this.error = error;
        this.videoID = videoID;
    }

    // Mask bits 8, 16 and 32 keep the current phase, progress and error instead of the given ones.
    public static Job copy$default(Job job, String phase, double progress, String error, int mask) {
        // id, title, channel and videoID are always taken from the source job, so a copy can never
        // change identity or attach a different video.
        String id = job.id;
        String title = job.title;
        String channel = job.channel;
        // Each bit is tested on its own. Mask 24 (8+16) keeps phase and progress and takes only
        // the given error. Mask 0 takes all three given values, including a null error that clears
        // an existing one.
        String newPhase = (mask & 8) != 0 ? job.phase : phase;
        double newProgress = (mask & 16) != 0 ? job.progress : progress;
        String newError = (mask & 32) != 0 ? job.error : error;
        String videoID = job.videoID;
        Intrinsics.e(id, "id");
        Intrinsics.e(title, "title");
        Intrinsics.e(channel, "channel");
        Intrinsics.e(newPhase, "phase");
        return new Job(id, title, channel, newPhase, newProgress, newError, videoID);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Job)) {
                return false;
            }
            Job job = (Job) obj;
            if (!Intrinsics.a(this.id, job.id)) {
                return false;
            }
            if (!Intrinsics.a(this.title, job.title)) {
                return false;
            }
            if (!Intrinsics.a(this.channel, job.channel)) {
                return false;
            }
            if (!Intrinsics.a(this.phase, job.phase)) {
                return false;
            }
            // progress uses Double.compare, so two NaN values count as equal and 0.0 differs from
            // -0.0.
            if (Double.compare(this.progress, job.progress) != 0) {
                return false;
            }
            if (!Intrinsics.a(this.error, job.error)) {
                return false;
            }
            if (!Intrinsics.a(this.videoID, job.videoID)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, channel and phase with factor 31, then progress. It then adds error's
        // hash, or 0, multiplies by 31, and adds videoID's hash, or 0, last.
        int f = StringBuilders.combineHash(this.progress, ComposerHelper.combineHash(ComposerHelper.combineHash(ComposerHelper.combineHash(this.id.hashCode() * 31, 31, this.title), 31, this.channel), 31, this.phase), 31);
        String str = this.error;
        int hashCode = (f + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.videoID;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Job(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", videoID=");
        return StringBuilders.appendLast(sb, this.videoID, ")");
    }
}
