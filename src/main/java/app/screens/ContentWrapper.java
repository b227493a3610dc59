/*
 * Re-invokes RankPage.showAnimatedPanel with the stored result, visibility flag and content, using
 * the composer passed as the first argument. Both branches of the kind switch make the same call,
 * so kind does not change behaviour. The flags passed on are Q.d_2.d0 applied to the stored
 * changed value with bit 0 set.
 */
package app.screens;

public final class ContentWrapper implements l6.e_2 {
    public final int kind;
    public final ClaimResult result;
    public final boolean visible;
    public final l6.a_2 content;
    public final int changed;

    public ContentWrapper(ClaimResult result, boolean visible, l6.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.result = result;
        this.visible = visible;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Q.p_2 composer = (Q.p_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (kind) {
            case 0:
                int flags = Q.d_2.d0(this.changed | 1);
                RankPage.showAnimatedPanel(this.result, this.visible, this.content, composer, flags);
                break;
            default:
                int flags2 = Q.d_2.d0(this.changed | 1);
                RankPage.showAnimatedPanel(this.result, this.visible, this.content, composer, flags2);
                break;
        }
        return X5.z_2.a;
    }
}
