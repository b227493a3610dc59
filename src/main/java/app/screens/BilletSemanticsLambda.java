/*
 * Builds a text description for one billet and hands it to I0.u_2.d on the scope passed to invoke.
 * Kind 0 gives the billet name alone. Any other kind first passes a new I0.f_2 to I0.s_2.j, then
 * gives a trial line whose wording depends on whether the billet is earned.
 */
package app.screens;

import X5.Unit;
import l6.Function1;
import m6.Intrinsics;

public final class BilletSemanticsLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 gives the name-only text, and every other value gives the
     * trial text.
     */
    public final int kind;
    public final AtelierEntry billet;

    public BilletSemanticsLambda(AtelierEntry billet, int kind) {
        this.kind = kind;
        this.billet = billet;
    }

    @Override // l6.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        AtelierEntry billet = this.billet;
        int kind = this.kind;
        // The argument must be an I0.k_2, or this cast throws ClassCastException.
        I0.k_2 semanticsScope = (I0.k_2) obj;
        switch (kind) {
            case 0:
                Intrinsics.e(semanticsScope, "$this$semantics");
                I0.u_2.d(semanticsScope, "Billet : " + billet.name);
                return unit;
            default: {
                Intrinsics.e(semanticsScope, "$this$semantics");
                s6.d_2[] properties = I0.u_2.a;
                I0.v_2 key = I0.s_2.j;
                s6.d_2 property = I0.u_2.a[3];
                key.a(semanticsScope, new I0.f_2());
                boolean earned = billet.earned;
                String name = billet.name;
                String description;
                // Earned billets show the origin, with an empty string when origin is null.
                // Unearned ones show the coin count instead, so name "X" with 5 coins gives text
                // starting "Essai : X, 5 0 coins.".
                if (earned) {
                    String origin = billet.origin;
                    description = "Essai : " + name + ", à gagner : " + (origin == null ? "" : origin) + ".";
                } else {
                    description = new StringBuilder("Essai : ").append(name).append(", ").append(billet.coins)
                            .append(" 0 coins. 0 ne réagit pas pendant l'essai. Bouton Acheter.").toString();
                }
                I0.u_2.d(semanticsScope, description);
                return unit;
            }
        }
    }
}
