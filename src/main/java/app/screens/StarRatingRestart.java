package app.screens;

/** sectO15: the restart of ShareRatingComposables.StarRatingBar, with the same arguments. */
public final class StarRatingRestart implements l6.e_2 {
    public final Integer mine;
    public final float size;
    public final l6.c_2 onPick;
    public final int changed;

    public StarRatingRestart(Integer mine, float size, l6.c_2 onPick, int changed, int kind) {
        this.mine = mine;
        this.size = size;
        this.onPick = onPick;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ShareRatingComposables.StarRatingBar(this.mine, this.size, this.onPick, (Q.p_2) composer, Q.d_2.d0(this.changed | 1));
        return X5.z_2.a;
    }
}
