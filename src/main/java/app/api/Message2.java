/*
 * Immutable title, body and link triple, compared and hashed field by field. toString prints the
 * label Message, so log output does not show the class name Message2.
 */
package app.api;

public final class Message2 {
    public final String title;
    public final String body;
    public final String link;

    public Message2(String title, String body, String link) {
        // Each field is passed to m6.j_2.e with its name before assignment. hashCode later
        // dereferences title and link directly, so neither may be null.
        m6.j_2.e(title, "title");
        m6.j_2.e(body, "body");
        m6.j_2.e(link, "link");
        this.title = title;
        this.body = body;
        this.link = link;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Message2)) {
            return false;
        } else {
            Message2 other = (Message2) o;
            if (!m6.j_2.a(this.title, other.title)) {
                return false;
            } else if (!m6.j_2.a(this.body, other.body)) {
                return false;
            } else {
                return m6.j_2.a(this.link, other.link);
            }
        }
    }

    @Override
    public final int hashCode() {
        // title sits at the deepest position, times 31, before body is folded in. link's hash is
        // added last with no multiplier.
        return P2.a_2.a(this.title.hashCode() * 31, 31, this.body) + this.link.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Message(title=");
        sb.append(this.title);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", link=");
        return b1.a_2.n(sb, this.link, ")");
    }
}
