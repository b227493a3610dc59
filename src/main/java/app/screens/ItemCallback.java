/*
 * Adapts an incoming value to the wrapped callback, with kind choosing how. A clip makes the
 * callback receive a function that returns X5.z_2.a. A media item becomes a MediaItemAction. A
 * float is widened to double, and an integer is forwarded. Every branch returns X5.z_2.a.
 */
package app.screens;

import app.mascot.MediaItemAction;
import app.modul0.lib.Clip;
import app.modul0.lib.MediaItem;
import app.sync.PlaybackController;

public final class ItemCallback implements l6.c_2 {
    public final int kind;
    public final l6.c_2 callback;

    public ItemCallback(int kind, l6.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The one-argument form always selects kind 1, the media item path.
     */
    public ItemCallback(l6.c_2 callback) {
        this.kind = 1;
        PlaybackController playback = PlaybackController.INSTANCE;
        this.callback = callback;
    }

    @Override
    public final Object b(Object obj) {
        MediaItem item;
        X5.z_2 unit = X5.z_2.a;

        l6.c_2 tmp0 = this.callback;
        // Kinds 0 and 1 accept a null callback, but kind 2 and every other kind call it without a
        // check and so require one.
        switch (this.kind) {
            case 0:
                m6.j_2.e((Clip) obj, "it");
                if (tmp0 != null) {
                    tmp0.b(new l6.a_2() { public Object invoke() { return unit; } });
                }
                return unit;
            case 1:
                item = (MediaItem) obj;
                m6.j_2.e(item, "it");

                PlaybackController playback = PlaybackController.INSTANCE;
                MediaItemAction action = new MediaItemAction(item, 1);
                r6.a_2 ics = ActionBar.IconSet;
                // Hand the action to the callback when there is one, otherwise run it directly
                if (tmp0 != null) {
                    tmp0.b(action);
                }
                else {
                    action.a();
                }
                return unit;
            case 2:
                // The boxed Float is unboxed and widened, so 0.5f reaches the callback as 0.5.
                tmp0.b((double) (Float) obj);
                return unit;
            default:
                Integer integer = (Integer) obj;
                integer.intValue();
                tmp0.b(integer);
                return unit;
        }
    }
}
