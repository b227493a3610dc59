/*
 * Carries one user's cloud payload: an id, a username, an avatar, a creation time, a library and
 * an optional list of extra profiles. The nested $serializer walks the six properties in fixed
 * index order 0 to 5. When decoding, it collects each value into a local and records which indices
 * it saw in a bit mask. It then passes everything to the mask-taking constructor, which rejects
 * input missing any of the first five properties. When encoding, it writes the five required
 * properties unconditionally and the extra profiles only under the condition shown in serialize.
 */
package app.modul0.lib.store;

import K6.ArrayListSerializer;
import K6.DoubleSerializer;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;

import W4.e_2;

import P2.ComposerHelper;

import b1.StringBuilders;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import G6.UnknownFieldException;

import app.modul0.lib.Avatar;
import app.modul0.lib.Library;
import app.modul0.lib.Profile;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.Intrinsics;

public final class AppStore$CloudPayload {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; only slot 5 holds a serializer, a list of Profile, because the
     * other properties use their serializers directly in childSerializers, deserialize and
     * serialize.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(Profile.$serializer.INSTANCE)};
    public final Avatar avatar;
    public final double createdAt;
    /**
     * The only optional property; it may be null, and equals, hashCode and serialize each handle
     * that case.
     */
    public final List extraProfiles;
    public final Library library;
    /**
     * Written and read under the serial name "id", not "userId", so renaming the field does not
     * change the encoded form.
     */
    public final String userId;
    public final String username;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer self = new $serializer();
            INSTANCE = self;
            // The element order here fixes the index numbers used by deserialize and serialize;
            // reordering these calls would shift every index.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.store.AppStore.CloudPayload", self, 6);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("username", false);
            generatedDescriptor.addElement("avatar", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("library", false);
            // The only element flagged true, which matches the constructor requiring just bits 0
            // to 4.
            generatedDescriptor.addElement("extraProfiles", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = AppStore$CloudPayload.serializers;
            // Must list serializers in descriptor order; slot 5 goes through e_2.getNullable,
            // which matches the nullable decode and encode calls used for extraProfiles.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, Avatar.$serializer.INSTANCE, DoubleSerializer.INSTANCE, Library.$serializer.INSTANCE, e_2.getNullable(elementSerializers[5])};
        }

        @Override
        public final AppStore$CloudPayload deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = AppStore$CloudPayload.serializers;
            String id = null;
            String username = null;
            Avatar avatar = null;
            Library library = null;
            List extraProfiles = null;
            boolean decoding = true;
            double createdAt = 0.0d;
            // Bit n is set once index n is decoded; for example, input with every property except
            // extraProfiles ends with 1|2|4|8|16 = 31.
            int seenFields = 0;
            while (decoding) {
                // -1 ends the loop; any index outside 0 to 5 throws UnknownFieldException, so
                // input cannot silently carry an unexpected element.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        username = composite.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed back in, so a repeated avatar key is
                        // decoded with the earlier value available instead of starting from null.
                        avatar = (Avatar) composite.decodeSerializableElement(serialDescriptor, 2, Avatar.$serializer.INSTANCE, avatar);
                        seenFields |= 4;
                        break;
                    case 3:
                        createdAt = composite.decodeDoubleElement(serialDescriptor, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        library = (Library) composite.decodeSerializableElement(serialDescriptor, 4, Library.$serializer.INSTANCE, library);
                        seenFields |= 16;
                        break;
                    case 5:
                        // Decoded as nullable, so an explicit null still sets bit 32 and yields a
                        // null list.
                        extraProfiles = (List) composite.decodeNullableSerializableElement(serialDescriptor, 5, elementSerializers[5], extraProfiles);
                        seenFields |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Missing required properties are not checked here; the constructor does that check
            // from seenFields.
            return new AppStore$CloudPayload(seenFields, id, username, avatar, createdAt, library, extraProfiles);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, AppStore$CloudPayload value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, value.userId);
            composite.encodeStringElement(serialDescriptor, 1, value.username);
            composite.encodeSerializableElement(serialDescriptor, 2, Avatar.$serializer.INSTANCE, value.avatar);
            composite.encodeDoubleElement(serialDescriptor, 3, value.createdAt);
            composite.encodeSerializableElement(serialDescriptor, 4, Library.$serializer.INSTANCE, value.library);
            // extraProfiles is written when it is non-null, or whenever composite.A returns true
            // for this descriptor; otherwise the element is left out.
            if (composite.A(serialDescriptor) || value.extraProfiles != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, AppStore$CloudPayload.serializers[5], value.extraProfiles);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AppStore$CloudPayload) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seenFields is set when property n was present in the decoded input.
    public AppStore$CloudPayload(int seenFields, String id, String username, Avatar avatar, double createdAt, Library library, List extraProfiles) {
        // 31 covers bits 0 to 4 (id, username, avatar, createdAt, library); for example, a mask of
        // 27 lacks bit 4, the avatar, so this branch reports the missing field and never reaches
        // the assignments.
        if (31 != (seenFields & 31)) {
            P_2.throwMissingFieldException(seenFields, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = id;
        this.username = username;
        this.avatar = avatar;
        this.createdAt = createdAt;
        this.library = library;
        // Without bit 32 the list is null even if an argument was passed, so the result depends
        // only on what was decoded.
        if ((seenFields & 32) == 0) {
            this.extraProfiles = null;
        } else {
            this.extraProfiles = extraProfiles;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppStore$CloudPayload)) {
            return false;
        }
        AppStore$CloudPayload appStore$CloudPayload = (AppStore$CloudPayload) other;
        // createdAt is compared with Double.compare, so two NaN values count as equal and 0.0
        // differs from -0.0, which matches Double.hashCode.
        return Intrinsics.areEqual(this.userId, appStore$CloudPayload.userId) && Intrinsics.areEqual(this.username, appStore$CloudPayload.username) && Intrinsics.areEqual(this.avatar, appStore$CloudPayload.avatar) && Double.compare(this.createdAt, appStore$CloudPayload.createdAt) == 0 && Intrinsics.areEqual(this.library, appStore$CloudPayload.library) && Intrinsics.areEqual(this.extraProfiles, appStore$CloudPayload.extraProfiles);
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next property; a null
        // extraProfiles adds 0.
        int hash = ComposerHelper.combineString(this.userId.hashCode() * 31, 31, this.username);
        int withAvatar = (this.avatar.hashCode() + hash) * 31;
        int withCreatedAt = StringBuilders.combineDouble(this.createdAt, withAvatar, 31);
        int withLibrary = (this.library.hashCode() + withCreatedAt) * 31;
        List list = this.extraProfiles;
        return withLibrary + (list == null ? 0 : list.hashCode());
    }

    public String toString() {
        return "CloudPayload(id=" + this.userId + ", username=" + this.username + ", avatar=" + this.avatar + ", createdAt=" + this.createdAt + ", library=" + this.library + ", extraProfiles=" + this.extraProfiles + ")";
    }

    /**
     * Only id and username are null-checked here; extraProfiles may be null, which gives the same
     * state as decoding input without that element.
     */
    public AppStore$CloudPayload(String id, String username, Avatar avatar, double createdAt, Library library, ArrayList extraProfiles) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(username, "username");
        this.userId = id;
        this.username = username;
        this.avatar = avatar;
        this.createdAt = createdAt;
        this.library = library;
        this.extraProfiles = extraProfiles;
    }
}
