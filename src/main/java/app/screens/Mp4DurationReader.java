/*
 * One `long` field, `seed`, is shared by three unrelated uses: a deadline compared against
 * `System.nanoTime()`, the state of a linear congruential generator, and a cache of a parsed MP4
 * duration. Calling any one of these methods changes what the others see.
 */
package app.screens;

import com.google.android.gms.internal.ads.UC;
import com.google.android.gms.internal.ads.XC;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class Mp4DurationReader {
    public long seed;

    public long remainingNanos() {
        // Clamped at 0, so a deadline already passed reads as no time left rather than a negative
        // value.
        return Math.max(0L, this.seed - System.nanoTime());
    }

    public double nextDouble() {
        // Each call advances `seed` by one step of the 64-bit generator. The top 53 bits (the
        // shift by 11) are divided by 2^53 (9007199254740992).
        return X5.a_2.g((this.seed = this.seed * 6364136223846793005L + 1442695040888963407L) >>> 11) / X5.a_2.g(9007199254740992L);
    }

    // Duration in milliseconds from the first track's media header, cached once read
    public long readDurationMs(ByteBuffer byteBuffer) {
        // Only a positive `seed` counts as cached, so a result of 0 from a failed parse is read
        // again on the next call.
        long cached = this.seed;
        if (cached > 0L) {
            return cached;
        }
        try {
            // Keeps the IOException handler legal for javac
            if (false) {
                throw (IOException) null;
            }
            ByteBuffer data = byteBuffer.duplicate();
            ((Buffer) data).flip();
            com.google.android.gms.internal.ads.Qd source = new com.google.android.gms.internal.ads.Qd(data);
            UC movie = new com.google.android.gms.internal.ads.G3_2(source, com.google.android.gms.internal.ads.Rd.c);
            ArrayList movieBoxes = movie.y;
            Iterator iterator = (movie.u != null && movie.v != UC.z ? new XC(movieBoxes, movie) : movieBoxes).iterator();
            UC track = null;
            while (iterator.hasNext()) {
                Object box = iterator.next();
                if (box instanceof com.google.android.gms.internal.ads.I3_2) {
                    track = (com.google.android.gms.internal.ads.I3_2) box;
                    break;
                }
            }
            // When no box of this type exists, `track` stays null and the `NullPointerException`
            // here is caught below, giving 0.
            ArrayList trackBoxes = track.y;
            com.google.android.gms.internal.ads.J3_2 mediaHeader = null;
            for (Object box : track.u != null && track.v != UC.z ? new XC(trackBoxes, track) : trackBoxes) {
                if (box instanceof com.google.android.gms.internal.ads.J3_2) {
                    mediaHeader = (com.google.android.gms.internal.ads.J3_2) box;
                    break;
                }
            }
            // `F` × 1000 / `E` in integer arithmetic; for example, F = 441000 and E = 44100 give
            // 10000. An `E` of 0 throws `ArithmeticException`, which also ends in 0.
            return this.seed = mediaHeader.F * 1000L / mediaHeader.E;
        } catch (RuntimeException | IOException e) {
            return 0L;
        }
    }
}
