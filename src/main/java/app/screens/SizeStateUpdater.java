/*
 * Serves several callbacks over one float state, chosen by $r8$classId. Ids 0 and 1 and any id
 * above 3 write the state and return Unit, while ids 2 and 3 read it and return a W0.h_2 offset.
 */
package app.screens;


public final class SizeStateUpdater implements l6.c_2 {
    public final int $r8$classId;
    public final Q.b0_2 $state;

    public SizeStateUpdater(Q.b0_2 floatState, int classId) {
        this.$r8$classId = classId;
        this.$state = floatState;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        switch (this.$r8$classId) {
            case 0:
                z0.p_2 updateTransition = (z0.p_2) obj;
                m6.j_2.e(updateTransition, "it");
                // Stores the b field of the rectangle that z0.W_2.g(...).S gives for the argument.
                i0.d_2 boundsRectS = z0.W_2.g(updateTransition).S(updateTransition, true);
                this.$state.l(boundsRectS.b);
                break;
            case 1:
                // The upper 32 bits of the packed size hold the width
                this.$state.l(u4.G_2.b((int) (((W0.j_2) obj).a >> 32), 1.0F));
                break;
            case 2:
                m6.j_2.e((W0.b_2) obj, "$this$offset");
                // x is always 0 and y comes from the state through o6.a_2.P. Id 3 does the same
                // with 0.4 of the value, so a state of 100 gives 40 before conversion.
                long jG = a.a_2.g(0, o6.a_2.P(this.$state.k()));
                return new W0.h_2(jG);
            case 3:
                m6.j_2.e((W0.b_2) obj, "$this$offset");
                long jG2 = a.a_2.g(0, o6.a_2.P(this.$state.k() * 0.4F));
                return new W0.h_2(jG2);
            default:
                this.$state.l(((Float) obj).floatValue()); // StateSetters.setFloat = MutableFloatState.setFloatValue
                break;
        }
        return unit;
    }
}
