/*
 * Stores the arguments for a deferred composable call. f forwards them to
 * ComposeSections.UppercaseLabel when classId is 0 and to CampaignsScreenKt.fallbackImage
 * otherwise, with the changed flags OR-ed with 1 and passed through Q.d_2.d0.
 */
package app.screens;

public final class ComposableLambda implements l6.e_2 {
    public final int classId;
    public final String pendingState;
    public final String flag;
    public final c0.o_2 onChange;
    public final boolean iconTint;
    public final l6.a_2 iconRes;
    public final int changed;
    public final int defaults;

    public ComposableLambda(String pendingState, String flag, c0.o_2 onChange, boolean iconTint, l6.a_2 iconRes, int changed, int defaults, int classId) {
        this.classId = classId;
        this.pendingState = pendingState;
        this.flag = flag;
        this.onChange = onChange;
        this.iconTint = iconTint;
        this.iconRes = iconRes;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This constructor always targets UppercaseLabel (classId 0) and takes iconTint before
     * onChange.
     */
    public ComposableLambda(String pendingState, String flag, boolean iconTint, c0.o_2 onChange, l6.a_2 iconRes, int changed, int defaults) {
        this.classId = 0;
        this.pendingState = pendingState;
        this.flag = flag;
        this.iconTint = iconTint;
        this.onChange = onChange;
        this.iconRes = iconRes;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj is cast to the composer and obj2 is never read; every branch returns X5.z_2.a.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer;
        int changedFlags;
        String str;
        String str2;
        switch (this.classId) {
            case 0:
                composer = (Q.p_2) obj;
                changedFlags = Q.d_2.d0(this.changed | 1);
                str = this.pendingState;
                str2 = this.flag;
                ComposeSections.UppercaseLabel(changedFlags, this.defaults, composer, this.onChange, str, str2, this.iconRes, this.iconTint);
                return X5.z_2.a;

            // classId 1 and every other nonzero value take the same path.
            case 1:
                composer = (Q.p_2) obj;
                changedFlags = Q.d_2.d0(this.changed | 1);
                CampaignsScreenKt.fallbackImage(changedFlags, this.defaults, composer, this.onChange, this.pendingState, this.flag, this.iconRes, this.iconTint);
                return X5.z_2.a;

            default:
                composer = (Q.p_2) obj;
                changedFlags = Q.d_2.d0(this.changed | 1);
                CampaignsScreenKt.fallbackImage(changedFlags, this.defaults, composer, this.onChange, this.pendingState, this.flag, this.iconRes, this.iconTint);
                return X5.z_2.a;
        }
    }
}
