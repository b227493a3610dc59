/*
 * Shared zero-argument callback whose a() does nothing and returns X5.z_2.a.
 */
package app.screens;

public final class NoOpAction implements l6.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final Object a() {
        return X5.z_2.a;
    }
}
