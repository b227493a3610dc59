/*
 * ProgressRecord holds playback progress for one media item and an optional episode: position,
 * duration, last-update time, a completed flag and two tri-state flags. Its serializer uses the
 * same seen-mask scheme as Profile. mediaID, position, duration and updatedAt are required.
 * episodeID, upNext and hiddenFromResume default to null and completed defaults to false. Encoding
 * leaves out exactly those default values, so a decode and re-encode round trip keeps the same
 * elements present. getProgress turns position and duration into a fraction, and copy$default
 * builds changed copies. Some fields in those copies are reset to fixed values instead of taken
 * from arguments.
 */
package app.modul0.lib;

import K6.P_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import u4.G_2;

public final class ProgressRecord {
    public static final Companion Companion = new Companion();
    public final String mediaID;
    public final String episodeID;
    public final double position;
    public final double duration;
    public final double updatedAt;
    public final boolean completed;
    /**
     * upNext and hiddenFromResume are Boolean objects, so each has three states. null is the
     * default and is left out when encoding.
     */
    public final Boolean upNext;
    public final Boolean hiddenFromResume;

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
            // The eight elements get indices 0–7 in this order. episodeID, completed, upNext and
            // hiddenFromResume are flagged optional, which matches the bits the mask constructor
            // does not require.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.ProgressRecord", serializer, 8);
            generatedDescriptor.addElement("mediaID", false);
            generatedDescriptor.addElement("episodeID", true);
            generatedDescriptor.addElement("position", false);
            generatedDescriptor.addElement("duration", false);
            generatedDescriptor.addElement("updatedAt", false);
            generatedDescriptor.addElement("completed", true);
            generatedDescriptor.addElement("upNext", true);
            generatedDescriptor.addElement("hiddenFromResume", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // episodeID, upNext and hiddenFromResume use nullable serializers so that an explicit
            // null value decodes. The array order must match the descriptor indices.
            KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, nullable, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, booleanSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
        }

        @Override
        public final ProgressRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String mediaID = null;
            String episodeID = null;
            // The 0.0 starting values are never stored silently: if a required double is never
            // read, its bit stays clear and the mask check rejects the record.
            double position = 0.0d;
            double duration = 0.0d;
            double updatedAt = 0.0d;
            // One bit per decoded element, checked by the seen-mask constructor.
            int i = 0;
            boolean completed = false;
            Boolean upNext = null;
            Boolean hiddenFromResume = null;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends decoding. Indices 0–7 each set one bit, 1 << index. Any other index
                // throws UnknownFieldException.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        mediaID = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        // An explicit null still sets bit 2 and leaves episodeID null. The result
                        // is the same as when the element is absent.
                        episodeID = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, episodeID);
                        i |= 2;
                        break;
                    case 2:
                        position = beginStructure.decodeDoubleElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        duration = beginStructure.decodeDoubleElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        updatedAt = beginStructure.decodeDoubleElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        completed = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        upNext = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, upNext);
                        i |= 64;
                        break;
                    case 7:
                        hiddenFromResume = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, hiddenFromResume);
                        i |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // A minimal valid input with mediaID, position, duration and updatedAt gives mask
            // 1+4+8+16 = 29. Completed, episodeID and the two flags then get their defaults.
            return new ProgressRecord(i, mediaID, episodeID, position, duration, updatedAt, completed, upNext, hiddenFromResume);
        }

        public final void serialize(Encoder encoder, ProgressRecord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // mediaID and the three doubles are always written. Only elements that have a default
            // can be skipped.
            beginStructure.encodeStringElement(serialDescriptor, 0, value.mediaID);
            // episodeID is skipped when it is null, unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.episodeID != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.episodeID);
            }
            beginStructure.encodeDoubleElement(serialDescriptor, 2, value.position);
            beginStructure.encodeDoubleElement(serialDescriptor, 3, value.duration);
            beginStructure.encodeDoubleElement(serialDescriptor, 4, value.updatedAt);
            // completed is written only when it is true, because false is its default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.completed) {
                beginStructure.encodeBooleanElement(serialDescriptor, 5, value.completed);
            }
            // Both flags are skipped while null. An explicit false is still written, because it
            // differs from the null default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.upNext != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, value.upNext);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || value.hiddenFromResume != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, value.hiddenFromResume);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ProgressRecord) value);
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
     * Only mediaID is checked for null here. episodeID and the two Boolean flags may be null.
     */
    public ProgressRecord(String mediaID, String episodeID, double position, double duration, double updatedAt, boolean completed, Boolean upNext, Boolean hiddenFromResume) {
        Intrinsics.checkNotNullParameter(mediaID, "mediaID");
        this.mediaID = mediaID;
        this.episodeID = episodeID;
        this.position = position;
        this.duration = duration;
        this.updatedAt = updatedAt;
        this.completed = completed;
        this.upNext = upNext;
        this.hiddenFromResume = hiddenFromResume;
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    // Watched fraction clamped to [0, 1]; 0 while the duration is unknown.
    public final double getProgress() {
        // The positive-duration guard avoids dividing by zero or by a negative duration. For
        // example, position 30 and duration 120 give 0.25 before the G_2.f call, and duration 0
        // returns 0.0 without dividing.
        if (this.duration > 0.0d) {
            return G_2.f(this.position / this.duration, 0.0d, 1.0d);
        }
        return 0.0d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressRecord)) {
            return false;
        }
        ProgressRecord progressRecord = (ProgressRecord) other;
        // Doubles are compared with Double.compare, so two NaN values count as equal while 0.0 and
        // -0.0 do not. This matches Double.hashCode below.
        return Intrinsics.areEqual(this.mediaID, progressRecord.mediaID) && Intrinsics.areEqual(this.episodeID, progressRecord.episodeID) && Double.compare(this.position, progressRecord.position) == 0 && Double.compare(this.duration, progressRecord.duration) == 0 && Double.compare(this.updatedAt, progressRecord.updatedAt) == 0 && this.completed == progressRecord.completed && Intrinsics.areEqual(this.upNext, progressRecord.upNext) && Intrinsics.areEqual(this.hiddenFromResume, progressRecord.hiddenFromResume);
    }

    @Override
    public final int hashCode() {
        // Null nullable fields add 0 to the hash. All eight fields are combined with a factor of
        // 31, the same fields that equals compares.
        int hashCode = this.mediaID.hashCode() * 31;
        String episodeID = this.episodeID;
        int result = (hashCode + (episodeID == null ? 0 : episodeID.hashCode())) * 31;
        result = (result + Double.hashCode(this.position)) * 31;
        result = (result + Double.hashCode(this.duration)) * 31;
        result = (result + Double.hashCode(this.updatedAt)) * 31;
        result = (result + Boolean.hashCode(this.completed)) * 31;
        Boolean upNext = this.upNext;
        result = (result + (upNext == null ? 0 : upNext.hashCode())) * 31;
        Boolean hiddenFromResume = this.hiddenFromResume;
        return result + (hiddenFromResume != null ? hiddenFromResume.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProgressRecord(mediaID=" + this.mediaID + ", episodeID=" + this.episodeID + ", position=" + this.position + ", duration=" + this.duration + ", updatedAt=" + this.updatedAt + ", completed=" + this.completed + ", upNext=" + this.upNext + ", hiddenFromResume=" + this.hiddenFromResume + ")";
    }

    // Used by the serializer; mediaID, position, duration and updatedAt (mask 29) are required.
    public ProgressRecord(int i, String mediaID, String episodeID, double position, double duration, double updatedAt, boolean completed, Boolean upNext, Boolean hiddenFromResume) {
        // 29 is bits 1, 4, 8 and 16: mediaID, position, duration and updatedAt. For example, a
        // record missing updatedAt has mask 13, and 13 & 29 = 13 ≠ 29, so it is rejected. Either
        // P_2.f throws or throw null does.
        if (29 != (i & 29)) {
            P_2.f(i, 29, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mediaID = mediaID;
        // Each clear optional bit restores the same default that serialize skips: null for
        // episodeID and the flags, false for completed.
        if ((i & 2) == 0) {
            this.episodeID = null;
        } else {
            this.episodeID = episodeID;
        }
        this.position = position;
        this.duration = duration;
        this.updatedAt = updatedAt;
        if ((i & 32) == 0) {
            this.completed = false;
        } else {
            this.completed = completed;
        }
        if ((i & 64) == 0) {
            this.upNext = null;
        } else {
            this.upNext = upNext;
        }
        if ((i & 128) == 0) {
            this.hiddenFromResume = null;
        } else {
            this.hiddenFromResume = hiddenFromResume;
        }
    }

    /**
     * A set bit keeps the record's value, and a clear bit takes the argument. position and
     * completed have no argument, so clearing bit 4 resets position to 0.0 and clearing bit 32
     * resets completed to false. mediaID and duration are always kept. For example, i =
     * 2|16|64|128 = 210 keeps episode, updatedAt and both flags, and zeroes position and
     * completed.
     */
    public static ProgressRecord copy$default(ProgressRecord progressRecord, String episode, double updated, Boolean upNextValue, Boolean hiddenValue, int i) {
        String episodeID = (i & 2) != 0 ? progressRecord.episodeID : episode;
        double position = (i & 4) != 0 ? progressRecord.position : 0.0d;
        double updatedAt = (i & 16) != 0 ? progressRecord.updatedAt : updated;
        boolean completed = (i & 32) != 0 ? progressRecord.completed : false;
        Boolean upNext = (i & 64) != 0 ? progressRecord.upNext : upNextValue;
        Boolean hiddenFromResume = (i & 128) != 0 ? progressRecord.hiddenFromResume : hiddenValue;
        // getClass() dereferences the record, so a null record fails here even when no set bit
        // caused a read above.
        progressRecord.getClass();
        Intrinsics.checkNotNullParameter(progressRecord.mediaID, "mediaID");
        return new ProgressRecord(progressRecord.mediaID, episodeID, position, progressRecord.duration, updatedAt, completed, upNext, hiddenFromResume);
    }
}
