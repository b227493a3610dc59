/*
 * Holds an immutable pair of an optional url string and a double at, with value equality and a
 * kotlinx.serialization serializer whose serial name is app.modul0.lib.LogoStore.Entry.
 * $serializer.serialize writes url only when it is non-null and at only when it differs from 0.0,
 * unless A on the encoder returns true. deserialize tracks the elements it read in a bit mask and
 * hands that mask to the masked constructor, which fills in null and 0.0 for the rest.
 * Companion.serializer hands out the single $serializer instance.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LogoStore$Entry {

    /**
     * 0.0 when absent from decoded input.
     */
    public final double at;

    /**
     * Nullable; null when absent from decoded input and never written on encode when null unless A
     * returns true.
     */
    public final String url;

    public static final Companion Companion = new Companion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // at is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0; url may
        // be null on both sides and still match.
        return (obj instanceof LogoStore$Entry) && Intrinsics.areEqual(this.url, ((LogoStore$Entry) obj).url) && Double.compare(this.at, ((LogoStore$Entry) obj).at) == 0;
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        // A null url contributes 0 before the factor 31; for example url null and at 0.0 give
        // Double.hashCode(0.0), which is 0.
        return Double.hashCode(this.at) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Entry(url=" + this.url + ", at=" + this.at + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of i mark the decoded fields; the others take their defaults.
    public LogoStore$Entry(int i, String str, double d) {
        // Example: i = 1 means only url was read, so at becomes 0.0; i = 0 gives url null and at
        // 0.0.
        if ((i & 1) == 0) {
            str = null;
        }
        this.url = str;
        if ((i & 2) == 0) {
            d = 0.0d;
        }
        this.at = d;
    }

    /**
     * Takes at first, the reverse of the element order url then at.
     */
    public LogoStore$Entry(double d, String str) {
        this.url = str;
        this.at = d;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Both elements are optional, with index 0 for url and index 1 for at, matching the
            // masked constructor's defaults.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.LogoStore.Entry", serializer, 2);
            generatedDescriptor.addElement("url", true);
            generatedDescriptor.addElement("at", true);
            descriptor = generatedDescriptor;
        }

        public final void serialize(Encoder encoder, LogoStore$Entry logoStore) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            if (compositeEncoderBeginStructure.A(descriptor2) || logoStore.url != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, logoStore.url);
            }
            // Double.compare treats -0.0 as different from 0.0, so -0.0 is written while 0.0 is
            // skipped.
            if (compositeEncoderBeginStructure.A(descriptor2) || Double.compare(logoStore.at, 0.0d) != 0) {
                compositeEncoderBeginStructure.encodeDoubleElement(descriptor2, 1, logoStore.at);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (LogoStore$Entry) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the element indices: a nullable string for url, then a double for
            // at.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE};
        }

        @Override
        public final LogoStore$Entry deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            int i = 0;
            String str = null;
            double dDecodeDoubleElement = 0.0d;
            boolean z = true;
            while (z) {
                // -1 ends the loop; indices 0 and 1 decode their element and set bits 1 and 2, and
                // any other index throws UnknownFieldException.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    // The url decoded so far is passed in as the previous value for a repeated
                    // element.
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    dDecodeDoubleElement = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 1);
                    i |= 2;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Example: input containing only at = 2.5 gives i = 2, so url stays null and at is
            // 2.5.
            return new LogoStore$Entry(i, str, dDecodeDoubleElement);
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
