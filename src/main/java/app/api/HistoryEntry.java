/*
 * Holds one immutable record of eighteen fields, mixing required strings (item, title, kind,
 * caption), nullable references and primitive counters. equals compares every field. hashCode
 * combines the same eighteen in constructor order with a multiplier of 31, so equal entries hash
 * alike. toString prints them in that same order.
 */
package app.api;

import java.util.List;

import hashing.ComposerHelper;
import kotlin.jvm.internal.Intrinsics;
import numeric.HashUtilsInt;
import strings.StringBuilders;
import text.CanvasRestorer;

public final class HistoryEntry {
    public final Double average;
    public final int comments;
    public final int count;
    public final String filter;
    public final String image;
    /**
     * Declared as Object although the constructor takes a List; equality and hashing defer to that
     * object's own equals and hashCode.
     */
    public final Object images;
    public final String item;
    public final String kind;
    public final boolean liked;
    public final int likes;
    public final String module;
    public final FilmRating mine;
    public final FilmRating owner;
    public final String postID;
    public final String caption;
    public final String title;
    /**
     * Compared in equals with Double.compare, so NaN equals NaN, while 0.0 and -0.0 count as
     * different.
     */
    public final double watchedAt;
    public final Integer year;

    /**
     * No argument is null-checked here. item, title, kind and caption are dereferenced directly in
     * equals and hashCode, so they must not be null.
     */
    public HistoryEntry(String item, String title, String image, Integer year, String kind, double watchedAt, FilmRating owner, FilmRating mine, Double average, int count, String postID, String module, String caption, int likes, boolean liked, int comments, List images, String filter) {
        this.item = item;
        this.title = title;
        this.image = image;
        this.year = year;
        this.kind = kind;
        this.watchedAt = watchedAt;
        this.owner = owner;
        this.mine = mine;
        this.average = average;
        this.count = count;
        this.postID = postID;
        this.module = module;
        this.caption = caption;
        this.likes = likes;
        this.liked = liked;
        this.comments = comments;
        this.images = images;
        this.filter = filter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry historyEntry = (HistoryEntry) obj;
        // The four required strings are compared with a direct equals call; every nullable field
        // goes through the null-tolerant areEqual instead.
        if (!this.item.equals(historyEntry.item) || !this.title.equals(historyEntry.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, historyEntry.image)) {
            return false;
        }
        // Checks stop at the first mismatch; their order affects only the cost, not the result.
        if (!Intrinsics.areEqual(this.year, historyEntry.year) || !this.kind.equals(historyEntry.kind) || Double.compare(this.watchedAt, historyEntry.watchedAt) != 0 || !Intrinsics.areEqual(this.owner, historyEntry.owner) || !Intrinsics.areEqual(this.mine, historyEntry.mine) || !Intrinsics.areEqual(this.average, historyEntry.average) || this.count != historyEntry.count || !Intrinsics.areEqual(this.postID, historyEntry.postID) || !Intrinsics.areEqual(this.module, historyEntry.module) || !this.caption.equals(historyEntry.caption) || this.likes != historyEntry.likes || this.liked != historyEntry.liked || this.comments != historyEntry.comments || !Intrinsics.areEqual(this.images, historyEntry.images) || !Intrinsics.areEqual(this.filter, historyEntry.filter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds a field's hash, with 0 for a null field, and multiplies by 31 before the
        // next field enters, so swapping two fields' values changes the hash.
        int titleHash = ComposerHelper.a(this.item.hashCode() * 31, 31, this.title);
        String image = this.image;
        int imageHash = (titleHash + (image == null ? 0 : image.hashCode())) * 31;
        Integer year = this.year;
        int watchedAtHash = StringBuilders.f(this.watchedAt, ComposerHelper.a((imageHash + (year == null ? 0 : year.hashCode())) * 31, 31, this.kind), 31);
        FilmRating owner = this.owner;
        int ownerHash = (watchedAtHash + (owner == null ? 0 : owner.hashCode())) * 31;
        FilmRating mine = this.mine;
        int mineHash = (ownerHash + (mine == null ? 0 : mine.hashCode())) * 31;
        Double average = this.average;
        int countHash = HashUtilsInt.b(this.count, (mineHash + (average == null ? 0 : average.hashCode())) * 31, 31);
        String postID = this.postID;
        int postHash = (countHash + (postID == null ? 0 : postID.hashCode())) * 31;
        String module = this.module;
        int likesHash = HashUtilsInt.b(this.likes, ComposerHelper.a((postHash + (module == null ? 0 : module.hashCode())) * 31, 31, this.caption), 31);
        int likedHash = CanvasRestorer.d(likesHash, 31, this.liked);
        int commentsHash = HashUtilsInt.b(this.comments, likedHash, 31);
        Object images = this.images;
        int imagesHash = (commentsHash + (images == null ? 0 : images.hashCode())) * 31;
        String filter = this.filter;
        // The last term is added without a further multiply, so filter contributes its raw hash.
        return imagesHash + (filter != null ? filter.hashCode() : 0);
    }

    public final String toString() {
        // Nullable fields print as the word null, because StringBuilder.append writes a null
        // reference that way.
        StringBuilder sb = new StringBuilder("HistoryEntry(item=");
        sb.append(this.item);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", watchedAt=");
        sb.append(this.watchedAt);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", mine=");
        sb.append(this.mine);
        sb.append(", average=");
        sb.append(this.average);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", postID=");
        sb.append(this.postID);
        sb.append(", module=");
        sb.append(this.module);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", liked=");
        sb.append(this.liked);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", filter=");
        return StringBuilders.n(sb, this.filter, ")");
    }
}
