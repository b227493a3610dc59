/*
 * Immutable description of one archive section: a required id and title plus optional genre, query
 * and order strings. Two sections are equal only when all five strings match. The hash and the
 * text form walk the same fields in the same order.
 */
package app.api;

import m6.Intrinsics;
import P2.ComposerHelper;
import b1.StringBuilders;

public final class ArchiveSection {
    public final String id;
    public final String title;
    public final String genre;
    public final String query;
    public final String order;

    /**
     * genre, query and order may be null, and hashCode treats a null among them as 0. id must be
     * non-null because its hashCode is called directly.
     */
    public ArchiveSection(String id, String title, String genre, String query, String order) {
        Intrinsics.e(id, "id");
        Intrinsics.e(title, "title");
        this.id = id;
        this.title = title;
        this.genre = genre;
        this.query = query;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ArchiveSection)) {
                return false;
            }
            ArchiveSection archiveSection = (ArchiveSection) obj;
            if (!Intrinsics.a(this.id, archiveSection.id)) {
                return false;
            }
            if (!Intrinsics.a(this.title, archiveSection.title)) {
                return false;
            }
            if (!Intrinsics.a(this.genre, archiveSection.genre)) {
                return false;
            }
            if (!Intrinsics.a(this.query, archiveSection.query)) {
                return false;
            }
            if (!Intrinsics.a(this.order, archiveSection.order)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from id.hashCode()*31 and mixes in title. For each optional string it
        // then adds that string's hash, or 0, and multiplies by 31 before the next one. order is
        // added last, with no final multiply.
        int a = ComposerHelper.combineHash(this.id.hashCode() * 31, 31, this.title);
        String str = this.genre;
        int hashCode = (a + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.query;
        return (this.order != null ? this.order.hashCode() : 0) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArchiveSection(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", order=");
        return StringBuilders.appendLast(sb, this.order, ")");
    }
}
