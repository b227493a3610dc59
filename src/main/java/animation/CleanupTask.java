/*
 * Runs one teardown action against the object held in payload, with kind choosing the action. Each
 * kind casts payload to a different type, so the kind given to the constructor must match the
 * payload's type or a() throws ClassCastException. Nothing runs until a() is called. The object
 * keeps no state besides its two final fields, so calling a() again repeats the action.
 */
package animation;

import C0.D0;

import app.mascot.MascotRenderer;
import app.mascot.DebugLogger;

import app.screens.MusicPlayer;
import app.screens.StoryCameraController;

import app.mascot.TiltSensorListener;

import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CleanupTask implements Q.E_2 {
    /**
     * Values 0 to 17 select a specific action; any other value falls to the default branch, which
     * casts payload to z.G_2.
     */
    public final int kind;
    public final Object payload;

    public CleanupTask(int k, Object obj) {
        this.kind = k;
        this.payload = obj;
    }

    @Override
    public final void a() {
        Object obj;
        switch (this.kind) {
            case 0: {
                ((D0) this.payload).a.a();
                break;
            }
            case 1: {
                DebugLogger logcatHelper = DebugLogger.INSTANCE;
                // The payload is unregistered under "logo.zero" first. Entries are cleared and
                // logging is turned off only when m6.j_2.a returns true for the active key and
                // "P12", and the active key is also non-null.
                DebugLogger.unregister(this.payload, "logo.zero");

                if (m6.j_2.a(DebugLogger.activeKey(), "P12")) {
                    if (DebugLogger.activeKey() != null) {
                        DebugLogger.entries.clear();
                        logcatHelper.setEnabled(false);
                    }
                }
                break;
            }
            case 2: {
                TiltSensorListener bg = (TiltSensorListener) this.payload;
                SensorManager sm = bg.sensorManager;
                // A listener whose sensorManager is null is not unregistered, but its smoothing
                // values are still reset below.
                if (sm != null) {
                    sm.unregisterListener(bg);
                }

                // Zeroing both smoothed values means no smoothed value carries over into a later
                // registration of the same listener.
                bg.smoothX = 0.0f;
                bg.smoothY = 0.0f;
                break;
            }
            case 3: {
                DebugLogger logcatHelper2 = DebugLogger.INSTANCE;
                String tag = (String) this.payload;
                m6.j_2.e(tag, "name");
                Q.f0_2 namesState = DebugLogger.themeColors; // the anchor names LibraryEditor kind 11 adds to

                ArrayList strings =
                        Y5.l_2.g1(
                                (List) namesState.getValue());

                // Only the last occurrence of tag is removed. For example, ["a","b","a"] minus "a"
                // gives ["a","b"]. When tag is absent, lastIndexOf returns -1, obj stays null and
                // nothing is removed.
                int index = strings.lastIndexOf(tag);
                if (index < 0) {
                    obj = null;
                } else {
                    obj = Integer.valueOf(index);
                }
                if (obj != null) {
                    strings.remove(((Number) obj).intValue());
                }

                // The list is written back even when nothing was removed, so the state always
                // receives the ArrayList built by Y5.l_2.g1.
                namesState.setValue(strings);
                break;
            }
            case 4: {
                MascotRenderer mascotView = (MascotRenderer) this.payload;
                mascotView.soundListener = null;
                break;
            }
            case 5: {
                H.N_2 holder = (H.N_2) this.payload;
                holder.k();
                break;
            }
            case 6: {
                WebView webView = (WebView) this.payload;
                // Loading is stopped and a blank page is loaded, and only then is the JavaScript
                // interface removed. destroy() must come last because a WebView may not be used
                // after it is destroyed.
                webView.stopLoading();
                webView.loadUrl("about:blank");
                webView.removeJavascriptInterface("SeanceAndroid");
                webView.destroy();
                break;
            }
            case 7: {
                MediaPlayer mp = (MediaPlayer) this.payload;
                // A null player is tolerated. After release() the MediaPlayer must not be used
                // again.
                if (mp != null) {
                    mp.release();
                }
                break;
            }
            case 8: {
                StoryCameraController sca = (StoryCameraController) ((Q.X_2) this.payload).getValue();
                // The controller is read from the state holder at the time of the call. When it is
                // null nothing happens; otherwise close() runs before quitSafely() is called on
                // its thread.
                if (sca != null) {
                    sca.close();
                    sca.thread.quitSafely();
                }
                break;
            }
            case 9: {
                ((MusicPlayer) this.payload).stop();
                break;
            }
            case 10: {
                Window window = (Window) this.payload;
                if (window != null) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // A screenBrightness of -1 means no window override, so the screen goes back
                    // to the user's brightness. The change only takes effect once setAttributes is
                    // called.
                    lp.screenBrightness = -1f;
                    window.setAttributes(lp);
                }
                break;
            }
            case 11: {
                M.O_2 dialog = (M.O_2) this.payload;
                dialog.dismiss();
                dialog.z.e();
                break;
            }
            case 12: {
                a1.t_2 dialog = (a1.t_2) this.payload;
                dialog.dismiss();
                dialog.z.e();
                break;
            }
            case 13: {
                a1.v_2 overlay = (a1.v_2) this.payload;
                overlay.e();
                androidx.lifecycle.J.k(overlay, null);
                // removeViewImmediate takes the overlay out of overlay.G synchronously, after
                // overlay.e() and the lifecycle call have already run on it.
                overlay.G.removeViewImmediate(overlay);
                break;
            }
            case 14: {
                f.a_2 launcherHolder = (f.a_2) this.payload;
                // R8 inlined ActivityResultLauncherHolder.unregister() here (launcher.unregister(), i.e. the
                // registry dropping the key, its request code and any pending result; "Launcher has not been
                // initialized" when the holder has none); the launcher is an anonymous ActivityResultRegistry
                // class Java source cannot name (activity.mapping), so the call is written as the library has it.
                launcherHolder.unregister();
                break;
            }
            case 15: {
                // Every element of f.e_2's collection b is cancelled, in iteration order.
                Iterator iterator = ((f.e_2) this.payload).b.iterator();
                while (iterator.hasNext()) {
                    ((e.c_2) iterator.next()).cancel();
                }
                break;
            }
            case 16: {
                ((z.x_2) this.payload).d = null;
                break;
            }
            case 17: {
                ((z.K) this.payload).d = null;
                break;
            }
            default: {
                z.G_2 state = (z.G_2) this.payload;
                // The count is read once, before the loop, and b() is called that many times. If
                // k() returns 3, b() runs three times; if it returns 0, it never runs.
                int count = state.d.k();
                for (int i = 0; i < count; i++) {
                    state.b();
                }
                break;
            }
        }
    }
}
