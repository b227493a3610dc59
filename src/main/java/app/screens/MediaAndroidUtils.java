/*
 * Static wrappers around Android platform calls for class loading, grabbing video frames and
 * showing an activity over the lock screen.
 */
package app.screens;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import dalvik.system.DelegateLastClassLoader;

public abstract class MediaAndroidUtils {
    /**
     * The returned loader looks up classes in dexPath before asking the parent.
     */
    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void doNothing() {
    }

    public static Bitmap portraitFrame(MediaMetadataRetriever retriever, long timeUs) {
        // Option 2 takes the sync frame closest to timeUs, scaled to fit within 120×214 pixels.
        return retriever.getScaledFrameAtTime(timeUs, 2, 120, 214);
    }

    public static Bitmap squareFrame(MediaMetadataRetriever retriever, long timeUs) {
        // Same option, bounded by 600×600 pixels.
        return retriever.getScaledFrameAtTime(timeUs, 2, 600, 600);
    }

    public static Bitmap thumbnailFrame(MediaMetadataRetriever retriever, long timeUs) {
        // Same option, bounded by 200×112 pixels.
        return retriever.getScaledFrameAtTime(timeUs, 2, 200, 112);
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
