/*
 * SourceVersion variant keyed by a source ID and a language; both go through m6.j_2.e, and two
 * instances are equal only when both fields match, never equal to an OriginalSource.
 */
package app.api;

public final class TranslatedSource extends SourceVersion {

    public final String sourceId;

    public final String language;

    public TranslatedSource(String sourceId, String language) {
        m6.j_2.e(sourceId, "sourceID");
        m6.j_2.e(language, "language");
        this.sourceId = sourceId;
        this.language = language;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TranslatedSource)) return false;
        TranslatedSource o = (TranslatedSource) other;
        if (!m6.j_2.a(this.sourceId, o.sourceId)) return false;
        if (!m6.j_2.a(this.language, o.language)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // sourceId "a" with language "b" hashes to 97*31 + 98 = 3105, and the swap to 3135, so
        // field order matters.
        int result = this.sourceId.hashCode() * 31;
        return this.language.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Translated(sourceID="); sb.append(this.sourceId);
        sb.append(", language="); sb.append(this.language);
        sb.append(")");
        return sb.toString();
    }
}
