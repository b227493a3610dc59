/*
 * Calls one of two campaign composables again with the captured Campaign, action and flags: kind 0
 * draws PotSummary and any other kind draws InvitePotDialog.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final int isLastMonth;
    public final Campaign getLines1;
    public final Function0 arg_username;
    public final int arg_items1;

    public ToggleContent(Campaign campaign, Function0 action, int changed, int kind) {
        isLastMonth = kind;
        getLines1 = campaign;
        arg_username = action;
        arg_items1 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.isLastMonth;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    // Bit 0 of the stored flags is set before d0 in both branches.
                    int flags = Q.d_2.d0(arg_items1 | 1);
                    CampaignsScreenKt.PotSummary(getLines1, arg_username, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = Q.d_2.d0(arg_items1 | 1);
                    CampaignsScreenKt.InvitePotDialog(getLines1, arg_username, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
