/*
 * When invoked, writes the first stored integer into the compact width breakpoint, then the second
 * into the expanded one, and returns the unit value.
 */
package app.mascot;

public final class PrefSaveAction implements l6.a_2 {
    public final int first;
    public final int second;

    public PrefSaveAction(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        Q.c0_2 breakpoint = ScreenBreakpoints.compactWidth;
        ScreenBreakpoints.compactWidth.l(this.first);
        ScreenBreakpoints.expandedWidth.l(this.second);
        return X5.z_2.a;
    }
}
