/*
 * Calls a() on target, cast to r0.b_2, then runs callback. Kind 0 passes 0 and every other kind
 * passes 9. If target is not an r0.b_2, the cast throws before the callback runs.
 */
package app.mascot;

public final class DismissAction implements l6.a_2 {
    public final int kind;
    public final r0.a_2 target;
    public final l6.a_2 callback;

    public DismissAction(r0.a_2 target, l6.a_2 callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ((r0.b_2) this.target).a(0);
                this.callback.a();
                return X5.z_2.a;
            case 1:
                ((r0.b_2) this.target).a(9);
                this.callback.a();
                return X5.z_2.a;
            // Matches case 1 exactly, so any kind other than 0 passes 9.
            default:
                ((r0.b_2) this.target).a(9);
                this.callback.a();
                return X5.z_2.a;
        }
    }
}
