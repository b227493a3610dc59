/*
 * Adapts a two-argument callback into a call of StoryComponents.StoryLabel, forwarding the
 * captured label, both colours and the click handler together with the composer received as the
 * first argument.
 */
package app.screens;

public final class ActionLambda4 implements l6.e_2 {
    public final String label;
    public final long containerColor;
    public final long contentColor;
    public final l6.a_2 onClick;
    public final int changedFlags;

    public ActionLambda4(String label, long containerColor, long contentColor, l6.a_2 onClick, int changedFlags) {
        this.label = label;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        // The flags come from the stored changedFlags with bit 1 forced on, not from the incoming
        // integer: a stored 4 becomes 5 before Q.d_2.d0.
        int newChanged = Q.d_2.d0(this.changedFlags | 1);
        StoryComponents.StoryLabel(this.label, this.containerColor, this.contentColor, this.onClick, composer, newChanged);
        return X5.z_2.a;
    }
}
