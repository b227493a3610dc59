/*
 * Holds a label, an action and a flag word so that one of several composable functions, picked by
 * kind, can be called again with the same arguments. Each branch passes the flag word with bit 0
 * set through d_2.d0 and returns z_2.a. The Integer argument is touched only through intValue or
 * getClass, so a null there throws before any call. Kinds 4, 5 and 6 all make the same showWizard
 * call, and kind 8 or any unlisted value falls to ClickableLabel.
 */
package app.screens;

import Q.p_2;
import Q.d_2;
import l6.a_2;
import l6.e_2;
import X5.z_2;

public final class ComposeCallSite implements e_2 {
    public final a_2 action;
    /**
     * Values 0 to 7 pick specific branches; anything else goes to ClickableLabel.
     */
    public final int kind;
    public final String label;
    /**
     * Flag word from the original call; it is never changed here, only combined with bit 0 at each
     * call.
     */
    public final int flags;

    public ComposeCallSite(int i, int i2, String str, a_2 function0) {
        this.kind = i2;
        this.label = str;
        this.action = function0;
        this.flags = i;
    }

    // Re-invokes the composable with the forced change flag set
    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        p_2 composer = (p_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The value is read only so that a null argument fails; it is not passed on.
                num.intValue();
                SearchScreens.mediaSection(this.label, this.action, composer, d_2.d0(this.flags | 1));
                return z_2.a;
            case 1:
                num.intValue();
                StoryUiKt.accentTextButton(this.label, this.action, composer, d_2.d0(this.flags | 1));
                return z_2.a;
            case 2:
                num.getClass();
                ComposeSections.ActionButton(this.label, this.action, composer, d_2.d0(this.flags | 1));
                return z_2.a;
            case 3:
                num.intValue();
                RankPage.EmptySeanceMessage(this.label, this.action, composer, d_2.d0(this.flags | 1));
                return z_2.a;
            // Kinds 4 to 6 lead to identical calls, so changing one of them means checking the
            // other two.
            case 4:
                num.getClass();
                ModuleWizardKt.showWizard(this.label, this.action, composer, d_2.d0(this.flags | 1));
                return z_2.a;
            case 5:
                num.getClass();
                ModuleWizardKt.showWizard(this.label, this.action, composer, d_2.d0(this.flags | 1));
                return z_2.a;
            case 6:
                num.getClass();
                ModuleWizardKt.showWizard(this.label, this.action, composer, d_2.d0(this.flags | 1));
                return z_2.a;
            case 7:
                num.intValue();
                ModuleScreens.showSharedModule(this.label, this.action, composer, d_2.d0(this.flags | 1));
                return z_2.a;
            default:
                num.intValue();
                CampaignsScreenKt.ClickableLabel(this.label, this.action, composer, d_2.d0(this.flags | 1));
                return z_2.a;
        }
    }
}
