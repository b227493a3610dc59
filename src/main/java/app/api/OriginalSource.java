/*
 * SourceVersion variant identified only by its source ID; equals accepts only another
 * OriginalSource, so it never matches a TranslatedSource with the same ID.
 */
package app.api;

public final class OriginalSource extends SourceVersion {

    public final String sourceId;

    public OriginalSource(String sourceId) {
        m6.j_2.e(sourceId, "sourceID");
        this.sourceId = sourceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalSource)) {
            return false;
        }
        if (!m6.j_2.a(this.sourceId, ((OriginalSource) obj).sourceId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is exactly the ID's String hash, so "a" gives 97, while TranslatedSource mixes
        // a language into its hash.
        return this.sourceId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Original(sourceID=");
        return b1.a_2.n(sb, this.sourceId, ")");
    }
}
