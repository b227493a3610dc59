/*
 * Returns every NavigationTab entry except FILMTOK, in entry order, as a new ArrayList.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class DisplayTypeFilter {

    public static ArrayList getDisplayTypes() {
        Iterable tabs = NavigationTab.getEntries();
        Collection filtered = new ArrayList();
        Iterator it = tabs.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            NavigationTab tab = (NavigationTab) element;
            if (tab != NavigationTab.FILMTOK) {
                filtered.add(element);
            }
        }
        // The cast holds because filtered is created as an ArrayList.
        return (ArrayList) filtered;
    }
}
