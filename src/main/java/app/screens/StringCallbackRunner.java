/*
 * Calls target.a with the stored text when invoked, passes any Throwable thrown by that call to
 * X5.a_2.b, and returns X5.z_2.a either way.
 */
package app.screens;

public final class StringCallbackRunner implements l6.a_2 {
    public final int mode;
    public final C0.p0_2 target;

    public final String text;

    public StringCallbackRunner(C0.p0_2 target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final Object a() {
        // Both branches run the same code, so mode does not change what happens.
        switch (mode) {
            case 0:
                {
                    C0.p0_2 target = this.target;
                    String text = this.text;
                    try {
                        target.a(text);
                    } catch (Throwable e) {
                        X5.a_2.b(e);
                    }
                    return X5.z_2.a;
                }
            default:
                {
                    C0.p0_2 target = this.target;
                    String text = this.text;
                    try {
                        target.a(text);
                    } catch (Throwable e) {
                        X5.a_2.b(e);
                    }
                    return X5.z_2.a;
                }
        }
    }
}
