/*
 * Edits a list-valued state by dropping the element at a stored index, or writes the index itself,
 * depending on kind. Kind 0 filters a plain List held in the state. Kind 1, from the two-argument
 * constructor, stores the index. Any other kind filters the credits of a VideoDetails and writes
 * back a copy.
 */
package app.screens;

import app.api.VideoDetails;
import app.mascot.ScreenStack;

import java.util.ArrayList;
import java.util.List;

// Callbacks that remove the item at an index from a list state, or store the index.
public final class RemoveItemAction implements l6.a_2 {
    public final int index;
    public final int kind;
    public final Q.X_2 items;

    public RemoveItemAction(int i, Q.X_2 mutableState) {
        this.kind = 1;
        this.index = i;
        this.items = mutableState;
    }

    /**
     * Here kind comes from the caller, so any value other than 0 or 1 reaches the credits branch.
     */
    public RemoveItemAction(Q.X_2 mutableState, int i, int i2) {
        this.kind = i2;
        this.items = mutableState;
        this.index = i;
    }

    @Override
    public final Object a() {
        X5.z_2 unit = X5.z_2.a;
        int index = this.index;
        Q.X_2 items = this.items;
        switch (kind) {
            case 0 -> {
                // was ProfileLinksEditor.screenStack: R8's class-init read of the editor (a class the tree lacks); the value is unused
                Iterable links = (List) items.getValue();
                ArrayList list = new ArrayList<>();
                int i = 0;
                // Positions are counted from 0, and only the matching one is skipped, so [a, b, c]
                // with index 1 becomes [a, c]. An index outside the list, negative included,
                // removes nothing, yet a new list is still stored.
                for (Object link : links) {
                    if (i != index) {
                        list.add(link);
                    }
                    i++;
                }
                items.setValue(list);
                return unit;
            }
            case 1 -> {
                items.setValue(index);
                return unit;
            }
            default -> {
                VideoDetails details = (VideoDetails) items.getValue();
                // The details and their credits come from the same state value, and the copy takes
                // the filtered list in place of the credits, as its eighth argument.
                Iterable credits = ((VideoDetails) items.getValue()).credits;
                ArrayList list = new ArrayList<>();
                int i = 0;
                for (Object credit : credits) {
                    if (i != index) {
                        list.add(credit);
                    }
                    i++;
                }
                items.setValue(VideoDetails.copy$default(details, null, null, null, null, 0, 0, null, list, null, null, null, false, 261887));
                return unit;
            }
        }
    }
}
