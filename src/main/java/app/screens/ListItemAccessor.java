/*
 * Wraps a list in a one-argument callback that reads the element at a given index. variant selects
 * a branch, but every branch does the same work: convert the argument to an int, call get, and
 * return null. Callers therefore get no element back, and the visible effect of a call is the
 * index check that get performs.
 */
package app.screens;

import java.util.List;

public final class ListItemAccessor extends m6.k_2 implements l6.c_2 {
    public final int variant;
    public final List $items;

    /**
     * variant is stored as given with no range check. Any value other than 0 to 11 takes the
     * default branch, which behaves the same.
     */
    public ListItemAccessor(int variant, List items) {
        super(1);
        this.variant = variant;
        this.$items = items;
    }

    /**
     * o must be a Number. intValue truncates a Double such as 2.9 to 2, and a null o throws
     * NullPointerException. An index outside the list makes get throw IndexOutOfBoundsException
     * under the List contract.
     */
    @Override
    public final Object b(Object o) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 7: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 8: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 9: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 10: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            case 11: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
            default: {
                int index = ((Number) o).intValue();
                this.$items.get(index);
                return null;
            }
        }
    }
}
