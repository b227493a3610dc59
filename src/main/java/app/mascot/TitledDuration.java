/*
 * Immutable value holding a title with a start and an end long; the constructor takes the two
 * longs before the title, rejects a null title and checks no ordering between start and end.
 */
package app.mascot;

import kotlin.jvm.internal.Intrinsics;

public final class TitledDuration {
    public final String title;
    public final long startMillis;
    public final long endMillis;

    public TitledDuration(long startMillis, long endMillis, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
