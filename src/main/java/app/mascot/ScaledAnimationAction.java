/*
 * Applies one of several behaviours, chosen by kind, to its single argument, each using the stored
 * fraction. These are a threshold test on an array, values written to a graphics layer, a
 * semantics description, a string cut to a length, or a scaled copy of a Job. Kind 5 and any
 * unmatched kind give the same result.
 */
package app.mascot;

import app.screens.IntroAnimation2;

import app.api.TextUtils2;
import app.api.Job;

import m6.Intrinsics;

import l6.Function1;

import graphics.GraphicsLayerScope;

import X5.Unit;

/**
 * Single-argument function whose behaviour is selected by {@code kind};
 * every variant is parameterised by {@code fraction}.
 */
public final class ScaledAnimationAction implements  Function1 {

    public final int kind;
    public final double fraction;

    public ScaledAnimationAction(double fraction, int kind){
        this.kind = kind;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                double[] frameSummary = (double[])obj;
                Intrinsics.checkNotNullParameter(frameSummary, "it");

                // Needs an array with at least two elements; for example, fraction 3.0 with
                // element 1.5 gives a delta of 1.5, so the boxed result is true.
                double delta = fraction - frameSummary[1];
                return delta >= 1.4;
            case 1:
                GraphicsLayerScope scope = (GraphicsLayerScope)obj;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // Fraction 0.5 passes 0.75 here, while j and l both receive 1.12 whatever the
                // fraction is.
                scope.b((float)(1 - fraction * fraction));
                scope.j((float)(1 + 0.12));
                scope.l((float)(1 + 0.12));
                return Unit.INSTANCE;
            case 2:
                I0.k_2 token = (I0.k_2)obj;
                Intrinsics.checkNotNullParameter(token, "$this$semantics");
                String desc =  "Image de couverture : ".concat(TextUtils2.formatDuration(fraction));
                I0.u_2.d(token, desc);
                return Unit.INSTANCE;
            case 3:
                GraphicsLayerScope updatePosts = (GraphicsLayerScope)obj;
                Intrinsics.checkNotNullParameter(updatePosts, "$this$graphicsLayer");
                // Clamps (fraction − 1.7) / 0.28 into 0..1 before easing, so fraction 1.84 gives
                // 0.5; the value passed to b below is 1 minus the eased result.
                Number easedAlpha = (Number) IntroAnimation2.exitEasing.b(Math.min(1.0, Math.max(0.0, (fraction - 1.7) / 0.28)));
                double alpha = easedAlpha.doubleValue() * -1 + 1;
                updatePosts.b((float)alpha);
                return Unit.INSTANCE;
            case 4:
                String token1 = (String)obj;

                // There is no null check, so a null string throws NullPointerException here;
                // strings shorter than six characters come back unchanged.
                if (token1.length() < 6) {
                    return token1;
                }

                // Rounds up and is then raised to at least 4: length 10 with fraction 0.3 gives 3,
                // which becomes 4.
                int target = (int)Math.ceil(token1.length() * fraction);
                target = Math.max(target, 4);

                return u6.p_2.j0(token1, target);
            case 5:
                Job item = (Job)obj;
                Intrinsics.checkNotNullParameter(item, "it");

                // The stored value is a quarter of fraction, so fraction 2.0 gives 0.5.
                return Job.copy$default(item, null, fraction * 0.25,null, 111);

            default:
                Job item4 = (Job)obj;
                Intrinsics.checkNotNullParameter(item4, "it");

                // Identical to case 5, so kind 5 and every unmatched kind produce the same copy.
                return Job.copy$default(item4, null, fraction * 0.25,null, 111);
        }


    }
}
