/*
 * Captures the arguments for one of two clickable-row calls and replays them when f is invoked
 * with a composer. Mode 0 calls MascotShareHelpers.showClickableItem; any other mode calls
 * ClipComposables.reportOrBlockMenu.
 */
package app.mascot;

import app.screens.ClipComposables;

public final class BrutalActionContent implements l6.e_2 {
    
    public final int mode;
    
    public final String label;
    
    public final String subtitle;
    
    public final long duration;
    
    public final l6.a_2 onClick;
    
    public final X5.e_2 extra;
    
    public final int flags;
    
    public final int moreFlags;
    
    public BrutalActionContent(String label, String subtitle, long duration, l6.a_2 onClick, X5.e_2 extra, int flags, int moreFlags, int mode) {
        this.mode = mode;
        this.label = label;
        this.subtitle = subtitle;
        this.duration = duration;
        this.onClick = onClick;
        this.extra = extra;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }
    
    @Override
    public final Object f(Object a, Object b) {
        // Both branches pass the same stored values, but extra is cast to Y.a_2 in mode 0 and to
        // l6.a_2 otherwise. The mode must therefore match what was stored in extra, or the cast
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                // flags goes to Q.d_2.d0 with its lowest bit forced on; the second argument b is
                // ignored in both branches.
                MascotShareHelpers.showClickableItem(label, subtitle, duration, onClick, ((Y.a_2)extra), (Q.p_2)a, Q.d_2.d0(flags | 1), moreFlags);
                return X5.z_2.a;
            default:
                ClipComposables.reportOrBlockMenu(label, subtitle, duration, onClick, ((l6.a_2)extra), (Q.p_2)a, Q.d_2.d0(flags | 1), moreFlags);
                return X5.z_2.a;
        }
    }
}
