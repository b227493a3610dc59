/*
 * Holds a signature string, a double timestamp-like value named at, a list of TasteRow and a map
 * whose values are lists of MediaItem, and converts it with kotlinx.serialization. Unlike Shelf,
 * all four fields are required. The $serializer collects the fields it reads into a bitmask, and
 * the bitmask constructor refuses to finish unless all four bits are set. When writing, all four
 * fields are written every time, so serialized output always carries every key the decoder
 * demands. TasteRow supplies the element serializer for rows.
 */
package app.modul0.lib.store;

import K6.F_2;
import K6.P_2;
import K6.S_2;
import K6.c0_2;
import K6.c_2;
import K6.q_2;
import K6.y_2;

import app.modul0.lib.MediaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.j_2;

public final class TasteEntry {

    public static final Companion Companion = new Companion();

    public static final KSerializer[] serializers;

    public final String signature;

    public final double at;

    public final List rows;

    public final Map genres;

    static {
        c_2 rowsSerializer = new c_2(TasteRow.$serializer.INSTANCE);
        c0_2 stringSerializer = c0_2.a;
        // Slot 2 serializes the rows list with TasteRow's serializer. Slot 3 serializes the map,
        // with c0_2.a for keys (the serializer also used for the String fields) and a list of
        // MediaItem for values. Slots 0 and 1 stay null because signature and at are read and
        // written with direct calls.
        serializers = new KSerializer[]{null, null, rowsSerializer, new F_2(K6.c0_2.a, new c_2(MediaItem.$serializer.INSTANCE))};
    }

    // seen: bitmask of the fields present in the decoded input; all four are required
    public TasteEntry(int seen, String signature, double at, List rows, Map genres) {
        // Example: if genres was never read, seen is 7. Since 7 & 15 = 7, not 15, P_2.f is called
        // and the throw follows, so no TasteEntry is built with a field left unset. Bits above 15
        // are masked off and have no effect.
        if (15 != (seen & 15)) {
            P_2.f(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.signature = signature;
        this.at = at;
        this.rows = rows;
        this.genres = genres;
    }

    /**
     * Takes an ArrayList for rows but stores it in the List field. Only signature is passed to
     * j_2.e; rows and genres are stored as given.
     */
    public TasteEntry(String signature, double at, ArrayList rows, Map genres) {
        j_2.e(signature, "signature");
        this.signature = signature;
        this.at = at;
        this.rows = rows;
        this.genres = genres;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TasteEntry)) {
            return false;
        }
        TasteEntry tasteEntry = (TasteEntry) obj;
        // Double.compare treats NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike
        // ==, so at compares by exact value.
        return j_2.a(this.signature, tasteEntry.signature) && Double.compare(this.at, tasteEntry.at) == 0 && j_2.a(this.rows, tasteEntry.rows) && j_2.a(this.genres, tasteEntry.genres);
    }

    @Override
    public final int hashCode() {
        // The hash is built from signature, then at, then rows through the b1.a_2 helpers, and the
        // genres hash is added last. All four fields equals compares go into it.
        return this.genres.hashCode() + b1.a_2.h(b1.a_2.f(this.at, this.signature.hashCode() * 31, 31), 31, this.rows);
    }

    @Override
    public final String toString() {
        String signature = this.signature;
        double at = this.at;
        List rows = this.rows;
        Map genres = this.genres;
        StringBuilder sb = new StringBuilder("TasteEntry(signature=");
        sb.append(signature);
        sb.append(", at=");
        sb.append(at);
        sb.append(", rows=");
        sb.append(rows);
        sb.append(", genres=");
        sb.append(genres);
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
            // All four fields are marked required (false), matching the full-mask check in the
            // bitmask constructor.
            S_2 generated = new S_2("app.modul0.lib.store.TasteEntry", serializer, 4);
            generated.m("signature", false);
            generated.m("at", false);
            generated.m("rows", false);
            generated.m("genres", false);
            descriptor = generated;
        }

        @Override
        public final TasteEntry deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            J6.a_2 input = decoder.a(serialDescriptor);
            KSerializer[] fieldSerializers = TasteEntry.serializers;
            String signature = null;
            List rows = null;
            Map genres = null;
            double at = 0.0d;
            // Bit 1 means signature was read, 2 at, 4 rows and 8 genres. Any input missing a key
            // leaves a bit clear and fails construction.
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.l(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    signature = input.h(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    at = input.r(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    rows = (List) input.t(serialDescriptor, 2, fieldSerializers[2], rows);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // An index outside 0 to 3 stops decoding with G6.c_2 rather than being
                        // skipped.
                        throw new G6.c_2(index);
                    }
                    genres = (Map) input.t(serialDescriptor, 3, fieldSerializers[3], genres);
                    seen |= 8;
                }
            }
            input.b(serialDescriptor);
            return new TasteEntry(seen, signature, at, rows, genres);
        }

        public final void serialize(Encoder encoder, TasteEntry value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            J6.b_2 output = encoder.a(serialDescriptor);
            // Fields are written in index order with no default check, because the decoder
            // requires every one of them.
            output.E(serialDescriptor, 0, value.signature);
            output.x(serialDescriptor, 1, value.at);
            KSerializer rowsSerializer = TasteEntry.serializers[2];
            List rows = value.rows;
            output.j(serialDescriptor, 2, rowsSerializer, rows);
            KSerializer genresSerializer = TasteEntry.serializers[3];
            Map genres = value.genres;
            output.j(serialDescriptor, 3, genresSerializer, genres);
            output.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TasteEntry) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = TasteEntry.serializers;
            // q_2.a covers the double at. The rows and genres slots reuse the same stored
            // serializers that serialize and deserialize use.
            return new KSerializer[]{c0_2.a, q_2.a, fieldSerializers[2], fieldSerializers[3]};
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
            return TasteEntry.$serializer.INSTANCE;
        }
    }
}
