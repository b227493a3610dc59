/*
 * Callback that redraws an item card through AtelierCoachHelper.drawItemCard with the captured
 * entry, six flags and content lambda. f ignores the value of its integer argument and passes the
 * composer along with flags taken from $$changed.
 */
package app.screens;

public final class ModuleCard implements l6.e_2 {
    public final AtelierEntry $m;
    public final boolean $subtitle;
    public final boolean $nudge;
    public final boolean $step;
    public final boolean $action;
    public final boolean $state;
    public final boolean $regions;
    public final l6.a_2 $content;
    public final int $$changed;

    public ModuleCard(AtelierEntry atelierEntry, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, l6.a_2 function0, int i) {
        this.$m = atelierEntry;
        this.$subtitle = z;
        this.$nudge = z2;
        this.$step = z3;
        this.$action = z4;
        this.$state = z5;
        this.$regions = z6;
        this.$content = function0;
        this.$$changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 sets the lowest bit before Q.d_2.d0 runs; for example, a $$changed of 6 becomes
        // 7 and a $$changed of 7 stays 7.
        int changedFlags = Q.d_2.d0(this.$$changed | 1);
        AtelierCoachHelper.drawItemCard(this.$m, this.$subtitle, this.$nudge, this.$step, this.$action, this.$state, this.$regions, this.$content, composer, changedFlags);
        return X5.z_2.a;
    }
}
