/*
 * Profile holds a user profile (id, name, avatar, library) together with its kotlinx.serialization
 * serializer. Decoding reads elements in any order, sets one bit per element seen, and passes that
 * mask to the mask constructor. That constructor rejects input lacking id or name and fills a
 * missing avatar or library with a fresh default. Encoding leaves out avatar and library when they
 * equal those same defaults, unless the encoder asks for defaults, so the default values built in
 * serialize and in the mask constructor have to stay the same. copy$default makes a changed copy
 * that keeps the id.
 */
package app.modul0.lib;

import K6.P_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class Profile {
    /**
     * serializer() always returns the one shared $serializer instance, so every lookup uses the
     * same descriptor.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final Avatar avatar;
    public final Library library;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 4 and the order of the addElement calls set the indices 0–3 used by
            // deserialize, serialize and childSerializers. The boolean flag marks avatar and
            // library as optional elements.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.Profile", serializer, 4);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("avatar", true);
            generatedDescriptor.addElement("library", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array positions must match the descriptor indices: two strings for id and name, then
            // the Avatar and Library serializers.
            return new KSerializer[]{stringSerializer, stringSerializer, Avatar.$serializer.INSTANCE, Library.$serializer.INSTANCE};
        }

        @Override
        public final Profile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // These locals start as null, and any element that never appears keeps null. The mask
            // constructor then rejects that input or substitutes a default, so a null is never
            // stored by accident.
            String id = null;
            String name = null;
            Avatar avatar = null;
            Library library = null;
            // One bit per decoded element, checked by the seen-mask constructor.
            int i = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 ends the loop. Indices 0–3 each decode one element and set bits
                // 1, 2, 4 and 8. Any other index throws UnknownFieldException.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    // The current avatar is passed in as the previous value. On the first read
                    // that value is null.
                    avatar = (Avatar) beginStructure.decodeSerializableElement(serialDescriptor, 2, Avatar.$serializer.INSTANCE, avatar);
                    i |= 4;
                } else {
                    if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    library = (Library) beginStructure.decodeSerializableElement(serialDescriptor, 3, Library.$serializer.INSTANCE, library);
                    i |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // For input that has only id and name, the mask is 1|2 = 3, which passes the required
            // check. Avatar and library then get their defaults.
            return new Profile(i, id, name, avatar, library);
        }

        public final void serialize(Encoder encoder, Profile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, value.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.name);
            // The avatar is written only when encoding defaults is requested or when it is not
            // equal to a freshly built default Avatar. A profile decoded without an avatar
            // therefore encodes again without one.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(value.avatar, new Avatar(null, 0, null, null, null, null, 255))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, Avatar.$serializer.INSTANCE, value.avatar);
            }
            // The same rule applies to library: it is compared with a new Library() by equals.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(value.library, new Library())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, Library.$serializer.INSTANCE, value.library);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This bridge casts its argument, so a value that is not a Profile throws
            // ClassCastException.
            serialize(encoder, (Profile) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    /**
     * All four arguments go through checkNotNullParameter, so a null for any of them throws before
     * any field is set.
     */
    public Profile(String id, String name, Avatar avatar, Library library) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(library, "library");
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.library = library;
    }

    public final String getId() {
        return this.id;
    }

    public final Library getLibrary() {
        return this.library;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) other;
        String str = profile.id;
        return Intrinsics.areEqual(this.id, str) && Intrinsics.areEqual(this.name, profile.name) && Intrinsics.areEqual(this.avatar, profile.avatar) && Intrinsics.areEqual(this.library, profile.library);
    }

    @Override
    public final int hashCode() {
        // The hash combines id, name, avatar and library with a factor of 31. These are the same
        // four fields that equals compares, so equal profiles hash the same.
        return ((this.avatar.hashCode() + ((this.id.hashCode() * 31) + this.name.hashCode()) * 31) * 31) + this.library.hashCode();
    }

    @Override
    public final String toString() {
        return "Profile(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ", library=" + this.library + ")";
    }

    // Used by the serializer; bits 0 and 1 (id, name) are required.
    public Profile(int i, String id, String name, Avatar avatar, Library library) {
        // Both low bits (id and name) must be set. For example, mask 5 (id and avatar) gives 5 & 3
        // = 1, so it fails. Construction never completes in that case: either P_2.f throws or the
        // throw null that follows does.
        if (3 != (i & 3)) {
            P_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // When bit 4 is clear, the avatar is the same default value that serialize compares
        // against, so omitting and restoring stay symmetric.
        if ((i & 4) == 0) {
            this.avatar = new Avatar(null, 0, null, null, null, null, 255);
        } else {
            this.avatar = avatar;
        }
        if ((i & 8) == 0) {
            this.library = new Library();
        } else {
            this.library = library;
        }
    }

    /**
     * A set bit in i keeps the profile's own field, and a clear bit uses the argument. The id is
     * always kept. For example, i = 14 keeps name, avatar and library and yields an equal copy.
     * Because the result goes through the public constructor, a null argument whose bit is clear
     * throws.
     */
    public static Profile copy$default(Profile profile, String name, Avatar avatar, Library library, int i) {
        if ((i & 2) != 0) {
            name = profile.name;
        }
        if ((i & 4) != 0) {
            avatar = profile.avatar;
        }
        if ((i & 8) != 0) {
            library = profile.library;
        }
        return new Profile(profile.id, name, avatar, library);
    }
}
