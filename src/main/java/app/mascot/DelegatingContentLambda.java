/*
 * Routes a label and a hint to one of several text composables, chosen by variant, from a
 * two-argument callback. The composer comes from the first argument, and flags | 1 is passed
 * through Q.d_2.d0. The second argument is ignored. Every branch ends by returning the unit value,
 * either directly or after a break.
 */
package app.mascot;

import app.screens.ModuleScreens;
import app.screens.ClipComposables;
import app.screens.CampaignsScreenKt;
import app.screens.ScreenTexts;

public final class DelegatingContentLambda implements l6.e_2 {
    public final int variant;
    public final String label;
    public final int flags;
    public final String hint;

    /**
     * The constructor takes flags first, then variant, label and hint, which differs from the
     * field order.
     */
    public DelegatingContentLambda(int i, int i2, String str, String hint) {
        this.variant = i2;
        this.label = str;
        this.hint = hint;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                UiComponentsKt.labelRow(this.label, this.hint, composer, Q.d_2.d0(this.flags | 1));
                break;
            // Variants 1, 2 and 3 make the identical titledText call.
            case 1:
                ScreenTexts.titledText(this.label, this.hint, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
            case 2:
                ScreenTexts.titledText(this.label, this.hint, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
            case 3:
                ScreenTexts.titledText(this.label, this.hint, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
            // Variant 0 goes to labelRow in UiComponentsKt, variant 4 to hintedText, variant 5 to
            // clipLabel and variant 6 to moduleLabel.
            case 4:
                ScreenTexts.hintedText(this.label, this.hint, composer, Q.d_2.d0(this.flags | 1));
                break;
            case 5:
                ClipComposables.clipLabel(this.label, this.hint, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
            case 6:
                ModuleScreens.moduleLabel(this.label, this.hint, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
            // Any variant above 6, or any negative one, ends up in campaignHeader.
            default:
                String str = this.label;
                String str2 = this.hint;
                int iD0 = Q.d_2.d0(this.flags | 1);
                CampaignsScreenKt.campaignHeader(str, str2, composer, iD0);
                return X5.z_2.a;
        }
        return X5.z_2.a;
    }
}
