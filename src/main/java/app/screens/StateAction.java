/*
 * Runs one small action chosen by kind against a single held value. Kinds 0 to 28 have their own
 * branches, and any other kind falls to the default, which writes TRUE. Most branches write a
 * fixed value (TRUE, FALSE, null or a string), and kinds 3, 7 and 20 flip the held Boolean. Kind
 * 14 hands a RefreshTask to x6.A_2.v, kind 22 replaces a HistoryPost with a copy, and kind 26
 * reads the held post's title for the search tab without writing the holder.
 */
package app.screens;

import app.api.AppScope;
import app.api.HistoryPost;
import app.sync.NavigationTab;
import app.sync.PlaybackController;

public final class StateAction implements l6.a_2 {
    /**
     * kind is fixed at construction, so each instance always runs the same branch.
     */
    public final int kind;
    public final Q.X_2 state;

    public StateAction(int kind, Q.X_2 state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The one-argument form fixes kind at 14, the branch that passes a RefreshTask for state to
     * x6.A_2.v with AppScope.scope.
     */
    public StateAction(Q.X_2 state) {
        kind = 14;
        this.state = state;
    }

    // Each kind is a separate small action on the held state.
    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        Q.X_2 state = this.state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                // The flip unboxes the current value, so the holder must hold a Boolean; a null
                // value throws NullPointerException. For example, TRUE becomes FALSE.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 4:
                // Kinds 4 and 5 both call ComposeSections.setBooleanState(state, true) and have
                // the same effect.
                ComposeSections.setBooleanState(state, true);
                return unit;
            case 5:
                ComposeSections.setBooleanState(state, true);
                return unit;
            case 6:
                state.setValue("draft");
                return unit;
            case 7:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue("module");
                return unit;
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue("store");
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                x6.A_2.v(AppScope.scope, null, null, new RefreshTask(state, null), 3);
                return unit;
            case 15:
                state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(null);
                return unit;
            case 18:
                state.setValue("followers");
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 21:
                state.setValue(Boolean.TRUE);
                return unit;
            case 22:
                // The holder must hold a HistoryPost. Its copy takes nulls, zeros, false, true and
                // the mask 1835007 exactly as written, and the copy replaces the held value.
                state.setValue(HistoryPost.copy((HistoryPost) state.getValue(), null, 0, false, 0, null, null, null,
                        null, 0, true, 1835007));
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(Boolean.FALSE);
                return unit;
            case 26:
                {
                    // The title goes into PlaybackController.pendingQuery before
                    // selectTab(NavigationTab.SEARCH) runs, so the query is already set when the
                    // tab is selected.
                    String query = ((HistoryPost) state.getValue()).title;
                    PlaybackController.pendingQuery.setValue(query);
                    PlaybackController.selectTab(NavigationTab.SEARCH);
                    return unit;
                }
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            // Kinds below 0 or above 28 reach this branch and write TRUE.
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
