/*
 * One-shot coroutine body that saves the playback position of the registered session and then
 * locks the screen orientation of the hosting activity. f builds a fresh instance bound to the
 * given continuation through k and runs o at once. The work in o has no suspension point, so it
 * finishes in that single call.
 */
package app.modul0.player;

import android.app.Activity;
import android.content.Context;

import app.mascot.MascotShareHelpers;

public final class OrientationCoroutine extends d6.i_2 implements l6.e_2 {
    public final Context context;
    public final boolean landscape;

    public OrientationCoroutine(Context context, boolean z8, b6.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.landscape = z8;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x6.y_2 coroutineScope = (x6.y_2) obj;
        OrientationCoroutine orientation_coroutine = (OrientationCoroutine) k((b6.d_2) obj2, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        orientation_coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new OrientationCoroutine(this.context, this.landscape, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        PlaybackSession p = PlayerHolder.getPlayer();
        if (p != null) {
            // The position is saved only when PlayerHolder holds a session; with none, the
            // orientation step below still runs.
            p.savePlaybackPosition(false);
        }
        Context context = this.context;
        // A context that is not an Activity skips the orientation lock, but the save above has
        // already run.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null) {
            // In landscape mode, screens with smallestScreenWidthDp of 600 or more pass -1 and
            // narrower ones pass 6; e.g. a 411dp phone passes 6. Outside landscape mode the value
            // from getTabletOrientation is passed instead.
            MascotShareHelpers.lockOrientation(activity, this.landscape ? activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? -1 : 6 : MascotShareHelpers.getTabletOrientation(activity));
        }
        return X5.z_2.a;
    }
}
