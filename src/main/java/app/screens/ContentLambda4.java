/*
 * Adapter whose f(composer, Integer) forwards its stored callback and two ints to one of two
 * composable functions, chosen by which constructor built it; both branches return X5.z_2.a.
 */
package app.screens;

// Composable wrapper lambdas that forward an int, a callback and changed flags.
public final class ContentLambda4 implements l6.e_2 {
    public final l6.a_2 action;
    /**
     * The roles of index and modifiers swap between kinds. Kind 0 passes index as the first
     * argument and ORs 1 into modifiers for d0. Kind 1 passes modifiers as the second argument and
     * ORs 1 into index.
     */
    public final int modifiers;
    public final int index;
    public final int kind;

    public ContentLambda4(l6.a_2 function0, int i, int i2) {
        this.kind = 1;
        this.action = function0;
        this.index = i;
        this.modifiers = i2;
    }

    public ContentLambda4(int i, l6.a_2 function0, int i2) {
        this.kind = 0;
        this.index = i;
        this.action = function0;
        this.modifiers = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        Integer value = (Integer) obj2;
        switch (kind) {
            case 0 -> {
                // The Integer argument is only unboxed or null-checked, so a null throws; its
                // value is never used.
                value.intValue();
                int changed = Q.d_2.d0(this.modifiers | 1);
                ModuleWizardKt.showStepper(this.index, changed, composer, this.action);
                return X5.z_2.a;
            }
            default -> {
                value.getClass();
                int changed = Q.d_2.d0(this.index | 1);
                l6.a_2 onSave = this.action;
                ComposeSections.showLimitsScreen(changed, this.modifiers, composer, onSave);
                return X5.z_2.a;
            }
        }
    }
}
