/*
 * When f runs, it calls composer.Q() if the change bits masked with 3 equal 2 and composer.D() is
 * true. Otherwise it draws UiComponentsKt.Card, whose content, made by Y.b_2.b with a fixed key,
 * is a StorageUsageRow built from startX, startY and size.
 */
package app.screens;

public final class ThemeWrapper implements l6.e_2 {
    public final double startX;
    public final double startY;
    public final double size;

    public ThemeWrapper(double startX, double startY, double size) {
        this.startX = startX;
        this.startY = startY;
        this.size = size;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            app.mascot.UiComponentsKt.Card(null, Y.b_2.b(-1411441944, new StorageUsageRow(this.startX, this.startY, this.size), composer), composer, 48, 1);
        }
        return X5.z_2.a;
    }
}
