/*
 * A one-argument callback whose behaviour depends on the variant. Variants 0 and 2 set French
 * accessibility text built from the captured value ("sur 10" and star wording out of 5). Variant 1
 * sets keyframe timings scaled by the value. The default variant reads a group from a match
 * object.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RatingSemanticsLambda implements Function1 {
    public final int variant;
    public final int value;

    public RatingSemanticsLambda(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                I0.k_2 semantics = (I0.k_2) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // For example, value 7 gives "7 sur 10".
                I0.u_2.d(semantics, this.value + " sur 10");
                return Unit.INSTANCE;
            }
            case 1: {
                q.L_2 keyframes = (q.L_2) obj;
                Intrinsics.checkNotNullParameter(keyframes, "$this$keyframes");
                // Stores the value in keyframes.a, then calls keyframes.a with 1.0 at 90% and 1.06
                // at 95% of it. For value 500 the times are 450 and 475; the float product is
                // truncated toward zero.
                int duration = keyframes.a = this.value;
                Float start = 1.0f;
                float durationFloat = duration;
                keyframes.a(start, (int) (0.9f * durationFloat));
                keyframes.a(1.06f, (int) (durationFloat * 0.95f));
                return Unit.INSTANCE;
            }
            case 2: {
                I0.k_2 semantics = (I0.k_2) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The plural "s" appears only when the value is above 1: 1 gives "1 étoile sur 5",
                // 3 gives "3 étoiles sur 5", and 0 gives "0 étoile sur 5".
                I0.u_2.d(semantics, this.value + " étoile" + (this.value > 1 ? "s" : "") + " sur 5");
                return Unit.INSTANCE;
            }
            default: {
                u6.j_2 match = (u6.j_2) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                // Looks up group number value through match.c.f and returns that group's field a,
                // or null when f returns null.
                u6.h_2 group = match.c.f(this.value);
                return group != null ? group.a : null;
            }
        }
    }
}
