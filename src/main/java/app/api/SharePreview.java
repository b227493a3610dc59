/*
 * Carries a share preview as a value type: a public id, an author, a cover and a list of posters.
 * Equality, hash and text form go field by field. The three strings may be null, while posters is
 * dereferenced and must be non-null.
 */
package app.api;

import java.util.ArrayList;

public final class SharePreview {
    public final String author;
    public final String cover;
    public final ArrayList posters;
    public final String publicId;

    public SharePreview(String str, String str2, String str3, ArrayList posters) {
        this.publicId = str;
        this.author = str2;
        this.cover = str3;
        this.posters = posters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePreview)) {
            return false;
        }
        SharePreview sharePreview = (SharePreview) obj;
        // posters uses ArrayList.equals, so two previews whose lists hold equal elements in the
        // same order match even when the lists are different objects.
        return m6.j_2.a(this.publicId, sharePreview.publicId) && m6.j_2.a(this.author, sharePreview.author) && m6.j_2.a(this.cover, sharePreview.cover) && this.posters.equals(sharePreview.posters);
    }

    public final int hashCode() {
        String str = this.publicId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.author;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.cover;
        // Each null string counts as 0, giving ((h(publicId)*31 + h(author))*31 + h(cover))*31 +
        // posters.hashCode().
        return this.posters.hashCode() + ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "SharePreview(publicID=" + this.publicId + ", author=" + this.author + ", cover=" + this.cover + ", posters=" + this.posters + ")";
    }
}
