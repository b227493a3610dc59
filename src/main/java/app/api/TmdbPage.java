/*
 * Immutable page of TMDBListing titles plus the total page count, with value equality over both.
 */
package app.api;

import java.util.ArrayList;

/**
 * Seite mit Titeln aus TMDB.
 *
 * @property titles Titel in der Seite.
 * @property totalPages Gesamtseiten laut TMDB.
 */
public final class TmdbPage {
	public final ArrayList<TMDBListing> titles;
	public final int totalPages;


	/**
	 * Takes totalPages first, the reverse of the field order.
	 */
	public TmdbPage(final int totalPages, final ArrayList<TMDBListing> titles) {
		super();
		this.titles = titles;
		this.totalPages = totalPages;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TmdbPage)) {
			return false;
		}
		TmdbPage other2 = (TmdbPage) other;
		ArrayList list0 = this.titles;
		ArrayList list1 = other2.titles;
		if (!list0.equals(list1)) {
			return false;
		}
		int i0 = this.totalPages;
		int i1 = other2.totalPages;
		if (i0 != i1) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is titles.hashCode()*31 + totalPages; an empty list (hash 1) with 3 pages gives
		// 34.
		int hash0 = this.titles.hashCode() * 0x1F;
		int hash1 = Integer.hashCode(this.totalPages);
		return hash1 + hash0;
	}

	@Override
	public final String toString() {
		// The output labels the type as TMDBPage.
		StringBuilder sb = new StringBuilder("TMDBPage(titles=");
		sb.append(this.titles);
		sb.append(", totalPages=");
		sb.append(this.totalPages);
		sb.append(")");
		return sb.toString();
	}
}
