/*
 * Coroutine body that copies the float in the session's sourceChoiceFlow into the window's
 * screenBrightness attribute. f creates a copy through k that keeps the same session and window,
 * then runs o directly. A null value or a null window leaves the window untouched.
 */
package app.modul0.player;

import android.view.Window;
import android.view.WindowManager;

public final class ScreenBrightnessUpdater extends d6.i_2 implements l6.e_2 {
    public final PlaybackSession session;
    public final Window window;

    public ScreenBrightnessUpdater(PlaybackSession playback_session, Window window, b6.d_2 continuation) {
        super(2, continuation);
        this.session = playback_session;
        this.window = window;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        ScreenBrightnessUpdater new_brightness_updater = (ScreenBrightnessUpdater) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        new_brightness_updater.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new ScreenBrightnessUpdater(this.session, this.window, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        Float value = (Float) this.session.sourceChoiceFlow.getValue();
        X5.z_2 unit = X5.z_2.a;
        if (value == null) {
            return unit;
        }
        float floatValue = value.floatValue();
        Window window = this.window;
        if (window == null) {
            return unit;
        }
        // The edited attributes are written back with setAttributes, which is what makes the
        // window apply the new brightness.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = floatValue;
        window.setAttributes(attributes);
        return unit;
    }
}
