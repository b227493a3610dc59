/*
 * Deferred action that, when a() runs, pushes a page for text onto target; kind picks the
 * PageContent variant, and kind 2 empties the stack first. Both constructors set the same three
 * fields and differ only in argument order, so either can be used.
 */
package app.screens;

import app.mascot.PageContent;
import app.mascot.ScreenStack;

/** Ouvre un écran sur [target] pour [text] ; [kind] choisit lequel. */
public final class AtelierAction implements l6.a_2 {
    public final int kind;
    public final ScreenStack target;
    public final String text;

    public AtelierAction(ScreenStack screenStack, String str, int i10) {
        this.kind = i10;
        this.target = screenStack;
        this.text = str;
    }

    public AtelierAction(String str, ScreenStack screenStack, int i10) {
        this.kind = i10;
        this.text = str;
        this.target = screenStack;
    }

    @Override
    public final Object a() {
        // Kinds 0, 1 and 2 pass the PageContent ints 2, 10 and 11. Any other kind, for example 3
        // or -1, falls to default and uses 12.
        switch (this.kind) {
            case 0:
                ScreenStack screenStack = this.target;
                String str = this.text;
                screenStack.pushScreen(new Y.a_2(-2002863695, new PageContent(str, false, 2), true));
                return X5.z_2.a;
            case 1:
                this.target.pushScreen(new Y.a_2(-1902315446, new PageContent(this.text, false, 10), true)); // was ComposeSections.showModule (in no file): kind 2's module page (PageContent 10, twin of 11) without the clear
                return X5.z_2.a;
            case 2:
                String str2 = this.text;
                ScreenStack screenStack2 = this.target;
                // The stack is cleared before the null check. A null text therefore still empties
                // the stack and leaves nothing pushed, while a non-null text ends up as the only
                // page.
                screenStack2.clearScreens();
                if (str2 != null) {
                    screenStack2.pushScreen(new Y.a_2(65114030, new PageContent(str2, false, 11), true));
                }
                return X5.z_2.a;
            default:
                ScreenStack screenStack3 = this.target;
                String str3 = this.text;
                screenStack3.pushScreen(new Y.a_2(-1599406084, new PageContent(str3, false, 12), true));
                return X5.z_2.a;
        }
    }
}
