/*
 * Holds three download switches, wifiOnly, highQuality and autoDeleteWatched, and converts them to
 * and from kotlinx.serialization formats. Every element is optional. The nested $serializer writes
 * a value only when it differs from its default (true for wifiOnly, false for the others) or when
 * the encoder asks for defaults. On reading it records one bit per element seen, so the mask
 * constructor can refill the defaults for missing ones. copy builds a new instance from an
 * existing one, choosing each field by a mask bit.
 */
package app.modul0.lib;

import K6.P_2;

import p.CanvasRestorer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Download toggles; wifiOnly defaults to true, the others to false. */
public final class DownloadSettings {
    public static final Companion Companion = new Companion();
    public final boolean autoDeleteWatched;
    public final boolean highQuality;
    public final boolean wifiOnly;

    // Used by the serializer: the bits of seen mark the elements that were decoded.
    public DownloadSettings(int seen, boolean wifiOnly, boolean highQuality, boolean autoDeleteWatched) {
        // Absent elements take their defaults. seen = 2 with highQuality true gives wifiOnly true,
        // highQuality true and autoDeleteWatched false, and seen = 0 gives the same values as the
        // no-argument constructor.
        this.wifiOnly = (seen & 1) == 0
                ? true
                : wifiOnly;
        if ((seen & 2) == 0) {
            this.highQuality = false;
        } else {
            this.highQuality = highQuality;
        }

        if ((seen & 4) == 0) {
            this.autoDeleteWatched = false;
        } else {
            this.autoDeleteWatched = autoDeleteWatched;
        }
    }

    /**
     * Gives the same values as decoding an empty structure.
     */
    public DownloadSettings() {
        this(true, false, false);
    }

    public DownloadSettings(boolean wifiOnly, boolean highQuality, boolean autoDeleteWatched) {
        this.wifiOnly = wifiOnly;
        this.highQuality = highQuality;
        this.autoDeleteWatched = autoDeleteWatched;
    }

    /**
     * wifiOnly is always taken from the original. For the other two fields, a set bit in seen
     * keeps the original value and a clear bit uses the argument. seen = 4 takes highQuality from
     * the argument and keeps autoDeleteWatched, while seen = 6 returns a copy equal to the
     * original.
     */
    public static DownloadSettings copy(DownloadSettings downloadSettings, boolean highQuality,
            boolean autoDeleteWatched, int seen) {
        boolean wifiOnly = downloadSettings.wifiOnly;
        if ((seen & 2) != 0) {
            highQuality = downloadSettings.highQuality;
        }
        if ((seen & 4) != 0) {
            autoDeleteWatched = downloadSettings.autoDeleteWatched;
        }
        downloadSettings.getClass();
        return new DownloadSettings(wifiOnly, highQuality, autoDeleteWatched);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the three booleans directly; null or any other type is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSettings)) {
            return false;
        }
        DownloadSettings downloadSettings = (DownloadSettings) obj;

        boolean wifiOnly = downloadSettings.wifiOnly;
        if (this.wifiOnly != wifiOnly) {
            return false;
        }
        if (this.highQuality != downloadSettings.highQuality) {
            return false;
        }
        return this.autoDeleteWatched == downloadSettings.autoDeleteWatched;
    }

    @Override
    public final int hashCode() {
        // Folds wifiOnly and then highQuality with the multiplier 31 through
        // CanvasRestorer.combineHash, and adds the hash of autoDeleteWatched last.
        return Boolean.hashCode(this.autoDeleteWatched)
                + CanvasRestorer.combineHash(Boolean.hashCode(this.wifiOnly) * 31, 31, this.highQuality);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DownloadSettings(wifiOnly=");
        sb.append(this.wifiOnly);
        sb.append(", highQuality=");
        sb.append(this.highQuality);
        sb.append(", autoDeleteWatched=");

        return CanvasRestorer.finish(sb, this.autoDeleteWatched, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return DownloadSettings.$serializer.INSTANCE;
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

            // All three elements are marked optional, so an empty input decodes to the defaults.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "app.modul0.lib.DownloadSettings", serializer, 3);
            generatedDescriptor.addElement("wifiOnly", true);
            generatedDescriptor.addElement("highQuality", true);
            generatedDescriptor.addElement("autoDeleteWatched", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final DownloadSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

            // wifiOnly starts false here, but if it is never read, bit 1 stays clear and the
            // constructor substitutes true, so an absent value and an explicit false decode
            // differently.
            boolean reading = true;
            int seen = 0;
            boolean wifiOnly = false;
            boolean highQuality = false;
            boolean autoDeleteWatched = false;

            while (reading) {
                // The nested tests act as a switch on the index. -1 ends the loop, 0 to 2 each
                // read one boolean and set bits 1, 2 and 4, and any other index throws
                // UnknownFieldException.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            autoDeleteWatched = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        highQuality = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    wifiOnly = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }

            beginStructure.endStructure(serialDescriptor);
            return new DownloadSettings(seen, wifiOnly, highQuality, autoDeleteWatched);
        }

        public final void serialize(Encoder encoder, DownloadSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor serialDescriptor = descriptor;

            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // wifiOnly is written when false, the opposite of the other two, because true is its
            // default. With default encoding off, an instance holding all defaults produces an
            // empty structure.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !value.wifiOnly) {
                beginStructure.encodeBooleanElement(serialDescriptor, 0, value.wifiOnly);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.highQuality) {
                beginStructure.encodeBooleanElement(serialDescriptor, 1, value.highQuality);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.autoDeleteWatched) {
                beginStructure.encodeBooleanElement(serialDescriptor, 2, value.autoDeleteWatched);
            }

            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (DownloadSettings) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One boolean serializer per element, in descriptor order.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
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
