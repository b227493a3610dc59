/*
 * Represents an open context menu at a packed long offset. Construction fails unless
 * MathUtils.isSpecified accepts the offset. Equality compares offsets through OffsetUtils, while
 * the hash uses the raw long.
 */
package app.ui.contextmenu;

import geometry.OffsetUtils;

import maths.MathUtils;

public final class OpenStatus extends MenuStatus {
    public final long offset;

    public OpenStatus(long offset) {
        this.offset = offset;
        // The field is assigned before the check, but a rejected offset never produces an instance
        // because the constructor throws.
        if (MathUtils.isSpecified(offset)) {
            return;
        }
        throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof OpenStatus) && OffsetUtils.equalOffsets(this.offset, ((OpenStatus) obj).offset);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + OffsetUtils.format(this.offset) + ')';
    }
}
