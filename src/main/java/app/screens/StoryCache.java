/*
 * Holds one process-wide static LinkedHashMap, which keeps entries in insertion order.
 */
package app.screens;

import java.util.LinkedHashMap;

public abstract class StoryCache {
    public static final LinkedHashMap cache = new LinkedHashMap();
}
