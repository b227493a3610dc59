/*
 * Re-invokes SettingsScreens.mediaItemList with the stored text, choices and flags; both kind
 * branches make the identical call.
 */
package app.screens;

import java.util.ArrayList;

public final class ListLambda implements l6.e_2 {

    public final int kind;
    public final String text;
    public final ArrayList choices;
    public final int flags;

    /**
     * Argument order differs from field order: the third argument is flags and the fourth is kind.
     */
    public ListLambda(String str, ArrayList arrayList, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.choices = arrayList;
        this.flags = i;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        int i = this.kind;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changed).getClass();
        switch (i) {
            case 0:
                // flags | 1 is passed through Q.d_2.d0, so flags 4 becomes 5.
                SettingsScreens.mediaItemList(this.text, this.choices, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
            default:
                SettingsScreens.mediaItemList(this.text, this.choices, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
        }
    }
}
