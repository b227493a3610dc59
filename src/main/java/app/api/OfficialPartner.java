/*
 * Immutable description of an official partner: id, name, type, optional logo, banner and module
 * id, a summary and a film count, compared, hashed and printed field by field.
 */
package app.api;

public final class OfficialPartner {
    public final String bannerURL;
    public final int films;
    public final String id;
    public final String logoURL;
    public final String moduleId;
    public final String name;
    public final String summary;
    public final String type;

    /**
     * films comes first in the parameter list though it is assigned last; the seven strings follow
     * in the order id, name, type, logoURL, bannerURL, moduleId, summary.
     */
    public OfficialPartner(int films, String id, String name, String type, String logoURL, String bannerURL, String moduleId, String summary) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.logoURL = logoURL;
        this.bannerURL = bannerURL;
        this.moduleId = moduleId;
        this.summary = summary;
        this.films = films;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfficialPartner)) {
            return false;
        }
        OfficialPartner officialPartner = (OfficialPartner) other;
        // Every string field and the film count must match; films is compared last, after all
        // seven strings.
        return m6.j_2.a(this.id, officialPartner.id) && m6.j_2.a(this.name, officialPartner.name) && m6.j_2.a(this.type, officialPartner.type) && m6.j_2.a(this.logoURL, officialPartner.logoURL) && m6.j_2.a(this.bannerURL, officialPartner.bannerURL) && m6.j_2.a(this.moduleId, officialPartner.moduleId) && m6.j_2.a(this.summary, officialPartner.summary) && this.films == officialPartner.films;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so a null id makes hashCode throw NullPointerException;
        // logoURL, bannerURL and moduleId each add 0 when null.
        int idNameType = P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.name), 31, this.type);
        String logoURL = this.logoURL;
        int hashCode = (idNameType + (logoURL == null ? 0 : logoURL.hashCode())) * 31;
        String bannerURL = this.bannerURL;
        int hashCode2 = (hashCode + (bannerURL == null ? 0 : bannerURL.hashCode())) * 31;
        String moduleId = this.moduleId;
        // Integer.hashCode(films) is films itself, so the film count is simply added to the
        // combined string hash; for films 12 the result is 12 more than the string part.
        return Integer.hashCode(this.films) + P2.a_2.a((hashCode2 + (moduleId != null ? moduleId.hashCode() : 0)) * 31, 31, this.summary);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfficialPartner(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", logoURL=");
        sb.append(this.logoURL);
        sb.append(", bannerURL=");
        sb.append(this.bannerURL);
        sb.append(", moduleId=");
        sb.append(this.moduleId);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", films=");
        return H5.d_2.h(sb, this.films, ")");
    }
}
