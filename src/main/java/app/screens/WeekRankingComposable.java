/*
 * Renders one week section through RankPage.showWeekSection for a stored SeanceWeek, whatever the
 * branch.
 */
package app.screens;

public final class WeekRankingComposable implements l6.e_2 {
    public final int branch;
    public final SeanceWeek model;
    public final int changed;

    public WeekRankingComposable(SeanceWeek model, int changed, int branch) {
        this.branch = branch;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int p2;
        int i = this.branch;
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches set the lowest bit of changed before Q.d_2.d0, so 2 becomes 3.
                p2 = Q.d_2.d0(this.changed | 1);
                RankPage.showWeekSection(this.model, composer, p2);
                return X5.z_2.a;
            default:
                p2 = Q.d_2.d0(this.changed | 1);
                RankPage.showWeekSection(this.model, composer, p2);
                return X5.z_2.a;
        }
    }
}
