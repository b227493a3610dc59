/*
 * Supplies either a list of role choices for a VideoCredit or a single edit sent through onSelect,
 * with the mode fixed by which constructor built it.
 */
package app.screens;

import java.util.ArrayList;

import app.api.VideoCredit;
import app.mascot.BrutalAction;

public final class OptionsSupplier implements l6.a_2 {
    public final int mode;
    public final l6.c_2 onSelect;
    public final VideoCredit selection;

    /**
     * Argument order alone picks the mode: onSelect first gives mode 1, selection first gives mode
     * 0.
     */
    public OptionsSupplier(l6.c_2 onSelect, VideoCredit selection) {
        this.mode = 1;
        this.onSelect = onSelect;
        this.selection = selection;
    }

    public OptionsSupplier(VideoCredit selection, l6.c_2 onSelect) {
        this.mode = 0;
        this.selection = selection;
        this.onSelect = onSelect;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                Iterable<String> roles = VideoCredit.roles;
                ArrayList options = new ArrayList(Y5.n_2.v0(roles, 10));
                for (String role : roles) {
                    // The current role gets the "checkmark.square.fill" icon and each other role
                    // "square"; every action hands onSelect, selection and its role to
                    // StateUpdateAction2.
                    options.add(new BrutalAction(role, m6.j_2.a(role, this.selection.role) ? "checkmark.square.fill" : "square", false, new StateUpdateAction2(this.onSelect, this.selection, role, 3)));
                }
                return options;
            default:
                // Mode 1 gives onSelect a copy of selection made by copy$default with null
                // arguments and mask 19, and returns Unit instead of a list.
                this.onSelect.b(VideoCredit.copy$default(this.selection, null, null, null, null, 19));
                return X5.z_2.a;
        }
    }
}
