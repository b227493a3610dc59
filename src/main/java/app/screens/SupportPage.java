/*
 * Measure subclass identified only by index. equality, hash and text all use that one field, so
 * two pages with the same index are equal.
 */
package app.screens;

public final class SupportPage extends Measure {
    public final int index;

    public SupportPage(final int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SupportPage && this.index == ((SupportPage)o).index);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return H5.d_2.h(new StringBuilder("SupportPage(index="), this.index, ")");
    }
}
