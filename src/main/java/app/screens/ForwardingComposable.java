/*
 * Holds a label, a checked flag, a change callback and a flags int, and on f forwards them with
 * Q.d_2.d0(changed | 1) to a function chosen by kind. Kind 0 calls ModuleScreens.FilterCheckbox,
 * while kind 1 and every other value call BitmapLoader2.publishTargetPicker with the same
 * arguments. The second argument of f is unboxed and discarded, and the result is X5.z_2.a.
 */
package app.screens;

public final class ForwardingComposable implements l6.e_2 {
    public final int kind;

    public final String label;

    public final boolean checked;

    public final l6.c_2 onCheckedChange;

    public final int changed;

    public ForwardingComposable(String label, boolean checked, l6.c_2 onCheckedChange, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int flags = Q.d_2.d0(this.changed | 1);
                ModuleScreens.FilterCheckbox(this.label, this.checked, this.onCheckedChange, composer, flags);
                return X5.z_2.a;
            case 1:
                int flags2 = Q.d_2.d0(this.changed | 1);
                BitmapLoader2.publishTargetPicker(this.label, this.checked, this.onCheckedChange, composer, flags2);
                return X5.z_2.a;
            default:
                int flags3 = Q.d_2.d0(this.changed | 1);
                BitmapLoader2.publishTargetPicker(this.label, this.checked, this.onCheckedChange, composer, flags3);
                return X5.z_2.a;
        }
    }
}
