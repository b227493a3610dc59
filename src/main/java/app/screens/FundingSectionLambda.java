/*
 * Dispatches on kind to one of nine section renderers for the captured SchoolModule, each called
 * with the composer and an integer. Every kind applies the same guard before drawing, then
 * delegates to a section function. Kinds 3, 4 and 5 wrap further lambdas through Y.b_2.b, and kind
 * 4 passes a kind 3 instance of this class as ClickableItem's content, which in turn supplies the
 * Cagnottes toolbar.
 */
package app.screens;

import app.api.SchoolModule;
import app.mascot.UiComponentsKt;

public final class FundingSectionLambda implements l6.e_2 {
    public final int kind;
    public final SchoolModule fund;

    /**
     * Arguments come in (fund, kind) order, the reverse of the field order.
     */
    public FundingSectionLambda(SchoolModule fund, int kind) {
        this.kind = kind;
        this.fund = fund;
    }

    @Override
    public final Object f(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    // Guard shared by all kinds: when the low two bits of the integer equal 2 and
                    // composer.D() is true, composer.Q() runs instead of the section; e.g. 2 or 6
                    // take that path, while 3 or 0 always draw.
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        ComposeSections.CallCreator(fund, composer, 0);
                    }
                    return X5.z_2.a;
                }
            case 1:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        ComposeSections.showInviteDialog(fund, composer, 0);
                    }
                    return X5.z_2.a;
                }
            case 2:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Kinds 2, 7 and the default branch all make this same ModuleScreen call
                        // with the fund's id.
                        Rest21SchoolKt.ModuleScreen(0, composer, fund.id);
                    }
                    return X5.z_2.a;
                }
            case 3:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Kind 3 content is a PlanScreen of variant 0 for the same fund, wrapped
                        // by Y.b_2.b before it reaches the toolbar.
                        UiComponentsKt.Toolbar("Cagnottes", null, false, null, 0.0f, Y.b_2.b(1485588343, new PlanScreen(fund, 0), composer), composer, 196614, 30);
                    }
                    return X5.z_2.a;
                }
            case 4:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Kind 4 reuses this class with kind 3 as the item's content lambda.
                        UiComponentsKt.ClickableItem("Cagnotte de l'école et lien familles", "gift", null, Y.b_2.b(-549245178, new FundingSectionLambda(fund, 3), composer), composer, 3126, 4);
                    }
                    return X5.z_2.a;
                }
            case 5:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Kind 5 uses PlanScreen variant 1 as the card's content.
                        UiComponentsKt.Card(null, Y.b_2.b(1763083850, new PlanScreen(fund, 1), composer), composer, 48, 1);
                    }
                    return X5.z_2.a;
                }
            case 6:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Kind 6 matches kind 1 except that 8 is passed as the last argument
                        // instead of 0.
                        ComposeSections.showInviteDialog(fund, composer, 8);
                    }
                    return X5.z_2.a;
                }
            case 7:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        Rest21SchoolKt.ModuleScreen(0, composer, fund.id);
                    }
                    return X5.z_2.a;
                }
            default:
                {
                    Q.p_2 composer = (Q.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        Rest21SchoolKt.ModuleScreen(0, composer, fund.id);
                    }
                    return X5.z_2.a;
                }
        }
    }
}
