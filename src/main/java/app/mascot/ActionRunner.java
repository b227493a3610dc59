/*
 * Holds one value and one single-argument callback, and when a() runs it hands the callback either
 * the value itself or a StoryElement built around it. kind picks which, and every branch returns
 * X5.z_2.a.
 */
package app.mascot;

import app.screens.StoryElement;

/** Transmet la valeur au rappel ; {@code kind} choisit la forme transmise. */
public final class ActionRunner implements l6.a_2 {
    public final l6.c_2 callback;
    public final String value;
    /**
     * Kinds 9 and 10 wrap the value in a StoryElement. Every other kind, including any value
     * outside 0 to 10, passes the string unchanged.
     */
    public final int kind;

    public ActionRunner(int kind, String value, l6.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                callback.b(value);
                return X5.z_2.a;
            case 1:
                callback.b(value);
                return X5.z_2.a;
            case 2:
                callback.b(value);
                return X5.z_2.a;
            case 3:
                l6.c_2 f1 = this.callback;
                // Only kind 3 accepts a null callback, and then it does nothing. All other kinds
                // call the callback directly.
                if (f1 != null) {
                    f1.b(value);
                }
                return X5.z_2.a;
            case 4:
                callback.b(value);
                return X5.z_2.a;
            case 5:
                callback.b(value);
                return X5.z_2.a;
            case 6:
                callback.b(value);
                return X5.z_2.a;
            case 7:
                callback.b(value);
                return X5.z_2.a;
            case 8:
                callback.b(value);
                return X5.z_2.a;
            case 9:
                // Kind 9 puts the value in the third constructor slot with type "gif". Kind 10
                // puts it in the second slot with type "emoji". The trailing constants differ
                // between the two and are passed through unchanged.
                StoryElement gif = new StoryElement("gif", null, value, 0.0f, 0.0f, 32757);
                callback.b(gif);
                return X5.z_2.a;
            case 10:
                StoryElement emoji = new StoryElement("emoji", value, null, 0.0f, 0.0f, 32761);
                callback.b(emoji);
                return X5.z_2.a;
            default:
                callback.b(value);
                return X5.z_2.a;
        }
    }
}
