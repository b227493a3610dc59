/*
 * Holds a context menu's status in an observable state cell that starts as ClosedStatus. Equality,
 * hash and text all read the current status, so two instances are equal whenever their statuses
 * are equal.
 */
package app.ui.contextmenu;

import runtime.ComposeUtils;
import runtime.EmptyMarker;
import runtime.ThemeColors;

import checks.Intrinsics;

public final class ContextMenuState {
    public final ThemeColors status;

    public ContextMenuState() {
        ClosedStatus closedStatus = ClosedStatus.INSTANCE;
        this.status = ComposeUtils.mutableStateOf(closedStatus, EmptyMarker.STATE_POLICY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        // Both sides are read at call time, so the result can change after either state is
        // reassigned.
        return Intrinsics.areEqual((MenuStatus) ((ContextMenuState) obj).status.getValue(), (MenuStatus) this.status.getValue());
    }

    @Override
    public final int hashCode() {
        // The hash follows the current status and changes whenever status is set to an unequal
        // value.
        return ((MenuStatus) this.status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + ((MenuStatus) this.status.getValue()) + ')';
    }
}
