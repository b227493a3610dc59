/*
 * Holds one confirmable action: a label, whether it is destructive, and the Function0 to run, with
 * equality over all three fields.
 */
package app.mascot;

import l6.Function0;
import m6.Intrinsics;
import p.CanvasRestorer;

public final class ConfirmAction {

    public final String label;
    public final boolean destructive;
    public final Function0 action;

    public ConfirmAction(String label, boolean destructive, Function0 action) {
        Intrinsics.e(label, "label");
        Intrinsics.e(action, "action");

        this.label = label;
        this.destructive = destructive;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmAction)) {
            return false;
        }
        ConfirmAction confirmAction = (ConfirmAction) obj;
        // action takes part in equality, so instances with the same label and flag still differ
        // when their function objects are not equal.
        return Intrinsics.areEqual(this.label, confirmAction.label) && this.destructive == confirmAction.destructive && Intrinsics.areEqual(this.action, confirmAction.action);
    }

    public final int hashCode() {
        // Folds label, then destructive, then action, matching the fields equals checks.
        return this.action.hashCode() + CanvasRestorer.hashBoolean(this.label.hashCode() * 31, 31, this.destructive);
    }

    public final String toString() {
        return "ConfirmAction(label=" + this.label + ", destructive=" + this.destructive + ", action=" + this.action + ")";
    }
}
