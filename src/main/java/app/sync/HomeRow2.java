/*
 * Holds a numbered row with an id, title and item list as a home entry. Id and title are
 * null-checked, but the items list is stored unchecked and may be null.
 */
package app.sync;

import java.util.ArrayList;

import m6.Intrinsics;

public final class HomeRow2 extends HomeEntry {
    public final ArrayList items;
    public final String title;
    public final String id;
    public final int index;

    public HomeRow2(int index, String id, String title, ArrayList items) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.index = index;
        this.id = id;
        this.title = title;
        this.items = items;
    }
}
