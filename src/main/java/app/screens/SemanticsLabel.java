/*
 * Applied to a semantics scope, it passes the stored label to I0.u_2.d and the value selected ||
 * active to I0.u_2.g. For example, selected false with active true still passes true.
 */
package app.screens;

public final class SemanticsLabel implements l6.c_2 {
    public final String label;
    public final boolean selected;
    public final boolean active;

    public SemanticsLabel(String label, boolean selected, boolean active) {
        this.label = label;
        this.selected = selected;
        this.active = active;
    }

    @Override
    public final Object b(Object receiver) {
        I0.k_2 semanticsScope = (I0.k_2) receiver;
        m6.j_2.e(semanticsScope, "$this$semantics");
        I0.u_2.d(semanticsScope, this.label);
        I0.u_2.g(semanticsScope, this.selected || this.active);
        return X5.z_2.a;
    }
}
