/*
 * Callback that redraws one of two StoryEditorUi pieces with the arguments it captured. Kind 0
 * calls drawCaption, and every other kind calls drawLabel with the same arguments. Each branch
 * ignores the value of the integer argument, passes changed with bit 0 set through Q.d_2.d0, and
 * forwards defaults unchanged.
 */
package app.screens;

public final class ModuleStateCall implements l6.e_2 {
    public final int kind;
    public final String label;
    public final String sub;
    public final int max;
    public final long time;
    public final float offset;
    public final l6.a_2 action;
    public final int changed;
    public final int defaults;

    /**
     * kind is the last parameter, and changed and defaults come just before it, so the call order
     * differs from the field order.
     */
    public ModuleStateCall(String str, String str2, int i, long l, float f, l6.a_2 function0, int i2, int i3, int i4) {
        this.kind = i4;
        this.label = str;
        this.sub = str2;
        this.max = i;
        this.time = l;
        this.offset = f;
        this.action = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Only kind 0 behaves differently, because case 1 and the default branch are identical:
        // any kind other than 0 draws the label.
        switch (this.kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) obj;
                    ((Integer) obj2).intValue();
                    // For example, a changed of 4 becomes 5 and a changed of 5 stays 5 before
                    // Q.d_2.d0 is applied.
                    int changedFlags = Q.d_2.d0(this.changed | 1);
                    StoryEditorUi.drawCaption(this.label, this.sub, this.max, this.time, this.offset, this.action, composer, changedFlags, this.defaults);
                    return X5.z_2.a;
                }
            case 1:
                {
                    Q.p_2 composer2 = (Q.p_2) obj;
                    ((Integer) obj2).intValue();
                    int changedFlags = Q.d_2.d0(this.changed | 1);
                    StoryEditorUi.drawLabel(this.label, this.sub, this.max, this.time, this.offset, this.action, composer2, changedFlags, this.defaults);
                    return X5.z_2.a;
                }
            default:
                {
                    Q.p_2 composer3 = (Q.p_2) obj;
                    ((Integer) obj2).intValue();
                    int changedFlags = Q.d_2.d0(this.changed | 1);
                    StoryEditorUi.drawLabel(this.label, this.sub, this.max, this.time, this.offset, this.action, composer3, changedFlags, this.defaults);
                    return X5.z_2.a;
                }
        }
    }
}
