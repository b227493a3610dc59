/*
 * Holds an on-screen text label (text, vertical position y, a color string and a background flag)
 * with kotlinx.serialization support through the nested $serializer. Decoding collects a bitmask
 * of the elements it sees and passes it to the mask constructor. That constructor requires text
 * and fills in y 0.5, color "#FFFFFF" and bg false when they are absent, and encoding omits
 * elements equal to those defaults. copy$default builds a modified copy, taking the fields chosen
 * by a mask from the original.
 */
package app.modul0.lib;

import G6.UnknownFieldException;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import K6.BooleanSerializer;
import K6.DoubleSerializer;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;

import X5.Deprecated;

import Y5.m_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.Intrinsics;

public final class FlexLabel {
    public static final Companion Companion = new Companion();
    /**
     * Three color strings; the first equals the default color used by the constructors and the
     * serializer.
     */
    public static final List palette = m_2.n0(new String[]{"#FFFFFF", "#FFD438", "#000000"});
    public final boolean bg;
    /**
     * Defaults to 0.5 in both the no-argument and the mask constructors.
     */
    public final double y;
    public final String color;
    public final String text;

    /**
     * The parameter order (y, mask, text, color, bg) differs from the four-argument constructor.
     * The 1 bit is text, 2 is y, 4 is color and 8 is bg, matching element indices 0 to 3. For
     * example, mask 5 keeps the decoded text and color but resets y to 0.5 and bg to false.
     */
    public FlexLabel(double y, int mask, String text, String color, boolean bg) {
        // only text is required
        if (1 != (mask & 1)) {
            // Reached when text was not decoded; the throw null means construction never completes
            // here.
            P_2.f(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        this.y = (mask & 2) == 0 ? 0.5 : y;
        if ((mask & 4) == 0) {
            this.color = "#FFFFFF";
        } else {
            this.color = color;
        }
        if ((mask & 8) == 0) {
            this.bg = false;
        } else {
            this.bg = bg;
        }
    }

    /**
     * Empty text, with every other field at its default.
     */
    public FlexLabel() {
        this("", 0.5d, "#FFFFFF", false);
    }

    public FlexLabel(String text, double y, String color, boolean bg) {
        Intrinsics.e(color, "color");
        this.text = text;
        this.y = y;
        this.color = color;
        this.bg = bg;
    }

    /**
     * Here a set bit means keep that field from flexLabel: 1 text, 2 y, 4 color, 8 bg. With mask
     * 14 only text comes from the argument, giving a relabelled copy at the same position and
     * style.
     */
    public static FlexLabel copy$default(FlexLabel flexLabel, String text, double y, String color, boolean bg, int mask) {
        String newText = (mask & 1) != 0 ? flexLabel.text : text;
        double newY = (mask & 2) != 0 ? flexLabel.y : y;
        String newColor = (mask & 4) != 0 ? flexLabel.color : color;
        if ((mask & 8) != 0) {
            bg = flexLabel.bg;
        }
        // Throws NullPointerException when flexLabel is null, even if the mask took no field from
        // it.
        flexLabel.getClass();
        Intrinsics.e(newText, "text");
        Intrinsics.e(newColor, "color");
        return new FlexLabel(newText, newY, newColor, bg);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlexLabel)) {
            return false;
        }
        FlexLabel flexLabel = (FlexLabel) other;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return Intrinsics.a(this.text, flexLabel.text) && Double.compare(this.y, flexLabel.y) == 0 && Intrinsics.a(this.color, flexLabel.color) && this.bg == flexLabel.bg;
    }

    @Override
    public final int hashCode() {
        // bg is added last without a further multiply; text, y and color are combined with 31
        // passed at each step.
        return Boolean.hashCode(this.bg) + P2.a_2.a(b1.a_2.f(this.y, this.text.hashCode() * 31, 31), 31, this.color);
    }

    @Override
    public final String toString() {
        return "FlexLabel(text=" + this.text + ", y=" + this.y + ", color=" + this.color + ", bg=" + this.bg + ")";
    }

    @java.lang.Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, DoubleSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final FlexLabel deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.a(desc);
            int mask = 0;
            String text = null;
            boolean bg = false;
            String color = null;
            // This 0.0 start never reaches the object when y is absent, because the 2 bit stays
            // unset and the constructor substitutes 0.5.
            double y = 0.0d;
            boolean reading = true;
            while (reading) {
                int index = composite.l(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    bg = composite.d(desc, 3);
                                    mask |= 8;
                                } else {
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                color = composite.h(desc, 2);
                                mask |= 4;
                            }
                        } else {
                            y = composite.r(desc, 1);
                            mask |= 2;
                        }
                    } else {
                        text = composite.h(desc, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            composite.b(desc);
            // Input with only text gives mask 1, producing y 0.5, color "#FFFFFF" and bg false.
            return new FlexLabel(y, mask, text, color, bg);
        }

        public final void serialize(Encoder encoder, FlexLabel flexLabel) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(flexLabel, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.a(desc);
            composite.E(desc, 0, flexLabel.text);
            // Optional elements are written when A(desc) returns true or when they differ from the
            // defaults: y unless it is exactly 0.5 by Double.compare, color unless it is
            // "#FFFFFF", and bg only when true.
            if (composite.A(desc) || Double.compare(flexLabel.y, 0.5d) != 0) {
                composite.x(desc, 1, flexLabel.y);
            }
            if (composite.A(desc) || !Intrinsics.a(flexLabel.color, "#FFFFFF")) {
                composite.E(desc, 2, flexLabel.color);
            }
            if (composite.A(desc) || flexLabel.bg) {
                composite.B(desc, 3, flexLabel.bg);
            }
            composite.b(desc);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Only text is added as non-optional, matching the single bit 1 checked by the mask
            // constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.FlexLabel", $serializer, 4);
            generatedDescriptor.addElement("text", false);
            generatedDescriptor.addElement("y", true);
            generatedDescriptor.addElement("color", true);
            generatedDescriptor.addElement("bg", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge: a value that is not a FlexLabel fails the cast with
            // ClassCastException.
            serialize(encoder, (FlexLabel)value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
