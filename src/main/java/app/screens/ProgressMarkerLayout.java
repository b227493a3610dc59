/*
 * Box body that paints a remembered WaveformCanvas across the full width and then overlays
 * reaction buttons for the moments in ReactionStore.peaks. The canvas callback is rebuilt when any
 * composer check on markers, duration, showAll or position returns true, or when the remembered
 * slot equals Q.l_2.a. A moment at time t sits at t/duration of the width, clamped to 0..1. It is
 * drawn only when showAll is true or t has been reached.
 */
package app.screens;

import app.mascot.ReactionButtons;
import java.util.Iterator;
import java.util.List;

/**
 * Draws the waveform across the full width, then one reaction button per entry in
 * ReactionStore.peaks.
 */
public final class ProgressMarkerLayout implements l6.f_2 {

    public final List markers;

    public final double duration;

    public final boolean showAll;

    public final double position;

    public ProgressMarkerLayout(List list, double d, boolean z, double d2) {
        this.markers = list;
        this.duration = d;
        this.showAll = z;
        this.position = d2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.s_2 boxScope = (w.s_2) obj;
        Q.p_2 composer = (Q.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        m6.j_2.e(boxScope, "$this$BoxWithConstraints");
        // When bits 0 to 1 of intValue are clear, 4 or 2 is added depending on
        // composer.g(boxScope), and the result masked with 19 must equal 18 for a skip. For
        // example, intValue 0 with g false gives 2, and 2 & 19 is 2, so the content draws.
        if ((((intValue & 6) == 0 ? (composer.g(boxScope) ? 4 : 2) | intValue : intValue) & 19) != 18 || !composer.D()) {
            float width = boxScope.c();
            c0.l_2 companion = c0.l_2.t;
            c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            composer.W(1431968387);
            List list = this.markers;
            boolean i = composer.i(list);
            double d = this.duration;
            // The checks are joined with | rather than ||, so every input is passed to the
            // composer even after an earlier check has returned true.
            boolean c = i | composer.c(d);
            boolean z = this.showAll;
            boolean h = c | composer.h(z);
            double d2 = this.position;
            boolean c2 = h | composer.c(d2);
            Object remembered = composer.M();
            if (c2 || remembered == Q.l_2.a) {
                remembered = new WaveformCanvas(list, this.duration, this.showAll, this.position);
                composer.g0(remembered);
            }
            l6.c_2 onDraw = (l6.c_2) remembered;
            composer.q(false);
            r.v_2.a(fillModifier, onDraw, composer, 6);
            Iterator it = ((List) ReactionStore.peaks.getValue()).iterator();
            while (it.hasNext()) {
                Moment moment = (Moment) it.next();
                // W is paired with q(false) for every moment, whether or not its button is drawn.
                composer.W(1431985350);
                // A moment exactly at position counts as reached, and later moments show only when
                // showAll is true.
                if (z || moment.t <= d2) {
                    // Horizontal position of the marker, centred on its 14-unit size.
                    float offset = u4.G_2.g((float) (moment.t / d), 0.0f, 1.0f) * width;
                    long color = j0.q_2.d(4294956088L);
                    // For example, t 30, duration 120 and width 400 give 0.25 × 400 = 100, so the
                    // 14-unit box starts at 93.
                    c0.o_2 markerModifier = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.i(companion, offset - 7, 0.0f, 2), 14);
                    ReactionButtons.ReactionButton(moment.kind, color, markerModifier, false, 0L, composer, 48, 24);
                }
                composer.q(false);
            }
        } else {
            composer.Q();
        }
        return X5.z_2.a;
    }
}
