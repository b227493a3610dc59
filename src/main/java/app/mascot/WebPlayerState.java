/*
 * Holds the state of a web-page video player and the commands sent to the page. Status, position,
 * duration, playing, buffering, ended, active, error, chapters, info and muted are each created by
 * Q.d_2.R with policy Q.Q_2.y. The plain fields hold page setup and seek bookkeeping. Commands go
 * out through sendCommand as a JSON message posted to the reply proxy. play, pause and seekTo set
 * the matching state locally right after sending, even when no proxy is attached. reportError
 * moves a still-searching player to UNAVAILABLE and cancels its search job.
 */
package app.mascot;

import android.webkit.WebView;

import app.api.DiagnosticsReporter;
import app.api.TextUtils2;

import java.util.List;

public final class WebPlayerState {
    public final Q.f0_2 statusState;
    public final Q.f0_2 positionState;
    public final Q.f0_2 durationState;
    public final Q.f0_2 playingState;
    public final Q.f0_2 bufferingState;
    public final Q.f0_2 endedState;
    public final Q.f0_2 activeState;
    public final Q.f0_2 errorState;
    public final Q.f0_2 chaptersState;
    public final Q.f0_2 infoState;
    /** Whether the page's video is muted (the "mute" command sets it; the screens' mute button flips it). */
    public final Q.f0_2 muted = Q.d_2.R(Boolean.FALSE, Q.Q_2.y);
    public volatile boolean released;
    public WebView webView;
    public j3.g replyProxy;
    public x6.q0_2 searchJob;
    /**
     * Holds the target position and the wall-clock milliseconds of the last seekTo. isSeeking
     * reads the time from u.
     */
    public X5.j_2 lastSeek;
    public long startedAt;
    public String title;
    public String pageUrl;
    public Double startPosition;
    public double lastPosition;
    public boolean autoPlay;
    public boolean pageLoaded;
    public boolean seekPending;
    /**
     * Defaults to 20 seconds.
     */
    public double timeoutSeconds;
    public String html;
    /** Milliseconds the page is given after it reports ready before the player counts on it (none for YouTube). */
    public double extraDelay;
    /** Set once the player has started a page in this state (PlaybackStartJob). */
    public boolean started;

    /**
     * The player starts out SEARCHING, with position and duration at 0.0, all four flags false,
     * and no error or info. The chapter list starts as Y5.u_2.t, autoplay is on, the timeout is 20
     * seconds, and the html is empty.
     */
    public WebPlayerState() {
        SearchStatus searching = SearchStatus.SEARCHING;
        Q.Q_2 policy = Q.Q_2.y;
        this.statusState = Q.d_2.R(searching, policy);
        Double zero = 0.0d;
        this.positionState = Q.d_2.R(zero, policy);
        this.durationState = Q.d_2.R(zero, policy);
        Boolean bool = Boolean.FALSE;
        this.playingState = Q.d_2.R(bool, policy);
        this.bufferingState = Q.d_2.R(bool, policy);
        this.endedState = Q.d_2.R(bool, policy);
        this.activeState = Q.d_2.R(bool, policy);
        this.errorState = Q.d_2.R(null, policy);
        this.chaptersState = Q.d_2.R(Y5.u_2.t, policy);
        this.infoState = Q.d_2.R(null, policy);
        this.autoPlay = true;
        this.timeoutSeconds = 20.0d;
        this.html = "";
    }

    public final List<String> getChapters() {
        return (List) this.chaptersState.getValue();
    }

    public final double getDuration() {
        return ((Number) this.durationState.getValue()).doubleValue();
    }

    public final double getPosition() {
        return ((Number) this.positionState.getValue()).doubleValue();
    }

    public final SearchStatus getStatus() {
        return (SearchStatus) this.statusState.getValue();
    }

    public final boolean isEnded() {
        return (Boolean) this.endedState.getValue();
    }

    /**
     * playing becomes false even when the pause command is dropped.
     */
    public final void pause() {
        sendCommand(null, "pause");
        Boolean bool = Boolean.FALSE;
        this.playingState.setValue(bool);
    }

    public final void play() {
        // ended is cleared before play is sent, so isEnded returns false from this point on.
        Boolean bool = Boolean.FALSE;
        this.endedState.setValue(bool);
        sendCommand(null, "play");
        Boolean bool2 = Boolean.TRUE;
        this.playingState.setValue(bool2);
    }

    public final void reportError(String str) {
        DiagnosticsReporter.reportWithDefaults("web-error", str, null, null, 12);
        // Every error is reported to diagnostics, but the state changes only while the status is
        // SEARCHING. After any other status is set, later errors leave status, error and buffering
        // unchanged.
        if (getStatus() != SearchStatus.SEARCHING) {
            return;
        }
        x6.j0_2 job = this.searchJob;
        if (job != null) {
            // The search job is cancelled with a null cause before the error and the UNAVAILABLE
            // status are set.
            job.c(null);
        }
        this.errorState.setValue(str);
        this.statusState.setValue(SearchStatus.UNAVAILABLE);
        setBuffering(false);
    }

    /**
     * A seek still in flight: sent by seekTo less than 4 s ago and the page has not reported since
     * (seekTo turns buffering on; the page's next report clears it).
     */
    public final boolean isSeeking() {
        X5.j_2 seek = this.lastSeek;
        // For example, a seek at 10000 ms with buffering still on returns true through 13999 ms
        // and false from 14000 ms on.
        return seek != null && ((Boolean) this.bufferingState.getValue()).booleanValue()
                && System.currentTimeMillis() - ((Number) seek.u).longValue() < 4000;
    }

    public final void seekTo(double d) {
        // Negative targets clamp to 0. For example, seekTo(-3.5) stores and sends 0.0.
        double max = Math.max(d, 0.0d);
        this.positionState.setValue(Double.valueOf(max));
        this.lastSeek = new X5.j_2(Double.valueOf(max), Long.valueOf(System.currentTimeMillis()));
        // Buffering is turned on here, which makes isSeeking return true until the page reports or
        // 4 seconds pass.
        setBuffering(true);
        this.endedState.setValue(Boolean.FALSE);
        sendCommand(Double.valueOf(max), "seek");
    }

    public final void sendCommand(Object obj, String str) {
        j3.g proxy = this.replyProxy;
        // With no reply proxy, every command is ignored without an error.
        if (proxy == null) {
            return;
        }
        try {
            // The message is a JSON object with the keys "action" and "value". For play and pause,
            // the value is null.
            String message = TextUtils2.toJsonString(Y5.A_2.S(new X5.j_2("action", str), new X5.j_2("value", obj)));
            if (!j3.l_2.c.b()) {
                throw j3.l_2.a();
            }
            proxy.a.postMessage(message);
        } catch (Exception unused) {
            // Commands that cannot be posted are dropped.
        }
    }

    public final void setBuffering(boolean z) {
        // seekTo and reportError both change buffering through this method.
        this.bufferingState.setValue(Boolean.valueOf(z));
    }
}
