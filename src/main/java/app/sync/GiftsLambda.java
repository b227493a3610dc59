/*
 * Renders the notifications screen with the "gifts" argument when invoked with a Composer and an
 * int. If the int's low two bits equal 2 and composer.D() holds, it calls composer.Q() instead.
 * Both mode branches take the same steps and return Unit.a.
 */
package app.sync;

import Q.Composer;
import X5.Unit;
import app.screens.NotificationsKt;

public final class GiftsLambda implements l6.Function2

{
    public static final GiftsLambda ZERO = new GiftsLambda(0);
    public static final GiftsLambda ONE = new GiftsLambda(1);
    public final int mode;

    public GiftsLambda(int i) {
        this.mode = i;
    }

	@Override
	public final Object invoke(Object p0, Object p1) {
		switch (this.mode) {
			case 0: {
                Composer composer = (Composer)p0;
                // For example, 6 & 3 is 2, so a value of 6 takes the composer.Q() branch whenever
                // composer.D() is true.
                if ((((Number)p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    NotificationsKt.NotificationsScreen(6, 0, composer, "gifts");
                }
				 break;
            }
			default: {
                Composer composer = (Composer)p0;
                if ((((Number)p1).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    NotificationsKt.NotificationsScreen(6, 0, composer, "gifts");
                }
				break;
            }
		}

		Unit unit;
		unit = Unit.a;
		return unit;
	}
}
