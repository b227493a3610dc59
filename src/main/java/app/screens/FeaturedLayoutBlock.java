/*
 * One-argument placement callback that places the stored placeable into the scope passed as obj.
 * Kinds 0 and 1 offset it by half the difference of its t and u fields: kind 0 through P_2.d, and
 * kind 1 through P_2.i with an extra ActionLambda(19). Kind 2 places it at (0, 0) through P_2.d,
 * and any other kind at (0, 0) through P_2.f.
 */
package app.screens;

import X5.Unit;
import l6.Function1;
import m6.Intrinsics;

public final class FeaturedLayoutBlock implements Function1 {
    public final int kind;
    public final z0.Q_2 placeable;

    public FeaturedLayoutBlock(z0.Q_2 placeable, int kind) {
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override // l6.Function1
    public final Object invoke(Object obj) {
        z0.P_2 scope = (z0.P_2) obj;
        switch (this.kind) {
            case 0:
                // Only kinds 0 and 1 check the scope for null, under the receiver name
                // "$this$layout"; kinds 2 and above pass it on unchecked.
                Intrinsics.e(scope, "$this$layout");
                z0.Q_2 target = this.placeable;
                // Shift by half the difference between the placeable's two dimensions.
                int offset = target.t - target.u;
                // Example: t = 100 and u = 60 give offset 40, placed at (-20, 20). Integer
                // division truncates toward zero, so 41 also gives (-20, 20), and t = 60, u = 100
                // gives (20, -20).
                z0.P_2.d(scope, target, -(offset / 2), offset / 2);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.e(scope, "$this$layout");
                z0.Q_2 target2 = this.placeable;
                int offset2 = target2.t - target2.u;
                // Same offsets as kind 0, plus a fresh ActionLambda(19) and the value 4 on every
                // call.
                z0.P_2.i(scope, target2, -(offset2 / 2), offset2 / 2, new ActionLambda(19), 4);
                return Unit.INSTANCE;
            case 2:
                z0.P_2.d(scope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                z0.P_2.f(scope, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
