/*
 * Applies one of three updates to a shared state, chosen by kind, each time it is called with one
 * argument. Kinds 0 and 1 build a new map or set from the state's current value and store it. Any
 * other kind stores the clip itself. The state must hold a Map for kind 0 and a Set for kind 1, or
 * the cast fails.
 */
package app.screens;

import app.api.HistoryPost;
import app.modul0.lib.Clip;

import java.util.Map;
import java.util.Set;

public final class ValueUpdater implements l6.c_2 {
    public final int kind;
    public final Q.X_2 state;

    public ValueUpdater(int i, Q.X_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                HistoryPost historyPost = (HistoryPost) obj;
                m6.j_2.e(historyPost, "changed");
                r6.a_2 icons = ActionBar.iconSet;
                // Store the changed post under its id
                mutableState.setValue(Y5.A_2.W((Map) mutableState.getValue(), new X5.j_2(historyPost.id, historyPost)));
                return unit;
            case 1:
                HistoryPost removedPost = (HistoryPost) obj;
                m6.j_2.e(removedPost, "removed");
                r6.a_2 removedIcons = ActionBar.iconSet;
                // Drop the removed post's id from the set
                mutableState.setValue(Y5.D_2.S((Set) mutableState.getValue(), removedPost.id));
                return unit;
            default:
                Clip clip = (Clip) obj;
                m6.j_2.e(clip, "it");
                // The old value is replaced whole, with nothing merged from the previous clip.
                mutableState.setValue(clip);
                return unit;
        }
    }
}
