/*
 * Holds one deferred call to one of eight composables and makes that call when f is invoked with a
 * composer and an Integer. The kind field picks the callee, and target and owner carry its two
 * object arguments, cast back to the types that callee expects. If kind and the stored objects do
 * not match, the call fails with ClassCastException. The two general constructors take the same
 * five values in different order, and the HistoryPost constructor always yields kind 6.
 */
package app.mascot;

import app.api.HistoryPost;
import app.modul0.lib.MediaItem;
import app.screens.ActionBar;
import app.screens.ComposeSections;
import app.screens.DialogComposables;
import app.screens.HomeScreenKt;
import screens.CeSoirPick; // PickEntry: the Kotlin name of screens.CeSoirPick
import app.screens.TonightScreen; // PickEntryCards: the Tonight screen's composables
import app.screens.SettingsScreens;
import app.sync.HomeSection;

import java.util.List;

public final class ComposeActionLambda implements l6.e_2 {
    public final int kind;
    public final Object target, owner;
    public final int changed, flags;

    public ComposeActionLambda(Object target, int flags, Object owner, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.owner = owner;
        this.changed = changed;
    }

    public ComposeActionLambda(Object target, Object owner, int flags, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.flags = flags;
        this.changed = changed;
    }

    public ComposeActionLambda(HistoryPost historyPost, c0.o_2 modifier, int flags, int changed) {
        this.kind = 6;
        this.owner = historyPost;
        this.target = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) composerArg;
        // The Integer is only touched so that a null value throws NullPointerException; its value
        // is never passed on.
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                num.getClass();
                // Cases 0, 1, 5, 6 and the default pass flags with its lowest bit set through
                // Q.d_2.d0 and hand changed over unchanged, so flags 4 becomes d0(5).
                UiComponentsKt.Card((c0.o_2) this.target, (l6.f_2) this.owner, composer, Q.d_2.d0(this.flags | 1), this.changed);
                return X5.z_2.a;
            case 1:
                num.getClass();
                UiComponentsKt.DropdownMenu((l6.c_2) this.target, (Y.a_2) this.owner, composer, Q.d_2.d0(this.flags | 1), this.changed);
                return X5.z_2.a;
            case 2:
                num.intValue();
                // Cases 2 to 4 swap the roles: flags goes over as a plain int, and changed is the
                // value that gets bit 0 set and passes through d0.
                TonightScreen.ResultCard((CeSoirPick) this.target, this.flags, (l6.a_2) this.owner, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 3:
                num.intValue();
                ActionBar.showClipsDialog((List) this.target, this.flags, (l6.a_2) this.owner, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 4:
                num.intValue();
                HomeScreenKt.homeRow((HomeSection) this.target, this.flags, (MediaItem) this.owner, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 5:
                num.getClass();
                DialogComposables.showHeader((String) this.target, (String) this.owner, composer, Q.d_2.d0(this.flags | 1), this.changed);
                return X5.z_2.a;
            case 6:
                num.getClass();
                ComposeSections.PostSection((HistoryPost) this.owner, (c0.o_2) this.target, composer, Q.d_2.d0(this.flags | 1), this.changed);
                return X5.z_2.a;
            // Any kind other than 0 to 6, such as 7, reaches editProfile.
            default:
                num.getClass();
                SettingsScreens.editProfile((String) this.target, (List) this.owner, composer, Q.d_2.d0(this.flags | 1), this.changed);
                return X5.z_2.a;
        }
    }
}
