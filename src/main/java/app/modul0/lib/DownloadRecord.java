/*
 * Describes one download record: ids for the record, user, media and an optional episode, a title,
 * subtitle and file name, and two double values, sizeBytes and completedAt. It converts the record
 * to and from kotlinx.serialization formats. The nested $serializer, reached by
 * Companion.serializer(), writes the nine elements in descriptor order. On decoding it reads them
 * in any order and records one bit per element in a mask, which it hands to a constructor that
 * requires every element except episodeID. equals and hashCode cover all nine fields.
 */
package app.modul0.lib;

import K6.P_2;

import P2.ComposerHelper;

import b1.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DownloadRecord {
    public static final Companion Companion = new Companion();
    public final String mediaID;
    public final String episodeID;
    public final double completedAt;
    public final String subtitle;
    public final String id;
    public final double sizeBytes;
    public final String userID;
    public final String fileName;
    public final String title;

    // Used by the serializer: the bits of seen mark the elements that were decoded.
    public DownloadRecord(int seen, String id, String userID, String mediaID, String episodeID, String title,
            String subtitle, String fileName, double sizeBytes, double completedAt) {
        // 503 is the sum of every bit from 1 to 256 except 8, so all elements but episodeID are
        // required. seen = 511 or 503 passes. seen = 375 (503 minus 128, sizeBytes missing)
        // reaches P_2.f with the mask and descriptor, and the throw null after it raises a
        // NullPointerException if that call returns.
        if (503 != (seen & 503)) {
            P_2.f(seen, 503, DownloadRecord.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.userID = userID;
        this.mediaID = mediaID;
        // episodeID is the only element that may be absent; when bit 8 is clear it becomes null
        // whatever the argument holds.
        if ((seen & 8) == 0) {
            this.episodeID = null;
        } else {
            this.episodeID = episodeID;
        }

        this.title = title;
        this.subtitle = subtitle;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.completedAt = completedAt;
    }

    /**
     * Rejects null for userID, mediaID, title, subtitle and fileName through Intrinsics checks
     * before any field is set; id and episodeID are stored without a check, and episodeID may be
     * null.
     */
    public DownloadRecord(String id, String userID, String mediaID, String episodeID, String title, String subtitle,
            String fileName, double sizeBytes, double completedAt) {
        Intrinsics.checkNotNullParameter(userID, "userID");
        Intrinsics.checkNotNullParameter(mediaID, "mediaID");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(fileName, "fileName");

        this.id = id;
        this.userID = userID;
        this.mediaID = mediaID;
        this.episodeID = episodeID;
        this.title = title;
        this.subtitle = subtitle;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.completedAt = completedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadRecord)) {
            return false;
        }
        DownloadRecord downloadRecord = (DownloadRecord) obj;

        // The seven strings are compared with null-safe Intrinsics.areEqual in declaration order,
        // stopping at the first mismatch.
        String id = downloadRecord.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userID, downloadRecord.userID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaID, downloadRecord.mediaID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeID, downloadRecord.episodeID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, downloadRecord.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, downloadRecord.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, downloadRecord.fileName)) {
            return false;
        }
        // Double.compare rather than == makes two NaN values equal and 0.0 unequal to -0.0, in
        // line with Double.equals and Double.hashCode.
        if (Double.compare(this.sizeBytes, downloadRecord.sizeBytes) != 0) {
            return false;
        }
        int compare = Double.compare(this.completedAt, downloadRecord.completedAt);

        if (compare != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31 and folds the remaining fields innermost first with the
        // multiplier 31: userID, mediaID, episodeID (0 when null), title, subtitle and fileName,
        // then sizeBytes through combineDoubleHash. Double.hashCode(completedAt) is added last
        // with no further multiply.
        int idHash = this.id.hashCode() * 31;

        int combineHash = ComposerHelper.combineHash(
                ComposerHelper.combineHash(idHash, 31, this.userID), 31, this.mediaID);
        String episodeID = this.episodeID;
        return Double.hashCode(this.completedAt)
                + StringBuilders.combineDoubleHash(this.sizeBytes,
                        ComposerHelper.combineHash(
                                ComposerHelper.combineHash(ComposerHelper.combineHash((combineHash
                                        + (episodeID == null ? 0 : episodeID.hashCode())) * 31, 31, this.title), 31, this.subtitle), 31, this.fileName),
                        31);
    }

    @Override
    public final String toString() {
        // Writes every field in the form DownloadRecord(id=..., ..., completedAt=...). A null
        // episodeID appears as the text null, and doubles print in Java's double form, so a size
        // of 1024 shows as 1024.0.
        StringBuilder sb = new StringBuilder("DownloadRecord(id=");
        sb.append(this.id);
        sb.append(", userID=");
        sb.append(this.userID);
        sb.append(", mediaID=");
        sb.append(this.mediaID);
        sb.append(", episodeID=");
        sb.append(this.episodeID);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", completedAt=");
        sb.append(this.completedAt);
        sb.append(")");

        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one shared serializer instance for encoding and decoding records.
            return DownloadRecord.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Nine elements whose indices are shared with serialize, deserialize and
            // childSerializers. Only episodeID is marked optional, so every other element must be
            // present in the input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.modul0.lib.DownloadRecord", serializer, 9);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("userID", false);
            generatedDescriptor.addElement("mediaID", false);
            generatedDescriptor.addElement("episodeID", true);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("subtitle", false);
            generatedDescriptor.addElement("fileName", false);
            generatedDescriptor.addElement("sizeBytes", false);
            generatedDescriptor.addElement("completedAt", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final DownloadRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

            // sizeBytes and completedAt start at 0.0, but an unread value never reaches a record,
            // because their bits 128 and 256 are required by the constructor's mask.
            int seen = 0;
            String id = null;
            String userID = null;
            String mediaID = null;
            String episodeID = null;
            String title = null;
            String subtitle = null;
            String fileName = null;
            double sizeBytes = 0.0d;
            double completedAt = 0.0d;
            boolean reading = true;
            while (reading) {
                // Indices arrive in whatever order the input holds them; -1 ends the loop and any
                // index outside 0 to 8 throws UnknownFieldException.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        userID = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        mediaID = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // episodeID is the only element decoded through a nullable serializer, so
                        // an explicit null in the input is accepted and still sets bit 8.
                        episodeID = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, episodeID);
                        seen |= 8;
                        continue;
                    case 4:
                        title = beginStructure.decodeStringElement(serialDescriptor, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        subtitle = beginStructure.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        fileName = beginStructure.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        sizeBytes = beginStructure.decodeDoubleElement(serialDescriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        completedAt = beginStructure.decodeDoubleElement(serialDescriptor, 8);
                        seen |= 256;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor checks the mask.
            beginStructure.endStructure(serialDescriptor);
            return new DownloadRecord(seen, id, userID, mediaID, episodeID, title, subtitle, fileName, sizeBytes,
                    completedAt);
        }

        public final void serialize(Encoder encoder, DownloadRecord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, value.id);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.userID);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.mediaID);

            // A null episodeID is left out unless the encoder asks for defaults; decoding then
            // restores it to null, so the record still round-trips.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.episodeID != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.episodeID);
            }

            beginStructure.encodeStringElement(serialDescriptor, 4, value.title);
            beginStructure.encodeStringElement(serialDescriptor, 5, value.subtitle);
            beginStructure.encodeStringElement(serialDescriptor, 6, value.fileName);
            beginStructure.encodeDoubleElement(serialDescriptor, 7, value.sizeBytes);
            beginStructure.encodeDoubleElement(serialDescriptor, 8, value.completedAt);
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DownloadRecord) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Listed in descriptor order. Index 3 is the nullable string wrapper matching the
            // nullable calls for episodeID, and indices 7 and 8 use the double serializer.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;

            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableString,
                    stringSerializer, stringSerializer, stringSerializer, doubleSerializer, doubleSerializer};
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
}
