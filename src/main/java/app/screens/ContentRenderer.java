/*
 * Replays ComposeSections.ScoreBar with the stored title, width, height and subtitle. The incoming
 * int is unboxed but unused. The stored flags are ORed with 1 and passed through Q.d_2.d0 to form
 * the call's change flags.
 */
package app.screens;

public final class ContentRenderer implements l6.e_2 {
    public final String title;
    public final double width;
    public final double height;
    public final String subtitle;
    public final int flags;

    public ContentRenderer(String str, double d, double d2, String str2, int i10) {
        this.title = str;
        this.width = d;
        this.height = d2;
        this.subtitle = str2;
        this.flags = i10;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = Q.d_2.d0(this.flags | 1);
        ComposeSections.ScoreBar(this.title, this.width, this.height, this.subtitle, composer, changedFlags);
        return X5.z_2.a;
    }
}
