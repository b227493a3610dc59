/*
 * An immutable record of one history post. It pairs a title's details (item, title, image, year,
 * kind, watch time) with social data (caption, likes, liked, comments, score, the poster's
 * PublicProfile) and publishing fields. Only id is null-checked on construction. copy builds an
 * edited post from an existing one, and a bitmask chooses for each editable field whether the
 * passed value or the current one is used; fields outside its parameter list always come from the
 * source. equals and hashCode cover all twenty-one fields, so two posts match only when every
 * field does.
 */
package app.api;

import builders.StringBuilders;
import compose.ComposerHelper;
import hashing.CanvasRestorer;
import hashint.HashUtilsInt;
import intrinsics.Intrinsics;
import java.util.List;

public final class HistoryPost {
    public final Double average;
    public final int comments;
    public final String filter;
    public final String id;
    public final String image;
    public final List images;
    public final String item;
    public final String kind;
    public final int likes;
    public final String module;
    public final Integer mine;
    public final PublicProfile profile;
    public final boolean published;
    public final Double ratedAt;
    public final Integer score;
    public final String title;
    /**
     * A primitive, so unlike ratedAt it can never be null.
     */
    public final double watchedAt;
    public final int count;
    public final String caption;
    public final boolean liked;
    public final Integer year;

    /**
     * Stores every argument as given, and only id is checked, so nullable references such as item,
     * caption or profile may arrive as null. images keeps the caller's list reference, so later
     * changes to that list show through this post.
     */
    public HistoryPost(String id, String item, String title, String image, Integer year, String kind, double watchedAt, String caption, int likes, boolean liked, int comments, Integer score, Double ratedAt, PublicProfile profile, Integer mine, Double average, int count, String module, boolean published, List images, String filter) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.item = item;
        this.title = title;
        this.image = image;
        this.year = year;
        this.kind = kind;
        this.watchedAt = watchedAt;
        this.caption = caption;
        this.likes = likes;
        this.liked = liked;
        this.comments = comments;
        this.score = score;
        this.ratedAt = ratedAt;
        this.profile = profile;
        this.mine = mine;
        this.average = average;
        this.count = count;
        this.module = module;
        this.published = published;
        this.images = images;
        this.filter = filter;
    }

    /** Copies the post with the given values; a set bit in {@code mask} keeps the current value instead. */
    public static HistoryPost copy(HistoryPost historyPost, String caption, int likes, boolean liked, int comments, Integer score, Double ratedAt, Integer mine, Double average, int count, boolean published, int mask) {
        // Bit n of mask matches constructor parameter n, counting from 0: caption is bit 7 (128)
        // and published is bit 18 (262144). For example, mask 768 (256 | 512) keeps the current
        // likes and liked and takes every other passed value. Bits 13 (profile) and 17 (module)
        // are never read, since those fields, like id through watchedAt, always come from the
        // source.
        String id = historyPost.id;
        String item = historyPost.item;
        String title = historyPost.title;
        String image = historyPost.image;
        Integer year = historyPost.year;
        String kind = historyPost.kind;
        double watchedAt = historyPost.watchedAt;
        String caption2 = (mask & 128) != 0 ? historyPost.caption : caption;
        int likes2 = (mask & 256) != 0 ? historyPost.likes : likes;
        boolean liked2 = (mask & 512) != 0 ? historyPost.liked : liked;
        int comments2 = (mask & 1024) != 0 ? historyPost.comments : comments;
        Integer score2 = (mask & 2048) != 0 ? historyPost.score : score;
        Double ratedAt2 = (mask & 4096) != 0 ? historyPost.ratedAt : ratedAt;
        PublicProfile profile = historyPost.profile;
        Integer mine2 = (mask & 16384) != 0 ? historyPost.mine : mine;
        Double average2 = (mask & 32768) != 0 ? historyPost.average : average;
        int count2 = (mask & 65536) != 0 ? historyPost.count : count;
        String module = historyPost.module;
        boolean published2 = (mask & 262144) != 0 ? historyPost.published : published;
        List images = historyPost.images;
        String filter = historyPost.filter;
        Intrinsics.checkNotNullParameter(id, "id");
        // Unlike the constructor, copy throws on a null caption. That happens when caption is
        // passed as null with bit 7 clear, or when bit 7 is set and the source post has none.
        Intrinsics.checkNotNullParameter(caption2, "caption");
        // A positional call: the arguments must stay in constructor order, because neighbours
        // share types (likes, comments and count are all int) and a swap would still compile.
        return new HistoryPost(id, item, title, image, year, kind, watchedAt, caption2, likes2, liked2, comments2, score2, ratedAt2, profile, mine2, average2, count2, module, published2, images, filter);
    }

    public final Double getAverage() {
        return this.average;
    }

    public final String getId() {
        return this.id;
    }

    public final PublicProfile getProfile() {
        return this.profile;
    }

    public final boolean getPublished() {
        return this.published;
    }

    public final Integer getScore() {
        return this.score;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getWatchedAt() {
        return this.watchedAt;
    }

    /**
     * Compares in constructor order and stops at the first difference. Nullable references go
     * through Intrinsics.areEqual, so two nulls count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryPost)) {
            return false;
        }
        HistoryPost historyPost = (HistoryPost) obj;
        if (!Intrinsics.areEqual(this.id, historyPost.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, historyPost.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, historyPost.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, historyPost.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, historyPost.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, historyPost.kind)) {
            return false;
        }
        // Double.compare treats two NaN times as equal but 0.0 and -0.0 as different, unlike ==.
        if (Double.compare(this.watchedAt, historyPost.watchedAt) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, historyPost.caption)) {
            return false;
        }
        if (this.likes != historyPost.likes) {
            return false;
        }
        if (this.liked != historyPost.liked) {
            return false;
        }
        if (this.comments != historyPost.comments) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, historyPost.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratedAt, historyPost.ratedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, historyPost.profile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mine, historyPost.mine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.average, historyPost.average)) {
            return false;
        }
        if (this.count != historyPost.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.module, historyPost.module)) {
            return false;
        }
        if (this.published != historyPost.published) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, historyPost.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, historyPost.filter)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, with a null
     * nullable field contributing 0. id is hashed directly because the constructor guarantees it
     * is non-null.
     */
    public int hashCode() {
        int hash = ComposerHelper.combineHash(ComposerHelper.combineHash(this.id.hashCode() * 31, 31, this.item), 31, this.title);
        int hash2 = (hash + (this.image == null ? 0 : this.image.hashCode())) * 31;
        int hash3 = ComposerHelper.combineHash((hash2 + (this.year == null ? 0 : this.year.hashCode())) * 31, 31, this.kind);
        int hash4 = ComposerHelper.combineHash(StringBuilders.combineDouble(this.watchedAt, hash3, 31), 31, this.caption);
        int hash5 = CanvasRestorer.combineBoolean(HashUtilsInt.combineInt(this.likes, hash4, 31), 31, this.liked);
        int hash6 = HashUtilsInt.combineInt(this.comments, hash5, 31);
        int hash7 = (hash6 + (this.score == null ? 0 : this.score.hashCode())) * 31;
        int hash8 = (hash7 + (this.ratedAt == null ? 0 : this.ratedAt.hashCode())) * 31;
        int hash9 = (this.profile.hashCode() + hash8) * 31;
        int hash10 = (hash9 + (this.mine == null ? 0 : this.mine.hashCode())) * 31;
        int hash11 = (hash10 + (this.average == null ? 0 : this.average.hashCode())) * 31;
        int hash12 = HashUtilsInt.combineInt(this.count, hash11, 31);
        int hash13 = CanvasRestorer.combineBoolean((hash12 + (this.module == null ? 0 : this.module.hashCode())) * 31, 31, this.published);
        int hash14 = (hash13 + (this.images == null ? 0 : this.images.hashCode())) * 31;
        return hash14 + (this.filter != null ? this.filter.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in constructor order inside HistoryPost(...); null fields
     * print as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoryPost(id=");
        sb.append(this.id);
        sb.append(", item=");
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
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", liked=");
        sb.append(this.liked);
        sb.append(", comments=");
        sb.append(this.comments);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", ratedAt=");
        sb.append(this.ratedAt);
        sb.append(", profile=");
        sb.append(this.profile);
        sb.append(", mine=");
        sb.append(this.mine);
        sb.append(", average=");
        sb.append(this.average);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", module=");
        sb.append(this.module);
        sb.append(", published=");
        sb.append(this.published);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", filter=");
        return StringBuilders.finish(sb, this.filter, ")");
    }
}
