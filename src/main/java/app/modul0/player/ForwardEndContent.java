/*
 * Stateless drawing function, shared through INSTANCE, that shows the "forward.end" icon at size
 * 18 through MascotShareHelpers.KeyedIcon.
 */
package app.modul0.player;

import app.mascot.MascotShareHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardEndContent implements Function2 {
    public static final ForwardEndContent INSTANCE = new ForwardEndContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        // When the low two bits of the second argument equal 2 and composer.D() is true, it calls
        // composer.Q() and draws nothing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            MascotShareHelpers.KeyedIcon("forward.end", null, androidx.compose.foundation.layout.c_2.m(c0.l_2.t, 18), j0.v_2.b, false, composer, 3510, 16);
        }
        return Unit.INSTANCE;
    }
}
