/*
 * Set of pose functions chosen by index. d receives elapsed seconds, a second double d (read only
 * by cases 11 and 14, where it scales a time), and a PoseState. It writes offsets, scales, tilt,
 * rotation, glow, overlay or flags into that state for the chosen keyframe, then returns X5.z_2.a.
 * Some cases animate over time through CalibrationPanel.sinePulse, sine loops or linear ramps.
 * Others write constants. Any field a case does not write keeps whatever value poseState already
 * held.
 */
package app.mascot;

public final class PoseKeyframes implements l6.f_2 {
    /**
     * Fixed at construction. 0 makes d write nothing, and any index outside 0–28, negatives
     * included, takes the default overlay case.
     */
    public final int keyframe;

    public PoseKeyframes(int keyframeIndex) {
        this.keyframe = keyframeIndex;
    }

    @Override
    public Object d(Object object, Object object2, Object object3) {
        double elapsedSeconds = ((Double) object).doubleValue();
        double d = ((Double) object2).doubleValue();
        int keyframeIndex = this.keyframe;
        PoseState poseState = (PoseState) object3;
        switch (keyframeIndex) {
            // Keyframe 0 leaves the state untouched. AnimationSpec uses it as its default pose.
            case 0:
                m6.j_2.e(poseState, "<unused var>");
                return X5.z_2.a;
            case 1:
                m6.j_2.e(poseState, "w");
                // This runs one sine period of amplitude 8, and only between 2.4 s and 3.4 s
                // inclusive. At 2.65 s the angle is 0.25·2π, so offsetY = 8·sin(π/2) = 8. Outside
                // the window offsetY is not written.
                if (2.4d <= elapsedSeconds && elapsedSeconds <= 3.4d) {
                    poseState.offsetY = (8 * Math.sin((elapsedSeconds - 2.4d) * Math.PI * 2));
                }
                return X5.z_2.a;
            case 2:
                m6.j_2.e(poseState, "w");
                poseState.offsetY = 7;
                poseState.scaleY = 0.97;
                return X5.z_2.a;
            case 3:
                m6.j_2.e(poseState, "w");
                // Tilt ramps linearly to -12 over the first 0.5 s and then holds. At 0.25 s it is
                // -6.
                poseState.tilt = -12 * Math.min(1.0d, elapsedSeconds / 0.5d);
                poseState.emphasis = 0.45;
                return X5.z_2.a;
            case 4:
                m6.j_2.e(poseState, "w");
                // For the first 0.8 s the offsets trace a loop with a 0.7 s period. At 0.175 s the
                // angle is π/2, so offsetX ≈ 0 and offsetY = -9. The abs keeps offsetY at or below
                // zero. After 0.8 s the offsets keep their last written values.
                if (elapsedSeconds < 0.8d) {
                    double angle = (elapsedSeconds / 0.7d) * 2 * Math.PI;
                    poseState.offsetX = 10 * Math.cos(angle);
                    poseState.offsetY = -9 * Math.abs(Math.sin(angle));
                    return X5.z_2.a;
                }
                return X5.z_2.a;
            case 5:
                m6.j_2.e(poseState, "w");
                double beat = CalibrationPanel.sinePulse(elapsedSeconds, 1.6d, 0.2d) + CalibrationPanel.sinePulse(elapsedSeconds, 2.0d, 0.2d);
                // scaleY drops by 0.02 per unit of the two summed pulses. offsetX steps from 0 to
                // -9 once elapsed passes 2.4 s.
                poseState.scaleY = 1 - (0.02 * beat);
                poseState.offsetX = (elapsedSeconds > 2.4d) ? -9 : 0;
                return X5.z_2.a;
            case 6:
                m6.j_2.e(poseState, "w");
                double pulseSum = CalibrationPanel.sinePulse(elapsedSeconds, 0.3d, 0.5d) + CalibrationPanel.sinePulse(elapsedSeconds, 1.0d, 0.5d);
                // This reduces to 1 − 0.02·pulseSum, so a pulseSum of 1 gives 0.98.
                poseState.scaleY = (0.08 * pulseSum) + (1 - (0.1 * pulseSum));
                poseState.offsetY = -8.0;
                return X5.z_2.a;
            case 7:
                m6.j_2.e(poseState, "w");
                // phase ramps from 0 to 1 over 0.6 s, so both scales grow together to 1.06. At 0.3
                // s they are 1.03.
                double phase = Math.min(1.0d, elapsedSeconds / 0.6d);
                poseState.scaleY = 1 + (phase * 0.06);
                poseState.scaleX = 1 + (phase * 0.06);
                poseState.lean = -6;
                return X5.z_2.a;
            case 8:
                m6.j_2.e(poseState, "w");
                poseState.tilt = 8.0 * (CalibrationPanel.sinePulse(elapsedSeconds, 0.4d, 0.6d) + CalibrationPanel.sinePulse(elapsedSeconds, 1.1d, 0.6d));
                return X5.z_2.a;
            case 9:
                m6.j_2.e(poseState, "w");
                // For the first 0.4 s, jitterX oscillates with amplitude 3 at 70 rad/s, about 11
                // Hz. After that it keeps its last value. Case 16 is identical.
                if (elapsedSeconds < 0.4d) {
                    poseState.jitterX = (3 * Math.sin(70 * elapsedSeconds));
                    return X5.z_2.a;
                }
                return X5.z_2.a;
            case 10:
                m6.j_2.e(poseState, "w");
                poseState.overlay = 1.0d;
                poseState.offsetX = 7;
                return X5.z_2.a;
            case 11:
                m6.j_2.e(poseState, "w");
                // The cutoff 0.4·d scales with the second argument. With d = 2, glow 0.5 and
                // offsetX 8 are written until 0.8 s. After that only highlight is set, and glow
                // and offsetX are no longer written.
                if (elapsedSeconds < 0.4d * d) {
                    poseState.glow = 0.5d;
                    poseState.offsetX = 8;
                    return X5.z_2.a;
                }
                poseState.highlight = true;
                return X5.z_2.a;
            case 12:
                m6.j_2.e(poseState, "w");
                // Nothing is written up to 1.5 s. After that scaleY is fixed at 0.8, and offsetY
                // is nine times two summed pulses.
                if (elapsedSeconds > 1.5d) {
                    poseState.scaleY = 0.8;
                    poseState.offsetY = (CalibrationPanel.sinePulse(elapsedSeconds, 2.0d, 0.8d) + CalibrationPanel.sinePulse(elapsedSeconds, 3.2d, 0.8d)) * 9.0;
                    return X5.z_2.a;
                }
                return X5.z_2.a;
            case 13:
                m6.j_2.e(poseState, "w");
                poseState.tilt = 6 * CalibrationPanel.sinePulse(elapsedSeconds, 0.8d, 0.6d);
                return X5.z_2.a;
            case 14:
                m6.j_2.e(poseState, "w");
                // Like case 13, but the first sinePulse argument scales with d and the last
                // argument is 0.5 rather than 0.6.
                poseState.tilt = 6 * CalibrationPanel.sinePulse(elapsedSeconds, 0.7d * d, 0.5d);
                return X5.z_2.a;
            case 15:
                m6.j_2.e(poseState, "w");
                poseState.rotation = 6 * CalibrationPanel.sinePulse(elapsedSeconds, 0.3d, 0.8d);
                return X5.z_2.a;
            case 16:
                m6.j_2.e(poseState, "w");
                if (elapsedSeconds < 0.4d) {
                    poseState.jitterX = (3 * Math.sin(70 * elapsedSeconds));
                    return X5.z_2.a;
                }
                return X5.z_2.a;
            case 17:
                m6.j_2.e(poseState, "w");
                poseState.overlay = 1.0d;
                return X5.z_2.a;
            case 18:
                m6.j_2.e(poseState, "w");
                // offsetX sweeps linearly from 8 down toward −8 every 3 s and then wraps. At 1.5 s
                // it is 8 − 0.5·16 = 0, and at 3 s it is back to 8.
                poseState.offsetX = 8 - (((elapsedSeconds / 3.0d) % 1.0d) * 16);
                poseState.emphasis = 0.35;
                return X5.z_2.a;
            case 19:
                m6.j_2.e(poseState, "w");
                // lift is −10 from 1.0 s to 1.5 s inclusive, then 6 with highlight after 1.5 s.
                // Before 1.0 s nothing is written.
                if (1.0d <= elapsedSeconds && elapsedSeconds <= 1.5d) {
                    poseState.lift = -10.0d;
                } else if (elapsedSeconds > 1.5d) {
                    poseState.lift = 6.0d;
                    poseState.highlight = true;
                }
                return X5.z_2.a;
            case 20:
                m6.j_2.e(poseState, "w");
                // Rotation ramps to −24 over 0.6 s, reaching −12 at 0.3 s, while emphasis and
                // highlight are set at once.
                poseState.rotation = -24 * Math.min(1.0d, elapsedSeconds / 0.6d);
                poseState.emphasis = 0.8;
                poseState.highlight = true;
                return X5.z_2.a;
            case 21:
                m6.j_2.e(poseState, "w");
                poseState.offsetY = 7;
                return X5.z_2.a;
            case 22:
                m6.j_2.e(poseState, "w");
                poseState.overlay = 1.0d;
                return X5.z_2.a;
            case 23:
                m6.j_2.e(poseState, "w");
                poseState.tilt = 14 * CalibrationPanel.sinePulse(elapsedSeconds, 0.5d, 0.35d);
                return X5.z_2.a;
            case 24:
                m6.j_2.e(poseState, "w");
                // Both scales shrink together by up to 0.45 times the pulse, because scaleX copies
                // the scaleY just computed.
                poseState.scaleY = 1 - (0.45 * CalibrationPanel.sinePulse(elapsedSeconds, 0.8d, 1.0d));
                poseState.scaleX = poseState.scaleY;
                return X5.z_2.a;
            case 25:
                m6.j_2.e(poseState, "w");
                // Clipping the negative half of the sine to zero makes the motion come in bursts
                // with a period of 2π/2.2 ≈ 2.86 s. At the peak, scaleY is 1.25 and rotation is
                // −20.
                double beat2 = Math.max(0.0d, Math.sin(elapsedSeconds * 2.2d));
                poseState.scaleY = 1 + (0.25 * beat2);
                poseState.rotation = -20 * beat2;
                return X5.z_2.a;
            case 26:
                m6.j_2.e(poseState, "w");
                // Same loop as case 4.
                if (elapsedSeconds < 0.8d) {
                    double angle2 = (elapsedSeconds / 0.7d) * 2 * Math.PI;
                    poseState.offsetX = 10 * Math.cos(angle2);
                    poseState.offsetY = -9 * Math.abs(Math.sin(angle2));
                    return X5.z_2.a;
                }
                return X5.z_2.a;
            case 27:
                m6.j_2.e(poseState, "w");
                // When swing is 1, rotation reaches 70 and both scales fall to 0.5.
                double swing = CalibrationPanel.sinePulse(elapsedSeconds, 1.0d, 1.2d);
                poseState.rotation = 70 * swing;
                poseState.scaleY = 1 - (0.5 * swing);
                poseState.scaleX = poseState.scaleY;
                return X5.z_2.a;
            case 28:
                m6.j_2.e(poseState, "w");
                // glow ramps to 0.55 over 0.5 s, reaching 0.275 at 0.25 s.
                poseState.glow = 0.55 * Math.min(1.0d, elapsedSeconds / 0.5d);
                poseState.offsetX = 6.0;
                return X5.z_2.a;
            default:
                // Sets overlay only, the same as cases 17 and 22.
                m6.j_2.e(poseState, "w");
                poseState.overlay = 1.0d;
                return X5.z_2.a;
        }
    }
}
