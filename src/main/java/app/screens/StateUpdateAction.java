/*
 * No-argument action that writes one fixed value into the state holder it was built with; kind
 * picks the value. Several kinds write the same value, and two also touch shared state outside the
 * holder.
 */
package app.screens;

public final class StateUpdateAction implements l6.a_2 {
    public final int kind;
    public final Q.X_2 state;

    public StateUpdateAction(int kind, Q.X_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 mutableState = this.state;
        switch (this.kind) {
            // Kinds 0 and 5 write the Integers 3 and 4. Every other kind writes a Boolean, null or
            // a String.
            case 0:
                mutableState.setValue(3);
                return unit;
            case 1:
                mutableState.setValue(null);
                // Kind 1 also clears the shared ComposeSections.selected, so both the holder and
                // that static end up null.
                ComposeSections.selected = null;
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(4);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17: {
                // Reading this static field runs ClipComposables class initialisation if it has
                // not run yet; kinds 19, 20 and 21 do the same before their writes.
                r6.a_2 placeholder = ClipComposables.placeholderHolder;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19: {
                r6.a_2 placeholder = ClipComposables.placeholderHolder;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 20: {
                r6.a_2 placeholder = ClipComposables.placeholderHolder;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 21: {
                r6.a_2 placeholder = ClipComposables.placeholderHolder;
                mutableState.setValue("history");
                return unit;
            }
            // Kinds 22–24 and 25–27 write the same three strings in the same order: "all", "link",
            // "me".
            case 22:
                mutableState.setValue("all");
                return unit;
            case 23:
                mutableState.setValue("link");
                return unit;
            case 24:
                mutableState.setValue("me");
                return unit;
            case 25:
                mutableState.setValue("all");
                return unit;
            case 26:
                mutableState.setValue("link");
                return unit;
            case 27:
                mutableState.setValue("me");
                return unit;
            // Kind 28 goes through StoryUiKt.writeFlag rather than setValue, writing false.
            case 28:
                StoryUiKt.writeFlag(mutableState, false);
                return unit;
            // Any kind above 28 or below 0 toggles the flag. Example: readFlag true stores false,
            // and false stores true.
            default:
                mutableState.setValue(Boolean.valueOf(!StoryUiKt.readFlag(mutableState)));
                return unit;
        }
    }
}
