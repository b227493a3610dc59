/*
 * Holds an immutable invite with an optional id, a school id and name, an optional logo URL, a
 * MemberRole and a viaDomain flag, compared by value over all six fields.
 */
package app.api;

import hashing.ComposerHelper;
import kotlin.jvm.internal.Intrinsics;
import text.CanvasRestorer;

public final class PendingInvite {
    public final String id;
    public final String schoolID;
    public final String schoolName;
    public final String logoURL;
    public final MemberRole role;
    public final boolean viaDomain;

    /**
     * Only role is null-checked. schoolID and schoolName are still dereferenced directly in equals
     * and hashCode, so they must be non-null too, while id and logoURL may be null.
     */
    public PendingInvite(String id, String schoolID, String schoolName, String logoURL, MemberRole role, boolean viaDomain) {
        Intrinsics.checkNotNullParameter(role, "role");
        this.id = id;
        this.schoolID = schoolID;
        this.schoolName = schoolName;
        this.logoURL = logoURL;
        this.role = role;
        this.viaDomain = viaDomain;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingInvite)) {
            return false;
        }
        PendingInvite pendingInvite = (PendingInvite) obj;
        if (!Intrinsics.areEqual(this.id, pendingInvite.id)) {
            return false;
        }
        if (!this.schoolID.equals(pendingInvite.schoolID) || !this.schoolName.equals(pendingInvite.schoolName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoURL, pendingInvite.logoURL)) {
            return false;
        }
        if (this.role != pendingInvite.role) {
            return false;
        }
        return this.viaDomain == pendingInvite.viaDomain;
    }

    public final int hashCode() {
        String id = this.id;
        int nameHash = ComposerHelper.a(ComposerHelper.a((id == null ? 0 : id.hashCode()) * 31, 31, this.schoolID), 31, this.schoolName);
        String logoURL = this.logoURL;
        // The hash is built in field order with 31 as the multiplier, with a null id or logoURL
        // counting as 0. viaDomain's hash is added last without a further multiply.
        return Boolean.hashCode(this.viaDomain) + ((this.role.hashCode() + ((nameHash + (logoURL != null ? logoURL.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingInvite(id=");
        sb.append(this.id);
        sb.append(", schoolID=");
        sb.append(this.schoolID);
        sb.append(", schoolName=");
        sb.append(this.schoolName);
        sb.append(", logoURL=");
        sb.append(this.logoURL);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", viaDomain=");
        return CanvasRestorer.i(sb, this.viaDomain, ")");
    }
}
