/*
 * Value object for one person hit from a TMDB search, holding an id, a display name, an optional
 * photo URL and a known-for text, compared field by field.
 */
package app.api;

/**
 * Personen-Treffer aus der TMDB-Suche.
 *
 * @property id Personen-ID im TMDB.
 * @property name Anzeigename.
 * @property photoURL Poster-[URL], oder null.
 * @property knownFor Bekannt für (aus der Suche).
 */
public final class TmdbPersonHit {
	public final int personId;
	public final String name;
	/**
	 * May be null; equals and hashCode both accept that.
	 */
	public final String photoUrl;
	public final String knownFor;


	public TmdbPersonHit(final int id, final String name,
			final String photoURL, final String knownFor) {
		super();
		this.personId = id;
		this.name = name;
		this.photoUrl = photoURL;
		this.knownFor = knownFor;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TmdbPersonHit)) {
			return false;
		}
		TmdbPersonHit other2 = (TmdbPersonHit) other;
		int i0 = this.personId;
		int i1 = other2.personId;
		if (i0 != i1) {
			return false;
		}
		String s0 = this.name;
		String s1 = other2.name;
		if (!m6.j_2.a(s0, s1)) {
			return false;
		}
		String s2 = this.photoUrl;
		String s3 = other2.photoUrl;
		if (!m6.j_2.a(s2, s3)) {
			return false;
		}
		String s4 = this.knownFor;
		String s5 = other2.knownFor;
		if (!m6.j_2.a(s4, s5)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash0 = Integer.hashCode(this.personId);
		// The hash is ((id*31 + name)*31 + photo)*31 + knownFor, with 0 for a null photo; name and
		// knownFor are dereferenced, so a null in either makes hashCode throw
		// NullPointerException.
		int hash1 = (hash0 * 0x1F + this.name.hashCode()) * 0x1F;
		String str = this.photoUrl;
		int hash2 = (hash1 + (str == null ? 0 : str.hashCode())) * 0x1F;
		return this.knownFor.hashCode() + hash2;
	}

	@Override
	public final String toString() {
		// Output keys use the constructor names id and photoURL, not the field names personId and
		// photoUrl.
		StringBuilder sb = new StringBuilder("TMDBPersonHit(id=");
		sb.append(this.personId);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", photoURL=");
		sb.append(this.photoUrl);
		sb.append(", knownFor=");
		sb.append(this.knownFor);
		sb.append(")");
		return sb.toString();
	}
}
