/*
 * Holds one list and two insertion-ordered maps, byId and byName, all empty at construction.
 */
package app.sync;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ItemRegistry {
	
	public final ArrayList items = new ArrayList<>();
    public final LinkedHashMap byId = new LinkedHashMap<>();
    public final LinkedHashMap byName = new LinkedHashMap<>();
	
}
