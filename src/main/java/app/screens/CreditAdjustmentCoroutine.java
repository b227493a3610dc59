/*
 * Computes a clamped number from the captured balance, threshold, step, amount and maxValue and
 * may write it into creditState. f builds a fresh copy bound to the given completion through k,
 * then runs that copy's body o at once. k copies every field, so each run sees the values captured
 * at construction.
 */
package app.screens;

import java.util.List;

public final class CreditAdjustmentCoroutine extends d6.i_2 implements l6.e_2 {
    public final double balance;
    public final double threshold;
    public final double step;
    public final double amount;
    public final double maxValue;
    public final Q.X_2 creditState;

    public CreditAdjustmentCoroutine(double balance, double threshold, double step, double amount, double maxValue, Q.X_2 creditState, b6.d_2 continuation) {
        super(2, continuation);
        this.balance = balance;
        this.threshold = threshold;
        this.step = step;
        this.amount = amount;
        this.maxValue = maxValue;
        this.creditState = creditState;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        x6.y_2 coroutineScope = (x6.y_2) scope;
        CreditAdjustmentCoroutine coroutine = (CreditAdjustmentCoroutine) k((b6.d_2) completion, coroutineScope);
        X5.z_2 unit = X5.z_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final b6.d_2 k(b6.d_2 continuation, Object obj) {
        return new CreditAdjustmentCoroutine(this.balance, this.threshold, this.step, this.amount, this.maxValue, this.creditState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        X5.a_2.e(obj);
        // Below threshold the value drops by a tenth of step, floored at 0: balance 5 with step 20
        // gives max(5 - 2, 0) = 3.
        if (balance < threshold) {
            double nextBoost = Math.max(balance - (step * 0.1d), 0.0d);
            Double boxed = new Double(nextBoost);
            List durations = StoryUiKt.durationOptions;
            creditState.setValue(boxed);
        } else if (balance + amount > threshold + step) {
            double nextX = balance + amount;
            Double boxed = new Double(Math.min(nextX - (step * 0.9d), Math.max(maxValue - step, 0.0d)));
            List durations = StoryUiKt.durationOptions;
            creditState.setValue(boxed);
        }
        return X5.z_2.a;
    }
}
