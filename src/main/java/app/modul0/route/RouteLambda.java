/*
 * Stateless singleton callback: if i's low two bits are 2 and composer.D() holds, it calls
 * composer.Q(); otherwise it draws TonightScreen.Content, returning z_2.a.
 */
package app.modul0.route;

import app.screens.TonightScreen;

import Q.p_2;

import X5.z_2;

import l6.e_2;

public final class RouteLambda implements e_2 {
    public static final RouteLambda instance = new RouteLambda();

    @Override public final Object f(Object obj, Object i) {
        p_2 composer = (p_2) obj;
        if ((((Number) i).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            TonightScreen.Content(0, composer);
        }
        return z_2.a;
    }
}
