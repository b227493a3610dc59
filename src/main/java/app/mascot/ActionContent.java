/*
 * Replays one of three stored UI calls when f runs, and kind selects which one. Kind 0 calls
 * UiComponentsKt.ActionRow with payload as an l6.f_2, kind 1 calls UiComponentsKt.AlertDialog with
 * payload as a List, and any other kind calls ComposeSections.showRewardRow with payload as a
 * String. The second constructor fixes kind at 0 and stores the icon in payload, so payload's
 * runtime type must match kind.
 */
package app.mascot;

import app.screens.ComposeSections;

import java.util.List;

public final class ActionContent implements l6.e_2 {
    public final int kind;
    public final String title;
    public final String label;
    /**
     * Its type must follow kind (l6.f_2, List or String), or the cast in f throws
     * ClassCastException.
     */
    public final Object payload;
    public final boolean enabled;
    public final l6.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ActionContent(String title, String label, Object payload, boolean enabled, l6.a_2 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.label = label;
        this.payload = payload;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ActionContent(String title, String label, boolean enabled, l6.f_2 icon, l6.a_2 onClick, int changed, int defaults) {
        this.kind = 0;
        this.title = title;
        this.label = label;
        this.enabled = enabled;
        this.payload = icon;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Integer) changedObject).getClass();
                // The lowest bit of changed is set before it goes to Q.d_2.d0; for example,
                // changed 6 becomes 7.
                int changedFlags = Q.d_2.d0(this.changed | 1);
                UiComponentsKt.ActionRow(this.title, this.label, this.enabled, (l6.f_2) this.payload, this.onClick, composer, changedFlags, this.defaults);
                return X5.z_2.a;
            }
            case 1: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = Q.d_2.d0(this.changed | 1);
                UiComponentsKt.AlertDialog(this.title, this.label, (List) this.payload, this.enabled, this.onClick, composer, changedFlags, this.defaults);
                return X5.z_2.a;
            }
            // Covers every kind other than 0 and 1, including negative values.
            default: {
                Q.p_2 composer = (Q.p_2) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags = Q.d_2.d0(this.changed | 1);
                ComposeSections.showRewardRow(this.title, this.label, (String) this.payload, this.enabled, this.onClick, composer, changedFlags, this.defaults);
                return X5.z_2.a;
            }
        }
    }
}
