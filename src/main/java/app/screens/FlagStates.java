package app.screens;

import androidx.compose.runtime.MutableState;

/** Reads of the screens' on/off states (StateAction3 4 flips one). */
public final class FlagStates {
    private FlagStates() {
    }

    /** The flag's value: the state holds a Boolean. */
    public static boolean isSet(MutableState state) {
        return (Boolean) state.getValue();
    }
}
