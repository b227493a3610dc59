/*
 * Holds one ad record in six public final fields and pairs it with a kotlinx.serialization
 * serializer, reached through Companion.serializer(). Writing goes through $serializer.serialize,
 * which hands the fields to the composite in index order 0 to 5. It leaves out a null subtitle or
 * weight unless the descriptor check asks for it. Reading runs a loop over the indexes the
 * composite returns and records each field it sees as a bit in flags. The flags constructor then
 * demands id, title, image and url, and sets subtitle and weight to null when they were not read.
 */
package app.modul0.lib;

import K6.P_2;
import K6.S_2;
import K6.c0_2;
import K6.q_2;
import K6.y_2;

import W4.e_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.j_2;

public final class Ad {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String image;
    public final String url;
    public final Double weight;

    public static final Companion Companion = new Companion();

    @Deprecated
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            // The descriptor is built once, in field order, so the position of each m call is the
            // index that serialize and deserialize use. The true flag goes only with subtitle and
            // weight, the two fields left out of the required mask 27.
            S_2 serialDescriptor = new S_2("app.modul0.lib.Ad", INSTANCE, 6);
            serialDescriptor.m("id", false);
            serialDescriptor.m("title", false);
            serialDescriptor.m("subtitle", true);
            serialDescriptor.m("image", false);
            serialDescriptor.m("url", false);
            serialDescriptor.m("weight", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Ad) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            c0_2 stringSerializer = c0_2.a;
            // Entries line up with indexes 0 to 5. Only subtitle and weight are wrapped by e_2.v,
            // and these are the two fields that serialize may skip when null.
            return new KSerializer[]{stringSerializer, stringSerializer, e_2.v(stringSerializer), stringSerializer, stringSerializer, e_2.v(q_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        public final void serialize(Encoder encoder, Ad value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            J6.b_2 composite = encoder.a(descriptor);
            composite.E(descriptor, 0, value.id);
            composite.E(descriptor, 1, value.title);
            boolean shouldEncodeSubtitle = composite.A(descriptor);
            String subtitle = value.subtitle;
            // A null subtitle is left out unless the check on the descriptor returned true.
            // Reading then leaves bit 4 clear, and the flags constructor restores null, so the
            // value read back is the same.
            if (shouldEncodeSubtitle || subtitle != null) {
                composite.F(descriptor, 2, c0_2.a, subtitle);
            }
            composite.E(descriptor, 3, value.image);
            composite.E(descriptor, 4, value.url);
            boolean shouldEncodeWeight = composite.A(descriptor);
            Double weight = value.weight;
            // Same rule as subtitle, applied to index 5 and bit 32.
            if (shouldEncodeWeight || weight != null) {
                composite.F(descriptor, 5, q_2.a, weight);
            }
            composite.b(descriptor);
        }

        @Override
        public final Ad deserialize(Decoder decoder) {
            int type;
            j_2.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            J6.a_2 composite = decoder.a(descriptor);
            String id = null;
            String title = null;
            String subtitle = null;
            String image = null;
            String url = null;
            Double weight = null;
            int flags = 0;
            boolean running = true;
            // The loop ends only when the composite returns -1. Index n sets bit 1 << n, and an
            // index above 5 throws G6.c_2 with that index. A field sent twice is read again and
            // its bit simply stays set.
            while (running) {
                type = composite.l(descriptor);
                switch (type) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = composite.h(descriptor, 0);
                        flags |= 1;
                        break;
                    case 1:
                        title = composite.h(descriptor, 1);
                        flags |= 2;
                        break;
                    case 2:
                        subtitle = (String) composite.n(descriptor, 2, c0_2.a, subtitle);
                        flags |= 4;
                        break;
                    case 3:
                        image = composite.h(descriptor, 3);
                        flags |= 8;
                        break;
                    case 4:
                        url = composite.h(descriptor, 4);
                        flags |= 16;
                        break;
                    case 5:
                        weight = (Double) composite.n(descriptor, 5, q_2.a, weight);
                        flags |= 32;
                        break;
                    default:
                        throw new G6.c_2(type);
                }
            }
            composite.b(descriptor);
            // Passes the collected flags so the constructor can check which required fields
            // actually arrived.
            return new Ad(flags, id, title, subtitle, image, url, weight);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Ad(String id, String title, String subtitle, String image, String url, Double weight) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.url = url;
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ad)) {
            return false;
        }
        Ad ad = (Ad) o;
        if (j_2.a(this.id, ad.id)
                && j_2.a(this.title, ad.title)
                && j_2.a(this.subtitle, ad.subtitle)
                && j_2.a(this.image, ad.image)
                && j_2.a(this.url, ad.url)
                && j_2.a(this.weight, ad.weight)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Fields are folded in the same order equals compares them, with 31 as the multiplier
        // between steps. A null subtitle or weight adds 0 at its position.
        int result = this.id.hashCode();
        int result1 = P2.a_2.a(result * 31, 31, this.title);
        String subtitle = this.subtitle;
        int result2 = P2.a_2.a(P2.a_2.a((result1 + (subtitle == null ? 0 : subtitle.hashCode())) * 31, 31, this.image), 31, this.url);
        Double weight = this.weight;
        return result2 + (weight == null ? 0 : weight.hashCode());
    }

    public String toString() {
        return "Ad(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", image=" + this.image + ", url=" + this.url + ", weight=" + this.weight + ")";
    }

    // Used by the serializer; bits of i mark which fields were present.
    public Ad(int i, String id, String title, String subtitle, String image, String url, Double weight) {
        // 27 is bits 1, 2, 8 and 16, which stand for id, title, image and url. If any of them is
        // missing, for example flags 11 lacks 16 and so url, P_2.f receives the flags, the
        // required mask and the descriptor, and the object is not built.
        if (27 != (i & 27)) {
            P_2.f(i, 27, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        // A clear bit 4 means subtitle never arrived, so null is stored whatever the argument
        // holds. Bit 32 does the same for weight below.
        if ((i & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        this.image = image;
        this.url = url;
        if ((i & 32) == 0) {
            this.weight = null;
        } else {
            this.weight = weight;
        }
    }
}
