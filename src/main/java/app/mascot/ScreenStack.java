package app.mascot;

/** Holds a stack of composable screens. */
public final class ScreenStack {
    /**
     * pushScreen appends to this list, and popScreen removes one entry from it.
     */
    public final a0.s_2 screens;

    public ScreenStack() {
        this.screens = new a0.s_2();
    }

    public final void popScreen() {
        a0.s_2 mutableList = this.screens;
        // Popping an empty stack does nothing instead of throwing.
        if (mutableList.isEmpty()) {
            return;
        }
        mutableList.remove(Y5.m_2.m0(mutableList));
    }

    public final void clearScreens() {
        this.screens.clear();
    }

    /** pushScreen, under the name some callers use. */
    public final void push(l6.e_2 screen) {
        pushScreen(screen);
    }

    /** popScreen, under the name some callers use. */
    public final void pop() {
        popScreen();
    }

    public final void pushScreen(l6.e_2 screen) {
        m6.j_2.e(screen, "screen");
        this.screens.add(screen);
    }
}
