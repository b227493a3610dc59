/*
 * A no-argument action that clears two states and writes the stored text into a third. Both switch
 * branches do exactly the same thing, so caseIndex does not change the outcome.
 */
package app.screens;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchResetAction implements Function0 {
    public final int caseIndex;
    public final String text;
    public final Q.X_2 queryState;
    public final Q.X_2 sortState;
    public final Q.X_2 inputState;

    public SearchResetAction(String text, Q.X_2 queryState, Q.X_2 sortState, Q.X_2 inputState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.queryState = queryState;
        this.sortState = sortState;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        Q.X_2 inputState = this.inputState;
        Q.X_2 sortState = this.sortState;
        Q.X_2 queryState = this.queryState;
        switch (this.caseIndex) {
            case 0: {
                List textStyles = StoryEditorUi.textStyles;
                // The order is fixed: queryState and sortState are both set to the empty string
                // before inputState receives text.
                queryState.setValue("");
                sortState.setValue("");
                inputState.setValue(text);
                return unit;
            }
            default: {
                List textStyles = StoryEditorUi.textStyles;
                queryState.setValue("");
                sortState.setValue("");
                inputState.setValue(text);
                return unit;
            }
        }
    }
}
