/*
 * Holds a list of MediaItem values together with an optional Integer total, an int nextPage and an
 * optional error string, and converts it with kotlinx.serialization. Every field may be absent
 * from the input: the nested $serializer reads whatever fields arrive, records them in a bitmask
 * and passes it to the first constructor, which fills each missing field with its default. When
 * writing, the serializer skips any field that still equals its default unless
 * output.A(descriptor) is true. So a written Shelf decodes back to an equal value, and a missing
 * key gives the same result as its default. Companion.serializer hands out the single $serializer
 * instance.
 */
package app.modul0.lib.store;

import K6.D_2;
import K6.P_2;
import K6.S_2;
import K6.c0_2;
import K6.c_2;
import K6.y_2;

import W4.e_2;

import Y5.u_2;

import app.modul0.lib.MediaItem;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.j_2;

import q.i_2;

public final class Shelf {

    public static final Companion Companion = new Companion();

    /**
     * Indexed by field position. Only the items list needs a stored serializer here; total and
     * lastError are read and written directly with D_2.a and c0_2.a, so their slots stay null.
     */
    public static final KSerializer[] serializers = {new c_2(MediaItem.$serializer.INSTANCE), null, null, null};

    public final List items;

    public final Integer total;

    /**
     * Defaults to 1, not 0, when the field is absent from the input or masked out by the second
     * constructor.
     */
    public final int nextPage;

    public final String lastError;

    // seen: bitmask of the fields present in the decoded input; missing ones take their defaults
    public Shelf(int seen, List items, Integer total, int nextPage, String lastError) {
        // The default list is the shared u_2.t value, and serialize compares items against that
        // same value, so a default list is not written out.
        this.items = (seen & 1) == 0 ? u_2.t : items;
        if ((seen & 2) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seen & 4) == 0) {
            this.nextPage = 1;
        } else {
            this.nextPage = nextPage;
        }
        if ((seen & 8) == 0) {
            this.lastError = null;
        } else {
            this.lastError = lastError;
        }
    }

    // mask: a set bit means the matching argument is replaced by its default
    public Shelf(int nextPage, int mask, Integer total, List items) {
        // Example: Shelf(3, 4, 10, list) keeps list and total 10, but bit 4 is set, so nextPage
        // becomes 1. Bit 8 is never read here, and lastError is always null.
        this((mask & 1) != 0 ? u_2.t : items, (mask & 2) != 0 ? null : total, (mask & 4) != 0 ? 1 : nextPage, null);
    }

    public Shelf(List items, Integer total, int nextPage, String lastError) {
        j_2.e(items, "items");
        this.items = items;
        this.total = total;
        this.nextPage = nextPage;
        this.lastError = lastError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shelf)) {
            return false;
        }
        Shelf shelf = (Shelf) obj;
        // Both total and lastError may be null; the j_2.a calls compare them, while nextPage, a
        // primitive, is compared with ==.
        return j_2.a(this.items, shelf.items) && j_2.a(this.total, shelf.total) && this.nextPage == shelf.nextPage && j_2.a(this.lastError, shelf.lastError);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        Integer total = this.total;
        // A null total or lastError adds 0 to the hash, so two Shelf values that equals treats as
        // equal, nulls included, hash alike.
        int partial = i_2.b(this.nextPage, (hashCode + (total == null ? 0 : total.hashCode())) * 31, 31);
        String lastError = this.lastError;
        return partial + (lastError != null ? lastError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Shelf(items=" + this.items + ", total=" + this.total + ", nextPage=" + this.nextPage + ", lastError=" + this.lastError + ")";
    }

    @Deprecated
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Every field is marked optional (true), which matches the defaults the bitmask
            // constructor supplies.
            S_2 generated = new S_2("app.modul0.lib.store.Shelf", serializer, 4);
            generated.m("items", true);
            generated.m("total", true);
            generated.m("nextPage", true);
            generated.m("lastError", true);
            descriptor = generated;
        }

        @Override
        public final Shelf deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            J6.a_2 input = decoder.a(serialDescriptor);
            KSerializer[] fieldSerializers = Shelf.serializers;
            List items = null;
            Integer total = null;
            String lastError = null;
            int nextPage = 0;
            // Bit 1 means items was read, 2 total, 4 nextPage and 8 lastError. An empty input
            // leaves seen at 0, so every field takes its default.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Fields may arrive in any order. Index -1 ends the loop.
                int index = input.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    items = (List) input.t(serialDescriptor, 0, fieldSerializers[0], items);
                    seen |= 1;
                } else if (index == 1) {
                    total = (Integer) input.n(serialDescriptor, 1, D_2.a, total);
                    seen |= 2;
                } else if (index == 2) {
                    seen |= 4;
                    nextPage = input.w(serialDescriptor, 2);
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 stops decoding with G6.c_2, which carries that
                        // index.
                        throw new G6.c_2(index);
                    }
                    lastError = (String) input.n(serialDescriptor, 3, c0_2.a, lastError);
                    seen |= 8;
                }
            }
            // input.b is called once, after all fields are read and before the Shelf is built.
            input.b(serialDescriptor);
            return new Shelf(seen, items, total, nextPage, lastError);
        }

        public final void serialize(Encoder encoder, Shelf value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            J6.b_2 output = encoder.a(serialDescriptor);
            Companion companion = Shelf.Companion;
            // Each field is written only when it differs from its default, or when
            // output.A(descriptor) is true. Example: a Shelf with the default list, total null,
            // nextPage 1 and lastError "x" writes only lastError, and decoding restores the rest
            // from the defaults.
            if (output.A(serialDescriptor) || !j_2.a(value.items, u_2.t)) {
                output.j(serialDescriptor, 0, Shelf.serializers[0], value.items);
            }
            if (output.A(serialDescriptor) || value.total != null) {
                output.F(serialDescriptor, 1, D_2.a, value.total);
            }
            if (output.A(serialDescriptor) || value.nextPage != 1) {
                output.u(2, value.nextPage, serialDescriptor);
            }
            if (output.A(serialDescriptor) || value.lastError != null) {
                output.F(serialDescriptor, 3, c0_2.a, value.lastError);
            }
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Shelf) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order matches the field indices. Only the serializers of the two fields that
            // can hold null, total and lastError, are wrapped with e_2.v.
            return new KSerializer[]{Shelf.serializers[0], e_2.v(D_2.a), D_2.a, e_2.v(c0_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Shelf.$serializer.INSTANCE;
        }
    }
}
