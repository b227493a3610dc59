/*
 * Holds one row of a TasteEntry: String id and title, an int rank and a list of MediaItem, and
 * converts it with kotlinx.serialization. All four fields are required. The $serializer reads
 * fields in any order into a bitmask, and the bitmask constructor refuses to finish unless all
 * four are present. serialize always writes every field, in index order. TasteEntry reaches this
 * type through TasteRow.$serializer.INSTANCE, which wraps it as the element serializer for its
 * rows list.
 */
package app.modul0.lib.store;

import K6.D_2;
import K6.P_2;
import K6.S_2;
import K6.c0_2;
import K6.c_2;
import K6.y_2;

import app.modul0.lib.MediaItem;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.j_2;

import q.i_2;

public final class TasteRow {

    public static final Companion Companion = new Companion();

    /**
     * Only slot 3, the MediaItem list, needs a stored serializer. id, title and rank use direct
     * string and int calls, so their slots are null.
     */
    public static final KSerializer[] serializers = {null, null, null, new c_2(MediaItem.$serializer.INSTANCE)};

    public final String id;

    public final String title;

    public final int rank;

    public final List items;

    // seen: bitmask of the fields present in the decoded input; all four are required
    public TasteRow(int seen, String id, String title, int rank, List items) {
        // Example: input with id, title and items but no rank gives seen = 1|2|8 = 11. Since 11 &
        // 15 is not 15, P_2.f is called and the throw follows, so a TasteRow is never built with a
        // field left unset.
        if (15 != (seen & 15)) {
            P_2.f(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.rank = rank;
        this.items = items;
    }

    /**
     * The parameter order puts rank first, unlike the field order (id, title, rank, items).
     * Callers must pass rank as the leading int. id and title go to j_2.e; items is stored as
     * given.
     */
    public TasteRow(int rank, String id, String title, List items) {
        j_2.e(id, "id");
        j_2.e(title, "title");
        this.id = id;
        this.title = title;
        this.rank = rank;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TasteRow)) {
            return false;
        }
        TasteRow tasteRow = (TasteRow) obj;
        // All four fields take part: id, title and items through j_2.a, and rank with ==.
        return j_2.a(this.id, tasteRow.id) && j_2.a(this.title, tasteRow.title) && this.rank == tasteRow.rank && j_2.a(this.items, tasteRow.items);
    }

    @Override
    public final int hashCode() {
        // The hash folds in id, then title through P2.a_2.a, then rank through i_2.b, and adds the
        // items hash last. Every field equals compares is included.
        return this.items.hashCode() + i_2.b(this.rank, P2.a_2.a(this.id.hashCode() * 31, 31, this.title), 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        int rank = this.rank;
        List items = this.items;
        StringBuilder sb = new StringBuilder("TasteRow(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", rank=");
        sb.append(rank);
        sb.append(", items=");
        sb.append(items);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            S_2 generated = new S_2("app.modul0.lib.store.TasteRow", serializer, 4);
            // Every field is marked required (false), in the same order as the slots of
            // serializers and childSerializers.
            generated.m("id", false);
            generated.m("title", false);
            generated.m("rank", false);
            generated.m("items", false);
            descriptor = generated;
        }

        @Override
        public final TasteRow deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            J6.a_2 input = decoder.a(serialDescriptor);
            KSerializer[] fieldSerializers = TasteRow.serializers;
            String id = null;
            List items = null;
            String title = null;
            int rank = 0;
            // Bit 1 means id was read, 2 title, 4 rank and 8 items. The bitmask constructor needs
            // all four, that is 15.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.h(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = input.h(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    seen |= 4;
                    rank = input.w(serialDescriptor, 2);
                } else {
                    if (index != 3) {
                        // Indexes beyond 3 stop decoding with G6.c_2 instead of being ignored.
                        throw new G6.c_2(index);
                    }
                    items = (List) input.t(serialDescriptor, 3, fieldSerializers[3], items);
                    seen |= 8;
                }
            }
            input.b(serialDescriptor);
            return new TasteRow(seen, id, title, rank, items);
        }

        public final void serialize(Encoder encoder, TasteRow value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            J6.b_2 output = encoder.a(serialDescriptor);
            output.E(serialDescriptor, 0, value.id);
            output.E(serialDescriptor, 1, value.title);
            // u takes the index and value before the descriptor, unlike E and j, which take the
            // descriptor first.
            output.u(2, value.rank, serialDescriptor);
            output.j(serialDescriptor, 3, TasteRow.serializers[3], value.items);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TasteRow) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order matches the field indices: c0_2.a for id and title, D_2.a for the int
            // rank, and the stored list serializer for items.
            return new KSerializer[]{c0_2.a, c0_2.a, D_2.a, TasteRow.serializers[3]};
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
            return TasteRow.$serializer.INSTANCE;
        }
    }
}
