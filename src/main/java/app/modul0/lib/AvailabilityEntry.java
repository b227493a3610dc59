/*
 * Holds an availability flag and a checked-at double, with a kotlinx.serialization serializer
 * reached through Companion.serializer(). Both fields are required. serialize always writes index
 * 0 and then index 1. deserialize collects them in any order into a two-bit mask, which the flags
 * constructor checks against 3.
 */
package app.modul0.lib;

import K6.P_2;
import K6.S_2;
import K6.f_2;
import K6.q_2;
import K6.y_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.j_2;

public final class AvailabilityEntry {
    public final boolean isAvailable;
    public final double checkedAt;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            S_2 serialDescriptor = new S_2("app.modul0.lib.AvailabilityEntry", INSTANCE, 2);
            serialDescriptor.m("isAvailable", false);
            serialDescriptor.m("checkedAt", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AvailabilityEntry) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 0 uses f_2.a, and index 1 uses q_2.a, the same serializer Ad uses for weight.
            return new KSerializer[]{f_2.a, q_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        public final void serialize(Encoder encoder, AvailabilityEntry value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            J6.b_2 composite = encoder.a(descriptor);
            composite.B(descriptor, 0, value.isAvailable);
            composite.x(descriptor, 1, value.checkedAt);
            composite.b(descriptor);
        }

        @Override
        public final AvailabilityEntry deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            J6.a_2 composite = decoder.a(descriptor);
            double checkedAt = 0.0d;
            boolean running = true;
            int flags = 0;
            boolean isAvailable = false;
            // Index 0 sets bit 1 and index 1 sets bit 2. -1 ends the loop, and any other index
            // throws G6.c_2. The starting values false and 0.0 never survive, because the flags
            // constructor refuses a mask that lacks either bit.
            while (running) {
                int type = composite.l(descriptor);
                if (type != -1) {
                    if (type == 0) {
                        isAvailable = composite.d(descriptor, 0);
                        flags |= 1;
                    } else if (type != 1) {
                        throw new G6.c_2(type);
                    } else {
                        checkedAt = composite.r(descriptor, 1);
                        flags |= 2;
                    }
                } else {
                    running = false;
                }
            }
            composite.b(descriptor);
            return new AvailabilityEntry(flags, isAvailable, checkedAt);
        }
    }

    /**
     * Takes checkedAt before isAvailable, the reverse of the field order and of the flags
     * constructor, so positional calls must follow this signature.
     */
    public AvailabilityEntry(double checkedAt, boolean isAvailable) {
        this.isAvailable = isAvailable;
        this.checkedAt = checkedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvailabilityEntry)) {
            return false;
        }
        AvailabilityEntry availabilityEntry = (AvailabilityEntry) o;
        if (this.isAvailable != availabilityEntry.isAvailable) {
            return false;
        }
        // Unlike ==, Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as
        // different.
        if (Double.compare(this.checkedAt, availabilityEntry.checkedAt) == 0) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: checkedAt 0.0 and isAvailable true give Double.hashCode(0.0) = 0 plus
        // Boolean.hashCode(true) = 1231 times 31, so 38161.
        return Double.hashCode(this.checkedAt) + (Boolean.hashCode(this.isAvailable) * 31);
    }

    public String toString() {
        return "AvailabilityEntry(isAvailable=" + this.isAvailable + ", checkedAt=" + this.checkedAt + ")";
    }

    // Used by the serializer; bits of i mark which fields were present.
    public AvailabilityEntry(int i, boolean isAvailable, double checkedAt) {
        // Both bits must be set. A mask of 1 means checkedAt never arrived, and P_2.f then
        // receives it with the required mask 3 and the descriptor, and no entry is built.
        if (3 != (i & 3)) {
            P_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isAvailable = isAvailable;
        this.checkedAt = checkedAt;
    }
}
