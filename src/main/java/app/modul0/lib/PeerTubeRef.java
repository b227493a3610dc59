/*
 * Holds a reference made of an origin string and a uuid string and converts it to and from a
 * structured format. Unlike the other types here, both descriptor elements are required.
 * deserialize collects them with a two-bit mask, and the mask constructor refuses to build an
 * object unless both bits are set. serialize writes both fields unconditionally, since neither has
 * a default to skip.
 */
package app.modul0.lib;

import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;
import J6.CompositeDecoder;
import J6.CompositeEncoder;
import b1.StringBuilders;
import m6.Intrinsics;
import G6.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PeerTubeRef {
    public static final Companion Companion = new Companion();
    public final String origin;
    public final String uuid;

    // Used by the serializer: both fields are required, so both bits of seenMask must be set.
    public PeerTubeRef(int seenMask, String origin, String uuid) {
        // Bit 1 is origin and bit 2 is uuid. If the input held only origin, seenMask is 1, and 1 &
        // 3 = 1 differs from 3, so construction stops here. Any higher bit is masked off and does
        // not matter.
        if (3 != (seenMask & 3)) {
            P_2.f(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // Control never reaches the assignments on this path: if the call above returns, throw
            // null raises a NullPointerException.
            throw null;
        }
        this.origin = origin;
        this.uuid = uuid;
    }

    /**
     * Only origin goes through a null check; uuid is stored as given.
     */
    public PeerTubeRef(String origin, String uuid) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeerTubeRef)) {
            return false;
        }
        PeerTubeRef peerTubeRef = (PeerTubeRef) other;
        if (!Intrinsics.areEqual(this.origin, peerTubeRef.origin)) {
            return false;
        }
        return Intrinsics.areEqual(this.uuid, peerTubeRef.uuid);
    }

    @Override
    public final int hashCode() {
        // Computes origin's hash times 31 plus uuid's hash; for example, hashes 2 and 5 give 2 *
        // 31 + 5 = 67.
        return this.uuid.hashCode() + (this.origin.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PeerTubeRef(origin=");
        sb.append(this.origin);
        sb.append(", uuid=");
        return StringBuilders.appendTail(sb, this.uuid, ")");
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedSerializer = new PluginGeneratedSerialDescriptor("app.modul0.lib.PeerTubeRef", $serializer, 2);
            // false marks each element as required, which is what makes a missing field an error
            // rather than a default.
            generatedSerializer.addElement("origin", false);
            generatedSerializer.addElement("uuid", false);
            descriptor = generatedSerializer;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final PeerTubeRef deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int seenMask = 0;
            String origin = null;
            String uuid = null;
            while (reading) {
                // An index of -1 ends the loop, 0 and 1 decode origin and uuid and set their bits,
                // and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    origin = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    uuid = input.decodeStringElement(desc, 1);
                    seenMask |= 2;
                }
            }
            input.endStructure(desc);
            return new PeerTubeRef(seenMask, origin, uuid);
        }

        public final void serialize(Encoder encoder, PeerTubeRef value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both elements are written in index order every time.
            output.encodeStringElement(desc, 0, value.origin);
            output.encodeStringElement(desc, 1, value.uuid);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts and delegates to the typed serialize.
            serialize(encoder, (PeerTubeRef) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
