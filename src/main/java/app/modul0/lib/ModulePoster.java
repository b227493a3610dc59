/*
 * Holds a poster entry of three strings and converts it to and from a structured format through a
 * nested serializer. The serializer's descriptor assigns indices 0, 1 and 2 to title, image and
 * kind. Decoding collects whichever of these arrive, records them in a bit mask and passes both to
 * the mask constructor, which fills absent fields with an empty string. Encoding walks the same
 * indices and leaves out fields that still hold the empty string unless the format asks for
 * defaults. Companion.serializer exposes the single serializer instance.
 */
package app.modul0.lib;

import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;
import J6.CompositeDecoder;
import J6.CompositeEncoder;
import P2.ComposerHelper;
import b1.StringBuilders;
import m6.Intrinsics;
import G6.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ModulePoster {
    public static final Companion Companion = new Companion();
    public final String title;
    public final String image;
    public final String kind;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public ModulePoster(int seenMask, String title, String image, String kind) {
        // Bit 1 is title, 2 is image and 4 is kind, the same order as the descriptor's indices.
        // For input holding only an image, seenMask is 2, so title and kind become empty strings
        // while image keeps the decoded text.
        if ((seenMask & 1) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 2) == 0) {
            this.image = "";
        } else {
            this.image = image;
        }
        if ((seenMask & 4) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
    }

    /**
     * Direct constructor: stores the three values as given, with no defaulting and no null checks.
     */
    public ModulePoster(String title, String image, String kind) {
        this.title = title;
        this.image = image;
        this.kind = kind;
    }

    public final String getImage() {
        return this.image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModulePoster)) {
            return false;
        }
        ModulePoster modulePoster = (ModulePoster) other;
        if (!Intrinsics.areEqual(this.title, modulePoster.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, modulePoster.image)) {
            return false;
        }
        return Intrinsics.areEqual(this.kind, modulePoster.kind);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, with title first and kind's hash added
        // last.
        return this.kind.hashCode() + ComposerHelper.combineHash(this.title.hashCode() * 31, 31, this.image);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModulePoster(title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", kind=");
        return StringBuilders.appendTail(sb, this.kind, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // The element order here fixes the indices that deserialize and serialize use. Each
            // element is registered as optional, which is why a missing field falls back to its
            // default instead of failing.
            PluginGeneratedSerialDescriptor generatedSerializer = new PluginGeneratedSerialDescriptor("app.modul0.lib.ModulePoster", $serializer, 3);
            generatedSerializer.addElement("title", true);
            generatedSerializer.addElement("image", true);
            generatedSerializer.addElement("kind", true);
            descriptor = generatedSerializer;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final ModulePoster deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String image = null;
            String title = null;
            String kind = null;
            boolean reading = true;
            int seenMask = 0;
            while (reading) {
                // An index of -1 ends the loop. Indices 0, 1 and 2 each decode one string and set
                // the matching bit, and any other index throws. A field that repeats overwrites
                // the earlier value, and its bit is already set.
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            image = input.decodeStringElement(desc, 1);
                            seenMask |= 2;
                        } else {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            kind = input.decodeStringElement(desc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        title = input.decodeStringElement(desc, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            // endStructure is called before the object is built. The mask decides which of the
            // still-null locals are replaced by empty strings.
            return new ModulePoster(seenMask, title, image, kind);
        }

        public final void serialize(Encoder encoder, ModulePoster value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Fields still at their default are written only when the format asks for defaults.
            if (output.A(desc) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(desc, 0, value.title);
            }
            if (output.A(desc) || !Intrinsics.areEqual(value.image, "")) {
                output.encodeStringElement(desc, 1, value.image);
            }
            if (output.A(desc) || !Intrinsics.areEqual(value.kind, "")) {
                output.encodeStringElement(desc, 2, value.kind);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts and delegates, so a value of any other class fails with a
            // ClassCastException.
            serialize(encoder, (ModulePoster) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the one instance created in the serializer's static initializer.
            return $serializer.INSTANCE;
        }
    }
}
