/*
 * Immutable value record for one notification: an id, an optional destination kind, a title, a
 * message, a numeric date and an optional icon. Equality, hashing and the text form all cover the
 * same six fields in declaration order. Two instances built from the same values therefore compare
 * equal and hash alike.
 */
package app.api;

import m6.Intrinsics;
import P2.ComposerHelper;
import b1.StringBuilders;
import app.modul0.helpers.AppDestination;

public final class AppNotification {
    public final String id;
    public final AppDestination kind;
    public final String title;
    public final String message;
    public final double date;
    public final String icon;

    /**
     * id must be non-null, since hashCode calls id.hashCode() directly. kind and icon may be null
     * and then count as 0 in the hash.
     */
    public AppNotification(String id, AppDestination kind, String title, String message, double date, String icon) {
        Intrinsics.e(id, "id");
        Intrinsics.e(title, "title");
        Intrinsics.e(message, "message");
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.date = date;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppNotification)) {
                return false;
            }
            AppNotification appNotification = (AppNotification) obj;
            if (!Intrinsics.a(this.id, appNotification.id)) {
                return false;
            }
            if (!Intrinsics.a(this.kind, appNotification.kind)) {
                return false;
            }
            if (!Intrinsics.a(this.title, appNotification.title)) {
                return false;
            }
            if (!Intrinsics.a(this.message, appNotification.message)) {
                return false;
            }
            // date is compared with Double.compare rather than ==, so NaN equals NaN and 0.0
            // differs from -0.0, which keeps equals reflexive for NaN dates.
            if (Double.compare(this.date, appNotification.date) != 0) {
                return false;
            }
            if (!Intrinsics.a(this.icon, appNotification.icon)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field in turn is folded in after the running value is multiplied by 31, and a null
        // kind or icon contributes 0. For example, with kind null the first term is
        // id.hashCode()*31 + 0, and that sum is multiplied by 31 again before title is mixed in.
        int hashCode = this.id.hashCode() * 31;
        int f = StringBuilders.combineHash(this.date, ComposerHelper.combineHash(ComposerHelper.combineHash(((this.kind == null ? 0 : this.kind.hashCode()) + hashCode) * 31, 31, this.title), 31, this.message), 31);
        String str = this.icon;
        return f + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppNotification(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", icon=");
        return StringBuilders.appendLast(sb, this.icon, ")");
    }
}
