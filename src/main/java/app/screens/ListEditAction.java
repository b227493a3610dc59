/*
 * Runs one edit on a list and hands the resulting list to onChange, with kind choosing the edit.
 * Kind 0 and kind 1 pass a direction of -1 or 1 with the index to ModuleScreens.moveItem, and any
 * other kind removes the entry at index.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;

public final class ListEditAction implements l6.a_2 {
    public final int kind;
    public final l6.c_2 onChange;
    public final List items;
    public final int index;

    public ListEditAction(l6.c_2 onChange, List items, int index, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.onChange.b(ModuleScreens.moveItem(this.index, -1, this.items));
                return X5.z_2.a;
            case 1:
                this.onChange.b(ModuleScreens.moveItem(this.index, 1, this.items));
                return X5.z_2.a;
            default:
                ArrayList mutableList = Y5.l_2.g1(this.items);
                // This is removal by int position, not by value; an index outside the list makes
                // ArrayList.remove throw before onChange is called.
                mutableList.remove(this.index);
                this.onChange.b(mutableList);
                return X5.z_2.a;
        }
    }
}
