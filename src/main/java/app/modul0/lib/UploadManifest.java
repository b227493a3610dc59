/*
 * Holds the state of one upload split into parts: video identity and title, duration, part size
 * and count, a local file, a session string, an etags map, a completed flag, an optional failure
 * text and a creation time. The nested Serializer writes and reads these fields as twelve indexed
 * elements. While decoding, it sets one bit of a mask for each element it sees and passes the mask
 * to the masked constructor. That constructor throws when any of elements 0–7 is missing and fills
 * defaults for elements 8–11. copy$default builds an updated instance in which only etags,
 * completed or failed can change.
 */
package app.modul0.lib;

import G6.UnknownFieldException;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import K6.BooleanSerializer;
import K6.DoubleSerializer;
import K6.F_2;
import K6.GeneratedSerializer;
import K6.IntSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;

import W4.BuiltinSerializersKt;

import Y5.EmptyMap;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.Intrinsics;

import q.HashUtilsInt;

import app.api.MediaUtils;

public final class UploadManifest {
    public static final Companion Companion = new Companion();
    /**
     * Only index 8 has an entry, the serializer for the etags map with string values. deserialize
     * and childSerializers both read index 8 from this array, so it must stay aligned with the
     * element indices.
     */
    public static final KSerializer[] SERIALIZERS = {
        null, null, null, null, null, null, null, null,
        new F_2(K6.c0_2.a, StringSerializer.a), null, null, null
    };

    public final String videoID;
    public final String channel;
    public final String title;
    public final double duration;
    public final int partSize;
    public final int partCount;
    public final String file;
    public final String session;
    public final Map etags;
    public final boolean completed;
    public final String failed;
    public final double createdAt;

    /**
     * Used by deserialize. Bit i of seen is set when element i was decoded, so bits 256, 512, 1024
     * and 2048 belong to etags, completed, failed and createdAt.
     */
    public UploadManifest(
        int seen,
        String videoID,
        String channel,
        String title,
        double duration,
        int partSize,
        int partCount,
        String file,
        String session,
        Map etags,
        boolean completed,
        String failed,
        double createdAt
    ) {
        // The low eight bits mark the required fields that were present in the input.
        if ((seen & 255) != 255) {
            // For example, seen = 511 passes this check because its low byte is 255, while seen =
            // 127 fails because bit 128 (session) is absent.
            P_2.f(seen, 255, Serializer.INSTANCE.getDescriptor());
            // If P_2.f returns, throw null raises a NullPointerException, so construction never
            // finishes with required fields missing.
            throw null;
        }

        this.videoID = videoID;
        this.channel = channel;
        this.title = title;
        this.duration = duration;
        this.partSize = partSize;
        this.partCount = partCount;
        this.file = file;
        this.session = session;
        // When element 8 was absent, etags becomes an empty map and never null.
        this.etags = (seen & 256) == 0 ? EmptyMap.INSTANCE : etags;
        // When element 9 was absent, completed defaults to false.
        this.completed = (seen & 512) == 0 ? false : completed;

        if ((seen & 1024) == 0) {
            this.failed = null;
        } else {
            this.failed = failed;
        }

        // When element 11 was absent, createdAt is the wall-clock time of decoding in
        // milliseconds, so two decodes of the same input can yield different values.
        if ((seen & 2048) == 0) {
            Object qualityOptions = MediaUtils.qualityOptions;
            this.createdAt = System.currentTimeMillis();
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Throws if videoID, channel, title, session or etags is null, and stores every argument as
     * given.
     */
    public UploadManifest(
        String videoID,
        String channel,
        String title,
        double duration,
        int partSize,
        int partCount,
        String file,
        String session,
        Map etags,
        boolean completed,
        String failed,
        double createdAt
    ) {
        Intrinsics.e(videoID, "videoID");
        Intrinsics.e(channel, "channel");
        Intrinsics.e(title, "title");
        Intrinsics.e(session, "session");
        Intrinsics.e(etags, "etags");

        this.videoID = videoID;
        this.channel = channel;
        this.title = title;
        this.duration = duration;
        this.partSize = partSize;
        this.partCount = partCount;
        this.file = file;
        this.session = session;
        this.etags = etags;
        this.completed = completed;
        this.failed = failed;
        this.createdAt = createdAt;
    }

    /**
     * Starts a fresh manifest with no etags, not completed, no failure, and createdAt set to the
     * current time in milliseconds.
     */
    public UploadManifest(
        String videoID,
        String channel,
        String title,
        double duration,
        int partSize,
        int partCount,
        String file,
        String session
    ) {
        this(
            videoID,
            channel,
            title,
            duration,
            partSize,
            partCount,
            file,
            session,
            EmptyMap.INSTANCE,
            false,
            null,
            System.currentTimeMillis()
        );
    }

    /**
     * A set mask bit keeps the original value and a cleared bit takes the argument: 256 is etags,
     * 512 completed and 1024 failed. For example, mask 512|1024 replaces only etags. All other
     * fields, createdAt included, are always copied, and a null file in the source makes the file
     * check below throw.
     */
    public static UploadManifest copy$default(
        UploadManifest manifest,
        Map etags,
        boolean completed,
        String failed,
        int mask
    ) {
        String videoID = manifest.videoID;
        String channel = manifest.channel;
        String title = manifest.title;
        double duration = manifest.duration;
        int partSize = manifest.partSize;
        int partCount = manifest.partCount;
        String file = manifest.file;
        String session = manifest.session;

        if ((mask & 256) != 0) {
            etags = manifest.etags;
        }

        if ((mask & 512) != 0) {
            completed = manifest.completed;
        }

        if ((mask & 1024) != 0) {
            failed = manifest.failed;
        }

        double createdAt = manifest.createdAt;

        Intrinsics.e(videoID, "videoID");
        Intrinsics.e(channel, "channel");
        Intrinsics.e(title, "title");
        Intrinsics.e(file, "file");
        Intrinsics.e(session, "session");
        Intrinsics.e(etags, "etags");

        return new UploadManifest(
            videoID,
            channel,
            title,
            duration,
            partSize,
            partCount,
            file,
            session,
            etags,
            completed,
            failed,
            createdAt
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UploadManifest)) {
            return false;
        }

        UploadManifest manifest = (UploadManifest) other;

        if (!Intrinsics.a(this.videoID, manifest.videoID)) return false;
        if (!Intrinsics.a(this.channel, manifest.channel)) return false;
        if (!Intrinsics.a(this.title, manifest.title)) return false;
        if (java.lang.Double.compare(this.duration, manifest.duration) != 0) return false;
        if (this.partSize != manifest.partSize) return false;
        if (this.partCount != manifest.partCount) return false;
        if (!Intrinsics.a(this.file, manifest.file)) return false;
        if (!Intrinsics.a(this.session, manifest.session)) return false;
        if (!Intrinsics.a(this.etags, manifest.etags)) return false;
        if (this.completed != manifest.completed) return false;
        if (!Intrinsics.a(this.failed, manifest.failed)) return false;

        return java.lang.Double.compare(this.createdAt, manifest.createdAt) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value with multiplier 31, in the same order and over the
        // same fields that equals compares, so equal manifests hash alike.
        int result = P2.StringHashes.hashString(
            P2.StringHashes.hashString(this.videoID.hashCode() * 31, 31, this.channel), 31, this.title);
        result = b1.StringBuilders.hashDouble(this.duration, result, 31);
        result = HashUtilsInt.hashInt(this.partSize, result, 31);
        result = P2.StringHashes.hashString(
            P2.StringHashes.hashString(HashUtilsInt.hashInt(this.partCount, result, 31), 31, this.file),
            31, this.session);
        result = p.CanvasRestorer.hashBoolean((this.etags.hashCode() + result) * 31, 31, this.completed);

        String failed = this.failed;
        // A null failed contributes 0 before the final multiply.
        result = (result + (failed == null ? 0 : failed.hashCode())) * 31;

        return java.lang.Double.hashCode(this.createdAt) + result;
    }

    @Override
    public final String toString() {
        return "UploadManifest(videoID=" + this.videoID
            + ", channel=" + this.channel
            + ", title=" + this.title
            + ", duration=" + this.duration
            + ", partSize=" + this.partSize
            + ", partCount=" + this.partCount
            + ", file=" + this.file
            + ", session=" + this.session
            + ", etags=" + this.etags
            + ", completed=" + this.completed
            + ", failed=" + this.failed
            + ", createdAt=" + this.createdAt
            + ")";
    }

    /**
     * serializer() returns the shared Serializer instance, the entry point used to encode or
     * decode a manifest.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int STABLE = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Declares the twelve elements in index order. Only the last four are flagged true,
            // and these are the ones the masked constructor gives defaults.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("app.modul0.lib.UploadManifest", INSTANCE, 12);
            pluginDescriptor.m("videoID", false);
            pluginDescriptor.m("channel", false);
            pluginDescriptor.m("title", false);
            pluginDescriptor.m("duration", false);
            pluginDescriptor.m("partSize", false);
            pluginDescriptor.m("partCount", false);
            pluginDescriptor.m("file", false);
            pluginDescriptor.m("session", false);
            pluginDescriptor.m("etags", true);
            pluginDescriptor.m("completed", true);
            pluginDescriptor.m("failed", true);
            pluginDescriptor.m("createdAt", true);
            descriptor = pluginDescriptor;
        }

        private Serializer() {}

        @Override
        public final UploadManifest deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = Serializer.descriptor;
            // The composite decoder opened here must be closed with b once the loop ends, which
            // happens at the end of this method.
            CompositeDecoder decoderComposite = decoder.a(serialDescriptor);
            KSerializer[] serializers = UploadManifest.SERIALIZERS;

            // Every local starts at a neutral value, and the bitmask alone tells the constructor
            // which ones were really decoded.
            Map etags = null;
            String failed = null;

            int index = 0;
            int continueFlag = 1;

            String videoID = null;
            String channel = null;
            String title = null;
            String file = null;
            String session = null;

            double duration = 0.0D;
            double createdAt = 0.0D;

            int partSize = 0;
            int partCount = 0;

            boolean completed = false;

            // Reads element indices until -1 and sets bit 1 << index for each one. For example,
            // input with only the eight required fields gives index = 255, so the last four fields
            // take their defaults.
            while (continueFlag != 0) {
                int element = decoderComposite.l(serialDescriptor);

                switch (element) {
                    case -1:
                        continueFlag = 0;
                        break;

                    case 0:
                        videoID = decoderComposite.h(serialDescriptor, 0);
                        index |= 1;
                        break;

                    case 1:
                        channel = decoderComposite.h(serialDescriptor, 1);
                        index |= 2;
                        break;

                    case 2:
                        title = decoderComposite.h(serialDescriptor, 2);
                        index |= 4;
                        break;

                    case 3:
                        duration = decoderComposite.r(serialDescriptor, 3);
                        index |= 8;
                        break;

                    case 4:
                        partSize = decoderComposite.w(serialDescriptor, 4);
                        index |= 16;
                        break;

                    case 5:
                        partCount = decoderComposite.w(serialDescriptor, 5);
                        index |= 32;
                        break;

                    case 6:
                        file = decoderComposite.h(serialDescriptor, 6);
                        index |= 64;
                        break;

                    case 7:
                        session = decoderComposite.h(serialDescriptor, 7);
                        index |= 128;
                        break;

                    case 8:
                        // The previous etags value is passed in along with the serializer from
                        // SERIALIZERS[8].
                        etags = (Map) decoderComposite.t(
                            serialDescriptor,
                            8,
                            serializers[8],
                            etags
                        );
                        index |= 256;
                        break;

                    case 9:
                        completed = decoderComposite.d(serialDescriptor, 9);
                        index |= 512;
                        break;

                    case 10:
                        // Element 10 is decoded with a nullable-aware call, so an explicit null
                        // for failed is accepted.
                        failed = (String) decoderComposite.n(
                            serialDescriptor,
                            10,
                            StringSerializer.a,
                            failed
                        );
                        index |= 1024;
                        break;

                    case 11:
                        createdAt = decoderComposite.r(serialDescriptor, 11);
                        index |= 2048;
                        break;

                    default:
                        // Any index outside 0–11 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(element);
                }
            }

            decoderComposite.b(serialDescriptor);

            // Validation of required fields is left to the masked constructor, which receives the
            // bitmask.
            return new UploadManifest(
                index,
                videoID,
                channel,
                title,
                duration,
                partSize,
                partCount,
                file,
                session,
                etags,
                completed,
                failed,
                createdAt
            );
        }

        /**
         * Elements 0–7 are always written. Each optional element is written only when A reports
         * that defaults should be encoded or when its value differs from its default: a non-empty
         * etags, a true completed, a non-null failed.
         */
        public final void serialize(Encoder encoder, UploadManifest value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");

            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);

            compositeEncoder.E(serialDescriptor, 0, value.videoID);
            compositeEncoder.E(serialDescriptor, 1, value.channel);
            compositeEncoder.E(serialDescriptor, 2, value.title);
            compositeEncoder.x(serialDescriptor, 3, value.duration);
            compositeEncoder.u(4, value.partSize, serialDescriptor);
            compositeEncoder.u(5, value.partCount, serialDescriptor);
            compositeEncoder.E(serialDescriptor, 6, value.file);
            compositeEncoder.E(serialDescriptor, 7, value.session);

            if (compositeEncoder.A(serialDescriptor)
                || !Intrinsics.a(value.etags, EmptyMap.INSTANCE)
            ) {
                compositeEncoder.j(
                    serialDescriptor,
                    8,
                    UploadManifest.SERIALIZERS[8],
                    value.etags
                );
            }

            if (compositeEncoder.A(serialDescriptor) || value.completed) {
                compositeEncoder.B(serialDescriptor, 9, value.completed);
            }

            if (compositeEncoder.A(serialDescriptor) || value.failed != null) {
                compositeEncoder.F(
                    serialDescriptor,
                    10,
                    StringSerializer.a,
                    value.failed
                );
            }

            // createdAt is left out only when it equals the current millisecond exactly at
            // encoding time. A manifest created earlier, for example, differs from the clock and
            // is written.
            if (!compositeEncoder.A(serialDescriptor)) {
                Object qualityOptions = MediaUtils.qualityOptions;
                if (java.lang.Double.compare(
                    value.createdAt,
                    System.currentTimeMillis()
                ) == 0) {
                    compositeEncoder.b(serialDescriptor);
                    return;
                }
            }

            compositeEncoder.x(serialDescriptor, 11, value.createdAt);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (UploadManifest) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = UploadManifest.SERIALIZERS;

            KSerializer stringSerializer = StringSerializer.a;
            KSerializer etagsSerializer = serializers[8];
            KSerializer nullableStringSerializer = BuiltinSerializersKt.v(stringSerializer);

            KSerializer[] children = new KSerializer[12];

            children[0] = stringSerializer;
            children[1] = stringSerializer;
            children[2] = stringSerializer;
            children[3] = DoubleSerializer.a;
            children[4] = IntSerializer.a;
            children[5] = IntSerializer.a;
            children[6] = stringSerializer;
            children[7] = stringSerializer;
            children[8] = etagsSerializer;
            children[9] = BooleanSerializer.a;
            children[10] = nullableStringSerializer;
            children[11] = DoubleSerializer.a;

            return children;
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
