/*
 * Depending on index, either writes a value derived from the single argument into the captured
 * state or calls a one-argument function stored in that state, and every branch but the last
 * returns X5.z_2.a.
 */
package animation;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class IndexedConfigurationLambda extends m6.k_2 implements l6.c_2 {
    public final int index;
    public final Q.X_2 state;

    public IndexedConfigurationLambda(int i, Q.X_2 mutableState) {
        super(1);
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object unit) {
        X5.z_2 unit1 = X5.z_2.a;
        Q.X_2 mutableState = this.state;
        switch (index) {
            case 0: {
                Configuration configuration = (Configuration) unit;
                // A new Configuration is stored instead of the incoming one, so later changes made
                // to the passed object do not alter the stored value.
                Configuration configuration2 = new Configuration(configuration);
                Q.x_2 lp = AndroidCompositionLocals_androidKt.a;
                mutableState.setValue(configuration2);
                return unit1;
            }
            case 1: {
                G.f_2 focusChangeEvent = (G.f_2) unit;
                // The event's b is stored when its flag c is set, and its a is stored otherwise.
                mutableState.setValue(focusChangeEvent.c ? focusChangeEvent.b : focusChangeEvent.a);
                return unit1;
            }
            case 2: {
                List list = (List) unit;
                // Only this branch allows a null state, and with a null state the list is silently
                // dropped.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit1;
            }
            case 3: {
                long j = ((i0.c_2) unit).a;
                // The function is read from the state on each call, so whichever function was
                // stored most recently receives the point.
                l6.c_2 function1 = (l6.c_2) mutableState.getValue();
                function1.b(new i0.c_2(j));
                return unit1;
            }
            default: {
                float value = ((Number) unit).floatValue();
                l6.c_2 function1 = (l6.c_2) mutableState.getValue();
                // The last branch returns the function's result, cast to Float, where every other
                // branch returns the unit value.
                return (Float) function1.b(value);
            }
        }
    }
}
