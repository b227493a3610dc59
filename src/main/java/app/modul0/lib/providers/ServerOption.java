/*
 * Holds one labelled option made of a parameter string and an on/off flag, and carries the
 * kotlinx.serialization serializer for it. The nested serializer describes three optional
 * elements. Decoding records in a bit mask which elements arrived and passes that mask to the mask
 * constructor, which fills absent ones with the defaults "", "" and true. Encoding mirrors this by
 * leaving out any element equal to its default unless the encoder's A check returns true, so a
 * round trip keeps the values. Companion hands out the one serializer instance, which ServerUtils
 * registers when it loads.
 */
package app.modul0.lib.providers;

import G6.UnknownFieldException;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import K6.BooleanSerializer;
import K6.GeneratedSerializer;
import K6.PluginGeneratedSerialDescriptor;
import K6.PluginHelperInterfacesKt;
import K6.StringSerializer;

import X5.Deprecated;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.Intrinsics;

import p.CanvasRestorer;

import P2.ComposerHelper;

public final class ServerOption {
    public static final Companion Companion = new Companion();
    /**
     * Non-null when built through the three-argument constructor; the mask constructor stores
     * either the decoded string or "".
     */
    public final String label;
    public final String param;
    public final boolean on;

    @java.lang.Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of addElement calls fixes the indices 0, 1 and 2 that deserialize and
            // serialize use; each element is marked optional, so input may omit it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.providers.ServerOption", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            pluginGeneratedSerialDescriptor.addElement("param", true);
            pluginGeneratedSerialDescriptor.addElement("on", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Listed in the same order as the descriptor's elements: label, param, on.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final ServerOption deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Bit mask of the decoded elements: 1 is label, 2 is param, 4 is on.
            int i = 0;
            boolean z = true;
            boolean z5 = false;
            String str = null;
            String str2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements and ends the loop.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    z5 = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                } else {
                    // Any index beyond the three described elements is rejected rather than
                    // skipped.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding only label "HD" leaves the mask at 1, so param becomes "" and
            // on becomes true.
            return new ServerOption(str, i, str2, z5);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, ServerOption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = ServerOption.$serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String str = value.label;
            // The label is written when it differs from its "" default, and otherwise only when A
            // returns true; param follows the same rule.
            if (beginStructure.A(serialDescriptor) || !Intrinsics.areEqual(str, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, str);
            }
            String str2 = value.param;
            if (beginStructure.A(serialDescriptor) || !Intrinsics.areEqual(str2, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, str2);
            }
            boolean z = value.on;
            // The flag's default is true, so it is written when false, or when A returns true.
            if (beginStructure.A(serialDescriptor) || !z) {
                beginStructure.encodeBooleanElement(serialDescriptor, 2, z);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; an argument that is not a ServerOption fails the
            // cast with ClassCastException.
            serialize(encoder, (ServerOption) obj);
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ServerOption(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "param");
        this.label = str;
        this.param = str2;
        this.on = z;
    }

    /**
     * Arguments whose mask bit is set are taken from the original: bit 1 keeps label, bit 2 keeps
     * param, bit 4 keeps on. Example: mask 6 with label "B" gives a copy labelled "B" that keeps
     * the original param and flag.
     */
    public static ServerOption copy$default(ServerOption serverOption, String str, String str2, boolean z, int i) {
        if ((i & 1) != 0) {
            str = serverOption.label;
        }
        if ((i & 2) != 0) {
            str2 = serverOption.param;
        }
        if ((i & 4) != 0) {
            z = serverOption.on;
        }
        // Dereferencing the source makes a null original fail here even when all three values are
        // supplied.
        serverOption.getClass();
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "param");
        return new ServerOption(str, str2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerOption)) {
            return false;
        }
        ServerOption serverOption = (ServerOption) obj;
        if (!Intrinsics.areEqual(this.label, serverOption.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.param, serverOption.param)) {
            return false;
        }
        return this.on == serverOption.on;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal options hash equally.
        return Boolean.hashCode(this.on) + ComposerHelper.combine(this.label.hashCode() * 31, 31, this.param);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerOption(label=");
        sb.append(this.label);
        sb.append(", param=");
        sb.append(this.param);
        sb.append(", on=");
        return CanvasRestorer.append(sb, this.on, ")");
    }

    /**
     * Used by deserialize: an unset mask bit means the element was absent, so its default is
     * stored and the passed argument is ignored.
     */
    public ServerOption(String str, int i, String str2, boolean z) {
        if ((i & 1) == 0) {
            this.label = "";
        } else {
            this.label = str;
        }
        if ((i & 2) == 0) {
            this.param = "";
        } else {
            this.param = str2;
        }
        if ((i & 4) == 0) {
            this.on = true;
        } else {
            this.on = z;
        }
    }
}
