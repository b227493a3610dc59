/*
 * Immutable person record with id, name, bio, an optional photo URL and an optional integer id;
 * equals and hashCode cover all five fields.
 */
package app.api;

/**
 * A person, with an optional TMDb id.
 */
public final class ModulePerson {


    public final String id;
    public final String name;

    public final String bio;

    public final String photoUrl;

    /**
     * Boxed Integer so absence is null; equals compares it through m6.j_2.a and hashCode counts
     * null as 0.
     */
    public final Integer tmdbId;

    public ModulePerson(String id, String name, String bio, String photoUrl, Integer tmdbId) {
        this.id = id;
        this.name = name;
        this.bio = bio;
        this.photoUrl = photoUrl;
        this.tmdbId = tmdbId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModulePerson)) {
            return false;
        }
        ModulePerson other = (ModulePerson) o;
        return m6.j_2.a(id, other.id)
                && m6.j_2.a(name, other.name)
                && m6.j_2.a(bio, other.bio)
                && m6.j_2.a(photoUrl, other.photoUrl)
                && m6.j_2.a(tmdbId, other.tmdbId);
    }

    @Override
    public final int hashCode() {
        // Only photoUrl and tmdbId are null-guarded; id, name and bio are hashed directly, so a
        // null there throws NullPointerException.
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + bio.hashCode();
        result = result * 31 + (photoUrl == null ? 0 : photoUrl.hashCode());
        result = result * 31 + (tmdbId != null ? tmdbId.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ModulPerson(id=" + id + ", name=" + name + ", bio=" + bio + ", photoURL=" + photoUrl + ", tmdbID="
                + tmdbId + ")";
    }
}
