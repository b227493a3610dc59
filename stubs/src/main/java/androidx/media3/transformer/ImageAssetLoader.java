// Stand-in (not the real library): media3-transformer 1.4.1 is not on Maven Central.
package androidx.media3.transformer;

import androidx.media3.common.Format;
import java.util.concurrent.Executor;

/**
 * Holds the state the app reads (executor, listener, progress, retainHdr). An image asset is decoded by the
 * caller; this loader only reports progress and completion.
 */
public final class ImageAssetLoader {
    public interface Listener {
        /** Reports a track of the asset; returns whether the caller should feed it (true: the image is taken). */
        default boolean onTrackAdded(Format inputFormat, int supportedOutputTypes) { return true; }

        void onError(ExportException exception);
    }

    public final Executor executor;
    public final Listener listener;
    public final boolean retainHdr;
    public volatile int progress;

    public ImageAssetLoader(Executor executor, Listener listener, boolean retainHdr) {
        this.executor = executor;
        this.listener = listener;
        this.retainHdr = retainHdr;
    }

    public void setProgress(int percent) { progress = Math.max(0, Math.min(100, percent)); }
}
