/*
 * Holds one episode record with eleven fields and converts it to and from a kotlinx.serialization
 * format through the nested $serializer. Decoding reads elements in any order, records each
 * element it sees as a bit in an int mask, and hands the values plus the mask to the mask
 * constructor. That constructor ends in a throw when a required element is missing and fills in
 * defaults for absent optional ones. Encoding always writes the required elements and skips
 * optional ones equal to those defaults, so a skipped element decodes back to the same value.
 */
package app.modul0.lib;

import G6.UnknownFieldException;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import K6.BooleanSerializer;
import K6.DoubleSerializer;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;

import W4.BuiltinSerializersKt;

import X5.Deprecated;

import app.api.LenientIntSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.Intrinsics;

import q.i_2;

public final class Episode {
    public static final Companion Companion = new Companion();

    /**
     * Encoded under the serial name "id", not the field name.
     */
    public final String episodeId;
    public final int season;
    /**
     * Encoded under the serial name "number".
     */
    public final int episodeNumber;
    public final String title;
    /**
     * Set to the empty string when element 4 is absent from decoded input.
     */
    public final String synopsis;
    /**
     * Set to 0 when element 5 is absent; decoded with LenientIntSerializer, like season and
     * episodeNumber.
     */
    public final int durationMinutes;
    public final String videoURL;
    /**
     * Nullable, as are stillURL, videoURL4K and uhdPending; each is null when its element is
     * missing from decoded input.
     */
    public final Double introEndsAt;
    public final String stillURL;
    public final String videoURL4K;
    public final Boolean uhdPending;

    /**
     * Used by deserialize: the bit 1 << n of mask is set when element n was read, so the values
     * arrive in descriptor order together with a record of which ones were present.
     */
    public Episode(int mask, String episodeId, int season, int episodeNumber, String title, String synopsis, int durationMinutes, String videoURL, Double introEndsAt, String stillURL, String videoURL4K, Boolean uhdPending) {
        // id, season, number, title and videoURL are required
        if (79 != (mask & 0x4f)) {
            // Reached when a required bit is missing. For example, input without videoURL gives
            // mask 15, and 15 & 0x4f = 15, not 79. The throw null after the call means the
            // constructor never completes on this path.
            P_2.f(mask, 79, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.episodeId = episodeId;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.title = title;
        // For optional elements an unset bit means the element was absent, so the default replaces
        // the placeholder deserialize passed (null for strings, 0 for ints). Input with only the
        // five required elements gives mask 79, synopsis "", durationMinutes 0 and null for the
        // four nullable fields.
        if ((mask & 0x10) == 0) {
            this.synopsis = "";
        } else {
            this.synopsis = synopsis;
        }
        if ((mask & 0x20) == 0) {
            this.durationMinutes = 0;
        } else {
            this.durationMinutes = durationMinutes;
        }
        this.videoURL = videoURL;
        if ((mask & 0x80) == 0) {
            this.introEndsAt = null;
        } else {
            this.introEndsAt = introEndsAt;
        }
        if ((mask & 0x100) == 0) {
            this.stillURL = null;
        } else {
            this.stillURL = stillURL;
        }
        if ((mask & 0x200) == 0) {
            this.videoURL4K = null;
        } else {
            this.videoURL4K = videoURL4K;
        }
        if ((mask & 0x400) == 0) {
            this.uhdPending = null;
        } else {
            this.uhdPending = uhdPending;
        }
    }

    /**
     * The bit meaning is the reverse of the deserialization constructor: here a set bit selects
     * the default. The 16 bit gives synopsis "", 32 gives durationMinutes 0 and 256 gives stillURL
     * null. introEndsAt, videoURL4K and uhdPending are always null. For example, mask 48 keeps
     * stillURL but replaces synopsis and the duration.
     */
    public Episode(String episodeId, int season, int episodeNumber, String title, String synopsis, int durationMinutes, String videoURL, String stillURL, int mask) {
        this(episodeId, season, episodeNumber, title, (mask & 16) != 0 ? "" : synopsis, (mask & 32) != 0 ? 0 : durationMinutes, videoURL, (Double) null, (mask & 256) != 0 ? null : stillURL, (String) null, (Boolean) null);
    }

    /**
     * Stores each argument as given; only id, title, synopsis and videoURL pass through
     * Intrinsics.e, and the nullable fields are stored as passed.
     */
    public Episode(String episodeId, int season, int episodeNumber, String title, String synopsis, int durationMinutes, String videoURL, Double introEndsAt, String stillURL, String videoURL4K, Boolean uhdPending) {
        Intrinsics.e(episodeId, "id");
        Intrinsics.e(title, "title");
        Intrinsics.e(synopsis, "synopsis");
        Intrinsics.e(videoURL, "videoURL");
        this.episodeId = episodeId;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.title = title;
        this.synopsis = synopsis;
        this.durationMinutes = durationMinutes;
        this.videoURL = videoURL;
        this.introEndsAt = introEndsAt;
        this.stillURL = stillURL;
        this.videoURL4K = videoURL4K;
        this.uhdPending = uhdPending;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) other;
        return Intrinsics.a(this.episodeId, episode.episodeId) && this.season == episode.season && this.episodeNumber == episode.episodeNumber && Intrinsics.a(this.title, episode.title) && Intrinsics.a(this.synopsis, episode.synopsis) && this.durationMinutes == episode.durationMinutes && Intrinsics.a(this.videoURL, episode.videoURL) && Intrinsics.a(this.introEndsAt, episode.introEndsAt) && Intrinsics.a(this.stillURL, episode.stillURL) && Intrinsics.a(this.videoURL4K, episode.videoURL4K) && Intrinsics.a(this.uhdPending, episode.uhdPending);
    }

    @Override
    public final int hashCode() {
        // Combines the six leading fields through the helper calls, with 31 passed at each step.
        // The lines below fold in videoURL and the four nullable fields, where a null adds 0
        // before the next multiply by 31. It uses the same eleven fields as equals, so equal
        // episodes hash alike.
        int base = i_2.b(this.durationMinutes, P2.a_2.a(P2.a_2.a(i_2.b(this.episodeNumber, i_2.b(this.season, this.episodeId.hashCode() * 31, 31), 31), 31, this.title), 31, this.synopsis), 31);
        Double introEndsAt = this.introEndsAt;
        int withIntro = (P2.a_2.a(base, 31, this.videoURL) + (introEndsAt == null ? 0 : introEndsAt.hashCode())) * 31;
        String stillURL = this.stillURL;
        int withStill = (withIntro + (stillURL == null ? 0 : stillURL.hashCode())) * 31;
        String videoURL4K = this.videoURL4K;
        int with4K = (withStill + (videoURL4K == null ? 0 : videoURL4K.hashCode())) * 31;
        Boolean uhdPending = this.uhdPending;
        return with4K + (uhdPending != null ? uhdPending.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.episodeId;
        int season = this.season;
        int number = this.episodeNumber;
        String title = this.title;
        String synopsis = this.synopsis;
        int durationMinutes = this.durationMinutes;
        String videoURL = this.videoURL;
        Double introEndsAt = this.introEndsAt;
        String stillURL = this.stillURL;
        String videoURL4K = this.videoURL4K;
        Boolean uhdPending = this.uhdPending;
        StringBuilder sb = new StringBuilder("Episode(id=");
        sb.append(id);
        sb.append(", season=");
        sb.append(season);
        sb.append(", number=");
        sb.append(number);
        sb.append(", title=");
        sb.append(title);
        sb.append(", synopsis=");
        sb.append(synopsis);
        sb.append(", durationMinutes=");
        sb.append(durationMinutes);
        sb.append(", videoURL=");
        sb.append(videoURL);
        sb.append(", introEndsAt=");
        sb.append(introEndsAt);
        sb.append(", stillURL=");
        sb.append(stillURL);
        sb.append(", videoURL4K=");
        sb.append(videoURL4K);
        sb.append(", uhdPending=");
        sb.append(uhdPending);
        sb.append(")");
        return sb.toString();
    }

    @java.lang.Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer introEndsAtSerializer = BuiltinSerializersKt.v(DoubleSerializer.INSTANCE);
            KSerializer stillURLSerializer = BuiltinSerializersKt.v(stringSerializer);
            KSerializer videoURL4KSerializer = BuiltinSerializersKt.v(stringSerializer);
            KSerializer uhdPendingSerializer = BuiltinSerializersKt.v(BooleanSerializer.INSTANCE);
            LenientIntSerializer intSerializer = LenientIntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, introEndsAtSerializer, stillURLSerializer, videoURL4KSerializer, uhdPendingSerializer};
        }

        @Override
        public final Episode deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.a(desc);
            Double introEndsAt = null;
            String stillURL = null;
            String videoURL = null;
            String synopsis = null;
            Boolean uhdPending = null;
            String title = null;
            String id = null;
            String videoURL4K = null;
            int mask = 0;
            int durationMinutes = 0;
            int episodeNumber = 0;
            int season = 0;
            boolean reading = true;
            // The loop runs until l returns -1, and an index above 10 throws
            // UnknownFieldException. A repeated index overwrites the earlier value and leaves its
            // bit set.
            while (reading) {
                int index = composite.l(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        mask |= 1;
                        id = composite.h(desc, 0);
                        break;
                    case 1:
                        mask |= 2;
                        // Int elements pass the current value to t with LenientIntSerializer and
                        // unbox the Number result.
                        season = ((Number) composite.t(desc, 1, LenientIntSerializer.INSTANCE, Integer.valueOf(season))).intValue();
                        break;
                    case 2:
                        mask |= 4;
                        episodeNumber = ((Number) composite.t(desc, 2, LenientIntSerializer.INSTANCE, Integer.valueOf(episodeNumber))).intValue();
                        break;
                    case 3:
                        mask |= 8;
                        title = composite.h(desc, 3);
                        break;
                    case 4:
                        synopsis = composite.h(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        durationMinutes = ((Number) composite.t(desc, 5, LenientIntSerializer.INSTANCE, Integer.valueOf(durationMinutes))).intValue();
                        mask |= 32;
                        break;
                    case 6:
                        mask |= 64;
                        videoURL = composite.h(desc, 6);
                        break;
                    case 7:
                        mask |= 128;
                        // Nullable elements go through n instead of t, and the result is cast to
                        // its boxed type.
                        introEndsAt = (Double) composite.n(desc, 7, DoubleSerializer.INSTANCE, introEndsAt);
                        break;
                    case 8:
                        mask |= 256;
                        stillURL = (String) composite.n(desc, 8, StringSerializer.INSTANCE, stillURL);
                        break;
                    case 9:
                        mask |= 512;
                        videoURL4K = (String) composite.n(desc, 9, StringSerializer.INSTANCE, videoURL4K);
                        break;
                    case 10:
                        mask |= 1024;
                        uhdPending = (Boolean) composite.n(desc, 10, BooleanSerializer.INSTANCE, uhdPending);
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Finishes the composite before construction, so the required-element check runs only
            // after all input is consumed.
            composite.b(desc);
            // Throws through the mask constructor when any of the 1, 2, 4, 8 or 64 bits is
            // missing.
            return new Episode(mask, id, season, episodeNumber, title, synopsis, durationMinutes, videoURL, introEndsAt, stillURL, videoURL4K, uhdPending);
        }

        /**
         * Writes elements in index order: plain strings through E, LenientIntSerializer ints
         * through j and nullable values through F.
         */
        public final void serialize(Encoder encoder, Episode episode) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(episode, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.a(desc);
            composite.E(desc, 0, episode.episodeId);
            LenientIntSerializer intSerializer = LenientIntSerializer.INSTANCE;
            composite.j(desc, 1, intSerializer, Integer.valueOf(episode.season));
            composite.j(desc, 2, intSerializer, Integer.valueOf(episode.episodeNumber));
            composite.E(desc, 3, episode.title);
            // Optional elements are written when A(desc) returns true or when the value differs
            // from its mask-constructor default. An omitted synopsis of "" therefore decodes back
            // to "", because its 16 bit stays unset.
            if (composite.A(desc) || !Intrinsics.a(episode.synopsis, "")) {
                composite.E(desc, 4, episode.synopsis);
            }
            if (composite.A(desc) || episode.durationMinutes != 0) {
                composite.j(desc, 5, intSerializer, Integer.valueOf(episode.durationMinutes));
            }
            composite.E(desc, 6, episode.videoURL);
            if (composite.A(desc) || episode.introEndsAt != null) {
                composite.F(desc, 7, DoubleSerializer.INSTANCE, episode.introEndsAt);
            }
            if (composite.A(desc) || episode.stillURL != null) {
                composite.F(desc, 8, StringSerializer.INSTANCE, episode.stillURL);
            }
            if (composite.A(desc) || episode.videoURL4K != null) {
                composite.F(desc, 9, StringSerializer.INSTANCE, episode.videoURL4K);
            }
            if (composite.A(desc) || episode.uhdPending != null) {
                composite.F(desc, 10, BooleanSerializer.INSTANCE, episode.uhdPending);
            }
            composite.b(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Adds eleven elements, one per field, in index order. The boolean passed to
            // addElement marks an element optional, and the optional indices 4, 5, 7, 8, 9 and 10
            // are exactly the bits outside 0x4f.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.Episode", $serializer, 11);
            // The serial names "id" and "number" differ from the Java fields episodeId and
            // episodeNumber.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("season", false);
            generatedDescriptor.addElement("number", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("synopsis", true);
            generatedDescriptor.addElement("durationMinutes", true);
            generatedDescriptor.addElement("videoURL", false);
            generatedDescriptor.addElement("introEndsAt", true);
            generatedDescriptor.addElement("stillURL", true);
            generatedDescriptor.addElement("videoURL4K", true);
            generatedDescriptor.addElement("uhdPending", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Episode)value);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance rather than building a new one.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
