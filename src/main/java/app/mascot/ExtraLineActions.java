/*
 * Supplies one of seventeen behaviours, chosen by the kind given at construction. Kinds 0 to 14
 * update a pose: arg1 is the elapsed time, arg2 a second Double, and arg3 the PoseState written in
 * place; each returns the unit value. Kind 15 and every other value are layout callbacks that
 * measure a single child and place it through a FeaturedLayoutBlock tagged 0 or 1. Fields a branch
 * does not set keep whatever the PoseState already held.
 */
package app.mascot;

import app.screens.FeaturedLayoutBlock;

public final class ExtraLineActions implements l6.f_2 {
    public final int kind;

    public ExtraLineActions(int seeds) {
        this.kind = seeds;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object arg3) {
        // arg2 is unboxed in every pose branch even where it is unused, so a non-Double there
        // throws; only kind 12 reads its value.
        switch (this.kind) {
            case 0:
                double elapsed = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults = (PoseState) arg3;
                m6.j_2.e(animationDefaults, "w");
                // Kind 0 leaves the pose untouched until 1.3 s, then fixes rotation at -6 and
                // offsetY at -5.
                if (elapsed > 1.3d) {
                    animationDefaults.rotation = -6.0d;
                    animationDefaults.offsetY = -5.0d;
                }
                return X5.z_2.a;
            case 1:
                ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults2 = (PoseState) arg3;
                m6.j_2.e(animationDefaults2, "w");
                animationDefaults2.squint = 0.4d;
                animationDefaults2.offsetX = 8.0d;
                return X5.z_2.a;
            case 2:
                double elapsed4 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults3 = (PoseState) arg3;
                m6.j_2.e(animationDefaults3, "w");
                // Grows linearly by up to 6 percent over 0.6 s, then holds: at 0.3 s the factor is
                // 1 + 0.5 × 0.06 = 1.03, and from 0.6 s on it stays 1.06.
                double grow = (Math.min(1.0d, elapsed4 / 0.6d) * 0.06d) + 1;
                animationDefaults3.scaleX = grow;
                animationDefaults3.scaleY = grow;
                animationDefaults3.highlight = true;
                return X5.z_2.a;
            case 3:
                double elapsed5 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults4 = (PoseState) arg3;
                m6.j_2.e(animationDefaults4, "w");
                // Rotation is 25 times the value sinePulse returns for this time with arguments
                // 0.2 and 1.0; kinds 9 and 10 use exactly this formula.
                animationDefaults4.rotation = CalibrationPanel.sinePulse(elapsed5, 0.2d, 1.0d) * 25;
                return X5.z_2.a;
            case 4:
                double elapsed6 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults5 = (PoseState) arg3;
                m6.j_2.e(animationDefaults5, "w");
                if (elapsed6 > 1.2d) {
                    // After 1.2 s the lift follows a rectified sine at 5 rad per second, scaled so
                    // it stays between 0 and -6. At 1.5 s it is -|sin 1.5| × 6 ≈ -5.98.
                    animationDefaults5.lift = (-Math.abs(Math.sin((elapsed6 - 1.2d) * 5))) * 6;
                }
                animationDefaults5.overlay = 1.0d;
                animationDefaults5.offsetX = 8.0d;
                animationDefaults5.tilt = -0.4d;
                return X5.z_2.a;
            case 5:
                ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults6 = (PoseState) arg3;
                m6.j_2.e(animationDefaults6, "w");
                animationDefaults6.offsetY = -7.0d;
                return X5.z_2.a;
            case 6:
                double elapsed9 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults7 = (PoseState) arg3;
                m6.j_2.e(animationDefaults7, "w");
                animationDefaults7.rotation = CalibrationPanel.sinePulse(elapsed9, 1.6d, 0.6d) * 6;
                return X5.z_2.a;
            case 7:
                ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults8 = (PoseState) arg3;
                m6.j_2.e(animationDefaults8, "w");
                animationDefaults8.overlay = 1.0d;
                return X5.z_2.a;
            case 8:
                double elapsed12 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults9 = (PoseState) arg3;
                m6.j_2.e(animationDefaults9, "w");
                // Rotation rocks within ±6 for the whole clip, following the sine of 3 × elapsed.
                animationDefaults9.rotation = Math.sin(3 * elapsed12) * 6;
                // Between 2.5 and 3.3 s the offset traces a loop. The angle runs from 0 to 2π over
                // 0.7 s, so one turn completes at 3.2 s and the last 0.1 s goes a little past it.
                // x swings ±10 while y only rises, up to -9; outside the window the offsets are
                // left as they were.
                if (elapsed12 > 2.5d && elapsed12 < 3.3d) {
                    double angle = ((elapsed12 - 2.5d) / 0.7d) * 3.141592653589793d * 2;
                    animationDefaults9.offsetX = Math.cos(angle) * 10;
                    animationDefaults9.offsetY = (-Math.abs(Math.sin(angle))) * 9;
                }
                return X5.z_2.a;
            case 9:
                double elapsed13 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults10 = (PoseState) arg3;
                m6.j_2.e(animationDefaults10, "w");
                animationDefaults10.rotation = CalibrationPanel.sinePulse(elapsed13, 0.2d, 1.0d) * 25;
                return X5.z_2.a;
            case 10:
                double elapsed14 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults11 = (PoseState) arg3;
                m6.j_2.e(animationDefaults11, "w");
                animationDefaults11.rotation = CalibrationPanel.sinePulse(elapsed14, 0.2d, 1.0d) * 25;
                return X5.z_2.a;
            case 11:
                double elapsed15 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults12 = (PoseState) arg3;
                m6.j_2.e(animationDefaults12, "w");
                // One pulse drives both scale and rotation: a pulse value of 1 gives scale 1.08
                // and rotation -6, and a value of 0 gives scale 1 and rotation 0.
                double dSinePulse = CalibrationPanel.sinePulse(elapsed15, 0.0d, 1.4d);
                double scale = (0.08d * dSinePulse) + 1;
                animationDefaults12.scaleX = scale;
                animationDefaults12.scaleY = scale;
                animationDefaults12.rotation = (-6) * dSinePulse;
                return X5.z_2.a;
            case 12:
                double elapsed16 = ((Double) arg1).doubleValue();
                double duration17 = ((Double) arg2).doubleValue();
                PoseState animationDefaults13 = (PoseState) arg3;
                m6.j_2.e(animationDefaults13, "w");
                animationDefaults13.offsetX = -8.0d;
                animationDefaults13.offsetY = -6.0d;
                // The pulse's second argument is measured back from the end of the clip: with a
                // duration of 5 s it is 5 - 2.6 = 2.4. This is the only branch whose timing
                // depends on arg2; droop and squint take 0.9 and 0.6 of the same pulse.
                double dSinePulse2 = CalibrationPanel.sinePulse(elapsed16, duration17 - 2.6d, 0.9d);
                animationDefaults13.droop = 0.9d * dSinePulse2;
                animationDefaults13.squint = dSinePulse2 * 0.6d;
                return X5.z_2.a;
            case 13:
                double elapsed18 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults14 = (PoseState) arg3;
                m6.j_2.e(animationDefaults14, "w");
                // Glow ramps linearly to 0.9 over 0.5 s, so at 0.25 s it is 0.45, and then holds.
                animationDefaults14.glow = Math.min(1.0d, elapsed18 / 0.5d) * 0.9d;
                animationDefaults14.offsetX = 9.0d;
                return X5.z_2.a;
            case 14:
                double elapsed20 = ((Double) arg1).doubleValue();
                ((Double) arg2).doubleValue();
                PoseState animationDefaults15 = (PoseState) arg3;
                m6.j_2.e(animationDefaults15, "w");
                // Squashes vertically by 6 percent of the pulse value, so a pulse of 1 gives
                // scaleY 0.94.
                double dSinePulse3 = 1 - (CalibrationPanel.sinePulse(elapsed20, 0.2d, 0.5d) * 0.06d);
                animationDefaults15.scaleY = dSinePulse3;
                animationDefaults15.overlay = 1.0d;
                return X5.z_2.a;
            case 15:
                z0.H_2 scope = (z0.H_2) arg1;
                z0.E_2 measurable = (z0.E_2) arg2;
                W0.a_2 constraints = (W0.a_2) arg3;
                m6.j_2.e(scope, "$this$layout");
                m6.j_2.e(measurable, "measurable");
                // The child is measured with constraints from U4.a_2.J(0, 0, 15), and the layout
                // is sized from the placeable's u and t.
                z0.Q_2 placeable = measurable.c(U4.a_2.J(0, 0, 15));
                return scope.B(placeable.u, placeable.t, Y5.v_2.t, new FeaturedLayoutBlock(placeable, 0));
            default:
                z0.H_2 scope2 = (z0.H_2) arg1;
                z0.E_2 measurable2 = (z0.E_2) arg2;
                W0.a_2 constraints2 = (W0.a_2) arg3;
                m6.j_2.e(scope2, "$this$layout");
                m6.j_2.e(measurable2, "measurable");
                // The first argument to U4.a_2.J comes from the incoming constraints when W0.a_2.c
                // accepts them, and is 2000 otherwise. The result is placed as in kind 15 but with
                // tag 1.
                z0.Q_2 placeable2 = measurable2.c(U4.a_2.J(W0.a_2.c(constraints2.a) ? W0.a_2.g(constraints2.a) : 2000, 0, 13));
                return scope2.B(placeable2.u, placeable2.t, Y5.v_2.t, new FeaturedLayoutBlock(placeable2, 1));
        }
    }
}
