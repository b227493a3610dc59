/*
 * Captures the arguments of an image composable or a film-card composable so it can be called
 * again. The String constructor takes its id from the caller and stores a modifier in slot. The
 * SchoolFilm constructor fixes the id at 3 and stores a content callback in slot. f casts subject
 * and slot back by id, so the String constructor must only be given ids 0 to 2, because any higher
 * id casts subject to SchoolFilm.
 */
package app.screens;

import app.api.SchoolFilm;
import c0.o_2;
import l6.e_2;
import l6.f_2;
import Q.p_2;
import Q.d_2;
import X5.z_2;

public final class ComposeWrapper implements e_2 {
    public final int $r8$classId;
    /**
     * Passed through unchanged as the last argument of every call.
     */
    public final int defaultFlags;
    /**
     * Flag word that f combines with bit 0 before passing it through d_2.d0.
     */
    public final int changedFlags;
    /**
     * Holds a String for ids 0 to 2 and a SchoolFilm for every other id.
     */
    public final Object subject;
    /**
     * Holds an o_2 modifier for ids 0 to 2 and an f_2 content callback for every other id.
     */
    public final Object slot;
    public final boolean enabled;
    public final boolean visible;

    public ComposeWrapper(String str, o_2 modifier, boolean z, boolean z2, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.subject = str;
        this.slot = modifier;
        this.enabled = z;
        this.visible = z2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public ComposeWrapper(SchoolFilm schoolFilm, boolean z, boolean z2, f_2 content, int i, int i2) {
        this.$r8$classId = 3;
        this.subject = schoolFilm;
        this.enabled = z;
        this.visible = z2;
        this.slot = content;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    // Re-invokes the composable with the forced change flag set
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            // Ids 0, 1 and 2 make the same drawableImage call. The getClass call on the Integer in
            // each branch only makes a null argument fail; its value is unused.
            case 0:
                p_2 composer = (p_2) obj;
                ((Integer) obj2).getClass();
                CampaignsScreenKt.drawableImage((String) this.subject, (o_2) this.slot, this.enabled, this.visible, composer, d_2.d0(this.changedFlags | 1), this.defaultFlags);
                return z_2.a;
            case 1:
                p_2 composer2 = (p_2) obj;
                ((Integer) obj2).getClass();
                CampaignsScreenKt.drawableImage((String) this.subject, (o_2) this.slot, this.enabled, this.visible, composer2, d_2.d0(this.changedFlags | 1), this.defaultFlags);
                return z_2.a;
            case 2:
                p_2 composer3 = (p_2) obj;
                ((Integer) obj2).getClass();
                CampaignsScreenKt.drawableImage((String) this.subject, (o_2) this.slot, this.enabled, this.visible, composer3, d_2.d0(this.changedFlags | 1), this.defaultFlags);
                return z_2.a;
            default:
                p_2 composer4 = (p_2) obj;
                ((Integer) obj2).getClass();
                ComposeSections.FilmCard((SchoolFilm) this.subject, this.enabled, this.visible, (f_2) this.slot, composer4, d_2.d0(this.changedFlags | 1), this.defaultFlags);
                return z_2.a;
        }
    }
}
