/*
 * Immutable value holding an ad kind plus three optional strings (module, module name, video),
 * with value-based equality, hashing and a readable string form. The constructor's bit mask
 * decides which optional fields are forced to null before all four are stored.
 */
package app.mascot;

import kotlin.jvm.internal.Intrinsics;

public final class AdSource {

    public final String kind;
    public final String module;
    public final String moduleName;
    public final String video;

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null optional field
        // as 0; kind is dereferenced directly, so it must be non-null here.
        int result = this.kind.hashCode() * 31;
        result = (result + (this.module == null ? 0 : this.module.hashCode())) * 31;
        result = (result + (this.moduleName == null ? 0 : this.moduleName.hashCode())) * 31;
        return result + (this.video != null ? this.video.hashCode() : 0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSource)) {
            return false;
        }
        AdSource adSource = (AdSource) obj;
        // All four fields go through null-tolerant comparison, so two instances with nulls in the
        // same places are equal, which matches hashCode.
        if (!Intrinsics.areEqual(this.kind, adSource.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.module, adSource.module)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleName, adSource.moduleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, adSource.video)) {
            return false;
        }
        return true;
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder("AdSource(kind=");
        sb.append(this.kind);
        sb.append(", module=");
        sb.append(this.module);
        sb.append(", moduleName=");
        sb.append(this.moduleName);
        sb.append(", video=");
        return b1.a_2.n(sb, this.video, ")");
    }

    // Set bits in mask leave the matching optional argument at null.
    public AdSource(int mask, java.lang.String kind, java.lang.String module, java.lang.String moduleName, java.lang.String video) {
        // Bit 1 is never tested, so kind is always stored as given; for example mask 10 (8|2)
        // nulls module and video but keeps moduleName.
        if ((mask & 2) != 0) {
            module = null;
        }
        if ((mask & 4) != 0) {
            moduleName = null;
        }
        if ((mask & 8) != 0) {
            video = null;
        }
        this.kind = kind;
        this.module = module;
        this.moduleName = moduleName;
        this.video = video;
    }
}
