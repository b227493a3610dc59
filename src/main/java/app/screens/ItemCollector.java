/*
 * Collects Y.a_2 content into the public items list in the order addItem is called.
 */
package app.screens;

import java.util.ArrayList;

public final class ItemCollector {
    public final ArrayList items = new ArrayList<>();

    public final void addItem(Y.a_2 content) {
        items.add(content);
    }
}
