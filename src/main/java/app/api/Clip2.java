/*
 * Clip2 holds one clip as a set of public final fields that only the constructor assigns. copy
 * builds a new instance that may replace up to seven fields (caption, likes, comments, visibility,
 * archived, pinned, mentions) from arguments, choosing per field with a bitmask, and takes every
 * other field from the source clip. equals, hashCode and toString each read all 31 fields, so
 * adding a field means updating the constructor, copy's final constructor call, and all three
 * methods together.
 */
package app.api;

import app.modul0.lib.Avatar;
import app.modul0.lib.ClipMention;
import app.modul0.lib.Framing;
import app.modul0.lib.StoryMusic;

import java.util.List;

public final class Clip2 {
    /**
     * Fields are declared alphabetically, but the constructor, equals, hashCode and toString use
     * constructor-parameter order, and copy's mask bits follow that parameter order too.
     */
    public final boolean archived;
    public final Avatar authorAvatar;
    public final String authorId;
    public final String authorName;
    public final String caption;
    public final int comments;
    public final String cover;
    /**
     * Boxed fields (coverTime, openAt, pinnedAt, teaserOpenAt, season, episode, teaserLaunches)
     * can hold null, unlike the primitive ones; hashCode adds 0 for a null in these and in
     * framing, module, music, cover, visibility and via.
     */
    public final Double coverTime;
    public final double createdAt;
    public final double duration;
    public final Integer episode;
    public final Framing framing;
    public final List hashtags;
    /**
     * hashCode calls id.hashCode() and authorAvatar.hashCode() with no null check, so both must be
     * non-null before a clip is hashed, for example as a map key.
     */
    public final String id;
    public final String image;
    public final boolean isTeaser;
    public final String item;
    public final int likes;
    public final List mentions;
    public final String module;
    public final StoryMusic music;
    public final Double openAt;
    public final boolean pinned;
    public final Double pinnedAt;
    public final Integer season;
    public final double start;
    public final Integer teaserLaunches;
    public final Double teaserOpenAt;
    public final String title;
    public final ClipMention via;
    public final String visibility;

    /**
     * Each argument is stored as given; hashtags and mentions keep the caller's list references,
     * so later changes to those lists show up in this clip and in its equals and hashCode results.
     */
    public Clip2(String id, String item, Integer season, Integer episode, String title, String image, String caption, double start, double duration, Framing framing, List hashtags, String authorId, String authorName, Avatar authorAvatar, int likes, double createdAt, int comments, String module, StoryMusic music, Double openAt, Double teaserOpenAt, Integer teaserLaunches, boolean isTeaser, String cover, Double coverTime, String visibility, boolean archived, boolean pinned, Double pinnedAt, List mentions, ClipMention via) {
        this.id = id;
        this.item = item;
        this.season = season;
        this.episode = episode;
        this.title = title;
        this.image = image;
        this.caption = caption;
        this.start = start;
        this.duration = duration;
        this.framing = framing;
        this.hashtags = hashtags;
        this.authorId = authorId;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.likes = likes;
        this.createdAt = createdAt;
        this.comments = comments;
        this.module = module;
        this.music = music;
        this.openAt = openAt;
        this.teaserOpenAt = teaserOpenAt;
        this.teaserLaunches = teaserLaunches;
        this.isTeaser = isTeaser;
        this.cover = cover;
        this.coverTime = coverTime;
        this.visibility = visibility;
        this.archived = archived;
        this.pinned = pinned;
        this.pinnedAt = pinnedAt;
        this.mentions = mentions;
        this.via = via;
    }

    // Fields whose bit is set in mask keep the value of the given clip.
    public static Clip2 copy(Clip2 clip, String caption, int likes, int comments, String visibility, boolean archived, boolean pinned, List mentions, int mask) {
        // Each mask bit equals 2 to the power of the field's constructor-parameter position:
        // caption is parameter 6 (64), likes 14 (16384), comments 16 (65536), visibility 25,
        // archived 26, pinned 27 and mentions 29.
        String newCaption;
        int newLikes;
        int newComments;
        String newVisibility;
        boolean newArchived;
        boolean newPinned;
        List newMentions;
        // Example: mask 16448 (64 + 16384) keeps the source clip's caption and likes and takes the
        // other five from the arguments; mask 0 takes all seven from the arguments.
        if ((mask & 64) != 0) {
            newCaption = clip.caption;
        } else {
            newCaption = caption;
        }
        if ((mask & 16384) != 0) {
            newLikes = clip.likes;
        } else {
            newLikes = likes;
        }
        if ((65536 & mask) != 0) {
            newComments = clip.comments;
        } else {
            newComments = comments;
        }
        if ((33554432 & mask) != 0) {
            newVisibility = clip.visibility;
        } else {
            newVisibility = visibility;
        }
        if ((67108864 & mask) != 0) {
            newArchived = clip.archived;
        } else {
            newArchived = archived;
        }
        if ((134217728 & mask) != 0) {
            newPinned = clip.pinned;
        } else {
            newPinned = pinned;
        }
        if ((mask & 536870912) != 0) {
            newMentions = clip.mentions;
        } else {
            newMentions = mentions;
        }
        m6.j_2.e(newCaption, "caption");
        m6.j_2.e(newMentions, "mentions");
        // Every field outside the seven comes from clip, including id and pinnedAt, so pinnedAt
        // stays at the source value even when pinned changes.
        return new Clip2(clip.id, clip.item, clip.season, clip.episode, clip.title, clip.image, newCaption, clip.start, clip.duration, clip.framing, clip.hashtags, clip.authorId, clip.authorName, clip.authorAvatar, newLikes, clip.createdAt, newComments, clip.module, clip.music, clip.openAt, clip.teaserOpenAt, clip.teaserLaunches, clip.isTeaser, clip.cover, clip.coverTime, newVisibility, newArchived, newPinned, clip.pinnedAt, newMentions, clip.via);
    }

    /**
     * Two clips are equal only when all 31 fields match, so clips with the same id but different
     * like counts are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Clip2) {
            Clip2 clip2 = (Clip2) other;
            // The doubles start, duration and createdAt are compared with Double.compare, so NaN
            // equals NaN while 0.0 and -0.0 count as different.
            if (m6.j_2.a(this.id, clip2.id) && m6.j_2.a(this.item, clip2.item) && m6.j_2.a(this.season, clip2.season) && m6.j_2.a(this.episode, clip2.episode) && m6.j_2.a(this.title, clip2.title) && m6.j_2.a(this.image, clip2.image) && m6.j_2.a(this.caption, clip2.caption) && Double.compare(this.start, clip2.start) == 0 && Double.compare(this.duration, clip2.duration) == 0 && m6.j_2.a(this.framing, clip2.framing) && m6.j_2.a(this.hashtags, clip2.hashtags) && m6.j_2.a(this.authorId, clip2.authorId) && m6.j_2.a(this.authorName, clip2.authorName) && m6.j_2.a(this.authorAvatar, clip2.authorAvatar) && this.likes == clip2.likes && Double.compare(this.createdAt, clip2.createdAt) == 0 && this.comments == clip2.comments && m6.j_2.a(this.module, clip2.module) && m6.j_2.a(this.music, clip2.music) && m6.j_2.a(this.openAt, clip2.openAt) && m6.j_2.a(this.teaserOpenAt, clip2.teaserOpenAt) && m6.j_2.a(this.teaserLaunches, clip2.teaserLaunches) && this.isTeaser == clip2.isTeaser && m6.j_2.a(this.cover, clip2.cover) && m6.j_2.a(this.coverTime, clip2.coverTime) && m6.j_2.a(this.visibility, clip2.visibility) && this.archived == clip2.archived && this.pinned == clip2.pinned && m6.j_2.a(this.pinnedAt, clip2.pinnedAt) && m6.j_2.a(this.mentions, clip2.mentions) && m6.j_2.a(this.via, clip2.via)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The hash is folded in constructor-parameter order, multiplying the running value by 31
     * before each field is added, so swapping two fields in this chain changes every hash.
     */
    @Override
    public final int hashCode() {
        int itemHash = P2.a_2.a(this.id.hashCode() * 31, 31, this.item);
        Integer season = this.season;
        int seasonHash = (itemHash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int captionHash = P2.a_2.a(P2.a_2.a(P2.a_2.a((seasonHash + (episode == null ? 0 : episode.hashCode())) * 31, 31, this.title), 31, this.image), 31, this.caption);
        int durationHash = b1.a_2.f(this.duration, b1.a_2.f(this.start, captionHash, 31), 31);
        Framing framing = this.framing;
        int authorNameHash = P2.a_2.a(P2.a_2.a(b1.a_2.h((durationHash + (framing == null ? 0 : framing.hashCode())) * 31, 31, this.hashtags), 31, this.authorId), 31, this.authorName);
        int commentsHash = q.i_2.b(this.comments, b1.a_2.f(this.createdAt, q.i_2.b(this.likes, (this.authorAvatar.hashCode() + authorNameHash) * 31, 31), 31), 31);
        String module = this.module;
        int moduleHash = (commentsHash + (module == null ? 0 : module.hashCode())) * 31;
        StoryMusic music = this.music;
        int musicHash = (moduleHash + (music == null ? 0 : music.hashCode())) * 31;
        Double openAt = this.openAt;
        int openAtHash = (musicHash + (openAt == null ? 0 : openAt.hashCode())) * 31;
        Double teaserOpenAt = this.teaserOpenAt;
        int teaserOpenAtHash = (openAtHash + (teaserOpenAt == null ? 0 : teaserOpenAt.hashCode())) * 31;
        Integer teaserLaunches = this.teaserLaunches;
        int isTeaserHash = p.a_2.d((teaserOpenAtHash + (teaserLaunches == null ? 0 : teaserLaunches.hashCode())) * 31, 31, this.isTeaser);
        String cover = this.cover;
        int coverHash = (isTeaserHash + (cover == null ? 0 : cover.hashCode())) * 31;
        Double coverTime = this.coverTime;
        int coverTimeHash = (coverHash + (coverTime == null ? 0 : coverTime.hashCode())) * 31;
        String visibility = this.visibility;
        int pinnedHash = p.a_2.d(p.a_2.d((coverTimeHash + (visibility == null ? 0 : visibility.hashCode())) * 31, 31, this.archived), 31, this.pinned);
        Double pinnedAt = this.pinnedAt;
        int mentionsHash = b1.a_2.h((pinnedHash + (pinnedAt != null ? pinnedAt.hashCode() : 0)) * 31, 31, this.mentions);
        ClipMention via = this.via;
        return mentionsHash + (via != null ? via.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is "RemoteClip" and the author key is "authorID", not the class and
        // field names, so anything searching logs must match these strings.
        return "RemoteClip(id=" + this.id + ", item=" + this.item + ", season=" + this.season + ", episode=" + this.episode + ", title=" + this.title + ", image=" + this.image + ", caption=" + this.caption + ", start=" + this.start + ", duration=" + this.duration + ", framing=" + this.framing + ", hashtags=" + this.hashtags + ", authorID=" + this.authorId + ", authorName=" + this.authorName + ", authorAvatar=" + this.authorAvatar + ", likes=" + this.likes + ", createdAt=" + this.createdAt + ", comments=" + this.comments + ", module=" + this.module + ", music=" + this.music + ", openAt=" + this.openAt + ", teaserOpenAt=" + this.teaserOpenAt + ", teaserLaunches=" + this.teaserLaunches + ", isTeaser=" + this.isTeaser + ", cover=" + this.cover + ", coverTime=" + this.coverTime + ", visibility=" + this.visibility + ", archived=" + this.archived + ", pinned=" + this.pinned + ", pinnedAt=" + this.pinnedAt + ", mentions=" + this.mentions + ", via=" + this.via + ")";
    }
}
