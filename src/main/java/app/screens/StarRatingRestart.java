package app.screens;

/**
 * sectO15: the restart of ShareRatingComposables.StarRatingBar (kind 2), with the same arguments.
 * R8 merged the restarts of the same shape: kind 0 is SearchScreens.profileHeader's.
 */
public final class StarRatingRestart implements l6.e_2 {
    public final Object first;
    public final float size;
    public final Object third;
    public final int changed;
    public final int kind;

    public StarRatingRestart(Object first, float size, Object third, int changed, int kind) {
        this.first = first;
        this.size = size;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                SearchScreens.profileHeader((app.api.PublicProfile) this.first, this.size, (l6.a_2) this.third, (Q.p_2) composer,
                        Q.d_2.d0(this.changed | 1));
                break;
            default:
                ShareRatingComposables.StarRatingBar((Integer) this.first, this.size, (l6.c_2) this.third, (Q.p_2) composer,
                        Q.d_2.d0(this.changed | 1));
        }
        return X5.z_2.a;
    }
}
