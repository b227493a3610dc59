/*
 * A composable body that wraps `ReceivedGiftsContent` in an enter/exit animation driven by
 * `content`. It passes along the durations, maps, callback, selection state and key it was built
 * with.
 */
package app.screens;

import java.util.ArrayList;
import java.util.Map;

public final class ShimmerAnimationContent implements l6.e_2 {
    public final q.N_2 content;
    public final long $startDelayMs;
    public final long $durationMs;
    public final long $durationSingleMs;
    public final Map $initials;
    public final ArrayList $emails;
    public final l6.c_2 $onDismiss;
    public final Q.X_2 $selected;
    public final long $key;

    public ShimmerAnimationContent(q.N_2 n_2, long j, long j2, long j3, Map map, ArrayList arrayList, l6.c_2 function1, Q.X_2 mutableState, long j4) {
        this.content = n_2;
        this.$startDelayMs = j;
        this.$durationMs = j2;
        this.$durationSingleMs = j3;
        this.$initials = map;
        this.$emails = arrayList;
        this.$onDismiss = function1;
        this.$selected = mutableState;
        this.$key = j4;
    }

    @Override
    public final Object f(Object composerObj, Object flags) {
        Q.p_2 composer = (Q.p_2) composerObj;
        // When the low two flag bits equal 2 and `composer.D()` returns true, only `composer.Q()`
        // runs and no animation or content is emitted.
        if ((((Number) flags).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Entering uses a 200 ms spec with the curve points 0.165, 0.84, 0.44 and 1.0.
            q.q0_2 enterEasingSpec = q.d_2.r(200, 0, new q.v_2(0.165F, 0.84F, 0.44F, 1.0F), 2);
            // The enter scale starts from 0.9 and is given `$startDelayMs` along with the easing
            // spec. It is combined with a second 200 ms spec.
            p.P_2 enterScale = new p.P_2(0.9F, this.$startDelayMs, enterEasingSpec);
            p.K enter = new p.K(new p.V_2(null, null, null, enterScale, false, java.util.Collections.emptyMap())).a(p.F_2.a(q.d_2.r(200, 0, null, 6), 2));
            // The exit mirrors the enter with a 0.9 scale but uses 150 ms specs and the default
            // curve, so leaving is faster than arriving.
            p.P_2 exitScale = new p.P_2(0.9F, this.$startDelayMs, q.d_2.r(150, 0, null, 6));
            p.L_2 exit = new p.L_2(new p.V_2(null, null, null, exitScale, false, java.util.Collections.emptyMap())).a(p.F_2.b(q.d_2.r(150, 0, null, 6), 2));
            // The body is created under the fixed key 2077686424. The key is what ties this lambda
            // to its slot across recompositions.
            Y.a_2 body = Y.b_2.b(2077686424, new ReceivedGiftsContent(this.$durationMs, this.$durationSingleMs, this.$initials, this.$emails, this.$onDismiss, this.$selected, this.$key), composer);
            androidx.compose.animation.a_2.b(this.content, null, enter, exit, null, body, composer, 196608);
        }
        return X5.z_2.a;
    }
}
