/*
 * Holds one media entry with seven fields, together with a kotlinx.serialization serializer for
 * it. Decoding goes through $serializer.deserialize, which reads elements by index and records
 * each element it reads as a bit in a mask. It then passes everything to the mask constructor,
 * which rejects input lacking id, moduleID, title, kind or videoURL and sets an absent imageURL or
 * catalogSource to null. serialize writes the fields back in the same index order and can leave
 * out a null optional field. toMediaItem turns the entry into a MediaItem, and equals, hashCode
 * and toString cover all seven fields.
 */
package app.modul0.lib;

import K6.P_2;
import hashing.ComposerHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.modul0.lib.MediaKind;

public final class ServerBase {
    public static final Companion Companion = new Companion();
    /**
     * Serializer table indexed like the descriptor, with only slot 3, the MediaKind serializer,
     * filled; childSerializers, deserialize and serialize each read slot 3 and no other slot.
     */
    public static final KSerializer[] serializers = {null, null, null, MediaKind.Companion.serializer(), null, null, null};
    /**
     * Optional serial element 6 with mask bit 64; it is null whenever the decoded input did not
     * contain it.
     */
    public final Integer catalogSource;
    public final String id;
    /**
     * Optional serial element 4 with mask bit 16; it is null whenever the decoded input did not
     * contain it.
     */
    public final String imageURL;
    public final MediaKind kind;
    public final String moduleID;
    public final String title;
    public final String videoURL;

    // Used by the serializer; mask has one bit for each field that was read
    public ServerBase(int mask, String id, String moduleID, String title, MediaKind kind, String imageURL, String videoURL, Integer catalogSource) {
        // 47 is bits 1, 2, 4, 8 and 32, that is id, moduleID, title, kind and videoURL. For
        // example, input without videoURL gives mask 15, and 15 & 47 = 15 differs from 47, so
        // construction fails.
        if (47 != (mask & 47)) {
            // fails on missing required fields
            P_2.f(mask, 47, $serializer.INSTANCE.getDescriptor());
            // If the preceding call returns, throw null raises a NullPointerException, so no
            // instance is ever built with a required field unset.
            throw null;
        }
        this.id = id;
        this.moduleID = moduleID;
        this.title = title;
        this.kind = kind;
        // Bit 16 is set only when deserialize read element 4; when it is clear, the imageURL
        // argument is ignored and the field becomes null, the value serialize may omit.
        if ((mask & 16) == 0) {
            this.imageURL = null;
        } else {
            this.imageURL = imageURL;
        }
        this.videoURL = videoURL;
        // Same pattern for catalogSource with bit 64: an unread element yields null regardless of
        // the argument.
        if ((mask & 64) == 0) {
            this.catalogSource = null;
        } else {
            this.catalogSource = catalogSource;
        }
    }

    /**
     * Copies id, moduleID, title, kind, imageURL, videoURL and catalogSource into their MediaItem
     * constructor slots and passes null, 0 or 0.0 for every other slot, with the trailing int
     * constant passed as the last argument. A change to MediaItem's parameter list therefore has
     * to be mirrored here position by position.
     */
    public final MediaItem toMediaItem() {
        MediaItem.Companion companion = MediaItem.Companion;
        Integer num = this.catalogSource;
        return new MediaItem(this.id, this.moduleID, this.title, null, this.kind, null, 0, 0, null, null, null, null, this.imageURL, this.videoURL, null, 0.0d, 0.0d, null, null, null, null, null, null, null, null, null, null, null, num, -536891416);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerBase)) {
            return false;
        }
        ServerBase serverBase = (ServerBase) obj;
        // kind is compared by identity with !=, and the other six fields with Intrinsics.areEqual,
        // which treats two nulls as equal, so two entries both lacking imageURL can still match.
        if (!Intrinsics.areEqual(this.id, serverBase.id) || !Intrinsics.areEqual(this.moduleID, serverBase.moduleID) || !Intrinsics.areEqual(this.title, serverBase.title) || this.kind != serverBase.kind || !Intrinsics.areEqual(this.imageURL, serverBase.imageURL) || !Intrinsics.areEqual(this.videoURL, serverBase.videoURL) || !Intrinsics.areEqual(this.catalogSource, serverBase.catalogSource)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in the same order equals compares them, using 31 as the multiplier.
        // id and kind are dereferenced directly, relying on the constructors' non-null checks,
        // while a null imageURL or catalogSource contributes 0.
        int hash = ComposerHelper.hash(ComposerHelper.hash(this.id.hashCode() * 31, 31, this.moduleID), 31, this.title);
        String str = this.imageURL;
        int hash2 = ComposerHelper.hash(((this.kind.hashCode() + hash) * 31 + (str == null ? 0 : str.hashCode())) * 31, 31, this.videoURL);
        Integer num = this.catalogSource;
        return hash2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        String id = this.id;
        String moduleID = this.moduleID;
        String title = this.title;
        MediaKind mediaKind = this.kind;
        String imageURL = this.imageURL;
        String videoURL = this.videoURL;
        Integer num = this.catalogSource;
        StringBuilder sb = new StringBuilder("ServerBase(id=");
        sb.append(id);
        sb.append(", moduleID=");
        sb.append(moduleID);
        sb.append(", title=");
        sb.append(title);
        sb.append(", kind=");
        sb.append(mediaKind);
        sb.append(", imageURL=");
        sb.append(imageURL);
        sb.append(", videoURL=");
        sb.append(videoURL);
        sb.append(", catalogSource=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Rejects null id, moduleID, title, kind and videoURL up front, the same five fields the mask
     * constructor requires; imageURL and catalogSource may be null.
     */
    public ServerBase(String id, String moduleID, String title, MediaKind mediaKind, String imageURL, String videoURL, Integer catalogSource) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(moduleID, "moduleID");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mediaKind, "kind");
        Intrinsics.checkNotNullParameter(videoURL, "videoURL");
        this.id = id;
        this.moduleID = moduleID;
        this.title = title;
        this.kind = mediaKind;
        this.imageURL = imageURL;
        this.videoURL = videoURL;
        this.catalogSource = catalogSource;
    }

    /**
     * Singleton serializer whose descriptor fixes element indices 0 to 6; each index i corresponds
     * to mask bit 1 << i in deserialize and the mask constructor.
     */
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The order of the addElement calls defines the indices, so reordering them would
            // shift every index used in deserialize, serialize and childSerializers. The boolean
            // marks optional elements, and only imageURL and catalogSource are true.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.ServerBase", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("moduleID", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("imageURL", true);
            pluginGeneratedSerialDescriptor.addElement("videoURL", false);
            pluginGeneratedSerialDescriptor.addElement("catalogSource", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = ServerBase.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returned in index order; the nullable wrappers at positions 4 and 6 let an explicit
            // null be read or written for imageURL and catalogSource.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, serializers[3], BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ServerBase deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Every local starts as null and mask starts at 0, so an element never read leaves its
            // bit clear and the constructor can tell absent from present.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = ServerBase.serializers;
            String id = null;
            int mask = 0;
            String moduleID = null;
            String title = null;
            String videoURL = null;
            MediaKind mediaKind = null;
            String imageURL = null;
            Integer catalogSource = null;
            boolean more = true;
            while (more) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Loops until decodeElementIndex returns -1. An index outside 0 to 6 throws
                // UnknownFieldException, and a repeated element is read again, overwriting the
                // earlier value while its bit stays set.
                switch (index) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        moduleID = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        mediaKind = (MediaKind) input.decodeSerializableElement(serialDescriptor, 3, serializers[3], mediaKind);
                        mask |= 8;
                        break;
                    case 4:
                        imageURL = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, imageURL);
                        mask |= 16;
                        break;
                    case 5:
                        videoURL = input.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        catalogSource = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, catalogSource);
                        mask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // endStructure has already closed the input, and required fields are checked inside
            // this constructor rather than here.
            return new ServerBase(mask, id, moduleID, title, mediaKind, imageURL, videoURL, catalogSource);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ServerBase serverBase) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serverBase, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, serverBase.id);
            output.encodeStringElement(serialDescriptor, 1, serverBase.moduleID);
            output.encodeStringElement(serialDescriptor, 2, serverBase.title);
            output.encodeSerializableElement(serialDescriptor, 3, ServerBase.serializers[3], serverBase.kind);
            // imageURL is written when it is non-null or when A(descriptor) returns true. When a
            // null is skipped, bit 16 stays clear on decoding and the field comes back as null.
            if (output.A(serialDescriptor) || serverBase.imageURL != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, serverBase.imageURL);
            }
            // videoURL is required and always written, between the two optional elements, so
            // output follows index order 0 to 6.
            output.encodeStringElement(serialDescriptor, 5, serverBase.videoURL);
            if (output.A(serialDescriptor) || serverBase.catalogSource != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, serverBase.catalogSource);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; an argument that is not a ServerBase makes
            // the cast throw ClassCastException.
            serialize(encoder, (ServerBase) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the same $serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
