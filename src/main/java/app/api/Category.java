/*
 * Immutable value with a name, a system image string and a synonym list; equals and hashCode both
 * cover all three fields, so two instances with matching fields count as the same key in
 * hash-based collections.
 */
package app.api;

public final class Category {

    public final String name;
    public final String systemImage;

    public final java.util.List synonyms;

    public Category(String name, String systemImage, java.util.List synonyms) {
        this.name = name;
        this.systemImage = systemImage;
        this.synonyms = synonyms;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category other = (Category) o;
        return m6.j_2.a(name, other.name)
                && m6.j_2.a(systemImage, other.systemImage)
                && m6.j_2.a(synonyms, other.synonyms);
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes with multiplier 31, and int overflow wraps silently: "a",
        // "b" and an empty list give (97*31+98)*31+1 = 96256; none of the three fields is
        // null-guarded here.
        int result = name.hashCode();
        result = result * 31 + systemImage.hashCode();
        result = result * 31 + synonyms.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Category(name=" + name + ", systemImage=" + systemImage + ", synonyms=" + synonyms + ")";
    }
}
