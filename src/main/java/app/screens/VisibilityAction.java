/*
 * When invoked, sets the hero state to false and pushes onto the screen stack a new Y.a_2 entry
 * wrapping a CategoryContent for the category. Kind 0 pops the current screen first and uses
 * content variant 2. Any other kind keeps the current screen and uses variant 6.
 */
package app.screens;

import app.api.Category;
import app.mascot.ScreenStack;

public final class VisibilityAction implements l6.Function0 {
    public final int kind;
    public final Q.MutableState $heroVisible$delegate;
    public final ScreenStack $stack;
    public final Category $this_CategoryCards;

    public VisibilityAction(ScreenStack screenStack, Q.MutableState mutableState, Category category, int kind) {
        this.kind = kind;
        this.$stack = screenStack;
        this.$heroVisible$delegate = mutableState;
        this.$this_CategoryCards = category;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        X5.Unit unit = X5.Unit.a;
        ScreenStack screenStack = this.$stack;
        Category category = this.$this_CategoryCards;
        Q.MutableState mutableState = this.$heroVisible$delegate;
        switch (i) {
            case 0:
                Object searchHints = SearchScreens.searchHints;
                // The hero state is set to false before the stack changes, on both branches.
                mutableState.setValue(Boolean.FALSE);
                screenStack.popScreen();
                CategoryContent content = new CategoryContent(category, 2);
                // Pushing after the pop makes the category screen replace the top screen instead
                // of stacking above it.
                screenStack.pushScreen(new Y.a_2(-32194122, content, true));
                return unit;
            default:
                ScreenStack emptySlot = HomeScreenKt.EmptySlot;
                mutableState.setValue(Boolean.FALSE);
                CategoryContent content2 = new CategoryContent(category, 6);
                screenStack.pushScreen(new Y.a_2(659517604, content2, true));
                return unit;
        }
    }
}
