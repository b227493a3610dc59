/*
 * Adapts an avatar composable to a two-argument callback. Variant 0 calls
 * AvatarComposables.ProfileContent and any other variant calls GifSearch. Both get the stored
 * avatar and content callback, the composer taken from the first argument, and flags with bit 0
 * set passed through Q.d_2.d0. The second argument is read as a Number and otherwise ignored.
 */
package app.mascot;

import app.modul0.lib.Avatar;

public final class AvatarContentLambda implements l6.e_2 {
    public final int variant;
    public final Avatar avatar;
    public final l6.c_2 content;
    public final int flags;

    public AvatarContentLambda(Avatar avatar, l6.c_2 function1, int i, int i1) {
        this.variant = i1;
        this.avatar = avatar;
        this.content = function1;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        Q.p_2 composer = (Q.p_2) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                AvatarComposables.ProfileContent(this.avatar, this.content, composer, Q.d_2.d0(this.flags | 1));
                return X5.z_2.a;
            default:
                int iD0 = Q.d_2.d0(this.flags | 1);
                AvatarComposables.GifSearch(this.avatar, this.content, composer, iD0);
                return X5.z_2.a;
        }
    }
}
