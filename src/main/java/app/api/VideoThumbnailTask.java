/*
 * Grabs one video frame from a file path. The duration is read from the file's metadata, falling
 * back to the durationMinutes passed in. The frame is taken at a tenth of that duration, capped at
 * 120 seconds, and the value of MediaAndroidUtils.squareFrame is returned. f builds a fresh task
 * through k and runs o on it. Any exception yields null, and the retriever is always released.
 */
package app.api;

import app.screens.MediaAndroidUtils;

import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public final class VideoThumbnailTask extends d6.i_2 implements l6.e_2 {
    public final String path;
    /**
     * Used only when the file's own duration metadata is missing or cannot be parsed.
     */
    public final double durationMinutes;

    public VideoThumbnailTask(String path, double durationMinutes, b6.d_2 completion) {
        super(2, completion);
        this.path = path;
        this.durationMinutes = durationMinutes;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        x6.y_2 coroutineScope = (x6.y_2) scope;
        // Each call runs on a new instance made by k, carrying the same path and duration, rather
        // than on this object.
        return ((VideoThumbnailTask) this.k((b6.d_2) completion, coroutineScope)).o(X5.z_2.a);
    }

    @Override
    public final b6.d_2 k(b6.d_2 completion, Object value) {
        // The value argument is ignored; only path and durationMinutes carry over to the copy.
        return new VideoThumbnailTask(this.path, this.durationMinutes, completion);
    }

    @Override
    public final Object o(Object result) {
        X5.a_2.e(result);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty HashMap is passed as the headers argument to setDataSource.
            retriever.setDataSource(this.path, new HashMap());
            // 9 is the duration key, reported in milliseconds
            String durationText = retriever.extractMetadata(9);
            Double durationMillis;
            double seconds;
            // The fallback is used when the metadata text is null or when u6.v_2.l returns null
            // for it.
            if (durationText != null && (durationMillis = u6.v_2.l(durationText)) != null) {
                seconds = durationMillis / 1000;
            } else {
                // For example, 40 minutes gives 2400 seconds.
                seconds = this.durationMinutes * 60;
            }
            // Frame at 10% of the duration, at most 120 s in, given in microseconds
            return MediaAndroidUtils.squareFrame(retriever, (long) (Math.min(seconds * 0.1, 120.0) * 1000000));
        } catch (java.lang.Exception e) {
            // Any failure in opening, reading or framing is reported as a null result rather than
            // thrown.
            return null;
        } finally {
            try {
                // release runs on both success and failure. Its own exceptions are swallowed, so
                // they cannot replace the returned value.
                retriever.release();
            } catch (java.lang.Exception e) {
            }
        }
    }
}
