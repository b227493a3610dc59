/*
 * Stores the arguments of one ReactionButton call and calls ReactionButton again with them when f
 * receives a composer. ReactionButtons attaches it to the scope returned by composer.v().
 */
package app.mascot;

public final class ReactionContent implements l6.e_2 {
    
    public final String kind;
    
    public final long tint;
    
    public final c0.o_2 modifier;
    
    public final boolean selected;
    
    public final long time;
    
    public final int flags;
    
    public final int moreFlags;
    
    public ReactionContent(String kind, long tint, c0.o_2 modifier, boolean selected, long time, int flags, int moreFlags) {
        this.kind = kind;
        this.tint = tint;
        this.modifier = modifier;
        this.selected = selected;
        this.time = time;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }
    
    @Override
    public final Object f(Object a, Object b) {
        Q.p_2 $composer = (Q.p_2) a;
        // The second argument b is unused. time is passed back as shadowColor and moreFlags as
        // defaults, while flags goes through Q.d_2.d0 with its lowest bit forced on.
        int $changed = Q.d_2.d0(flags | 1);
        ReactionButtons.ReactionButton(kind, tint, modifier, selected, time, $composer, $changed, moreFlags);
        return X5.z_2.a;
    }
}
