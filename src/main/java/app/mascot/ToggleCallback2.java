/*
 * Callback over a Haptics target whose variant decides how b treats its argument. Variants 0, 2
 * and 3 expect a String and pass it to playHaptic. Variant 1, variant 4 and every other value
 * expect a Boolean: true calls playPattern and false calls cancelVibration.
 */
package app.mascot;

public final class ToggleCallback2 implements l6.c_2 {
    public final int variant;
    public final Haptics target;

    public ToggleCallback2(Haptics hapticManager, int i) {
        this.variant = i;
        this.target = hapticManager;
    }

    @Override
    public Object b(Object object) {
        String str;
        switch (this.variant) {
            case 0:
                str = (String) object;
                m6.j_2.e(str, "it");
                this.target.playHaptic(str);
                return X5.z_2.a;
            case 1:
                // The variant must match the argument type. A String reaching a Boolean variant
                // throws ClassCastException, and a null here throws NullPointerException on
                // unboxing.
                boolean fireHaptic = ((Boolean) object).booleanValue();
                Haptics hapticManager = this.target;
                if (fireHaptic) {
                    hapticManager.playPattern();
                    return X5.z_2.a;
                }
                hapticManager.cancelVibration();
                return X5.z_2.a;
            case 2:
                str = (String) object;
                m6.j_2.e(str, "it");
                this.target.playHaptic(str);
                return X5.z_2.a;
            case 3:
                str = (String) object;
                m6.j_2.e(str, "it");
                this.target.playHaptic(str);
                return X5.z_2.a;
            case 4:
            // Unknown variants, negatives included, share variant 4's Boolean handling.
            default:
                boolean fireHaptic2 = ((Boolean) object).booleanValue();
                Haptics hapticManager2 = this.target;
                if (fireHaptic2) {
                    hapticManager2.playPattern();
                    return X5.z_2.a;
                }
                hapticManager2.cancelVibration();
                return X5.z_2.a;
        }
    }
}
