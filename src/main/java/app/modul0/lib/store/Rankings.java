/*
 * Holds three lists of media items, mostWatched, trending and newest, plus a nullable computedAt
 * value. All four properties are optional: missing lists become empty and a missing computedAt
 * becomes null. The nested $serializer decodes by element index into locals and records the
 * indices it saw in a bit mask, which the mask constructor uses to apply defaults. serialize
 * checks each property against the same default before writing it. The public constructor requires
 * non-null lists.
 */
package app.modul0.lib.store;

import K6.ArrayListSerializer;
import K6.DoubleSerializer;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;

import W4.e_2;

import Y5.EmptyList;

import b1.StringBuilders;

import app.modul0.lib.MediaItem;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import G6.UnknownFieldException;

import m6.Intrinsics;

public final class Rankings {
    public static final Companion Companion = new Companion();
    /**
     * Slots 0 to 2 are MediaItem list serializers; slot 3 is null because computedAt uses
     * DoubleSerializer directly.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(MediaItem.$serializer.INSTANCE), new ArrayListSerializer(MediaItem.$serializer.INSTANCE), new ArrayListSerializer(MediaItem.$serializer.INSTANCE), null};
    public final Double computedAt;
    public final List mostWatched;
    public final List newest;
    public final List trending;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer self = new $serializer();
            INSTANCE = self;
            // Four elements, all flagged true, so an empty object decodes to three empty lists and
            // a null computedAt.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.store.Rankings", self, 4);
            generatedDescriptor.addElement("mostWatched", true);
            generatedDescriptor.addElement("trending", true);
            generatedDescriptor.addElement("newest", true);
            generatedDescriptor.addElement("computedAt", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = Rankings.serializers;
            // Positions follow the descriptor; computedAt is wrapped with e_2.getNullable because
            // it is decoded and encoded as nullable.
            return new KSerializer[]{elementSerializers[0], elementSerializers[1], elementSerializers[2], e_2.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public final Rankings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = Rankings.serializers;
            Double computedAt = null;
            List mostWatched = null;
            List trending = null;
            List newest = null;
            // Bit n marks index n as seen; for example, input with only trending and computedAt
            // gives 2|8 = 10.
            int seenFields = 0;
            boolean decoding = true;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // The nested checks act as a switch: -1 stops, 0 to 3 decode one property each,
                // and anything else throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // Decoded as nullable, so an explicit null is accepted and still
                                // sets bit 8.
                                computedAt = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, computedAt);
                                seenFields |= 8;
                            } else {
                                newest = (List) composite.decodeSerializableElement(serialDescriptor, 2, elementSerializers[2], newest);
                                seenFields |= 4;
                            }
                        } else {
                            trending = (List) composite.decodeSerializableElement(serialDescriptor, 1, elementSerializers[1], trending);
                            seenFields |= 2;
                        }
                    } else {
                        mostWatched = (List) composite.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], mostWatched);
                        seenFields |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            composite.endStructure(serialDescriptor);
            // Nulls left in locals for unseen lists are replaced with EmptyList.INSTANCE by the
            // constructor.
            return new Rankings(seenFields, mostWatched, trending, newest, computedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.EMPTY_SERIALIZER_ARRAY;
        }

        // Properties still holding their default value are only written when the encoder asks for defaults.
        public final void serialize(Encoder encoder, Rankings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = Rankings.serializers;
            // The defaults compared here must stay in step with the mask constructor, or a skipped
            // property would decode back to something else.
            if (composite.A(serialDescriptor) || !Intrinsics.areEqual(value.mostWatched, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 0, elementSerializers[0], value.mostWatched);
            }
            if (composite.A(serialDescriptor) || !Intrinsics.areEqual(value.trending, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 1, elementSerializers[1], value.trending);
            }
            if (composite.A(serialDescriptor) || !Intrinsics.areEqual(value.newest, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 2, elementSerializers[2], value.newest);
            }
            // computedAt's default is null, so it is tested with a null check rather than a
            // comparison with an empty list.
            if (composite.A(serialDescriptor) || value.computedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, value.computedAt);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Rankings) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seenFields is set when property n was present in the decoded input; missing ones get their defaults.
    public Rankings(int seenFields, List mostWatched, List trending, List newest, Double computedAt) {
        // For example, seenFields 8 keeps only computedAt from the arguments and gives all three
        // lists EmptyList.INSTANCE.
        if ((seenFields & 1) == 0) {
            this.mostWatched = EmptyList.INSTANCE;
        } else {
            this.mostWatched = mostWatched;
        }
        if ((seenFields & 2) == 0) {
            this.trending = EmptyList.INSTANCE;
        } else {
            this.trending = trending;
        }
        if ((seenFields & 4) == 0) {
            this.newest = EmptyList.INSTANCE;
        } else {
            this.newest = newest;
        }
        if ((seenFields & 8) == 0) {
            // Even a non-null argument is dropped without bit 8, so the result reflects only the
            // decoded input.
            this.computedAt = null;
        } else {
            this.computedAt = computedAt;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rankings)) {
            return false;
        }
        Rankings rankings = (Rankings) other;
        // computedAt is a boxed Double, so it goes through areEqual like the lists rather than
        // Double.compare.
        return Intrinsics.areEqual(this.mostWatched, rankings.mostWatched) && Intrinsics.areEqual(this.trending, rankings.trending) && Intrinsics.areEqual(this.newest, rankings.newest) && Intrinsics.areEqual(this.computedAt, rankings.computedAt);
    }

    public int hashCode() {
        // mostWatched, trending and newest are folded in that order with multiplier 31; a null
        // computedAt then adds 0.
        int hash = StringBuilders.combineList(StringBuilders.combineList(this.mostWatched.hashCode() * 31, 31, this.trending), 31, this.newest);
        Double computed = this.computedAt;
        return hash + (computed == null ? 0 : computed.hashCode());
    }

    public String toString() {
        return "Rankings(mostWatched=" + this.mostWatched + ", trending=" + this.trending + ", newest=" + this.newest + ", computedAt=" + this.computedAt + ")";
    }

    /**
     * Only the lists are checked; computedAt may be null, the same state as decoding input without
     * it.
     */
    public Rankings(List mostWatched, List trending, List newest, Double computedAt) {
        Intrinsics.checkNotNullParameter(mostWatched, "mostWatched");
        Intrinsics.checkNotNullParameter(trending, "trending");
        Intrinsics.checkNotNullParameter(newest, "newest");
        this.mostWatched = mostWatched;
        this.trending = trending;
        this.newest = newest;
        this.computedAt = computedAt;
    }
}
