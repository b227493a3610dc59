/*
 * Names five row layouts in declaration order, and entries exposes them as a list built once from
 * values().
 */
package app.sync;

import e6.EnumEntries;
import e6.EnumEntriesList;

public enum RowType {

    CONTINUE_WATCHING,
    POSTER,
    LANDSCAPE,
    RANKED,
    FLEX;

    public static final EnumEntriesList entries = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    RowType() {
    }
}
