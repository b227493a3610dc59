/*
 * Describes one music track: required title, artist, license and url, optional cover, timing
 * (duration, start, length), volume settings and page, plus library, featured and attribution
 * values, with a kotlinx.serialization serializer. $serializer.deserialize reads up to eleven
 * elements, marks each one read as bit 1 << index, and passes that mask to the mask constructor,
 * which requires the first four and gives the rest defaults (length 15.0, other doubles 0.0,
 * nullables null). serialize writes the four required fields and leaves out each optional field
 * that still holds that default, unless A(descriptor) is true. library, featured and attribution
 * have no descriptor element, so only the full constructor and copy$default set them.
 */
package app.modul0.lib;

import K6.P_2;
import hashing.ComposerHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import strings.StringBuilders;
import util.CanvasRestorer;

public final class StoryMusic {
    public static final Companion Companion = new Companion();
    /**
     * Has no serial element: the mask constructor always sets it to null, and serialize never
     * writes it.
     */
    public final String attribution;
    public final String artist;
    public final String cover;
    public final Double filmVolume;
    /**
     * featured and library have no serial element either, so every decoded instance holds false
     * for both.
     */
    public final boolean featured;
    public final boolean library;
    public final String license;
    /**
     * Defaults to 15.0, not 0.0, when absent from decoded input; serialize skips it when it equals
     * 15.0, so that default round-trips.
     */
    public final double length;
    public final String page;
    public final double start;
    public final String title;
    public final double duration;
    public final String url;
    public final Double volume;

    // Used by the serializer; mask has one bit for each field that was read
    public StoryMusic(int mask, String title, String artist, String license, String url, String cover, double duration, double start, double length, Double filmVolume, String page, Double volume) {
        // 15 is bits 1, 2, 4 and 8, so title, artist, license and url must all have been read. For
        // example, input without license gives mask 1 + 2 + 8 = 11, and 11 & 15 = 11 differs from
        // 15, so construction fails.
        if (15 != (mask & 15)) {
            // fails on missing required fields
            P_2.f(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.artist = artist;
        this.license = license;
        this.url = url;
        if ((mask & 16) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        if ((mask & 32) == 0) {
            this.duration = 0.0d;
        } else {
            this.duration = duration;
        }
        if ((mask & 64) == 0) {
            this.start = 0.0d;
        } else {
            this.start = start;
        }
        // An absent length becomes 15.0 even though deserialize starts its local at 0.0. For
        // example, input holding only the four required fields gives mask 15, so length is 15.0
        // while duration and start are 0.0.
        if ((mask & 128) == 0) {
            this.length = 15.0d;
        } else {
            this.length = length;
        }
        if ((mask & 256) == 0) {
            this.filmVolume = null;
        } else {
            this.filmVolume = filmVolume;
        }
        if ((mask & 512) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((mask & 1024) == 0) {
            this.volume = null;
        } else {
            this.volume = volume;
        }
        // These three fields have no mask bit, so the input cannot influence them: every decoded
        // instance gets false, false and null.
        this.library = false;
        this.featured = false;
        this.attribution = null;
    }

    /**
     * Returns false for every instance built by deserialization; only the full constructor,
     * directly or through copy$default, can carry another value.
     */
    public final boolean getFeatured() {
        return this.featured;
    }

    public final String getAttribution() {
        return this.attribution;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryMusic)) {
            return false;
        }
        StoryMusic storyMusic = (StoryMusic) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        // Strings and boxed volumes use null-safe equality, and all fourteen fields take part,
        // including the three that are never serialized.
        if (!Intrinsics.areEqual(this.title, storyMusic.title) || !Intrinsics.areEqual(this.artist, storyMusic.artist) || !Intrinsics.areEqual(this.license, storyMusic.license) || !Intrinsics.areEqual(this.url, storyMusic.url) || !Intrinsics.areEqual(this.cover, storyMusic.cover) || Double.compare(this.duration, storyMusic.duration) != 0 || Double.compare(this.start, storyMusic.start) != 0 || Double.compare(this.length, storyMusic.length) != 0 || !Intrinsics.areEqual(this.filmVolume, storyMusic.filmVolume) || !Intrinsics.areEqual(this.page, storyMusic.page) || !Intrinsics.areEqual(this.volume, storyMusic.volume) || this.library != storyMusic.library || this.featured != storyMusic.featured || !Intrinsics.areEqual(this.attribution, storyMusic.attribution)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in the same order equals compares them, multiplying by 31 between
        // steps; cover, filmVolume, page, volume and attribution each contribute 0 when null.
        int hash = ComposerHelper.hash(ComposerHelper.hash(ComposerHelper.hash(this.title.hashCode() * 31, 31, this.artist), 31, this.license), 31, this.url);
        String coverValue = this.cover;
        int doubleHash = StringBuilders.hashDouble(this.length, StringBuilders.hashDouble(this.start, StringBuilders.hashDouble(this.duration, (hash + (coverValue == null ? 0 : coverValue.hashCode())) * 31, 31), 31), 31);
        Double filmVolumeValue = this.filmVolume;
        int filmVolumeHash = (doubleHash + (filmVolumeValue == null ? 0 : filmVolumeValue.hashCode())) * 31;
        String pageValue = this.page;
        int pageHash = (filmVolumeHash + (pageValue == null ? 0 : pageValue.hashCode())) * 31;
        Double volumeValue = this.volume;
        int booleanHash = CanvasRestorer.hashBoolean(CanvasRestorer.hashBoolean((pageHash + (volumeValue == null ? 0 : volumeValue.hashCode())) * 31, 31, this.library), 31, this.featured);
        String attributionValue = this.attribution;
        return booleanHash + (attributionValue != null ? attributionValue.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StoryMusic(title=");
        sb.append(this.title);
        sb.append(", artist=");
        sb.append(this.artist);
        sb.append(", license=");
        sb.append(this.license);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", filmVolume=");
        sb.append(this.filmVolume);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", volume=");
        sb.append(this.volume);
        sb.append(", library=");
        sb.append(this.library);
        sb.append(", featured=");
        sb.append(this.featured);
        sb.append(", attribution=");
        // attribution and the closing parenthesis are appended through StringBuilders.finish,
        // which returns the finished text.
        return StringBuilders.finish(sb, this.attribution, ")");
    }

    /**
     * Sets all fourteen fields as given, with no null checks and no defaults; it is the only
     * constructor that can set library, featured or attribution to other values, and copy$default
     * relies on it.
     */
    public StoryMusic(String title, String artist, String license, String url, String cover, double duration, double start, double length, Double filmVolume, String page, Double volume, boolean library, boolean featured, String attribution) {
        this.title = title;
        this.artist = artist;
        this.license = license;
        this.url = url;
        this.cover = cover;
        this.duration = duration;
        this.start = start;
        this.length = length;
        this.filmVolume = filmVolume;
        this.page = page;
        this.volume = volume;
        this.library = library;
        this.featured = featured;
        this.attribution = attribution;
    }

    /**
     * Singleton serializer for eleven elements; descriptor indices 0 to 10 match the deserialize
     * switch cases, the mask bits (1 << index) and the order serialize writes in.
     */
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The order of the addElement calls defines the indices. Only the first four are
            // marked required (false), which is exactly what the check against 15 in the mask
            // constructor enforces.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.StoryMusic", serializer, 11);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("artist", false);
            pluginGeneratedSerialDescriptor.addElement("license", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("cover", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("start", true);
            pluginGeneratedSerialDescriptor.addElement("length", true);
            pluginGeneratedSerialDescriptor.addElement("filmVolume", true);
            pluginGeneratedSerialDescriptor.addElement("page", true);
            pluginGeneratedSerialDescriptor.addElement("volume", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // In index order: four plain strings, a nullable string for cover, three plain
            // doubles, then nullable filmVolume, page and volume.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullableString, doubleSerializer, doubleSerializer, doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final StoryMusic deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // A local that is never read is ignored by the mask constructor because its bit stays
            // clear, so the initial 0.0 for length never reaches the object; the default 15.0
            // does.
            Double filmVolume = null;
            String title = null;
            String artist = null;
            String license = null;
            String url = null;
            String cover = null;
            double duration = 0.0d;
            double start = 0.0d;
            double length = 0.0d;
            boolean more = true;
            int mask = 0;
            String page = null;
            Double volume = null;
            while (more) {
                // Reads until -1 marks the end. An index above 10 throws UnknownFieldException,
                // and a repeated element overwrites the earlier value while keeping its bit set.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        title = input.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        artist = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        license = input.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        url = input.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        cover = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, cover);
                        mask |= 16;
                        break;
                    case 5:
                        duration = input.decodeDoubleElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        start = input.decodeDoubleElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        length = input.decodeDoubleElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        // A nullable element may decode an explicit null, which still sets bit
                        // 256; since the default is also null, an explicit null and an absent
                        // filmVolume give the same object.
                        filmVolume = (Double) input.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, filmVolume);
                        mask |= 256;
                        break;
                    case 9:
                        page = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, page);
                        mask |= 512;
                        break;
                    case 10:
                        volume = (Double) input.decodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer.INSTANCE, volume);
                        mask |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Required fields are checked inside this constructor, after endStructure has closed
            // the input.
            return new StoryMusic(mask, title, artist, license, url, cover, duration, start, length, filmVolume, page, volume);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StoryMusic storyMusic) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(storyMusic, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, storyMusic.title);
            output.encodeStringElement(serialDescriptor, 1, storyMusic.artist);
            output.encodeStringElement(serialDescriptor, 2, storyMusic.license);
            output.encodeStringElement(serialDescriptor, 3, storyMusic.url);
            // cover is written when it is non-null or when A(descriptor) is true; each optional
            // field below follows the same rule, compared against its own constructor default.
            if (output.A(serialDescriptor) || storyMusic.cover != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, storyMusic.cover);
            }
            // Double.compare treats -0.0 as different from 0.0, so a duration of -0.0 is written,
            // while 0.0 is skipped and decodes back to the default 0.0.
            if (output.A(serialDescriptor) || Double.compare(storyMusic.duration, 0.0d) != 0) {
                output.encodeDoubleElement(serialDescriptor, 5, storyMusic.duration);
            }
            if (output.A(serialDescriptor) || Double.compare(storyMusic.start, 0.0d) != 0) {
                output.encodeDoubleElement(serialDescriptor, 6, storyMusic.start);
            }
            // Compared against 15.0, the constructor default for length: a length of 15.0 is
            // skipped and decodes back as 15.0, whereas 0.0 is written because it differs.
            if (output.A(serialDescriptor) || Double.compare(storyMusic.length, 15.0d) != 0) {
                output.encodeDoubleElement(serialDescriptor, 7, storyMusic.length);
            }
            if (output.A(serialDescriptor) || storyMusic.filmVolume != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, storyMusic.filmVolume);
            }
            if (output.A(serialDescriptor) || storyMusic.page != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, storyMusic.page);
            }
            if (output.A(serialDescriptor) || storyMusic.volume != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, DoubleSerializer.INSTANCE, storyMusic.volume);
            }
            output.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; an argument that is not a StoryMusic makes
            // the cast throw ClassCastException.
            serialize(encoder, (StoryMusic) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }

    // Copies storyMusic; a set bit in mask keeps the current start, length, film volume or volume
    public static StoryMusic copy$default(StoryMusic storyMusic, double start, double length, Double filmVolume, Double volume, int mask) {
        // The mask bits reuse the serializer numbering: 64 for start, 128 for length, 256 for
        // filmVolume and 1024 for volume. For example, mask 64 | 256 = 320 keeps start and
        // filmVolume from storyMusic and takes length and volume from the arguments.
        String title = storyMusic.title;
        String artist = storyMusic.artist;
        String license = storyMusic.license;
        String url = storyMusic.url;
        String cover = storyMusic.cover;
        double duration = storyMusic.duration;
        double newStart = (mask & 64) != 0 ? storyMusic.start : start;
        double newLength = (mask & 128) != 0 ? storyMusic.length : length;
        Double newFilmVolume = (mask & 256) != 0 ? storyMusic.filmVolume : filmVolume;
        // page, cover, duration, library, featured and attribution are always copied unchanged,
        // because no mask bit selects a new value for them.
        String page = storyMusic.page;
        Double newVolume = (mask & 1024) != 0 ? storyMusic.volume : volume;
        boolean library = storyMusic.library;
        boolean featured = storyMusic.featured;
        String attribution = storyMusic.attribution;
        storyMusic.getClass();
        // The full constructor does not check title, artist, license or url, but these checks do,
        // so a null in any of them makes the copy throw instead of producing a new instance.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intrinsics.checkNotNullParameter(license, "license");
        Intrinsics.checkNotNullParameter(url, "url");
        return new StoryMusic(title, artist, license, url, cover, duration, newStart, newLength, newFilmVolume, page, newVolume, library, featured, attribution);
    }

    public static final class Companion {
        /**
         * Returns the same $serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
