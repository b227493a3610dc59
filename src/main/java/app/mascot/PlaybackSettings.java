/*
 * Per-instance playback numbers and flags, plus a loaded flag and last query shared by every
 * instance.
 */
package app.mascot;

public final class PlaybackSettings {
    public static boolean loaded;
    public static String lastQuery = "";
    public double speed;
    public double duration;
    public double startTime;
    public boolean muted;
    public int quality;
    public int width;
    public int height;
    public double endTime;
}
