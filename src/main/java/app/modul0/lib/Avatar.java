/*
 * Holds the look of an avatar: an emoji, a color index, a shape and five optional strings,
 * together with its kotlinx.serialization serializer. Every field has a default: the fixed emoji
 * string, 0, "rounded", and null for the rest. When writing, the serializer omits a field that
 * equals its default unless the descriptor check says otherwise. Reading records each present
 * index as a bit, and the flags constructor fills every clear bit with the same default, so a
 * field left out comes back unchanged. The copy method and the seven-argument constructor take a
 * mask and build new avatars from partial input.
 */
package app.modul0.lib;

import K6.P_2;
import K6.S_2;
import K6.c0_2;
import K6.y_2;

import W4.e_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.j_2;

import q.i_2;

import app.api.LenientIntSerializer;

public final class Avatar {
    public final String emoji;
    public final int colorIndex;
    public final String shape;
    public final String imageURL;
    public final String imageFile;
    public final String imageData;
    public final String style;
    public final String credit;

    // Used by the serializer; bits of i mark which fields were present, absent ones take their defaults.
    public Avatar(int i, String emoji, int colorIndex, String shape, String imageURL, String imageFile, String imageData, String style, String credit) {
        // Unlike Ad, AvailabilityEntry and ClipMention, no field is required and there is no mask
        // check. Each clear bit, from 1 for emoji up to 128 for credit, selects the default.
        // Example: flags 6 keeps colorIndex and shape from the arguments, sets emoji to the
        // default string and sets the five optional strings to null.
        if ((i & 1) == 0) {
            this.emoji = "\ud83d\ude0e";
        } else {
            this.emoji = emoji;
        }
        if ((i & 2) == 0) {
            this.colorIndex = 0;
        } else {
            this.colorIndex = colorIndex;
        }
        if ((i & 4) == 0) {
            this.shape = "rounded";
        } else {
            this.shape = shape;
        }
        if ((i & 8) == 0) {
            this.imageURL = null;
        } else {
            this.imageURL = imageURL;
        }
        if ((i & 16) == 0) {
            this.imageFile = null;
        } else {
            this.imageFile = imageFile;
        }
        if ((i & 32) == 0) {
            this.imageData = null;
        } else {
            this.imageData = imageData;
        }
        if ((i & 64) == 0) {
            this.style = null;
        } else {
            this.style = style;
        }
        if ((i & 128) == 0) {
            this.credit = null;
        } else {
            this.credit = credit;
        }
    }

    // Copies avatar; set bits of mask keep the avatar's own value instead of the given one.
    public static Avatar copy(Avatar avatar, String shape, String imageURL, String style, String credit, int mask) {
        // emoji and colorIndex are always taken from avatar, since there is no argument for
        // either.
        String emoji = avatar.emoji;
        int colorIndex = avatar.colorIndex;
        String newShape = (mask & 4) != 0 ? avatar.shape : shape;
        String newImageURL = (mask & 8) != 0 ? avatar.imageURL : imageURL;
        // imageFile and imageData have no argument either. A set bit 16 or 32 keeps the avatar's
        // value, and a clear bit drops it to null. Example: mask 12 keeps shape and imageURL,
        // takes style and credit from the arguments, and sets imageFile and imageData to null.
        String imageFile = (mask & 16) != 0 ? avatar.imageFile : null;
        String imageData = (mask & 32) != 0 ? avatar.imageData : null;
        String newStyle = (mask & 64) != 0 ? avatar.style : style;
        String newCredit = (mask & 128) != 0 ? avatar.credit : credit;
        j_2.e(emoji, "emoji");
        j_2.e(newShape, "shape");
        // Calls the eight-argument constructor, whose leading int is colorIndex and not a flags
        // mask.
        return new Avatar(colorIndex, emoji, newShape, newImageURL, imageFile, imageData, newStyle, newCredit);
    }

    public static final Companion Companion = new Companion();

    // Set bits of mask replace the matching argument with its default value.
    public Avatar(String emoji, int colorIndex, String shape, String imageURL, String style, String credit, int mask) {
        // Bits 1, 2, 4, 8, 64 and 128 swap emoji, colorIndex, shape, imageURL, style and credit
        // for their defaults. imageFile and imageData have no parameter here and are always null.
        // Example: mask 1 with colorIndex 3 gives the default emoji and keeps 3, the given shape
        // and the other arguments.
        this((mask & 2) != 0 ? 0 : colorIndex, (mask & 1) != 0 ? "\ud83d\ude0e" : emoji, (mask & 4) != 0 ? "rounded" : shape,
                (mask & 8) != 0 ? null : imageURL, null, null, (mask & 0x40) != 0 ? null : style, (mask & 0x80) != 0 ? null : credit);
    }

    /**
     * emoji and shape go through j_2.e before the fields are set, and the other six values are
     * stored as given. This constructor differs from the flags constructor in taking eight
     * parameters instead of nine, with colorIndex first.
     */
    public Avatar(int colorIndex, String emoji, String shape, String imageURL, String imageFile, String imageData, String style, String credit) {
        j_2.e(emoji, "emoji");
        j_2.e(shape, "shape");
        this.emoji = emoji;
        this.colorIndex = colorIndex;
        this.shape = shape;
        this.imageURL = imageURL;
        this.imageFile = imageFile;
        this.imageData = imageData;
        this.style = style;
        this.credit = credit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Avatar)) {
            return false;
        }
        Avatar avatar = (Avatar) o;
        if (j_2.a(this.emoji, avatar.emoji)
                && this.colorIndex == avatar.colorIndex
                && j_2.a(this.shape, avatar.shape)
                && j_2.a(this.imageURL, avatar.imageURL)
                && j_2.a(this.imageFile, avatar.imageFile)
                && j_2.a(this.imageData, avatar.imageData)
                && j_2.a(this.style, avatar.style)
                && j_2.a(this.credit, avatar.credit)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Fields are folded in the order equals compares them, multiplying by 31 between steps.
        // Each of the five optional strings adds 0 when null.
        int result = this.emoji.hashCode() * 31;
        int result1 = P2.a_2.a(i_2.b(this.colorIndex, result, 31), 31, this.shape);
        String imageURL = this.imageURL;
        int result2 = (result1 + (imageURL == null ? 0 : imageURL.hashCode())) * 31;
        String imageFile = this.imageFile;
        int result3 = (result2 + (imageFile == null ? 0 : imageFile.hashCode())) * 31;
        String imageData = this.imageData;
        int result4 = (result3 + (imageData == null ? 0 : imageData.hashCode())) * 31;
        String style = this.style;
        int result5 = (result4 + (style == null ? 0 : style.hashCode())) * 31;
        String credit = this.credit;
        return result5 + (credit == null ? 0 : credit.hashCode());
    }

    public String toString() {
        return "Avatar(emoji=" + this.emoji + ", colorIndex=" + this.colorIndex + ", shape=" + this.shape + ", imageURL=" + this.imageURL + ", imageFile=" + this.imageFile + ", imageData=" + this.imageData + ", style=" + this.style + ", credit=" + this.credit + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            S_2 serialDescriptor = new S_2("app.modul0.lib.Avatar", INSTANCE, 8);
            serialDescriptor.m("emoji", true);
            serialDescriptor.m("colorIndex", true);
            serialDescriptor.m("shape", true);
            serialDescriptor.m("imageURL", true);
            serialDescriptor.m("imageFile", true);
            serialDescriptor.m("imageData", true);
            serialDescriptor.m("style", true);
            serialDescriptor.m("credit", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Avatar) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            c0_2 stringSerializer = c0_2.a;
            // colorIndex at index 1 uses LenientIntSerializer, while the strings use c0_2.a.
            // Indexes 3 to 7 are wrapped with e_2.v, like the nullable fields of Ad.
            return new KSerializer[]{stringSerializer, LenientIntSerializer.INSTANCE, stringSerializer, e_2.v(stringSerializer), e_2.v(stringSerializer), e_2.v(stringSerializer), e_2.v(stringSerializer), e_2.v(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        public final void serialize(Encoder encoder, Avatar value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            J6.b_2 composite = encoder.a(descriptor);
            boolean shouldEncodeEmoji = composite.A(descriptor);
            String emoji = value.emoji;
            // The emoji is written only when the descriptor check returns true or the emoji
            // differs from the default string. The same pattern skips colorIndex 0, shape
            // "rounded" and each null optional string below. Each skip condition matches the
            // default the flags constructor applies, so skipping never changes the value read
            // back.
            if (shouldEncodeEmoji || !j_2.a(emoji, "\ud83d\ude0e")) {
                composite.E(descriptor, 0, emoji);
            }
            boolean shouldEncodeColorIndex = composite.A(descriptor);
            int colorIndex = value.colorIndex;
            if (shouldEncodeColorIndex || colorIndex != 0) {
                // Passes LenientIntSerializer along with colorIndex, and deserialize uses the same
                // serializer at index 1 through t.
                composite.j(descriptor, 1, LenientIntSerializer.INSTANCE, colorIndex);
            }
            boolean shouldEncodeShape = composite.A(descriptor);
            String shape = value.shape;
            if (shouldEncodeShape || !j_2.a(shape, "rounded")) {
                composite.E(descriptor, 2, shape);
            }
            boolean shouldEncodeImageURL = composite.A(descriptor);
            String imageURL = value.imageURL;
            if (shouldEncodeImageURL || imageURL != null) {
                composite.F(descriptor, 3, c0_2.a, imageURL);
            }
            boolean shouldEncodeImageFile = composite.A(descriptor);
            String imageFile = value.imageFile;
            if (shouldEncodeImageFile || imageFile != null) {
                composite.F(descriptor, 4, c0_2.a, imageFile);
            }
            boolean shouldEncodeImageData = composite.A(descriptor);
            String imageData = value.imageData;
            if (shouldEncodeImageData || imageData != null) {
                composite.F(descriptor, 5, c0_2.a, imageData);
            }
            boolean shouldEncodeStyle = composite.A(descriptor);
            String style = value.style;
            if (shouldEncodeStyle || style != null) {
                composite.F(descriptor, 6, c0_2.a, style);
            }
            boolean shouldEncodeCredit = composite.A(descriptor);
            String credit = value.credit;
            if (shouldEncodeCredit || credit != null) {
                composite.F(descriptor, 7, c0_2.a, credit);
            }
            composite.b(descriptor);
        }

        @Override
        public final Avatar deserialize(Decoder decoder) {
            int type;
            j_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            J6.a_2 composite = decoder.a(descriptor);
            boolean running = true;
            int colorIndex = 0;
            String emoji = null;
            int flags = 0;
            String shape = null;
            String imageURL = null;
            String imageFile = null;
            String imageData = null;
            String style = null;
            String credit = null;
            // Indexes 0 to 7 each set bit 1 << index. -1 ends the loop, and any other index throws
            // G6.c_2. The starting null and 0 values never reach the new avatar, because the
            // constructor replaces every clear bit with the field default.
            while (running) {
                type = composite.l(descriptor);
                switch (type) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        emoji = composite.h(descriptor, 0);
                        flags |= 1;
                        break;
                    case 1:
                        // The value read is cast to Number and narrowed with intValue before it is
                        // stored.
                        colorIndex = ((Number) composite.t(descriptor, 1, LenientIntSerializer.INSTANCE, colorIndex)).intValue();
                        flags |= 2;
                        break;
                    case 2:
                        shape = composite.h(descriptor, 2);
                        flags |= 4;
                        break;
                    case 3:
                        imageURL = (String) composite.n(descriptor, 3, c0_2.a, imageURL);
                        flags |= 8;
                        break;
                    case 4:
                        imageFile = (String) composite.n(descriptor, 4, c0_2.a, imageFile);
                        flags |= 16;
                        break;
                    case 5:
                        imageData = (String) composite.n(descriptor, 5, c0_2.a, imageData);
                        flags |= 32;
                        break;
                    case 6:
                        style = (String) composite.n(descriptor, 6, c0_2.a, style);
                        flags |= 64;
                        break;
                    case 7:
                        credit = (String) composite.n(descriptor, 7, c0_2.a, credit);
                        flags |= 128;
                        break;
                    default:
                        throw new G6.c_2(type);
                }
            }
            composite.b(descriptor);
            return new Avatar(flags, emoji, colorIndex, shape, imageURL, imageFile, imageData, style, credit);
        }
    }
}
