/*
 * Plays one stretch of a media stream with androidx.media3. The constructor builds the player from
 * the application, creates the playing and ready state values, and launches PollingTask2 and
 * DelayedFlagSetter jobs with this instance. It then turns the url into a single media item,
 * registers HlsPlayerListener and calls prepare. prepare schedules a SegmentEndTarget message for
 * start + length, and seekToPosition jumps back to start. Because start and length are public and
 * mutable, the end message only moves when prepare runs again.
 */
package app.screens;

import android.net.Uri;
import android.os.Looper;

import app.modul0.Modul0Application;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class HlsPlayer {
    public l6.a_2 callback;
    public boolean finished;
    /**
     * The end message that is scheduled now; it is null until the first prepare call and is
     * replaced by each later one.
     */
    public J1.i0_2 message;
    public final J1.F_2 player;
    /**
     * start and length are multiplied by 1000 before they reach the player, in both prepare and
     * seekToPosition.
     */
    public double start;
    public double length;
    public final Q.f0_2 playing;
    public final Q.f0_2 ready;
    /**
     * Both jobs are launched in the constructor with this instance, before the media item is set
     * and before prepare has run.
     */
    public final x6.q0_2 pollJob;
    public final x6.q0_2 flagJob;

    public HlsPlayer(double start, double length, String url) {
        m6.j_2.e(url, "url");
        Modul0Application instance = Modul0Application.instance;
        Modul0Application application = Modul0Application.instance; // C0_2.i(): the application (R8 put it in ScrollKt)
        this.player = new J1.p_2(application).a();
        this.start = start;
        this.length = length;
        Boolean bool = Boolean.FALSE;
        Q.Q_2 policy = Q.Q_2.y;
        this.playing = Q.d_2.R(bool, policy);
        this.ready = Q.d_2.R(bool, policy);
        C6.c_2 dispatcherProvider = app.api.TextUtils2.config;
        B1.N_2 noDrm = null;
        this.pollJob = (x6.q0_2) x6.A_2.v(dispatcherProvider, null, null, new PollingTask2(this, null), 3);
        this.flagJob = (x6.q0_2) x6.A_2.v(dispatcherProvider, null, null, new DelayedFlagSetter(this, null), 3);
        // Streams tagged with #modul0-hls or ending in .m3u8 are played as HLS
        int hls = !u6.w_2.n(url, "#modul0-hls", false) && !u6.p_2.A(url, ".m3u8", false) ? 0 : 1;
        B1.J clipping = new B1.J();
        androidx.media3.common.MediaItem.DrmConfiguration.Builder drm = new androidx.media3.common.MediaItem.DrmConfiguration.Builder();
        List list = Collections.emptyList();
        l5.f0_2 emptyTracks = l5.f0_2.x;
        B1.O_2 liveConfig = new B1.O_2();
        B1.S_2 requestMetadata = B1.S_2.d;
        Uri uri = Uri.parse(u6.p_2.U(url, "#modul0-hls"));
        // Only HLS streams get an explicit MIME type; for other urls null is passed. For example,
        // a url ending in .m3u8 gets application/x-mpegURL, while a url ending in .mp4 gets null.
        String str = hls != 0 ? "application/x-mpegURL" : null;
        E1.b_2.n((Uri) drm.licenseUri == null || (UUID) drm.scheme != null);
        B1.Q_2 localConfig;
        // The local configuration is built only for a non-null uri, so without one the media item
        // is created with a null local part.
        if (uri != null) {
            // A DRM object is built only when the builder holds a scheme; otherwise the null noDrm
            // is passed in its place.
            localConfig = new B1.Q_2(uri, str, (UUID) drm.scheme != null ? new B1.N_2(drm) : noDrm, null, list, null, emptyTracks, null,
                    -9223372036854775807L);
        } else {
            localConfig = null;
        }
        // The media item is set as a one-element list before the listener is added, and before z()
        // and prepare() run on the same player.
        this.player.E0(l5.J.q(new B1.W_2("", new B1.L_2(clipping), localConfig, new B1.P_2(liveConfig), B1.Z_2.J, requestMetadata)));
        screens.HlsPlayerListener listener = new screens.HlsPlayerListener(this);
        this.player.l.a(listener);
        this.player.z();
        prepare();
    }

    /**
     * Cancels the previous end message, if there is one, while holding that message's lock. It
     * then creates a new message aimed at SegmentEndTarget, sets its looper, position and j flag,
     * finishes it with c() and stores it for the next call.
     */
    public final void prepare() {
        // Cancel the previously scheduled end-of-segment message
        J1.i0_2 previous = this.message;
        if (previous != null) {
            synchronized (previous) {
                E1.b_2.n(previous.k);
                previous.n = true;
                previous.b(false);
            }
        }
        SegmentEndTarget runner = new SegmentEndTarget(this);
        J1.F_2 exoPlayer = this.player;
        exoPlayer.c1();
        J1.i0_2 next = exoPlayer.t(runner);
        // Deliver on the main looper once the segment end is reached
        Looper mainLooper = Looper.getMainLooper();
        E1.b_2.n(!next.k);
        next.g = mainLooper;
        // Worked example: start = 12.5 and length = 30 give (12.5 + 30) * 1000 = 42500; the cast
        // to long drops any fractional millisecond.
        long position = (long) ((this.start + this.length) * 1000);
        E1.b_2.n(!next.k);
        next.i = position;
        E1.b_2.n(!next.k);
        next.j = false;
        next.c();
        this.message = next;
    }

    public static void seekToPosition(HlsPlayer hlsPlayer) {
        // Converts start to a player position in the same way as prepare, so start = 12.5 seeks to
        // 12500.
        hlsPlayer.player.i((long) (hlsPlayer.start * 1000), 5);
    }
}
