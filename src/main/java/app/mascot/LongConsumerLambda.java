package app.mascot;

import android.graphics.Paint;

import app.screens.AtelierCoachHelper;
import app.screens.DateLabels;
import app.screens.StoryComponents;

/**
 * All kinds store the same Long into paint. kind only selects which static is read first, and any
 * kind above 2 takes the default branch.
 */
public final class LongConsumerLambda implements l6.c_2 {
    public final int kind;
    public final Q.d0_2 paint;

    public LongConsumerLambda(Q.d0_2 paint, int kind) {
        this.kind = kind;
        this.paint = paint;
    }

    @Override
    public final Object b(Object value) {
        X5.z_2 unit = X5.z_2.a;
        Q.d0_2 paint = this.paint;
        // The argument must be a non-null Long; anything else throws before paint is touched.
        long longValue = ((Long) value).longValue();
        // Each branch reads a static of another class before storing the value.
        switch (this.kind) {
            case 0:
                // Dead class-init read dropped: Paint highlight = HomeScreen.highlightPaint;
                paint.l(longValue);
                return unit;
            case 1:
                q.v_2 defaultState = AtelierCoachHelper.defaultState;
                paint.l(longValue);
                return unit;
            case 2:
                // Dead class-init read dropped (j3.i_2 unmapped): j3.i_2 spring = StoryComponents.bouncySpring;
                paint.l(longValue);
                return unit;
            default:
                int level = DateLabels.defaultLevel;
                paint.l(longValue);
                return unit;
        }
    }
}
