/*
 * Immutable value that describes a catalog kind by its kind, label, icon, summary, field list and
 * two flags. Equality compares all seven fields in declaration order, and the hash chains them
 * with factor 31 through shared helper functions.
 */
package app.catalog;

import canvas.CanvasRestorer;
import composer.ComposerHelper;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

import java.util.List;

public final class CatalogKind {

    public final String kind;
    public final String label;
    public final String icon;
    public final String summary;
    public final List fields;
    public final boolean isPrivate;
    public final boolean isFile;

    /** Bits 0x20 and 0x40 of {@code mask} default {@code isPrivate} and {@code isFile} to false. */
    public CatalogKind(String kind, String label, String icon,
                String summary, List fields,
                boolean isPrivate, boolean isFile, int mask) {
        // Example: mask 0x60 with isPrivate and isFile both true stores false for both, while mask
        // 0 keeps both as passed. No other bit of mask is read.
        boolean privateValue = (mask & 0x20) != 0 ? false : isPrivate;
        boolean fileValue = (mask & 0x40) != 0 ? false : isFile;
        // Only the mask is interpreted; none of the references is null-checked, so each field
        // holds exactly what the caller passed.
        this.kind = kind;
        this.label = label;
        this.icon = icon;
        this.summary = summary;
        this.fields = fields;
        this.isPrivate = privateValue;
        this.isFile = fileValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogKind)) {
            return false;
        }
        CatalogKind other = (CatalogKind) o;
        if (!Intrinsics.areEqual(kind, other.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, other.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(fields, other.fields)) {
            return false;
        }
        if (isPrivate != other.isPrivate) {
            return false;
        }
        return isFile == other.isFile;
    }

    @Override
    public final int hashCode() {
        // Starts from kind.hashCode()*31 and folds in label, icon, summary, fields and isPrivate
        // in that order, through helpers given 31. It then adds isFile's Boolean hash without a
        // further multiply.
        int h = CanvasRestorer.combineHash(StringBuilders.combineHash(ComposerHelper.combineHash(ComposerHelper.combineHash(
                ComposerHelper.combineHash(kind.hashCode() * 31, 31, label), 31, icon), 31, this.summary), 31, fields), 31,
                isPrivate);
        return Boolean.hashCode(isFile) + h;
    }

    @Override
    public final String toString() {
        // Prints all seven fields in declaration order; the helper appends isFile and the closing
        // parenthesis.
        return CanvasRestorer.finish(new StringBuilder("CatalogKind(kind=").append(kind).append(", label=").append(label)
                .append(", icon=").append(icon).append(", summary=").append(summary).append(", fields=").append(fields)
                .append(", isPrivate=").append(isPrivate).append(", isFile="), isFile, ")");
    }
}
