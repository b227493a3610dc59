/*
 * Reports the size of the held list each time a() is called; kinds 0, 1 and every other value
 * besides 2 return size() unchanged.
 */
package app.screens;

import java.util.List;

public final class ListSize implements l6.a_2 {
    public final int kind;
    public final List items;

    public ListSize(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.items.size());
            case 1:
                return Integer.valueOf(this.items.size());
            case 2:
                List list = this.items;
                // Kind 2 never reports less than 1: an empty list gives 1, a list of 3 gives 3.
                return Integer.valueOf(Math.max(1, list.size()));
            default:
                return Integer.valueOf(this.items.size());
        }
    }
}
