/*
 * Describes one module member as an immutable value: user id, name, optional email, role and a
 * joinedAt number. Equality compares every field, joinedAt through Double.compare and role by
 * reference, and the hash and text form cover the same five fields.
 */
package app.api;

public final class ModuleMember {
    public final String email;
    public final double joinedAt;
    public final String name;
    public final MemberRole role;
    public final String userId;

    public ModuleMember(String str, String str2, String str3, MemberRole memberRole, double d) {
        // Role is the only argument checked here through m6.j_2.e; the strings are stored as
        // given.
        m6.j_2.e(memberRole, "role");
        this.userId = str;
        this.name = str2;
        this.email = str3;
        this.role = memberRole;
        this.joinedAt = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleMember)) {
            return false;
        }
        ModuleMember moduleMember = (ModuleMember) obj;
        return m6.j_2.a(this.userId, moduleMember.userId) && m6.j_2.a(this.name, moduleMember.name) && m6.j_2.a(this.email, moduleMember.email) && this.role == moduleMember.role && Double.compare(this.joinedAt, moduleMember.joinedAt) == 0;
    }

    public final int hashCode() {
        // userId.hashCode() is called directly, so hashing needs a non-null userId; a null email
        // contributes 0.
        int iCo = P2.a_2.a(this.userId.hashCode() * 31, 31, this.name);
        String str = this.email;

        return Double.hashCode(this.joinedAt) + ((this.role.hashCode() + ((iCo + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "ModuleMember(userID=" + this.userId + ", name=" + this.name + ", email=" + this.email + ", role=" + this.role + ", joinedAt=" + this.joinedAt + ")";
    }
}
