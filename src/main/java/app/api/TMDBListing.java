/*
 * An immutable listing entry with TMDB metadata: a numeric id, kind, title, original title and
 * overview; optional poster and backdrop URLs; genres; and a nullable release date, popularity,
 * rating and vote count. The constructor stores its arguments without checks. equals and hashCode
 * call kind, title, originalTitle, overview and genres directly, so those five must be non-null
 * for comparison and hashing to work. Two listings are equal only when all twelve fields are.
 */
package app.api;

import compose.ComposerHelper;
import intrinsics.Intrinsics;
import java.util.List;

public final class TMDBListing {
    public final String originalTitle;
    public final String backdropURL;
    public final int id;
    public final Double popularity;
    public final Double rating;
    public final String posterURL;
    public final String kind;
    public final Double voteCount;
    public final String overview;
    public final Double releaseDate;
    /**
     * Declared as Object although the constructor accepts a List, so readers must cast it back.
     * Equality still dispatches to the list's own equals.
     */
    public final Object genres;
    public final String title;

    public TMDBListing(int id, String kind, Double releaseDate, String title, String originalTitle, String overview, String posterURL, String backdropURL, List genres, Double popularity, Double rating, Double voteCount) {
        this.id = id;
        this.kind = kind;
        this.releaseDate = releaseDate;
        this.title = title;
        this.originalTitle = originalTitle;
        this.overview = overview;
        this.posterURL = posterURL;
        this.backdropURL = backdropURL;
        this.genres = genres;
        this.popularity = popularity;
        this.rating = rating;
        this.voteCount = voteCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TMDBListing)) {
            return false;
        }
        TMDBListing tMDBListing = (TMDBListing) obj;
        // Compares id first and stops at the first mismatch. Nullable fields go through
        // Intrinsics.areEqual, so two nulls match, and genres uses list equality, which needs the
        // same elements in the same order.
        return this.id == tMDBListing.id && this.kind.equals(tMDBListing.kind) && Intrinsics.areEqual(this.releaseDate, tMDBListing.releaseDate) && this.title.equals(tMDBListing.title) && this.originalTitle.equals(tMDBListing.originalTitle) && this.overview.equals(tMDBListing.overview) && Intrinsics.areEqual(this.posterURL, tMDBListing.posterURL) && Intrinsics.areEqual(this.backdropURL, tMDBListing.backdropURL) && this.genres.equals(tMDBListing.genres) && Intrinsics.areEqual(this.popularity, tMDBListing.popularity) && Intrinsics.areEqual(this.rating, tMDBListing.rating) && Intrinsics.areEqual(this.voteCount, tMDBListing.voteCount);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. Null URLs and
     * Doubles add 0.
     */
    public final int hashCode() {
        int hash = ComposerHelper.combineHash(Integer.hashCode(this.id) * 31, 31, this.kind);
        int hash2 = ComposerHelper.combineHash(ComposerHelper.combineHash(ComposerHelper.combineHash((hash + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31, 31, this.title), 31, this.originalTitle), 31, this.overview);
        int hash3 = (hash2 + (this.posterURL == null ? 0 : this.posterURL.hashCode())) * 31;
        int hash4 = (hash3 + (this.backdropURL == null ? 0 : this.backdropURL.hashCode())) * 31;
        int hash5 = (this.genres.hashCode() + hash4) * 31;
        int hash6 = (hash5 + (this.popularity == null ? 0 : this.popularity.hashCode())) * 31;
        int hash7 = (hash6 + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        return hash7 + (this.voteCount != null ? this.voteCount.hashCode() : 0);
    }

    /**
     * Prints all twelve fields as name=value in constructor order, wrapped in TMDBListed(...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TMDBListed(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", originalTitle=");
        sb.append(this.originalTitle);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", posterURL=");
        sb.append(this.posterURL);
        sb.append(", backdropURL=");
        sb.append(this.backdropURL);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", popularity=");
        sb.append(this.popularity);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", voteCount=");
        sb.append(this.voteCount);
        sb.append(")");
        return sb.toString();
    }
}
