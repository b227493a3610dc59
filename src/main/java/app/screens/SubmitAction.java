/*
 * Runs one of two submit actions when invoked, chosen by kind, which each constructor fixes: the
 * first constructor sets 0 and submits a code, and the second sets 1 and applies a visibility
 * change. The three Object fields hold different types for each kind, so the casts in a depend on
 * which constructor filled them.
 */
package app.screens;

import app.modul0.lib.store.LibraryStore;

import java.util.Map;

public final class SubmitAction implements l6.a_2 {
    public final int kind;
    public final Q.X_2 mainState;
    public final boolean flag;
    public final Q.X_2 leftState;
    public final Q.X_2 rightState;
    public final Object scopeOrCallback;
    public final Object stateOrOption;
    public final Object stateOrScope;

    public SubmitAction(Q.X_2 mainState, boolean flag, Q.X_2 leftState, Q.X_2 rightState, x6.y_2 scope, Q.X_2 firstState, Q.X_2 secondState) {
        this.kind = 0;
        this.mainState = mainState;
        this.flag = flag;
        this.leftState = leftState;
        this.rightState = rightState;
        this.scopeOrCallback = scope;
        this.stateOrOption = firstState;
        this.stateOrScope = secondState;
    }

    /**
     * Here stateOrOption holds the Visibility, stateOrScope the C6.c_2 scope and scopeOrCallback
     * the callback. The first constructor instead keeps its scope in scopeOrCallback and its two
     * states in the other two fields.
     */
    public SubmitAction(boolean flag, Visibility option, C6.c_2 scope, Q.X_2 mainState, Q.X_2 leftState, l6.c_2 callback, Q.X_2 rightState) {
        this.kind = 1;
        this.flag = flag;
        this.stateOrOption = option;
        this.stateOrScope = scope;
        this.mainState = mainState;
        this.leftState = leftState;
        this.scopeOrCallback = callback;
        this.rightState = rightState;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        switch (this.kind) {
            case 0: {
                // Submits the entered code when there is one
                String value = (String) this.mainState.getValue();
                if (value != null) {
                    // A null code skips both the task and saveField. Otherwise the task goes to
                    // FieldSaver under the field name code, together with the scope and both extra
                    // states.
                    SubmitCodeCoroutine task = new SubmitCodeCoroutine(this.leftState, this.rightState, null, value, this.flag);
                    FieldSaver.saveField((x6.y_2) this.scopeOrCallback, (Q.X_2) this.stateOrOption, (Q.X_2) this.stateOrScope, "code", task);
                }
                return unit;
            }
            default:
                // A true flag makes this branch do nothing. Otherwise the option's value serves
                // both as the key for the p.a_2.k map and as the lookup into getVisibilityToasts.
                if (!this.flag) {
                    Visibility option = (Visibility) this.stateOrOption;
                    String key = option.value;
                    Map map = p.a_2.k("visibility", key);
                    // Map.get returns null when option.value has no entry in the toasts, so label may be
                    // null.
                    String label = (String) ((Map) FlexUi.getVisibilityToasts()).get(option.value);
                    FlexUi.applyVisibilityChange((C6.c_2) this.stateOrScope, this.mainState, this.leftState, LibraryStore.INSTANCE, (l6.c_2) this.scopeOrCallback, this.rightState, key, map, label, null);
                }
                return unit;
        }
    }
}
