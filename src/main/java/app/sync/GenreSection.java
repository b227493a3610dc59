/*
 * Holds one genre name with its list of items as a home entry; the constructor rejects a null
 * genre or list.
 */
package app.sync;

import java.util.List;

import m6.Intrinsics;

public final class GenreSection extends HomeEntry {
    public final List items;
    public final String genre;

    public GenreSection(String genre, List items) {
        super();
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(items, "items");
        this.genre = genre;
        this.items = items;
    }
}
