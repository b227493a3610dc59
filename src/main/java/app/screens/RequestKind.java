/*
 * Immutable value of five strings. equals compares field by field, hashCode chains a hash over all
 * five fields, and toString lists them in constructor order.
 */
package app.screens;

import P2.ComposerHelper;
import b1.StringBuilders;
import m6.Intrinsics;

public final class RequestKind {
    public final String detail;
    public final String hint;

    public final String id;
    public final String icon;
    public final String title;

    /**
     * No null checks are made here. equals tolerates nulls through areEqual, but hashCode calls
     * id.hashCode() and hint.hashCode() directly, so a null id or hint throws
     * NullPointerException.
     */
    public RequestKind(String id, String title, String detail, String icon, String hint) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.icon = icon;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestKind)) {
            return false;
        }
        RequestKind requestKind = (RequestKind) obj;
        if (!Intrinsics.areEqual(this.id, requestKind.id) || !Intrinsics.areEqual(this.title, requestKind.title) || !Intrinsics.areEqual(this.detail, requestKind.detail) || !Intrinsics.areEqual(this.icon, requestKind.icon) || !Intrinsics.areEqual(this.hint, requestKind.hint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and folds in the next field, in the order id, title, detail,
        // icon. hint is added last without scaling. Because this uses the same five fields as
        // equals, equal instances hash alike.
        int hash = ComposerHelper.mixHash(ComposerHelper.mixHash(ComposerHelper.mixHash(this.id.hashCode() * 31, 31, this.title), 31, this.detail), 31, this.icon);
        return this.hint.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestKind(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", hint=");
        return StringBuilders.appendLast(sb, this.hint, ")");
    }
}
