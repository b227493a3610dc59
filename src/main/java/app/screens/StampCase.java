/*
 * An immutable value type holding an id, a label, an optional hint, a done flag and an optional
 * Double named at. Equality, hash code and the text form each use all five fields, in the same
 * order.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

public final class StampCase {

    public final String id;

    public final String label;

    public final String hint;

    public final boolean done;

    public final Double at;

    public StampCase(String id, String label, String hint, boolean done, Double at) {
        this.id = id;
        this.label = label;
        this.hint = hint;
        this.done = done;
        this.at = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StampCase)) {
            return false;
        }
        StampCase stampCase = (StampCase) other;
        // Compares field by field with null-aware areEqual. Because at is compared with
        // Double.equals, 0.0 and -0.0 count as different and NaN equals NaN.
        return Intrinsics.areEqual(this.id, stampCase.id) && Intrinsics.areEqual(this.label, stampCase.label) && Intrinsics.areEqual(this.hint, stampCase.hint) && this.done == stampCase.done && Intrinsics.areEqual(this.at, stampCase.at);
    }

    @Override
    public final int hashCode() {
        // Uses multiply-by-31 chaining. id and label are used directly and are expected to be
        // non-null, while a null hint or a null at contributes 0.
        int result = P2.a_2.a(this.id.hashCode() * 31, 31, this.label);
        String str = this.hint;
        int combined = p.a_2.d((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.done);
        Double value = this.at;
        return combined + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        // Produces text such as StampCase(id=a, label=b, hint=null, done=false, at=null).
        StringBuilder sb = new StringBuilder("StampCase(id=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(")");
        return sb.toString();
    }
}
