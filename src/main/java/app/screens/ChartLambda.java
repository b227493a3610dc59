/*
 * Draws a full-size video preview of a clip, taking position and total from animation state. While
 * $shouldAnimate is true, it uses the discrete duration, when set, over a total of 1.0. Otherwise
 * it uses the original duration over the stored duration. Selection is shown only when not
 * animating, and a tap runs a cached action built on $toggleState.
 */
package app.screens;

import app.modul0.player.ClipDraft;

public final class ChartLambda implements l6.e_2 {
    public final ClipDraft $clip;
    public final float $strokeWidth;
    public final Q.X_2 $shouldAnimate;
    public final Q.X_2 $discreteDuration$delegate;
    public final Q.X_2 $duration$delegate;
    public final Q.X_2 $originalDuration$delegate;
    public final Q.X_2 $selected$delegate;
    public final Q.X_2 $reencoding$delegate;
    public final Q.X_2 $toggleState;

    public ChartLambda(ClipDraft clip, float strokeWidth, Q.X_2 shouldAnimate, Q.X_2 discreteDuration, Q.X_2 originalDuration, Q.X_2 duration, Q.X_2 selected, Q.X_2 reencoding, Q.X_2 toggleState) {
        this.$clip = clip;
        this.$strokeWidth = strokeWidth;
        this.$shouldAnimate = shouldAnimate;
        this.$discreteDuration$delegate = discreteDuration;
        this.$originalDuration$delegate = originalDuration;
        this.$duration$delegate = duration;
        this.$selected$delegate = selected;
        this.$reencoding$delegate = reencoding;
        this.$toggleState = toggleState;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;

        // The body is skipped only when the low two bits equal 2 and composer.D() is true.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            ClipDraft clipLocal = this.$clip;
            Q.T0_2 animateLocal = this.$shouldAnimate;
            boolean animating = (Boolean) animateLocal.getValue();
            Q.X_2 originalDuration = this.$originalDuration$delegate;
            Double discreteVal;
            double currentPos;
            // Example: animating with a discrete value of 0.4 gives position 0.4 of total 1.0;
            // animating with a null discrete value falls back to the original duration but still
            // uses total 1.0.
            if (animating && (discreteVal = (Double) this.$discreteDuration$delegate.getValue()) != null) {
                currentPos = discreteVal;
            } else {
                currentPos = StoryUiKt.readDurationValue(originalDuration);
            }

            double totalVal = ((Boolean) animateLocal.getValue()).booleanValue() ? 1.0 : StoryUiKt.readDouble(this.$duration$delegate);
            // Selection is hidden during animation even when $selected$delegate is true.
            boolean isSelectedLocal = (Boolean) this.$selected$delegate.getValue() && !(Boolean) animateLocal.getValue();
            boolean reencodingLocal = (Boolean) this.$reencoding$delegate.getValue();

            c0.o_2 fillModifier = androidx.compose.foundation.layout.c_2.d(c0.l_2.t, 1.0F);

            // The tap action is created once with no keys, so it stays bound to the first
            // $toggleState it captured.
            composer.W(51656152);
            Object captureInit = composer.M();
            if (captureInit == Q.l_2.a) {
                captureInit = new StateAction2(5, this.$toggleState);
                composer.g0(captureInit);
            }
            l6.a_2 onTapLocal = (l6.a_2) captureInit;
            composer.q(false);

            // The preview fills its parent, since the modifier uses fraction 1.0, and the stroke
            // width comes from the constructor.
            ActionBar.INSTANCE.VideoPreview(clipLocal.url, clipLocal.isWebPage, currentPos, totalVal, isSelectedLocal, reencodingLocal, fillModifier, this.$strokeWidth, false, null, null, onTapLocal, composer, 1572864, 48, 1792);
        }

        return X5.z_2.a;
    }
}
