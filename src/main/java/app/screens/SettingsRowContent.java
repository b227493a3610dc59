/*
 * Re-invokes MentionHelper.MentionSuggestions with a stored label, modifier and selection
 * callback, passing the first argument of f as the composer along with a value derived from flags.
 */
package app.screens;

public final class SettingsRowContent implements l6.e_2 {

    public final int kind;
    public final String label;
    public final c0.o_2 modifier;
    public final l6.c_2 onSelected;
    public final int flags;
    public final int flags2;

    /**
     * The last argument becomes kind and the two before it become flags and flags2, an order that
     * differs from the field order.
     */
    public SettingsRowContent(String str, c0.o_2 modifier, l6.c_2 onSelected, int i, int what, int what2) {
        this.kind = what2;
        this.label = str;
        this.modifier = modifier;
        this.onSelected = onSelected;
        this.flags = i;
        this.flags2 = what;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).getClass();
        int i = this.flags;
        // flags | 1 forces the low bit on before Q.d_2.d0, e.g. 4 becomes 5; every kind then makes
        // the same call.
        int updateChangedFlags = Q.d_2.d0(i | 1);
        l6.c_2 obj3 = this.onSelected;
        int i2 = this.flags2;
        int i3 = this.kind;
        String str = this.label;
        c0.o_2 obj4 = this.modifier;
        switch (i3) {
            case 0:
                MentionHelper.MentionSuggestions(str, obj4, obj3, composer, updateChangedFlags, i2);
                return X5.z_2.a;
            case 1:
                MentionHelper.MentionSuggestions(str, obj4, obj3, composer, updateChangedFlags, i2);
                return X5.z_2.a;
            default:
                MentionHelper.MentionSuggestions(str, obj4, obj3, composer, updateChangedFlags, i2);
                return X5.z_2.a;
        }
    }
}
