/*
 * Holds a mutable entry list together with a millisecond timestamp.
 */
package app.mascot;

import java.util.ArrayList;

public final class TimestampedList {
    public final ArrayList entries = new ArrayList<>();
    public long timestampMillis;
}
