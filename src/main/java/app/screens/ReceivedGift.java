/*
 * Holds one received gift as an immutable value: its id, the gift's id and name, a double at
 * value, an optional video title and poster, the sender's name and avatar, and whether and how it
 * was thanked. Equality, hashing and the string form each cover all ten fields, so two instances
 * built from the same data compare equal and hash alike.
 */
package app.screens;

import hashing.Hashes;
import helpers.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ReceivedGift {
    public final String id;
    public final String giftId;
    public final String giftName;
    public final double at;
    public final String videoTitle;
    public final String poster;
    public final String fromName;
    /**
     * Nullable; hashCode uses its t field, or 0 when it is null.
     */
    public final L6.z_2 fromAvatar;
    public final boolean thanked;
    public final String thanksMessage;

    public ReceivedGift(String id, String giftID, String giftName, double at, String videoTitle, String poster,
            String fromName, L6.z_2 fromAvatar, boolean thanked, String thanksMessage) {
        this.id = id;
        this.giftId = giftID;
        this.giftName = giftName;
        this.at = at;
        this.videoTitle = videoTitle;
        this.poster = poster;
        this.fromName = fromName;
        this.fromAvatar = fromAvatar;
        this.thanked = thanked;
        this.thanksMessage = thanksMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Fields are compared in declaration order and the first difference returns false;
        // nullable fields go through Intrinsics.areEqual, so two nulls match.
        if (!(other instanceof ReceivedGift)) {
            return false;
        }
        ReceivedGift gift = (ReceivedGift) other;
        String otherId = gift.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftId, gift.giftId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftName, gift.giftName)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.at, gift.at) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoTitle, gift.videoTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, gift.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromName, gift.fromName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromAvatar, gift.fromAvatar)) {
            return false;
        }
        if (this.thanked != gift.thanked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thanksMessage, gift.thanksMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so a null id throws here; giftId, giftName and fromName are
        // folded in through Hashes.mixString with multiplier 31.
        int hash = Hashes.mixString(Hashes.mixString(this.id.hashCode() * 31, 31, giftId), 31, giftName);
        int withAt = DataClassHelpers.hashDouble(this.at, hash, 31);
        String videoTitle = this.videoTitle;
        // Each nullable field adds 0 when null, and the sum is multiplied by 31 before the next
        // field is added.
        int withTitle = (withAt + (videoTitle == null ? 0 : videoTitle.hashCode())) * 31;
        String poster = this.poster;
        int withName = Hashes.mixString((withTitle + (poster == null ? 0 : poster.hashCode())) * 31, 31, fromName);
        L6.z_2 fromAvatar = this.fromAvatar;
        int withThanked = p.a_2.d((withName + (fromAvatar == null ? 0 : fromAvatar.t.hashCode())) * 31, 31, this.thanked);
        String thanksMessage = this.thanksMessage;
        // thanksMessage is added last, with no further multiply, and ends the chain.
        return withThanked + (thanksMessage != null ? thanksMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label for giftId is written as giftID; thanksMessage is passed to finishToString
        // with the closing parenthesis.
        return DataClassHelpers.finishToString(new StringBuilder("ReceivedGift(id=").append(id).append(", giftID=")
                .append(giftId).append(", giftName=").append(giftName).append(", at=").append(at)
                .append(", videoTitle=").append(videoTitle).append(", poster=").append(poster)
                .append(", fromName=").append(fromName).append(", fromAvatar=").append(fromAvatar)
                .append(", thanked=").append(thanked).append(", thanksMessage="), thanksMessage, ")");
    }
}
