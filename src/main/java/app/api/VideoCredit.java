/*
 * Immutable credit on a video: a role, a name, an optional person and photo URL, and a key that
 * takes part in equality and hashing. The four-argument constructor draws a fresh random UUID key,
 * so credits built from the same values that way still compare unequal, while copy$default
 * rebuilds a credit and keeps its key.
 */
package app.api;

import java.util.List;
import java.util.UUID;

public final class VideoCredit {
    /**
     * Fourteen French role labels, in a fixed order.
     */
    public static final List roles = Y5.m_2.n0(new String[]{"Réalisation", "Scénario", "Acteur / Actrice", "Voix", "Image", "Montage", "Musique", "Son", "Animation", "Décors", "Costumes", "Effets visuels", "Production", "Assistant(e) réalisation"});
    public final String key;
    public final String name;
    public final String person;
    public final String photoURL;
    public final String role;

    public VideoCredit(String role, String name, String person, String photoURL, String key) {
        m6.j_2.e(key, "key");
        this.role = role;
        this.name = name;
        this.person = person;
        this.photoURL = photoURL;
        this.key = key;
    }

    // Bits of mask select which values are taken from the source credit; the key is always kept.
    public static VideoCredit copy$default(VideoCredit videoCredit, String role, String name, String person, String photoURL, int mask) {
        // With mask 3, role and name come from the source credit while person and photoURL take
        // the passed values, which may be null.
        String newRole = (mask & 1) != 0 ? videoCredit.role : role;
        String newName = (mask & 2) != 0 ? videoCredit.name : name;
        String newPerson = (mask & 4) != 0 ? videoCredit.person : person;
        String newPhotoURL = (mask & 8) != 0 ? videoCredit.photoURL : photoURL;
        String key = videoCredit.key;
        videoCredit.getClass();
        m6.j_2.e(newRole, "role");
        m6.j_2.e(newName, "name");
        m6.j_2.e(key, "key");
        return new VideoCredit(newRole, newName, newPerson, newPhotoURL, key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCredit)) {
            return false;
        }
        VideoCredit videoCredit = (VideoCredit) other;
        // The key is compared too, so two credits that differ only in key are unequal.
        return m6.j_2.a(this.role, videoCredit.role) && m6.j_2.a(this.name, videoCredit.name) && m6.j_2.a(this.person, videoCredit.person) && m6.j_2.a(this.photoURL, videoCredit.photoURL) && m6.j_2.a(this.key, videoCredit.key);
    }

    public final String getKey() {
        return this.key;
    }

    public final String getRole() {
        return this.role;
    }

    @Override
    public final int hashCode() {
        // role is dereferenced directly, so a null role makes hashCode throw NullPointerException;
        // person and photoURL add 0 when null, and the key's hash is added last.
        int roleAndName = P2.a_2.a(this.role.hashCode() * 31, 31, this.name);
        String person = this.person;
        int hashCode = (roleAndName + (person == null ? 0 : person.hashCode())) * 31;
        String photoURL = this.photoURL;
        return this.key.hashCode() + ((hashCode + (photoURL != null ? photoURL.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoCredit(role=");
        sb.append(this.role);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", person=");
        sb.append(this.person);
        sb.append(", photoURL=");
        sb.append(this.photoURL);
        sb.append(", key=");
        return b1.a_2.n(sb, this.key, ")");
    }

    /**
     * Bit 4 of mask drops person to null and the photo URL is always null here; for mask 4,
     * VideoCredit(4, role, name, p) ignores p.
     */
    public VideoCredit(int mask, String role, String name, String person) {
        this(role, name, (mask & 4) != 0 ? null : person, null, UUID.randomUUID().toString());
    }
}
