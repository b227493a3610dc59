/*
 * Makes one of six composable calls, chosen by kind, when invoked with a composer and an Integer.
 * Each call gets the boolean enabled, the target object cast to that callee's parameter type, and
 * changed with bit 0 set, run through Q.d_2.d0. The two constructors differ only in argument
 * order, and the second accepts only an X5.e_2 as target.
 */
package app.mascot;

import app.api.SchoolFilm;
import app.screens.BitmapLoader2;
import app.screens.ComposeSections;
import app.screens.DialogComposables;
import app.screens.SeanceSeason;
import app.screens.SettingsScreens;

import java.util.List;

public final class ComposeDispatchLambda implements l6.e_2 {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final int changed;

    public ComposeDispatchLambda(Object target, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.changed = changed;
    }

    public ComposeDispatchLambda(boolean enabled, X5.e_2 target, int changed, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) composerArg;
        // The Integer's value is unused; reading it only throws NullPointerException on null.
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                num.intValue();
                // The argument order differs by callee: kinds 0, 4 and the default pass enabled
                // first, while kinds 1 to 3 pass target first.
                UiComponentsKt.ActionButton(this.enabled, (l6.a_2) this.target, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 1:
                num.getClass();
                ComposeSections.statusLabel((SchoolFilm) this.target, this.enabled, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 2:
                num.intValue();
                app.screens.RankPage.renderSeasonCard((SeanceSeason) this.target, this.enabled, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 3:
                num.intValue();
                ComposeSections.showSimilarTitles((List) this.target, this.enabled, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            case 4:
                num.getClass();
                SettingsScreens.profileSection(this.enabled, (Y.a_2) this.target, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
            // Kind 5 and any other unmatched value, such as -1, reach rightsCheckbox.
            default:
                num.intValue();
                BitmapLoader2.rightsCheckbox(this.enabled, (l6.c_2) this.target, composer, Q.d_2.d0(this.changed | 1));
                return X5.z_2.a;
        }
    }
}
