/*
 * Holds an id and a name, both required, with a kotlinx.serialization serializer reached through
 * Companion.serializer(). serialize writes id at index 0 and name at index 1 every time.
 * deserialize reads them in whatever order the composite yields and marks each with bit 1 or 2.
 * The flags constructor then checks the mask against 3.
 */
package app.modul0.lib;

import K6.P_2;
import K6.S_2;
import K6.c0_2;
import K6.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.j_2;

public final class ClipMention {
    public final String id;
    public final String name;

    public static final Companion Companion = new Companion();

    @Deprecated
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            S_2 serialDescriptor = new S_2("app.modul0.lib.ClipMention", INSTANCE, 2);
            serialDescriptor.m("id", false);
            serialDescriptor.m("name", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ClipMention) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both indexes use c0_2.a with no e_2.v wrapper, matching the two required fields.
            KSerializer stringSerializer = c0_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        public final void serialize(Encoder encoder, ClipMention value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            J6.b_2 composite = encoder.a(descriptor);
            composite.E(descriptor, 0, value.id);
            composite.E(descriptor, 1, value.name);
            composite.b(descriptor);
        }

        @Override
        public final ClipMention deserialize(Decoder decoder) {
            int type;
            j_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            J6.a_2 composite = decoder.a(descriptor);
            int flags = 0;
            String id = null;
            String name = null;
            boolean running = true;
            // -1 ends the loop, index 0 fills id, index 1 fills name, and any other index throws
            // G6.c_2. A repeated index overwrites the earlier value and leaves its bit set.
            while (running) {
                type = composite.l(descriptor);
                if (type != -1) {
                    if (type == 0) {
                        id = composite.h(descriptor, 0);
                        flags |= 1;
                    } else if (type != 1) {
                        throw new G6.c_2(type);
                    } else {
                        name = composite.h(descriptor, 1);
                        flags |= 2;
                    }
                } else {
                    running = false;
                }
            }
            composite.b(descriptor);
            return new ClipMention(flags, id, name);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public ClipMention(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClipMention)) {
            return false;
        }
        ClipMention clipMention = (ClipMention) o;
        if (j_2.a(this.id, clipMention.id) && j_2.a(this.name, clipMention.name)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: id "a" (hash 97) and name "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    /**
     * Builds the ClipMention(id=..., name=...) text with a StringBuilder, handing the name and the
     * closing parenthesis to b1.a_2.n for the last step.
     */
    public String toString() {
        StringBuilder sd = new StringBuilder("ClipMention(id=");
        sd.append(this.id);
        sd.append(", name=");
        return b1.a_2.n(sd, this.name, ")");
    }

    // Used by the serializer; bits of i mark which fields were present.
    public ClipMention(int i, String id, String name) {
        // 3 covers both bits. Flags 1, for example, means name never arrived, and P_2.f then
        // receives the flags, the required mask and the descriptor, and no object is built.
        if (3 != (i & 3)) {
            P_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
    }
}
