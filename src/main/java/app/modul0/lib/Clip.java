/*
 * Represents an immutable short media clip: its ids, author, caption, timing, counters and many
 * optional display and visibility settings. A kotlinx.serialization serializer maps it to 33 named
 * elements. Decoding runs through $serializer.deserialize, which collects element values plus one
 * presence bit per element into seen1 and seen2. It then hands them to the bitmask constructor,
 * which fills absent optional fields with defaults and refuses input that lacks a required
 * element. Encoding always writes the required elements and writes optional ones only under a
 * condition. copy$default and the mask constructor both end in the full constructor, which
 * null-checks five of the strings and the avatar.
 */
package app.modul0.lib;

import K6.P_2;

import app.api.LenientIntSerializer;
import app.api.MediaUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final, so a change means building a new Clip, normally through copy$default;
 * equals and hashCode both take every field into account.
 */
public final class Clip {
    /**
     * Holds serializer(), which hands out the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Serialized under the name "id"; decoding treats it as required through bit 1 of seen1.
     */
    public final String clipId;
    public final String moduleId;
    public final String mediaId;
    public final String episodeId;
    public final String authorId;
    public final String authorName;
    public final Avatar authorAvatar;
    public final String caption;
    public final double start;
    public final double duration;
    public final int likes;
    /**
     * Stored as a double; when the element is absent, the deserialization constructor sets it to
     * System.currentTimeMillis() at decode time, so two decodes of the same input can yield
     * unequal clips.
     */
    public final double createdAt;
    public final boolean isOfficial;
    public final Framing framing;
    /**
     * Raw List; the serializer at index 14 of $childSerializers reads and writes it as a list of
     * strings.
     */
    public final List hashtags;
    public final String remoteId;
    public final String ownerToken;
    public final Integer comments;
    public final String sourceModule;
    public final StoryMusic music;
    public final Double openAt;
    public final boolean isTeaser;
    public final Integer teaserLaunches;
    public final Boolean onlyMe;
    public final Boolean withLink;
    public final String cover;
    public final Double coverTime;
    public final String visibility;
    public final Boolean archived;
    public final Boolean pinned;
    public final Double pinnedAt;
    /**
     * Raw List handled by the list-of-ClipMention serializer at index 31 of $childSerializers.
     */
    public final List mentions;
    /**
     * Element 32, the only one whose presence is tracked in seen2, because seen1 has just 32 bits
     * for elements 0 to 31.
     */
    public final ClipMention via;
    /**
     * Indexed by element position with 33 entries; only positions 14 and 31, the two list-valued
     * elements, hold serializers, while the other elements use serializers named directly in
     * deserialize, serialize and childSerializers.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(ClipMention.$serializer.INSTANCE), null};

    // Deserialization constructor: seen1 and seen2 mark which elements were present in the input
    public Clip(int seen1, int seen2, String clipId, String moduleID, String mediaID, String episodeID, String authorID, String authorName, Avatar authorAvatar, String caption, double start, double duration, int likes, double createdAt, boolean isOfficial, Framing framing, List list, String remoteID, String ownerToken, Integer comments, String sourceModule, StoryMusic storyMusic, Double openAt, boolean isTeaser, Integer teaserLaunches, Boolean onlyMe, Boolean withLink, String cover, Double coverTime, String visibility, Boolean archived, Boolean pinned, Double pinnedAt, List mentions, ClipMention via) {
        // 823 is 1+2+4+16+32+256+512, the bits of elements 0, 1, 2, 4, 5, 8 and 9 (id, moduleID,
        // mediaID, authorID, authorName, start, duration), exactly the elements the descriptor
        // registers as not optional; the required mask given for seen2 is 0, so via is never
        // required.
        if ((seen1 & 823) != 823) {
            P_2.e(new int[]{seen1, seen2}, new int[]{823, 0}, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the preceding call returns, so a Clip is
            // never built when a required element is missing.
            throw null;
        }
        // Required fields are copied without a presence test because the check above guarantees
        // they were decoded.
        this.clipId = clipId;
        this.moduleId = moduleID;
        this.mediaId = mediaID;
        // Each optional field follows one pattern: bit 1 << index is tested and a clear bit
        // selects the default; here bit 8 is element 3, episodeID, which defaults to null.
        if ((seen1 & 8) == 0) {
            this.episodeId = null;
        } else {
            this.episodeId = episodeID;
        }
        this.authorId = authorID;
        this.authorName = authorName;
        // Bit 64 is element 6; a missing avatar becomes a freshly built default Avatar rather than
        // null, and serialize compares against an equal Avatar to decide whether to leave it out.
        this.authorAvatar = (seen1 & 64) == 0 ? new Avatar(null, 0, null, null, null, null, 255) : authorAvatar;
        // Bit 128 is element 7; a missing caption becomes an empty caption, so caption is never
        // null after decoding.
        this.caption = (seen1 & 128) == 0 ? "" : caption;
        this.start = start;
        this.duration = duration;
        // Bit 1024 is element 10; absent likes count as 0.
        if ((seen1 & 1024) == 0) {
            this.likes = 0;
        } else {
            this.likes = likes;
        }
        // Bit 2048 is element 11; the default is the current wall-clock time in milliseconds,
        // widened to double.
        if ((seen1 & 2048) == 0) {
            MediaUtils mediaUtils = MediaUtils.INSTANCE;
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
        // Bit 4096 is element 12; a missing isOfficial is false.
        if ((seen1 & 4096) == 0) {
            this.isOfficial = false;
        } else {
            this.isOfficial = isOfficial;
        }
        // From element 13 onward, defaults are null for reference fields and false for isTeaser,
        // so an absent element and an explicit null decode to the same Clip.
        if ((seen1 & 8192) == 0) {
            this.framing = null;
        } else {
            this.framing = framing;
        }
        if ((seen1 & 16384) == 0) {
            this.hashtags = null;
        } else {
            this.hashtags = list;
        }
        if ((32768 & seen1) == 0) {
            this.remoteId = null;
        } else {
            this.remoteId = remoteID;
        }
        if ((65536 & seen1) == 0) {
            this.ownerToken = null;
        } else {
            this.ownerToken = ownerToken;
        }
        if ((131072 & seen1) == 0) {
            this.comments = null;
        } else {
            this.comments = comments;
        }
        if ((262144 & seen1) == 0) {
            this.sourceModule = null;
        } else {
            this.sourceModule = sourceModule;
        }
        if ((524288 & seen1) == 0) {
            this.music = null;
        } else {
            this.music = storyMusic;
        }
        if ((1048576 & seen1) == 0) {
            this.openAt = null;
        } else {
            this.openAt = openAt;
        }
        if ((2097152 & seen1) == 0) {
            this.isTeaser = false;
        } else {
            this.isTeaser = isTeaser;
        }
        if ((4194304 & seen1) == 0) {
            this.teaserLaunches = null;
        } else {
            this.teaserLaunches = teaserLaunches;
        }
        if ((8388608 & seen1) == 0) {
            this.onlyMe = null;
        } else {
            this.onlyMe = onlyMe;
        }
        if ((16777216 & seen1) == 0) {
            this.withLink = null;
        } else {
            this.withLink = withLink;
        }
        if ((33554432 & seen1) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        if ((67108864 & seen1) == 0) {
            this.coverTime = null;
        } else {
            this.coverTime = coverTime;
        }
        if ((134217728 & seen1) == 0) {
            this.visibility = null;
        } else {
            this.visibility = visibility;
        }
        if ((268435456 & seen1) == 0) {
            this.archived = null;
        } else {
            this.archived = archived;
        }
        if ((536870912 & seen1) == 0) {
            this.pinned = null;
        } else {
            this.pinned = pinned;
        }
        if ((1073741824 & seen1) == 0) {
            this.pinnedAt = null;
        } else {
            this.pinnedAt = pinnedAt;
        }
        // Integer.MIN_VALUE is the sign bit, 1 << 31, which marks element 31, mentions.
        if ((seen1 & Integer.MIN_VALUE) == 0) {
            this.mentions = null;
        } else {
            this.mentions = mentions;
        }
        // Bit 1 of seen2 is element 32, via.
        if ((seen2 & 1) == 0) {
            this.via = null;
        } else {
            this.via = via;
        }
    }

    // Default-argument constructor: a set bit in mask or mask2 replaces the argument with its default
    public Clip(String clipId, String moduleID, String mediaID, String episodeID, String authorID, String authorName, Avatar authorAvatar, String caption, double start, double duration, int likes, double createdAt, Framing framing, List hashtags, String remoteID, Integer comments, String sourceModule, StoryMusic music, Double openAt, boolean isTeaser, Integer teaserLaunches, String cover, Double coverTime, String visibility, Boolean archived, Boolean pinned, Double pinnedAt, List mentions, ClipMention via, int mask, int mask2) {
        // Mask bits use the element index positions, for example 32768 is element 15, remoteID.
        // Through this path isOfficial is always false and ownerToken, onlyMe and withLink are
        // always null, whatever bits are set. The leading arguments, episodeID, framing, hashtags,
        // music and visibility pass through unmasked, and the null checks happen in the delegated
        // constructor.
        this(clipId, moduleID, mediaID, episodeID, authorID, authorName, authorAvatar, caption, start, duration, likes, createdAt, false, framing, hashtags, (mask & 32768) != 0 ? null : remoteID, null, (mask & 131072) != 0 ? null : comments, (mask & 262144) != 0 ? null : sourceModule, music, (mask & 1048576) != 0 ? null : openAt, (mask & 2097152) != 0 ? false : isTeaser, (mask & 4194304) != 0 ? null : teaserLaunches, null, null, (mask & 33554432) != 0 ? null : cover, (mask & 67108864) != 0 ? null : coverTime, visibility, (mask & 268435456) != 0 ? null : archived, (mask & 536870912) != 0 ? null : pinned, (mask & 1073741824) != 0 ? null : pinnedAt, (mask & Integer.MIN_VALUE) != 0 ? null : mentions, (mask2 & 1) != 0 ? null : via);
    }

    /**
     * Full constructor reached by the mask constructor and by copy$default; it stores every
     * argument as given, with no defaults or range checks, so negative likes or durations pass
     * through unchanged.
     */
    public Clip(String clipId, String moduleID, String mediaID, String episodeID, String authorID, String authorName, Avatar authorAvatar, String caption, double start, double duration, int likes, double createdAt, boolean isOfficial, Framing framing, List hashtags, String remoteID, String ownerToken, Integer comments, String sourceModule, StoryMusic music, Double openAt, boolean isTeaser, Integer teaserLaunches, Boolean onlyMe, Boolean withLink, String cover, Double coverTime, String visibility, Boolean archived, Boolean pinned, Double pinnedAt, List mentions, ClipMention via) {
        // Only moduleID, mediaID, authorID, authorName, authorAvatar and caption are checked; a
        // null among them throws before any field is set, while clipId and the nullable fields are
        // stored unchecked.
        Intrinsics.checkNotNullParameter(moduleID, "moduleID");
        Intrinsics.checkNotNullParameter(mediaID, "mediaID");
        Intrinsics.checkNotNullParameter(authorID, "authorID");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(authorAvatar, "authorAvatar");
        Intrinsics.checkNotNullParameter(caption, "caption");
        this.clipId = clipId;
        this.moduleId = moduleID;
        this.mediaId = mediaID;
        this.episodeId = episodeID;
        this.authorId = authorID;
        this.authorName = authorName;
        this.authorAvatar = authorAvatar;
        this.caption = caption;
        this.start = start;
        this.duration = duration;
        this.likes = likes;
        this.createdAt = createdAt;
        this.isOfficial = isOfficial;
        this.framing = framing;
        this.hashtags = hashtags;
        this.remoteId = remoteID;
        this.ownerToken = ownerToken;
        this.comments = comments;
        this.sourceModule = sourceModule;
        this.music = music;
        this.openAt = openAt;
        this.isTeaser = isTeaser;
        this.teaserLaunches = teaserLaunches;
        this.onlyMe = onlyMe;
        this.withLink = withLink;
        this.cover = cover;
        this.coverTime = coverTime;
        this.visibility = visibility;
        this.archived = archived;
        this.pinned = pinned;
        this.pinnedAt = pinnedAt;
        this.mentions = mentions;
        this.via = via;
    }

    // A set bit in mask keeps the clip's current value instead of the argument;
    // onlyMe and withLink become null unless their bit is set
    public static Clip copy$default(Clip clip, String caption, int likes, String remoteID, String ownerToken, boolean isTeaser, String cover, Double coverTime, String visibility, Boolean archived, Boolean pinned, Double pinnedAt, List mentions, int mask) {
        // Fields outside the parameter list are always carried over from the source clip: the ids,
        // the author, start, duration, createdAt, isOfficial, framing, hashtags, comments,
        // sourceModule, music, openAt, teaserLaunches and via.
        String clipId = clip.clipId;
        String moduleId = clip.moduleId;
        String mediaId = clip.mediaId;
        String episodeId = clip.episodeId;
        String authorId = clip.authorId;
        String authorName = clip.authorName;
        Avatar authorAvatar = clip.authorAvatar;
        // Example: with mask 128 the new clip keeps clip.caption and the caption argument is
        // ignored; with mask 0 the argument replaces it.
        String newCaption = (mask & 128) != 0 ? clip.caption : caption;
        double start = clip.start;
        double duration = clip.duration;
        int newLikes = (mask & 1024) != 0 ? clip.likes : likes;
        double createdAt = clip.createdAt;
        boolean isOfficial = clip.isOfficial;
        Framing framing = clip.framing;
        List hashtags = clip.hashtags;
        String newRemoteId = (mask & 32768) != 0 ? clip.remoteId : remoteID;
        String newOwnerToken = (mask & 65536) != 0 ? clip.ownerToken : ownerToken;
        Integer comments = clip.comments;
        String sourceModule = clip.sourceModule;
        StoryMusic music = clip.music;
        Double openAt = clip.openAt;
        boolean newIsTeaser = (mask & 2097152) != 0 ? clip.isTeaser : isTeaser;
        Integer teaserLaunches = clip.teaserLaunches;
        // There is no argument for onlyMe or withLink, so a clear bit 8388608 (element 23) or
        // 16777216 (element 24) resets them to null instead of to a caller value.
        Boolean onlyMe = (mask & 8388608) != 0 ? clip.onlyMe : null;
        Boolean withLink = (mask & 16777216) != 0 ? clip.withLink : null;
        String newCover = (mask & 33554432) != 0 ? clip.cover : cover;
        Double newCoverTime = (mask & 67108864) != 0 ? clip.coverTime : coverTime;
        String newVisibility = (mask & 134217728) != 0 ? clip.visibility : visibility;
        Boolean newArchived = (mask & 268435456) != 0 ? clip.archived : archived;
        Boolean newPinned = (mask & 536870912) != 0 ? clip.pinned : pinned;
        Double newPinnedAt = (mask & 1073741824) != 0 ? clip.pinnedAt : pinnedAt;
        List newMentions = (mask & Integer.MIN_VALUE) != 0 ? clip.mentions : mentions;
        ClipMention via = clip.via;
        // The checks run on the values about to be used, so a null caption argument with bit 128
        // clear throws here; every other checked value comes from the source clip.
        Intrinsics.checkNotNullParameter(clipId, "id");
        Intrinsics.checkNotNullParameter(moduleId, "moduleID");
        Intrinsics.checkNotNullParameter(mediaId, "mediaID");
        Intrinsics.checkNotNullParameter(authorId, "authorID");
        Intrinsics.checkNotNullParameter(authorName, "authorName");
        Intrinsics.checkNotNullParameter(authorAvatar, "authorAvatar");
        Intrinsics.checkNotNullParameter(newCaption, "caption");
        // Only references are passed, so lists and nested objects are shared between the source
        // and the new clip.
        return new Clip(clipId, moduleId, mediaId, episodeId, authorId, authorName, authorAvatar, newCaption, start, duration, newLikes, createdAt, isOfficial, framing, hashtags, newRemoteId, newOwnerToken, comments, sourceModule, music, openAt, newIsTeaser, teaserLaunches, onlyMe, withLink, newCover, newCoverTime, newVisibility, newArchived, newPinned, newPinnedAt, newMentions, via);
    }

    public final String getClipId() {
        return this.clipId;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    /**
     * isOfficial is true only when passed to the full constructor, decoded from element 12, or
     * carried over by copy$default from a clip that had it.
     */
    public final boolean isOfficial() {
        return this.isOfficial;
    }

    @Override
    public final String toString() {
        // Labels use the serial names such as id, moduleID and remoteID rather than the field
        // names.
        return "Clip(id=" + this.clipId + ", moduleID=" + this.moduleId + ", mediaID=" + this.mediaId + ", episodeID=" + this.episodeId + ", authorID=" + this.authorId + ", authorName=" + this.authorName + ", authorAvatar=" + this.authorAvatar + ", caption=" + this.caption + ", start=" + this.start + ", duration=" + this.duration + ", likes=" + this.likes + ", createdAt=" + this.createdAt + ", isOfficial=" + this.isOfficial + ", framing=" + this.framing + ", hashtags=" + this.hashtags + ", remoteID=" + this.remoteId + ", ownerToken=" + this.ownerToken + ", comments=" + this.comments + ", sourceModule=" + this.sourceModule + ", music=" + this.music + ", openAt=" + this.openAt + ", isTeaser=" + this.isTeaser + ", teaserLaunches=" + this.teaserLaunches + ", onlyMe=" + this.onlyMe + ", withLink=" + this.withLink + ", cover=" + this.cover + ", coverTime=" + this.coverTime + ", visibility=" + this.visibility + ", archived=" + this.archived + ", pinned=" + this.pinned + ", pinnedAt=" + this.pinnedAt + ", mentions=" + this.mentions + ", via=" + this.via + ")";
    }

    @Override
    public final int hashCode() {
        // Combines every field in declaration order by multiplying by 31 and adding; nullable
        // fields add 0 when null.
        int result = this.clipId.hashCode();
        result = result * 31 + this.moduleId.hashCode();
        result = result * 31 + this.mediaId.hashCode();
        result = result * 31 + (this.episodeId == null ? 0 : this.episodeId.hashCode());
        result = result * 31 + this.authorId.hashCode();
        result = result * 31 + this.authorName.hashCode();
        result = result * 31 + this.authorAvatar.hashCode();
        result = result * 31 + this.caption.hashCode();
        // Double.hashCode agrees with the Double.compare test in equals: NaN values hash alike,
        // and 0.0 and -0.0 may hash differently, just as they compare unequal.
        result = result * 31 + Double.hashCode(this.start);
        result = result * 31 + Double.hashCode(this.duration);
        result = result * 31 + Integer.hashCode(this.likes);
        result = result * 31 + Double.hashCode(this.createdAt);
        result = result * 31 + Boolean.hashCode(this.isOfficial);
        result = result * 31 + (this.framing == null ? 0 : this.framing.hashCode());
        result = result * 31 + (this.hashtags == null ? 0 : this.hashtags.hashCode());
        result = result * 31 + (this.remoteId == null ? 0 : this.remoteId.hashCode());
        result = result * 31 + (this.ownerToken == null ? 0 : this.ownerToken.hashCode());
        result = result * 31 + (this.comments == null ? 0 : this.comments.hashCode());
        result = result * 31 + (this.sourceModule == null ? 0 : this.sourceModule.hashCode());
        result = result * 31 + (this.music == null ? 0 : this.music.hashCode());
        result = result * 31 + (this.openAt == null ? 0 : this.openAt.hashCode());
        result = result * 31 + Boolean.hashCode(this.isTeaser);
        result = result * 31 + (this.teaserLaunches == null ? 0 : this.teaserLaunches.hashCode());
        result = result * 31 + (this.onlyMe == null ? 0 : this.onlyMe.hashCode());
        result = result * 31 + (this.withLink == null ? 0 : this.withLink.hashCode());
        result = result * 31 + (this.cover == null ? 0 : this.cover.hashCode());
        result = result * 31 + (this.coverTime == null ? 0 : this.coverTime.hashCode());
        result = result * 31 + (this.visibility == null ? 0 : this.visibility.hashCode());
        result = result * 31 + (this.archived == null ? 0 : this.archived.hashCode());
        result = result * 31 + (this.pinned == null ? 0 : this.pinned.hashCode());
        result = result * 31 + (this.pinnedAt == null ? 0 : this.pinnedAt.hashCode());
        result = result * 31 + (this.mentions == null ? 0 : this.mentions.hashCode());
        result = result * 31 + (this.via != null ? this.via.hashCode() : 0);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Clip)) {
            return false;
        }
        Clip clip = (Clip) other;
        // Doubles are compared with Double.compare, so two NaN timings count as equal while 0.0
        // and -0.0 do not; every other field uses null-tolerant equality, and a difference in
        // createdAt alone makes two clips unequal.
        return Intrinsics.areEqual(this.clipId, clip.clipId) && Intrinsics.areEqual(this.moduleId, clip.moduleId) && Intrinsics.areEqual(this.mediaId, clip.mediaId) && Intrinsics.areEqual(this.episodeId, clip.episodeId) && Intrinsics.areEqual(this.authorId, clip.authorId) && Intrinsics.areEqual(this.authorName, clip.authorName) && Intrinsics.areEqual(this.authorAvatar, clip.authorAvatar) && Intrinsics.areEqual(this.caption, clip.caption) && Double.compare(this.start, clip.start) == 0 && Double.compare(this.duration, clip.duration) == 0 && this.likes == clip.likes && Double.compare(this.createdAt, clip.createdAt) == 0 && this.isOfficial == clip.isOfficial && Intrinsics.areEqual(this.framing, clip.framing) && Intrinsics.areEqual(this.hashtags, clip.hashtags) && Intrinsics.areEqual(this.remoteId, clip.remoteId) && Intrinsics.areEqual(this.ownerToken, clip.ownerToken) && Intrinsics.areEqual(this.comments, clip.comments) && Intrinsics.areEqual(this.sourceModule, clip.sourceModule) && Intrinsics.areEqual(this.music, clip.music) && Intrinsics.areEqual(this.openAt, clip.openAt) && this.isTeaser == clip.isTeaser && Intrinsics.areEqual(this.teaserLaunches, clip.teaserLaunches) && Intrinsics.areEqual(this.onlyMe, clip.onlyMe) && Intrinsics.areEqual(this.withLink, clip.withLink) && Intrinsics.areEqual(this.cover, clip.cover) && Intrinsics.areEqual(this.coverTime, clip.coverTime) && Intrinsics.areEqual(this.visibility, clip.visibility) && Intrinsics.areEqual(this.archived, clip.archived) && Intrinsics.areEqual(this.pinned, clip.pinned) && Intrinsics.areEqual(this.pinnedAt, clip.pinnedAt) && Intrinsics.areEqual(this.mentions, clip.mentions) && Intrinsics.areEqual(this.via, clip.via);
    }

    /**
     * Generated serializer singleton; the descriptor built once in the static block fixes element
     * names, order and optionality, and deserialize, serialize and childSerializers all index
     * elements by that order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // 33 elements, matching the field count, the length of $childSerializers and the 33
            // presence bits spread over seen1 and seen2.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.Clip", INSTANCE, 33);
            // The second argument marks the element optional; false here and for moduleID,
            // mediaID, authorID, authorName, start and duration gives the required set tested with
            // mask 823.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("moduleID", false);
            generatedDescriptor.addElement("mediaID", false);
            generatedDescriptor.addElement("episodeID", true);
            generatedDescriptor.addElement("authorID", false);
            generatedDescriptor.addElement("authorName", false);
            generatedDescriptor.addElement("authorAvatar", true);
            generatedDescriptor.addElement("caption", true);
            generatedDescriptor.addElement("start", false);
            generatedDescriptor.addElement("duration", false);
            generatedDescriptor.addElement("likes", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("isOfficial", true);
            generatedDescriptor.addElement("framing", true);
            generatedDescriptor.addElement("hashtags", true);
            generatedDescriptor.addElement("remoteID", true);
            generatedDescriptor.addElement("ownerToken", true);
            generatedDescriptor.addElement("comments", true);
            generatedDescriptor.addElement("sourceModule", true);
            generatedDescriptor.addElement("music", true);
            generatedDescriptor.addElement("openAt", true);
            generatedDescriptor.addElement("isTeaser", true);
            generatedDescriptor.addElement("teaserLaunches", true);
            generatedDescriptor.addElement("onlyMe", true);
            generatedDescriptor.addElement("withLink", true);
            generatedDescriptor.addElement("cover", true);
            generatedDescriptor.addElement("coverTime", true);
            generatedDescriptor.addElement("visibility", true);
            generatedDescriptor.addElement("archived", true);
            generatedDescriptor.addElement("pinned", true);
            generatedDescriptor.addElement("pinnedAt", true);
            generatedDescriptor.addElement("mentions", true);
            generatedDescriptor.addElement("via", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final Clip deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure is paired with endStructure after the loop.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Clip.$childSerializers;
            String clipId = null;
            String moduleId = null;
            String mediaId = null;
            String episodeId = null;
            String authorId = null;
            String authorName = null;
            Avatar authorAvatar = null;
            String caption = null;
            double start = 0.0d;
            double duration = 0.0d;
            int likes = 0;
            double createdAt = 0.0d;
            boolean isOfficial = false;
            Framing framing = null;
            List hashtags = null;
            String remoteId = null;
            String ownerToken = null;
            Integer comments = null;
            String sourceModule = null;
            StoryMusic music = null;
            Double openAt = null;
            boolean isTeaser = false;
            Integer teaserLaunches = null;
            Boolean onlyMe = null;
            Boolean withLink = null;
            String cover = null;
            Double coverTime = null;
            String visibility = null;
            Boolean archived = null;
            Boolean pinned = null;
            Double pinnedAt = null;
            List mentions = null;
            ClipMention via = null;
            // Each decoded element sets bit 1 << index in seen1, or bit 0 of seen2 for index 32;
            // absent elements leave their locals at these initial values, which the constructor
            // then replaces with defaults.
            int seen1 = 0;
            int seen2 = 0;
            boolean decoding = true;
            // Elements may arrive in any order; if one repeats, the later value overwrites the
            // earlier and its bit is already set.
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more
                    // elements.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        clipId = input.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        moduleId = input.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        mediaId = input.decodeStringElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        // Nullable elements pass the current local as the previous value; an
                        // explicit null in the input leaves the field null with its bit set.
                        episodeId = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, episodeId);
                        seen1 |= 8;
                        break;
                    case 4:
                        authorId = input.decodeStringElement(descriptor, 4);
                        seen1 |= 16;
                        break;
                    case 5:
                        authorName = input.decodeStringElement(descriptor, 5);
                        seen1 |= 32;
                        break;
                    case 6:
                        authorAvatar = (Avatar) input.decodeSerializableElement(descriptor, 6, Avatar.$serializer.INSTANCE, authorAvatar);
                        seen1 |= 64;
                        break;
                    case 7:
                        caption = input.decodeStringElement(descriptor, 7);
                        seen1 |= 128;
                        break;
                    case 8:
                        start = input.decodeDoubleElement(descriptor, 8);
                        seen1 |= 256;
                        break;
                    case 9:
                        duration = input.decodeDoubleElement(descriptor, 9);
                        seen1 |= 512;
                        break;
                    case 10:
                        // likes is read through LenientIntSerializer, whereas comments and
                        // teaserLaunches use IntSerializer; the boxed result is unboxed with
                        // intValue.
                        likes = ((Number) input.decodeSerializableElement(descriptor, 10, LenientIntSerializer.INSTANCE, Integer.valueOf(likes))).intValue();
                        seen1 |= 1024;
                        break;
                    case 11:
                        createdAt = input.decodeDoubleElement(descriptor, 11);
                        seen1 |= 2048;
                        break;
                    case 12:
                        isOfficial = input.decodeBooleanElement(descriptor, 12);
                        seen1 |= 4096;
                        break;
                    case 13:
                        framing = (Framing) input.decodeNullableSerializableElement(descriptor, 13, Framing.$serializer.INSTANCE, framing);
                        seen1 |= 8192;
                        break;
                    case 14:
                        // Uses the shared string-list serializer from $childSerializers.
                        hashtags = (List) input.decodeNullableSerializableElement(descriptor, 14, serializers[14], hashtags);
                        seen1 |= 16384;
                        break;
                    case 15:
                        remoteId = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, remoteId);
                        seen1 |= 32768;
                        break;
                    case 16:
                        ownerToken = (String) input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, ownerToken);
                        seen1 |= 65536;
                        break;
                    case 17:
                        comments = (Integer) input.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, comments);
                        seen1 |= 131072;
                        break;
                    case 18:
                        sourceModule = (String) input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, sourceModule);
                        seen1 |= 262144;
                        break;
                    case 19:
                        music = (StoryMusic) input.decodeNullableSerializableElement(descriptor, 19, StoryMusic.$serializer.INSTANCE, music);
                        seen1 |= 524288;
                        break;
                    case 20:
                        openAt = (Double) input.decodeNullableSerializableElement(descriptor, 20, DoubleSerializer.INSTANCE, openAt);
                        seen1 |= 1048576;
                        break;
                    case 21:
                        isTeaser = input.decodeBooleanElement(descriptor, 21);
                        seen1 |= 2097152;
                        break;
                    case 22:
                        teaserLaunches = (Integer) input.decodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, teaserLaunches);
                        seen1 |= 4194304;
                        break;
                    case 23:
                        onlyMe = (Boolean) input.decodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, onlyMe);
                        seen1 |= 8388608;
                        break;
                    case 24:
                        withLink = (Boolean) input.decodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, withLink);
                        seen1 |= 16777216;
                        break;
                    case 25:
                        cover = (String) input.decodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, cover);
                        seen1 |= 33554432;
                        break;
                    case 26:
                        coverTime = (Double) input.decodeNullableSerializableElement(descriptor, 26, DoubleSerializer.INSTANCE, coverTime);
                        seen1 |= 67108864;
                        break;
                    case 27:
                        visibility = (String) input.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, visibility);
                        seen1 |= 134217728;
                        break;
                    case 28:
                        archived = (Boolean) input.decodeNullableSerializableElement(descriptor, 28, BooleanSerializer.INSTANCE, archived);
                        seen1 |= 268435456;
                        break;
                    case 29:
                        pinned = (Boolean) input.decodeNullableSerializableElement(descriptor, 29, BooleanSerializer.INSTANCE, pinned);
                        seen1 |= 536870912;
                        break;
                    case 30:
                        pinnedAt = (Double) input.decodeNullableSerializableElement(descriptor, 30, DoubleSerializer.INSTANCE, pinnedAt);
                        seen1 |= 1073741824;
                        break;
                    case 31:
                        mentions = (List) input.decodeNullableSerializableElement(descriptor, 31, serializers[31], mentions);
                        // Sign bit for element 31, mentions; this fills all 32 bits of seen1,
                        // which is why element 32 uses seen2.
                        seen1 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        via = (ClipMention) input.decodeNullableSerializableElement(descriptor, 32, ClipMention.$serializer.INSTANCE, via);
                        seen2 |= 1;
                        break;
                    default:
                        // An index outside 0 to 32 stops decoding with UnknownFieldException, and
                        // endStructure is never reached.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Required fields are validated in this constructor rather than in the loop, so input
            // missing id or start fails only after all present elements have been read.
            return new Clip(seen1, seen2, clipId, moduleId, mediaId, episodeId, authorId, authorName, authorAvatar, caption, start, duration, likes, createdAt, isOfficial, framing, hashtags, remoteId, ownerToken, comments, sourceModule, music, openAt, isTeaser, teaserLaunches, onlyMe, withLink, cover, coverTime, visibility, archived, pinned, pinnedAt, mentions, via);
        }

        /**
         * Writes elements in descriptor order. Indexes 0, 1, 2, 4, 5, 8 and 9 are written every
         * time, matching the required set. Each optional element is written only when its
         * condition holds; otherwise a reader falls back to the deserialization constructor's
         * default.
         */
        public final void serialize(Encoder encoder, Clip value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.clipId);
            output.encodeStringElement(descriptor, 1, value.moduleId);
            output.encodeStringElement(descriptor, 2, value.mediaId);
            // Optional elements are written when the encoder asks for defaults or the value differs from its default
            if (output.A(descriptor) || value.episodeId != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.episodeId);
            }
            output.encodeStringElement(descriptor, 4, value.authorId);
            output.encodeStringElement(descriptor, 5, value.authorName);
            // Builds a new default Avatar on each call and compares with equals, so an avatar
            // equal to the default is left out unless the first condition holds, and decoding
            // rebuilds it.
            if (output.A(descriptor) || !Intrinsics.areEqual(value.authorAvatar, new Avatar(null, 0, null, null, null, null, 255))) {
                output.encodeSerializableElement(descriptor, 6, Avatar.$serializer.INSTANCE, value.authorAvatar);
            }
            if (output.A(descriptor) || !Intrinsics.areEqual(value.caption, "")) {
                output.encodeStringElement(descriptor, 7, value.caption);
            }
            output.encodeDoubleElement(descriptor, 8, value.start);
            output.encodeDoubleElement(descriptor, 9, value.duration);
            if (output.A(descriptor) || value.likes != 0) {
                output.encodeSerializableElement(descriptor, 10, LenientIntSerializer.INSTANCE, Integer.valueOf(value.likes));
            }
            // createdAt is left out only when it equals the current millisecond exactly, matching
            // the deserialization default; any other timestamp, even one close to now, is written.
            if (output.A(descriptor)) {
                output.encodeDoubleElement(descriptor, 11, value.createdAt);
            } else {
                MediaUtils mediaUtils = MediaUtils.INSTANCE;
                if (Double.compare(value.createdAt, System.currentTimeMillis()) != 0) {
                    output.encodeDoubleElement(descriptor, 11, value.createdAt);
                }
            }
            // Booleans that default to false are written only when true, unless the first
            // condition holds.
            if (output.A(descriptor) || value.isOfficial) {
                output.encodeBooleanElement(descriptor, 12, value.isOfficial);
            }
            if (output.A(descriptor) || value.framing != null) {
                output.encodeNullableSerializableElement(descriptor, 13, Framing.$serializer.INSTANCE, value.framing);
            }
            // Fetched once for the two list elements, 14 and 31.
            KSerializer[] serializers = Clip.$childSerializers;
            if (output.A(descriptor) || value.hashtags != null) {
                output.encodeNullableSerializableElement(descriptor, 14, serializers[14], value.hashtags);
            }
            if (output.A(descriptor) || value.remoteId != null) {
                output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.remoteId);
            }
            if (output.A(descriptor) || value.ownerToken != null) {
                output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.ownerToken);
            }
            if (output.A(descriptor) || value.comments != null) {
                output.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, value.comments);
            }
            if (output.A(descriptor) || value.sourceModule != null) {
                output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, value.sourceModule);
            }
            if (output.A(descriptor) || value.music != null) {
                output.encodeNullableSerializableElement(descriptor, 19, StoryMusic.$serializer.INSTANCE, value.music);
            }
            if (output.A(descriptor) || value.openAt != null) {
                output.encodeNullableSerializableElement(descriptor, 20, DoubleSerializer.INSTANCE, value.openAt);
            }
            if (output.A(descriptor) || value.isTeaser) {
                output.encodeBooleanElement(descriptor, 21, value.isTeaser);
            }
            if (output.A(descriptor) || value.teaserLaunches != null) {
                output.encodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, value.teaserLaunches);
            }
            if (output.A(descriptor) || value.onlyMe != null) {
                output.encodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, value.onlyMe);
            }
            if (output.A(descriptor) || value.withLink != null) {
                output.encodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, value.withLink);
            }
            if (output.A(descriptor) || value.cover != null) {
                output.encodeNullableSerializableElement(descriptor, 25, StringSerializer.INSTANCE, value.cover);
            }
            if (output.A(descriptor) || value.coverTime != null) {
                output.encodeNullableSerializableElement(descriptor, 26, DoubleSerializer.INSTANCE, value.coverTime);
            }
            if (output.A(descriptor) || value.visibility != null) {
                output.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, value.visibility);
            }
            if (output.A(descriptor) || value.archived != null) {
                output.encodeNullableSerializableElement(descriptor, 28, BooleanSerializer.INSTANCE, value.archived);
            }
            if (output.A(descriptor) || value.pinned != null) {
                output.encodeNullableSerializableElement(descriptor, 29, BooleanSerializer.INSTANCE, value.pinned);
            }
            if (output.A(descriptor) || value.pinnedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 30, DoubleSerializer.INSTANCE, value.pinnedAt);
            }
            if (output.A(descriptor) || value.mentions != null) {
                output.encodeNullableSerializableElement(descriptor, 31, serializers[31], value.mentions);
            }
            if (output.A(descriptor) || value.via != null) {
                output.encodeNullableSerializableElement(descriptor, 32, ClipMention.$serializer.INSTANCE, value.via);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; a value that is not a Clip fails the
            // cast with ClassCastException.
            serialize(encoder, (Clip) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Clip.$childSerializers;
            // Order must match the descriptor indices; nullable fields are wrapped with
            // getNullable, while authorAvatar, caption, likes, isOfficial and isTeaser are not,
            // since those fields are non-null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, Avatar.$serializer.INSTANCE, StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, LenientIntSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Framing.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[14]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StoryMusic.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[31]), BuiltinSerializersKt.getNullable(ClipMention.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block, shared by every call.
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer instance on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
