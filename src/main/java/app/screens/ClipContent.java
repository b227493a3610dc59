/*
 * Captures a clip, its selected and enabled flags, five callbacks and an expanded flag. On each f
 * call it passes them unchanged to ClipComposables.ClipPage with the composer given as the first
 * argument.
 */
package app.screens;

import app.modul0.lib.Clip;

public final class ClipContent implements l6.e_2 {
    public final Clip clip;
    public final boolean enabled;
    public final boolean expanded;
    public final int flags;
    public final l6.c_2 onDelete;
    public final l6.c_2 onLike;
    public final l6.c_2 onMore;
    public final l6.c_2 onOpen;
    public final l6.c_2 onShare;
    public final boolean selected;

    public ClipContent(Clip clip, boolean selected, boolean enabled, l6.c_2 onOpen, l6.c_2 onLike, l6.c_2 onShare, l6.c_2 onDelete, l6.c_2 onMore, boolean expanded, int flags) {
        this.clip = clip;
        this.selected = selected;
        this.enabled = enabled;
        this.onOpen = onOpen;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onMore = onMore;
        this.expanded = expanded;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 of flags is set before d0, so stored flags 0 and 1 both become 1. The second
        // argument is only cast to Integer and is otherwise ignored.
        int changedFlags = Q.d_2.d0(this.flags | 1);
        l6.c_2 onMore = this.onMore;
        boolean expanded = this.expanded;
        ClipComposables.INSTANCE.ClipPage(this.clip, this.selected, this.enabled, this.onOpen, this.onLike, this.onShare, this.onDelete, onMore, expanded, composer, changedFlags);
        return X5.z_2.a;
    }
}
