/*
 * Replays a choice-field composable with stored arguments: kind 0 calls
 * ComposeSections.showChoiceField, and any other kind calls ComposeSections.limitChoices. Both
 * pass isEnabled, isVisible, onAction and changedFlags | 1 through Q.d_2.d0.
 */
package app.screens;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SaveLambda implements l6.e_2 {

    public final int kind;
    public final Object items;
    /**
     * Branch-dependent: an ArrayList for kind 0 and a Double for any other kind.
     */
    public final Serializable extra;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final l6.c_2 onAction;
    public final int changedFlags;

    /**
     * kind is the last argument, even though f() reads it first.
     */
    public SaveLambda(Object items, Serializable extra, boolean isEnabled, boolean isVisible, l6.c_2 onAction, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.extra = extra;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        int i = this.kind;
        X5.z_2 unit = X5.z_2.a;
        Q.p_2 composer = (Q.p_2) composerArg;
        switch (i) {
            case 0:
                ((Integer) changed).getClass();
                // Kind 0 treats items as a String and the other branch treats it as a List, so
                // callers must pair items and extra with kind.
                ComposeSections.showChoiceField((String) this.items, (ArrayList) this.extra, this.isEnabled, this.isVisible, this.onAction, composer, Q.d_2.d0(this.changedFlags | 1));
                return unit;
            default:
                ((Integer) changed).intValue();
                ComposeSections.limitChoices((List) this.items, (Double) this.extra, this.isEnabled, this.isVisible, this.onAction, composer, Q.d_2.d0(this.changedFlags | 1));
                return unit;
        }
    }
}
