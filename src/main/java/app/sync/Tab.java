/*
 * Pairs a list of DirectoryRow entries with a long stamp, at, as a value type, and both fields
 * take part in equality, hashing and the string form.
 */
package app.sync;

import java.util.List;
import m6.Intrinsics;

public final class Tab {

    public final List<app.modul0.lib.DirectoryRow> rows;
    public final long at;

    public Tab(long at, List rows) {
        Intrinsics.e(rows, "rows");
        this.rows = rows;
        this.at = at;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Tab)) return false;
        Tab item = (Tab) object;
        List other = item.rows;
        if (!Intrinsics.a(rows, other)) return false;
        return at == item.at;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the rows' hash plus the hash of at; for example, an empty list
        // (hash 1) with at 0 gives 31.
        return Long.hashCode(at) + (rows.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Tab(rows=" + rows + ", at=" + at + ")";
    }
}
