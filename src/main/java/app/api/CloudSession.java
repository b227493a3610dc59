/*
 * Immutable value holding the session token, user id, email, name and phone of a cloud session,
 * with equality over all five fields, a matching hash and a readable text form.
 */
package app.api;

public final class CloudSession {
    public final String email;
    public final String name;
    public final String phone;
    public final String session;
    public final String userID;

    /**
     * Parameters come in the order session, userID, email, name, phone, which differs from the
     * field declaration order, and no value is checked here.
     */
    public CloudSession(String session, String userID, String email, String name, String phone) {
        this.session = session;
        this.userID = userID;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudSession)) {
            return false;
        }
        CloudSession cloudSession = (CloudSession) other;
        return m6.j_2.a(this.session, cloudSession.session) && m6.j_2.a(this.userID, cloudSession.userID) && m6.j_2.a(this.email, cloudSession.email) && m6.j_2.a(this.name, cloudSession.name) && m6.j_2.a(this.phone, cloudSession.phone);
    }

    @Override
    public final int hashCode() {
        // session is dereferenced directly, so hashCode throws NullPointerException for a null
        // session, while email, name and phone each add 0 when null.
        int sessionAndUser = P2.a_2.a(this.session.hashCode() * 31, 31, this.userID);
        String email = this.email;
        int hashCode = (sessionAndUser + (email == null ? 0 : email.hashCode())) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String phone = this.phone;
        return hashCode2 + (phone != null ? phone.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Yields CloudSession(session=…, userID=…, email=…, name=…, phone=…), with the phone value
        // and the closing parenthesis handed to b1.a_2.n.
        StringBuilder sb = new StringBuilder("CloudSession(session=");
        sb.append(this.session);
        sb.append(", userID=");
        sb.append(this.userID);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phone=");
        return b1.a_2.n(sb, this.phone, ")");
    }
}
