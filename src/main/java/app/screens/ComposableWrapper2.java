/*
 * Adapts one of two composable calls to the two-argument f entry point: each constructor fixes
 * kind and packs its arguments into the shared fields, and f casts them back to the types that
 * constructor took and forwards them together with the first argument of f.
 */
package app.screens;

import app.modul0.lib.Ad;

public final class ComposableWrapper2 implements l6.e_2 {

    // Selects which composable is invoked: 0 for the ad card, 1 for the module button.
    public final int kind;
    public final float strength;
    public final Object target;
    public final boolean enabled;
    public final Object value;
    public final int flags;
    public final int changed;

    /**
     * Stores kind 1, with target holding the modifier and value holding the click callback, which
     * matches the casts in the default branch of f.
     */
    public ComposableWrapper2(float f, c0.o_2 modifier, boolean enabled, l6.a_2 onClick, int flags, int changed) {
        this.kind = 1;
        this.strength = f;
        this.target = modifier;
        this.enabled = enabled;
        this.value = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    public ComposableWrapper2(Ad ad, float f, boolean enabled, Float f2, int flags, int changed) {
        this.kind = 0;
        this.target = ad;
        this.strength = f;
        this.enabled = enabled;
        this.value = f2;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).getClass();
        int i = this.flags;
        // flags | 1 forces the lowest bit on before the conversion, e.g. stored flags 6 become 7;
        // changed is passed on untouched.
        int updateChangedFlags = Q.d_2.d0(i | 1);
        Object obj3 = this.value;
        int i2 = this.changed;
        int i3 = this.kind;
        Object obj4 = this.target;
        switch (i3) {
            case 0:
                HomeScreenKt.AdCard((Ad) obj4, this.strength, this.enabled, (Float) obj3, composer, updateChangedFlags, i2);
                return X5.z_2.a;
            default:
                ComposeSections.createModuleButton(this.strength, (c0.o_2) obj4, this.enabled, (l6.a_2) obj3, composer, updateChangedFlags, i2);
                return X5.z_2.a;
        }
    }
}
