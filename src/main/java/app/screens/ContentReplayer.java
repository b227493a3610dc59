/*
 * Forwards a stored text, change callback and flags to one of two composables: kind 0 calls
 * ComposeSections.showTabRow, and any other kind calls BitmapLoader2.CategoryEditor. The changed
 * argument passed to f is unboxed, but the flags forwarded come only from the constructor.
 */
package app.screens;

public final class ContentReplayer implements l6.e_2 {
    public final int kind;
    public final String text;
    public final l6.c_2 onChange;
    public final int changedFlags;

    public ContentReplayer(String text, l6.c_2 onChange, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    // Sets bit 1 on the stored flags before passing them through d0, so a stored
                    // value of 0 becomes d0(1). The other branch does the same.
                    int updatedFlags = Q.d_2.d0(changedFlags | 1);
                    ComposeSections.showTabRow(text, onChange, composer, updatedFlags);
                    return X5.z_2.a;
                }
            default:
                {
                    int updatedFlags = Q.d_2.d0(changedFlags | 1);
                    BitmapLoader2.CategoryEditor(text, onChange, composer, updatedFlags);
                    return X5.z_2.a;
                }
        }
    }
}
