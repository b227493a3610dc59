/*
 * Row content that re-invokes one of three ComposeSections composables with the arguments it
 * captured, chosen by the constructor that built it. The String constructor sets mode 0 and calls
 * CheckMenuItem. The ModuleInstance constructor sets mode 1 and calls VotePanel. The ShareId
 * constructor sets mode 2 and calls showSeancePlayer. The subject, content and onTap fields are
 * untyped, so each branch casts them back to what its constructor stored.
 */
package app.screens;

import app.modul0.lib.ModuleInstance;

public final class ModuleRowContent implements l6.e_2 {
    /**
     * Mode is set only by the constructors, and f relies on it matching the stored types. Mode 0
     * holds String subject and String content. Mode 1 holds ModuleInstance subject and l6.c_2
     * content. Mode 2 holds ShareId subject and c0.o_2 content.
     */
    public final int mode;

    public final Object subject;

    public final Object content;

    public final boolean selected;

    public final boolean enabled;

    public final X5.e_2 onTap;

    public final int flags;

    public final int changed;

    public ModuleRowContent(ShareId subject, c0.o_2 modifier, boolean selected, boolean enabled, l6.e_2 onTap, int flags, int changed) {
        super();
        this.mode = 2;
        this.subject = subject;
        this.content = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.onTap = onTap;
        this.flags = flags;
        this.changed = changed;
    }

    public ModuleRowContent(ModuleInstance subject, boolean selected, boolean enabled, l6.a_2 onTap, l6.c_2 content, int flags, int changed) {
        super();
        this.mode = 1;
        this.subject = subject;
        this.selected = selected;
        this.enabled = enabled;
        this.onTap = onTap;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    public ModuleRowContent(String subject, boolean selected, String content, boolean enabled, l6.a_2 onTap, int flags, int changed) {
        super();
        this.mode = 0;
        this.subject = subject;
        this.selected = selected;
        this.content = content;
        this.enabled = enabled;
        this.onTap = onTap;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object f(Object composerArg, Object changedArg) {
        // The second argument of f is never read. The changed value captured at construction is
        // passed on instead.
        if (this.mode != 0) {
            if (this.mode != 1) {
                Q.p_2 composer = (Q.p_2) composerArg;
                // Each branch ORs 1 into the stored flags before calling Q.d_2.d0, so bit 0 is
                // always set in what it passes on. For example, flags 4 becomes 5 and flags 5
                // stays 5.
                int updatedFlags = Q.d_2.d0(this.flags | 1);
                ShareId shareId = (ShareId) this.subject;
                l6.e_2 onTap = (l6.e_2) this.onTap;
                ComposeSections.showSeancePlayer(shareId, (c0.o_2) this.content, this.selected, this.enabled, onTap,
                        composer, updatedFlags, this.changed);
                return X5.z_2.a;
            } else {
                Q.p_2 composer = (Q.p_2) composerArg;
                int updatedFlags = Q.d_2.d0(this.flags | 1);
                ModuleInstance module = (ModuleInstance) this.subject;
                l6.c_2 content = (l6.c_2) this.content;
                ComposeSections.VotePanel(module, this.selected, this.enabled, (l6.a_2) this.onTap, content, composer,
                        updatedFlags, this.changed);
                return X5.z_2.a;
            }
        } else {
            Q.p_2 composer = (Q.p_2) composerArg;
            int updatedFlags = Q.d_2.d0(this.flags | 1);
            l6.a_2 onTap = (l6.a_2) this.onTap;
            ComposeSections.CheckMenuItem((String) this.subject, this.selected, (String) this.content, this.enabled, onTap,
                    composer, updatedFlags, this.changed);
            return X5.z_2.a;
        }
    }
}
