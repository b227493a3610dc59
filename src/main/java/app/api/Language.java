/*
 * Pairs a language code with a display name. Two values are equal only when both code and name
 * match, and the hash is the name's hash plus 31 times the code's hash.
 */
package app.api;

public final class Language {
    public final String code;
    public final String name;

    public Language(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Language)) {
            return false;
        } else {
            Language other = (Language) o;
            if (!m6.j_2.a(this.code, other.code)) {
                return false;
            } else {
                return m6.j_2.a(this.name, other.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode throws NullPointerException if code or
        // name is null, even though the constructor accepts nulls.
        return this.name.hashCode() + this.code.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Language(code=");
        sb.append(this.code);
        sb.append(", name=");
        return b1.a_2.n(sb, this.name, ")");
    }
}
