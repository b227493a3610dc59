/*
 * Deferred callback: when a() runs, it passes the stored int, boxed, to callback, but only if flag
 * was true at construction. Otherwise it does nothing, and in both cases it returns X5.z_2.a.
 */
package app.screens;

public final class ConditionalCallback implements l6.a_2 {
    public final boolean flag;
    public final l6.c_2 callback;
    public final int value;

    public ConditionalCallback(int i10, l6.c_2 function1, boolean z10) {
        this.flag = z10;
        this.callback = function1;
        this.value = i10;
    }

    @Override
    public final Object a() {
        if (this.flag) {
            this.callback.b(Integer.valueOf(this.value));
        }
        return X5.z_2.a;
    }
}
