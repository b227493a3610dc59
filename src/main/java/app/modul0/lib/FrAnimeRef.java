/*
 * Holds a reference record with an int id, a language string, a list of host strings and a list of
 * string lists for seasons, serialized through the nested $serializer. The static serializers
 * array supplies the list serializers by element index, and childSerializers, deserialize and
 * serialize all read from it. Every element is required: the mask constructor throws unless bits
 * 1, 2, 4 and 8 are all set, and serialize always writes all four.
 */
package app.modul0.lib;

import G6.UnknownFieldException;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import K6.ArrayListSerializer;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;

import X5.Deprecated;

import app.api.LenientIntSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.Intrinsics;

public final class FrAnimeRef {
    public static final Companion Companion = new Companion();

    // serializers for the list properties: hosts at 2, seasons at 3
    public static final KSerializer[] serializers;
    /**
     * Decoded and encoded with LenientIntSerializer.
     */
    public final int id;
    public final List hosts;
    public final String lang;
    public final List seasons;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 0 and 1 stay null because id and lang use LenientIntSerializer and
        // StringSerializer directly. The array is indexed by element position, so slots 2 and 3
        // line up with hosts and seasons.
        serializers = new KSerializer[]{null, null, new ArrayListSerializer(stringSerializer), new ArrayListSerializer(new ArrayListSerializer(stringSerializer))};
    }

    /**
     * Bits follow element indices: 1 id, 2 lang, 4 hosts, 8 seasons. Input missing seasons gives
     * mask 7, and 7 & 0xf = 7 is not 15, so construction ends in the throw. There are no defaults,
     * so every field comes from decoded values.
     */
    public FrAnimeRef(int mask, int id, String lang, List hosts, List seasons) {
        // all four properties are required
        if (15 != (mask & 0xf)) {
            P_2.f(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.lang = lang;
        this.hosts = hosts;
        this.seasons = seasons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrAnimeRef)) {
            return false;
        }
        FrAnimeRef frAnimeRef = (FrAnimeRef) other;
        return this.id == frAnimeRef.id && Intrinsics.a(this.lang, frAnimeRef.lang) && Intrinsics.a(this.hosts, frAnimeRef.hosts) && Intrinsics.a(this.seasons, frAnimeRef.seasons);
    }

    @Override
    public final int hashCode() {
        // seasons is added last without a further multiply; id, lang and hosts are combined with
        // 31 passed at each step.
        return this.seasons.hashCode() + b1.a_2.h(P2.a_2.a(Integer.hashCode(this.id) * 31, 31, this.lang), 31, this.hosts);
    }

    @Override
    public final String toString() {
        return "FrAnimeRef(id=" + this.id + ", lang=" + this.lang + ", hosts=" + this.hosts + ", seasons=" + this.seasons + ")";
    }

    @java.lang.Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Each element is added with false, so none is optional, matching the 15 checked by
            // the mask constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.FrAnimeRef", $serializer, 4);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("lang", false);
            generatedDescriptor.addElement("hosts", false);
            generatedDescriptor.addElement("seasons", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Takes the list serializers from the outer class array, so decoding and encoding use
            // the same instances.
            KSerializer hostsSerializer = FrAnimeRef.serializers[2];
            KSerializer seasonsSerializer = FrAnimeRef.serializers[3];
            return new KSerializer[]{LenientIntSerializer.INSTANCE, StringSerializer.INSTANCE, hostsSerializer, seasonsSerializer};
        }

        @Override
        public final FrAnimeRef deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.a(desc);
            KSerializer[] listSerializers = FrAnimeRef.serializers;
            boolean reading = true;
            int id = 0;
            int mask = 0;
            List seasons = null;
            List hosts = null;
            String lang = null;
            while (reading) {
                int index = composite.l(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = ((Number) composite.t(desc, 0, LenientIntSerializer.INSTANCE, Integer.valueOf(id))).intValue();
                    mask |= 1;
                } else if (index == 1) {
                    lang = composite.h(desc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    hosts = (List) composite.t(desc, 2, listSerializers[2], hosts);
                    mask |= 4;
                } else if (index == 3) {
                    seasons = (List) composite.t(desc, 3, listSerializers[3], seasons);
                    mask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.b(desc);
            return new FrAnimeRef(mask, id, lang, hosts, seasons);
        }

        /**
         * Writes all four elements unconditionally, since none has a default that could be
         * omitted.
         */
        public final void serialize(Encoder encoder, FrAnimeRef frAnimeRef) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(frAnimeRef, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.a(desc);
            composite.j(desc, 0, LenientIntSerializer.INSTANCE, Integer.valueOf(frAnimeRef.id));
            composite.E(desc, 1, frAnimeRef.lang);
            KSerializer[] listSerializers = FrAnimeRef.serializers;
            composite.j(desc, 2, listSerializers[2], frAnimeRef.hosts);
            composite.j(desc, 3, listSerializers[3], frAnimeRef.seasons);
            composite.b(desc);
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
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FrAnimeRef)value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
