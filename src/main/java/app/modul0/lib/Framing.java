/*
 * Holds an immutable framing value (orientation, zoom, a center point, an optional FlexLabel and
 * an optional film-muted flag) and converts it to and from kotlinx.serialization encoders.
 * $serializer.serialize writes each element only when A on the composite encoder returns true or
 * the value differs from its default. deserialize records each element it reads as a bit in a mask
 * and passes that mask to the masked constructor, so absent elements get the same defaults back.
 * Companion.serializer returns the single $serializer instance, and equals and hashCode cover all
 * six fields.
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

import support.StringBuilders;

public final class Framing {

    /**
     * Nullable; null is both the decoded default and the value the encoder skips.
     */
    public final Boolean filmMuted;

    /**
     * Defaults to 0.5 on decode; the encoder omits it at exactly 0.5 unless A returns true.
     */
    public final double centerX;

    /**
     * Same rule as centerX: default 0.5, skipped on encode at that value.
     */
    public final double centerY;

    /**
     * Nullable; null when absent from decoded input and skipped on encode when null.
     */
    public final FlexLabel label;

    /**
     * Defaults to 1.0 on decode; skipped on encode at exactly 1.0.
     */
    public final double zoom;

    /**
     * Defaults to "horizontal" on decode; skipped on encode when equal to that string.
     */
    public final String orientation;

    public static final Companion Companion = new Companion();

    // Set bits of i take the value from framing instead of the argument.
    public static Framing copy$default(Framing framing, String str, double d, double d2, double d3, FlexLabel flexLabel, Boolean bool, int i) {
        // Example: i = 3 sets the 1 and 2 bits, so orientation and zoom come from framing while
        // centerX, centerY, label and filmMuted come from the arguments.
        if ((i & 1) != 0) {
            str = framing.orientation;
        }
        if ((i & 2) != 0) {
            d = framing.zoom;
        }
        if ((i & 4) != 0) {
            d2 = framing.centerX;
        }
        if ((i & 8) != 0) {
            d3 = framing.centerY;
        }
        if ((i & 16) != 0) {
            flexLabel = framing.label;
        }
        if ((i & 32) != 0) {
            bool = framing.filmMuted;
        }
        // The result goes through the plain constructor, which applies no defaults, so a clear bit
        // passes the argument through even when it is null.
        return new Framing(str, d, d2, d3, flexLabel, bool);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Framing)) {
            return false;
        }
        Framing framing = (Framing) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.orientation, framing.orientation) && Double.compare(this.zoom, framing.zoom) == 0 && Double.compare(this.centerX, framing.centerX) == 0 && Double.compare(this.centerY, framing.centerY) == 0 && Intrinsics.areEqual(this.label, framing.label) && Intrinsics.areEqual(this.filmMuted, framing.filmMuted);
    }

    @Override
    public final int hashCode() {
        // Folds orientation, zoom, centerX and centerY in that order with factor 31 at each step;
        // orientation.hashCode() is called directly, so orientation must be non-null here.
        int iHashCode = StringBuilders.combineDouble(this.centerY, StringBuilders.combineDouble(this.centerX, StringBuilders.combineDouble(this.zoom, this.orientation.hashCode() * 31, 31), 31), 31);
        FlexLabel flexLabel = this.label;
        // A null label, like a null filmMuted below, contributes 0 to the hash.
        int iHashCode2 = (iHashCode + (flexLabel == null ? 0 : flexLabel.hashCode())) * 31;
        Boolean bool = this.filmMuted;
        return iHashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Framing(orientation=" + this.orientation + ", zoom=" + this.zoom + ", centerX=" + this.centerX + ", centerY=" + this.centerY + ", label=" + this.label + ", filmMuted=" + this.filmMuted + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits of i mark the decoded fields; the others take their defaults.
    public Framing(int i, String str, double d, double d2, double d3, FlexLabel flexLabel, Boolean bool) {
        // Example: if deserialize saw only zoom, i = 2, so orientation becomes "horizontal",
        // centerX and centerY 0.5, label and filmMuted null, and zoom keeps the decoded value.
        if ((i & 1) == 0) {
            str = "horizontal";
        }
        this.orientation = str;
        if ((i & 2) == 0) {
            d = 1.0d;
        }
        this.zoom = d;
        if ((i & 4) == 0) {
            d2 = 0.5d;
        }
        this.centerX = d2;
        if ((i & 8) == 0) {
            d3 = 0.5d;
        }
        this.centerY = d3;
        if ((i & 16) == 0) {
            flexLabel = null;
        }
        this.label = flexLabel;
        if ((i & 32) == 0) {
            bool = null;
        }
        this.filmMuted = bool;
    }

    /**
     * Applies no defaults; callers must pass all six values.
     */
    public Framing(String orientation, double zoom, double centerX, double centerY, FlexLabel label, Boolean filmMuted) {
        this.orientation = orientation;
        this.zoom = zoom;
        this.centerX = centerX;
        this.centerY = centerY;
        this.label = label;
        this.filmMuted = filmMuted;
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
            // Six elements, whose positions 0 to 5 are the indices serialize and deserialize use;
            // each is marked optional (true), matching the default the masked constructor supplies
            // for every one.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.Framing", serializer, 6);
            generatedDescriptor.addElement("orientation", true);
            generatedDescriptor.addElement("zoom", true);
            generatedDescriptor.addElement("centerX", true);
            generatedDescriptor.addElement("centerY", true);
            generatedDescriptor.addElement("label", true);
            generatedDescriptor.addElement("filmMuted", true);
            descriptor = generatedDescriptor;
        }

        public final void serialize(Encoder encoder, Framing framing) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // A skipped element is one equal to the value the masked constructor restores, so it
            // decodes back unchanged.
            if (compositeEncoderBeginStructure.A(descriptor2) || !Intrinsics.areEqual(framing.orientation, "horizontal")) {
                compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, framing.orientation);
            }
            if (compositeEncoderBeginStructure.A(descriptor2) || Double.compare(framing.zoom, 1.0d) != 0) {
                compositeEncoderBeginStructure.encodeDoubleElement(descriptor2, 1, framing.zoom);
            }
            if (compositeEncoderBeginStructure.A(descriptor2) || Double.compare(framing.centerX, 0.5d) != 0) {
                compositeEncoderBeginStructure.encodeDoubleElement(descriptor2, 2, framing.centerX);
            }
            if (compositeEncoderBeginStructure.A(descriptor2) || Double.compare(framing.centerY, 0.5d) != 0) {
                compositeEncoderBeginStructure.encodeDoubleElement(descriptor2, 3, framing.centerY);
            }
            // label and filmMuted are written as nullable elements because null is a legal value
            // for them.
            if (compositeEncoderBeginStructure.A(descriptor2) || framing.label != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, FlexLabel.$serializer.INSTANCE, framing.label);
            }
            if (compositeEncoderBeginStructure.A(descriptor2) || framing.filmMuted != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, framing.filmMuted);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Framing) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor's element indices: one string, three doubles, a
            // nullable FlexLabel and a nullable Boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FlexLabel.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final Framing deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            // These locals start at placeholder values; only the bits set in i tell the
            // constructor which of them were actually read.
            String str2 = null;
            Boolean boolValueOf = null;
            int i = 0;
            FlexLabel flexLabel = null;
            boolean z = true;
            double d = 0.0d;
            double d2 = 0.0d;
            double d3 = 0.0d;
            while (z) {
                // -1 ends the loop; indices 0 to 5 each decode their element and set the matching
                // bit, and any other index throws UnknownFieldException.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    str2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    d = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 1);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    d2 = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 2);
                    i |= 4;
                } else if (iDecodeElementIndex == 3) {
                    d3 = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 3);
                    i |= 8;
                } else if (iDecodeElementIndex == 4) {
                    // The label decoded so far is passed in as the previous value, so a repeated
                    // label element sees the earlier one.
                    flexLabel = (FlexLabel) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, FlexLabel.$serializer.INSTANCE, flexLabel);
                    i |= 16;
                } else {
                    if (iDecodeElementIndex != 5) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    boolValueOf = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, boolValueOf);
                    i |= 32;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Example: input holding only zoom and label gives i = 2 | 16 = 18, so orientation,
            // centerX, centerY and filmMuted take their defaults.
            return new Framing(i, str2, d, d2, d3, flexLabel, boolValueOf);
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
