/*
 * A no-argument callback that writes a fixed value into one shared state object through setValue,
 * the value picked by the action code given at construction. Most codes write false, true or null.
 * Code 28 flips the current Boolean, and codes 18 and 19 also save notificationAskDone as true in
 * Prefs. Any code outside 0 to 28 stores the Integer 2. Many codes write the same value, so
 * changing what one code does affects every caller that passes that code.
 */
package app.screens;

import app.api.Prefs;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter2 implements Function0 {

    public final int action;
    public final Q.X_2 state;

    /**
     * action is not range-checked: any value above 28, and any negative value, reaches the default
     * branch.
     */
    public FlagSetter2(int i, Q.X_2 mutableState) {
        this.action = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Q.X_2 state = this.state;
        switch (this.action) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                state.setValue(null);
                return unit;
            case 5:
                state.setValue(null);
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                int marker = VideoUploadScreens.DEFAULT_VISIBILITY_INDEX;
                state.setValue(null);
                return unit;
            case 8:
                int marker2 = VideoUploadScreens.DEFAULT_VISIBILITY_INDEX;
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                List links = FlexUi.visibilityOptions;
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                List links2 = FlexUi.visibilityOptions;
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                List links3 = FlexUi.visibilityOptions;
                state.setValue(Boolean.TRUE);
                return unit;
            case 15:
                List links4 = FlexUi.visibilityOptions;
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                // Codes 18 and 19 set the state to false and then save notificationAskDone as
                // true, so later reads of that preference see it set.
                state.setValue(Boolean.FALSE);
                Lazy lazy = Prefs.prefs;
                Prefs.put(Boolean.TRUE, "notificationAskDone");
                return unit;
            case 19:
                state.setValue(Boolean.FALSE);
                Lazy lazy2 = Prefs.prefs;
                Prefs.put(Boolean.TRUE, "notificationAskDone");
                return unit;
            case 20:
                state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                // Toggle: the current value must be a non-null Boolean, or the cast or unboxing
                // throws. true becomes false and false becomes true.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            default:
                // The default writes a boxed Integer, not a Boolean. After that, code 28 on the
                // same state would fail its Boolean cast.
                state.setValue(2);
                return unit;
        }
    }
}
