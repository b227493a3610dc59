/*
 * Forwards a stored name, parameters and flags to CollectionScreen.MascotOverlay when kind is 0,
 * or to ComposeSections.LabeledContent for any other kind, together with the composer it receives,
 * and returns X5.z_2.a.
 */
package app.mascot;

import app.screens.ComposeSections;

public final class ParameterizedInvoker implements l6.e_2 {
    public final int kind;
    public final String name;
    public final Y.a_2 params;
    public final int flags;

    public ParameterizedInvoker(String name, Y.a_2 params, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.params = params;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int i = this.kind;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // The lowest bit of the stored flags is forced on before conversion, e.g. flags 4
                // is passed on as 5 and flags 5 stays 5.
                int i2 = this.flags | 1;
                String str = this.name;
                CollectionScreen.MascotOverlay(str, this.params, composer, Q.d_2.d0(i2));
                return X5.z_2.a;
            default:
                int i3 = this.flags | 1;
                String str2 = this.name;
                ComposeSections.LabeledContent(str2, this.params, composer, Q.d_2.d0(i3));
                return X5.z_2.a;
        }
    }
}
