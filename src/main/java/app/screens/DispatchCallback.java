/*
 * A callback that passes its stored StickerAction to the stored one-argument callback and returns
 * the unit value. Variant 0, variant 1 and any other value all make that same call, so variant
 * does not change the behaviour.
 */
package app.screens;

public final class DispatchCallback implements l6.a_2 {

    public final l6.c_2 callback;

    public final StickerAction item;

    public final int variant;

    public DispatchCallback(l6.c_2 callback, StickerAction item, int variant) {
        super();
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object a() {
        switch (variant) {
            case 0: {
                callback.b(item);
                return X5.z_2.a;
            }
            case 1:
                break;
            default: {
                callback.b(item);
                return X5.z_2.a;
            }
        }

        callback.b(item);
        return X5.z_2.a;
    }
}
