/*
 * Holds a SectionRows call's title, footer, rows and plain flag with its changed bits, and on f
 * replays that call with the composer it is given.
 */
package app.mascot;

/**
 * Replays UiComponentsKt.SectionRows when its recompose scope restarts.
 */
public final class SectionRowsRestart implements l6.e_2 {
    public final int changed;
    public final int kind;
    public final String title;
    public final String footer;
    public final java.util.ArrayList rows;
    public final boolean plain;

    public SectionRowsRestart(int changed, int kind, String title, String footer, java.util.ArrayList rows, boolean plain) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.footer = footer;
        this.rows = rows;
        this.plain = plain;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        int changed = Q.d_2.d0(this.changed | 1);
        // Arguments are reordered from the constructor's (changed, kind, title, footer, rows,
        // plain) to SectionRows' (title, footer, plain, rows, composer, changed).
        UiComponentsKt.SectionRows(this.title, this.footer, this.plain, this.rows, composer, changed);
        return X5.z_2.a;
    }
}
