/*
 * Immutable module record of 24 fields covering identity, branding, catalog links, role, counters,
 * flags, visibility and plan data, with a shared static ApiClient2 instance. withRole is the only
 * way shown to derive a changed copy; equals, hashCode and toString all walk the fields in
 * constructor order.
 */
package app.api;

import java.util.List;
import java.util.Map;

public final class SchoolModule {

    /**
     * Built once when the class initializes and shared by every user of SchoolModule.COMPANION.
     */
    public static final ApiClient2 COMPANION = new ApiClient2(13);

    public final String id;
    public final String name;
    public final String type;
    public final String summary;
    public final MemberRole role;
    public final String logoUrl;
    public final String bannerUrl;
    /**
     * Raw Map, so the compiler checks no key or value types; hashCode reads it unguarded, so it
     * must not be null.
     */
    public final Map categories;
    public final String moduleId;
    public final String catalogUrl;
    public final String blueprint;
    public final int members;
    public final int films;
    public final int toReview;
    public final int checking;
    public final int scheduled;
    public final boolean partner;
    public final boolean verified;
    public final String visibility;
    public final Integer autoPublishDays;
    public final String plan;
    public final String planStatus;
    public final List rows;
    public final List calls;

    /**
     * Takes the 24 values in declaration order and stores each as given, with no copying or
     * checks; categories, rows and calls keep the caller's references.
     */
    public SchoolModule(String id, String name, String type, String summary, MemberRole role, String logoUrl,
            String bannerUrl, Map categories, String moduleId, String catalogUrl, String blueprint, int members,
            int films, int toReview, int checking, int scheduled, boolean partner, boolean verified,
            String visibility, Integer autoPublishDays, String plan, String planStatus, List rows, List calls) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.summary = summary;
        this.role = role;
        this.logoUrl = logoUrl;
        this.bannerUrl = bannerUrl;
        this.categories = categories;
        this.moduleId = moduleId;
        this.catalogUrl = catalogUrl;
        this.blueprint = blueprint;
        this.members = members;
        this.films = films;
        this.toReview = toReview;
        this.checking = checking;
        this.scheduled = scheduled;
        this.partner = partner;
        this.verified = verified;
        this.visibility = visibility;
        this.autoPublishDays = autoPublishDays;
        this.plan = plan;
        this.planStatus = planStatus;
        this.rows = rows;
        this.calls = calls;
    }

    // Copie du module avec un autre rôle.
    public static SchoolModule withRole(SchoolModule module, MemberRole role) {
        // Passes every field through unchanged except role, so categories, rows and calls are the
        // same objects as in the source module; a module with role R yields a new instance that
        // equals the source only when R == module.role.
        return new SchoolModule(module.id, module.name, module.type, module.summary, role, module.logoUrl,
                module.bannerUrl, module.categories, module.moduleId, module.catalogUrl, module.blueprint,
                module.members, module.films, module.toReview, module.checking, module.scheduled, module.partner,
                module.verified, module.visibility, module.autoPublishDays, module.plan, module.planStatus,
                module.rows, module.calls);
    }

    public final String getId() {
        return id;
    }

    public final MemberRole getRole() {
        return role;
    }

    // Vrai si le module est de type « ecole ».
    public final boolean isEcole() {
        // Compares type with the literal "ecole" through m6.j_2.a, so only that exact string
        // matches.
        return m6.j_2.a(type, "ecole");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SchoolModule)) {
            return false;
        }
        SchoolModule other = (SchoolModule) o;
        // Compares all 24 fields: role by reference, the five counters and two flags with ==, and
        // every other field through m6.j_2.a.
        return m6.j_2.a(id, other.id)
                && m6.j_2.a(name, other.name)
                && m6.j_2.a(type, other.type)
                && m6.j_2.a(summary, other.summary)
                && role == other.role
                && m6.j_2.a(logoUrl, other.logoUrl)
                && m6.j_2.a(bannerUrl, other.bannerUrl)
                && m6.j_2.a(categories, other.categories)
                && m6.j_2.a(moduleId, other.moduleId)
                && m6.j_2.a(catalogUrl, other.catalogUrl)
                && m6.j_2.a(blueprint, other.blueprint)
                && members == other.members
                && films == other.films
                && toReview == other.toReview
                && checking == other.checking
                && scheduled == other.scheduled
                && partner == other.partner
                && verified == other.verified
                && m6.j_2.a(visibility, other.visibility)
                && m6.j_2.a(autoPublishDays, other.autoPublishDays)
                && m6.j_2.a(plan, other.plan)
                && m6.j_2.a(planStatus, other.planStatus)
                && m6.j_2.a(rows, other.rows)
                && m6.j_2.a(calls, other.calls);
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier fold in constructor order, wrapping silently on int overflow; id,
        // name, type, summary, categories, visibility, plan, planStatus, rows and calls are hashed
        // without a null guard, so those must not be null.
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + summary.hashCode();
        // Seven fields get a null guard adding 0: role, logoUrl, bannerUrl, moduleId, catalogUrl,
        // blueprint and autoPublishDays.
        result = result * 31 + (role == null ? 0 : role.hashCode());
        result = result * 31 + (logoUrl == null ? 0 : logoUrl.hashCode());
        result = result * 31 + (bannerUrl == null ? 0 : bannerUrl.hashCode());
        result = result * 31 + categories.hashCode();
        result = result * 31 + (moduleId == null ? 0 : moduleId.hashCode());
        result = result * 31 + (catalogUrl == null ? 0 : catalogUrl.hashCode());
        result = result * 31 + (blueprint == null ? 0 : blueprint.hashCode());
        // Integer.hashCode returns the value itself, so members = 5 adds exactly 5 after the
        // multiply.
        result = result * 31 + Integer.hashCode(members);
        result = result * 31 + Integer.hashCode(films);
        result = result * 31 + Integer.hashCode(toReview);
        result = result * 31 + Integer.hashCode(checking);
        result = result * 31 + Integer.hashCode(scheduled);
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(partner);
        result = result * 31 + Boolean.hashCode(verified);
        result = result * 31 + visibility.hashCode();
        result = result * 31 + (autoPublishDays != null ? autoPublishDays.hashCode() : 0);
        result = result * 31 + plan.hashCode();
        result = result * 31 + planStatus.hashCode();
        result = result * 31 + rows.hashCode();
        result = result * 31 + calls.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order; map and list contents come from their own
        // toString.
        return "SchoolModule(id=" + id + ", name=" + name + ", type=" + type + ", summary=" + summary + ", role="
                + role + ", logoURL=" + logoUrl + ", bannerURL=" + bannerUrl + ", categories=" + categories
                + ", moduleId=" + moduleId + ", catalogURL=" + catalogUrl + ", blueprint=" + blueprint
                + ", members=" + members + ", films=" + films + ", toReview=" + toReview + ", checking=" + checking
                + ", scheduled=" + scheduled + ", partner=" + partner + ", verified=" + verified + ", visibility="
                + visibility + ", autoPublishDays=" + autoPublishDays + ", plan=" + plan + ", planStatus="
                + planStatus + ", rows=" + rows + ", calls=" + calls + ")";
    }
}
