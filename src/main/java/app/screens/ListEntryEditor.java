/*
 * Callback that replaces the entry at $index in the list held by $list$delegate with a copy of
 * $entry in which one field takes the received string. Variant 0 fills the first field and any
 * other variant fills the second.
 */
package app.screens;

import app.api.ProfileLink;
import app.mascot.ScreenStack;
import java.util.ArrayList;
import java.util.List;

public final class ListEntryEditor implements l6.c_2 {
    public final int variant;
    public final Q.X_2 $list$delegate;
    public final int $index;
    public final ProfileLink $entry;

    public ListEntryEditor(Q.X_2 mutableState, int i, ProfileLink profileLink, int i2) {
        this.variant = i2;
        this.$list$delegate = mutableState;
        this.$index = i;
        this.$entry = profileLink;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        int i = this.$index;
        ProfileLink profileLink = this.$entry;
        Q.X_2 mutableState = this.$list$delegate;
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                m6.j_2.e(str, "value");
                ScreenStack screenStack = SettingsScreens.accountStateHolder;
                // The ArrayList returned by Y5.l_2.g1 is edited and then written back with
                // setValue. set throws IndexOutOfBoundsException when $index is not below the list
                // size.
                ArrayList list = Y5.l_2.g1((List) mutableState.getValue());
                // The copy is built from the captured $entry, not from the list's current element
                // at i, so the untouched field comes from $entry. Its last argument is 2 here and
                // 1 in the other branch, matching which value slot is passed as null.
                list.set(i, ProfileLink.copy(profileLink, str, null, 2));
                mutableState.setValue(list);
                return unit;
            default:
                String str2 = (String) obj;
                m6.j_2.e(str2, "value");
                ScreenStack screenStack2 = SettingsScreens.accountStateHolder;
                ArrayList list2 = Y5.l_2.g1((List) mutableState.getValue());
                list2.set(i, ProfileLink.copy(profileLink, null, str2, 1));
                mutableState.setValue(list2);
                return unit;
        }
    }
}
