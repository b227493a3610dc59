/*
 * Keeps resume state for SettingsScreens.checkNameAvailability: o saves the received value in
 * result, sets the sign bit of label and calls checkNameAvailability again with two nulls and this
 * object.
 */
package app.screens;

import kotlin.coroutines.Continuation;

public final class ContinuationState3 extends d6.c_2 {
    public int label;
    public Object result;

    public ContinuationState3(Continuation<? super ContinuationState3> continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SettingsScreens.checkNameAvailability(null, null, this);
    }
}
