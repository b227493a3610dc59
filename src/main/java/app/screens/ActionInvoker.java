/*
 * Holds the arguments for one of two calls, EditIconButton or sectionHeader, and replays that call
 * when f is invoked with a composer. The constructor used fixes variant, and variant decides which
 * call runs.
 */
package app.screens;

public final class ActionInvoker implements l6.e_2 {
    public final int variant;
    public final String $title;
    public final int $$changed;
    public final String $value;
    public final l6.a_2 $onDelete;
    public final int $$changed$1;

    /**
     * Builds the variant-0 form. The argument order differs from the variant-1 constructor below,
     * where value and onDelete come before the two ints.
     */
    public ActionInvoker(String title, int changed, String value, l6.a_2 onDelete, int changed1) {
        this.variant = 0;
        this.$title = title;
        this.$$changed = changed;
        this.$value = value;
        this.$onDelete = onDelete;
        this.$$changed$1 = changed1;
    }

    /**
     * o must be the composer, and o1 is ignored. Variant 0 ORs 1 into $$changed$1 before passing
     * it through Q.d_2.d0. Variant 1 ORs 1 into $$changed instead. So the two int fields play
     * swapped roles in the two calls, and both paths return the unit value.
     */
    @Override
    public final Object f(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                Q.p_2 composer = (Q.p_2) o;
                int flags = Q.d_2.d0(this.$$changed$1 | 1);
                ComposeSections.EditIconButton(this.$$changed, flags, composer, this.$title, this.$value, this.$onDelete);
                return X5.z_2.a;
            }
            default: {
                Q.p_2 composer = (Q.p_2) o;
                int flags = Q.d_2.d0(this.$$changed | 1);
                HomeScreenKt.sectionHeader(flags, this.$$changed$1, composer, this.$title, this.$value, this.$onDelete);
                return X5.z_2.a;
            }
        }
    }

    public ActionInvoker(String title, String value, l6.a_2 onDelete, int changed, int changed1) {
        this.variant = 1;
        this.$title = title;
        this.$value = value;
        this.$onDelete = onDelete;
        this.$$changed = changed;
        this.$$changed$1 = changed1;
    }
}
