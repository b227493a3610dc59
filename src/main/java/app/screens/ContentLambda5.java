/*
 * Recomposition callback that calls AtelierCoachHelper.AvatarPartLayer again with the stored
 * entry, modifier and change flags; both classId branches make the same call.
 */
package app.screens;

public final class ContentLambda5 implements l6.Function2 {
    public final AtelierEntry $state;
    public final int $$changed;
    public final c0.Modifier2 $modifier;
    public final int classId;

    public ContentLambda5(AtelierEntry atelierEntry, c0.Modifier2 modifier2, int i, int i2) {
        this.classId = i2;
        this.$state = atelierEntry;
        this.$modifier = modifier2;
        this.$$changed = i;
    }

    @Override // l6.Function2
    public final Object invoke(Object p1, Object p2) {
        int iUpdateChangedFlags;
        int i = this.classId;
        Q.Composer composer = (Q.Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                // ORs 1 into the saved flags and normalises them with updateChangedFlags before
                // the call. The boxed int second argument is unboxed and then ignored.
                iUpdateChangedFlags = Q.ComposeUtils.updateChangedFlags(this.$$changed | 1);
                AtelierCoachHelper.AvatarPartLayer(this.$state, this.$modifier, composer, iUpdateChangedFlags);
                return X5.Unit.INSTANCE;
            default:
                iUpdateChangedFlags = Q.ComposeUtils.updateChangedFlags(this.$$changed | 1);
                AtelierCoachHelper.AvatarPartLayer(this.$state, this.$modifier, composer, iUpdateChangedFlags);
                return X5.Unit.INSTANCE;
        }
    }
}
