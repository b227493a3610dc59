/*
 * Holds a static loaded flag and a static insertion-ordered map, shared by every user of the
 * class.
 */
package app.mascot;

import java.util.LinkedHashMap;

public abstract class Registry {
    public static boolean loaded;
    public static final LinkedHashMap entries = new LinkedHashMap();
}
