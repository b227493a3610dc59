/*
 * Holds user preferences and converts them to and from a structured format: two flags with
 * defaults, plus three nullable values (two language strings and a Boolean) whose default is null.
 * Deserialization records which of the five elements arrived in a bit mask. The mask constructor
 * then gives absent flags the defaults false and true, and absent nullable fields null. The
 * no-argument constructor uses the same defaults, so it equals an object decoded from input with
 * no fields. Serialization leaves out fields at those defaults unless the format asks for
 * defaults, and copy$default derives changed copies.
 */
package app.modul0.lib;

import K6.BooleanSerializer;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;
import J6.CompositeDecoder;
import J6.CompositeEncoder;
import p.CanvasRestorer;
import m6.Intrinsics;
import G6.UnknownFieldException;
import W4.e_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Preferences {
    public static final Companion Companion = new Companion();
    public final String audioLanguage;
    public final Boolean audioDescription;
    public final boolean filmTokStartsMuted;
    public final boolean notificationsEnabled;
    public final String subtitleLanguage;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public Preferences(int seenMask, boolean filmTokStartsMuted, boolean notificationsEnabled, String audioLanguage, String subtitleLanguage, Boolean audioDescription) {
        // Bits: 1 filmTokStartsMuted, 2 notificationsEnabled, 4 audioLanguage, 8 subtitleLanguage,
        // 16 audioDescription. Input with only audioDescription false gives seenMask 16. The flags
        // default to false and true, both languages to null, and audioDescription keeps the
        // decoded false, which stays distinct from null.
        if ((seenMask & 1) == 0) {
            this.filmTokStartsMuted = false;
        } else {
            this.filmTokStartsMuted = filmTokStartsMuted;
        }
        if ((seenMask & 2) == 0) {
            this.notificationsEnabled = true;
        } else {
            this.notificationsEnabled = notificationsEnabled;
        }
        if ((seenMask & 4) == 0) {
            this.audioLanguage = null;
        } else {
            this.audioLanguage = audioLanguage;
        }
        if ((seenMask & 8) == 0) {
            this.subtitleLanguage = null;
        } else {
            this.subtitleLanguage = subtitleLanguage;
        }
        if ((seenMask & 16) == 0) {
            this.audioDescription = null;
        } else {
            this.audioDescription = audioDescription;
        }
    }

    public Preferences() {
        // Same defaults as the mask constructor with every bit clear.
        this(false, true, null, null, null);
    }

    // Copies the preferences; filmTokStartsMuted is always kept, and each set bit of mask keeps the current value instead of the given one.
    public static Preferences copy$default(Preferences preferences, boolean notificationsEnabled, String audioLanguage, String subtitleLanguage, Boolean audioDescription, int mask) {
        // The source's value is taken unconditionally, so bit 1 of mask has no effect. Example:
        // mask 28 (4 | 8 | 16) with notificationsEnabled false yields a copy that differs only in
        // notifications.
        boolean filmTokStartsMuted = preferences.filmTokStartsMuted;
        if ((mask & 2) != 0) {
            notificationsEnabled = preferences.notificationsEnabled;
        }
        if ((mask & 4) != 0) {
            audioLanguage = preferences.audioLanguage;
        }
        if ((mask & 8) != 0) {
            subtitleLanguage = preferences.subtitleLanguage;
        }
        if ((mask & 16) != 0) {
            audioDescription = preferences.audioDescription;
        }
        preferences.getClass();
        // No null checks, so the three nullable fields may be null in the copy.
        return new Preferences(filmTokStartsMuted, notificationsEnabled, audioLanguage, subtitleLanguage, audioDescription);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preferences)) {
            return false;
        }
        Preferences preferences = (Preferences) other;
        if (this.filmTokStartsMuted != preferences.filmTokStartsMuted) {
            return false;
        }
        if (this.notificationsEnabled != preferences.notificationsEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioLanguage, preferences.audioLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleLanguage, preferences.subtitleLanguage)) {
            return false;
        }
        return Intrinsics.areEqual(this.audioDescription, preferences.audioDescription);
    }

    @Override
    public final int hashCode() {
        // Starts from filmTokStartsMuted's hash times 31 and mixes in notificationsEnabled. Each
        // nullable field then adds its hash, or 0 when null, before the next multiply by 31, so an
        // unset field and one whose hash is 0 contribute alike.
        int hash = CanvasRestorer.combineHashBoolean(Boolean.hashCode(this.filmTokStartsMuted) * 31, 31, this.notificationsEnabled);
        String audio = this.audioLanguage;
        int withAudio = (hash + (audio == null ? 0 : audio.hashCode())) * 31;
        String subtitle = this.subtitleLanguage;
        int withSubtitle = (withAudio + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        Boolean description = this.audioDescription;
        return withSubtitle + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Preferences(filmTokStartsMuted=" + this.filmTokStartsMuted + ", notificationsEnabled=" + this.notificationsEnabled + ", audioLanguage=" + this.audioLanguage + ", subtitleLanguage=" + this.subtitleLanguage + ", audioDescription=" + this.audioDescription + ')';
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // Five optional elements whose order fixes indices 0 to 4 for the decoding loop, the
            // mask bits and the encoding calls.
            PluginGeneratedSerialDescriptor generatedSerializer = new PluginGeneratedSerialDescriptor("app.modul0.lib.Preferences", $serializer, 5);
            generatedSerializer.addElement("filmTokStartsMuted", true);
            generatedSerializer.addElement("notificationsEnabled", true);
            generatedSerializer.addElement("audioLanguage", true);
            generatedSerializer.addElement("subtitleLanguage", true);
            generatedSerializer.addElement("audioDescription", true);
            descriptor = generatedSerializer;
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
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, booleanSerializer, e_2.v(stringSerializer), e_2.v(stringSerializer), e_2.v(booleanSerializer)};
        }

        @Override
        public final Preferences deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int seenMask = 0;
            boolean filmTokStartsMuted = false;
            boolean notificationsEnabled = false;
            String audioLanguage = null;
            String subtitleLanguage = null;
            Boolean audioDescription = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // An index of -1 ends the loop, 0 to 4 each read one field and set its bit, and
                // any other index throws UnknownFieldException. The nullable elements are read
                // with their own serializer and the value read so far as the previous value. A
                // decoded null still sets the bit, and the mask constructor then stores null
                // either way.
                if (index != -1) {
                    if (index == 0) {
                        filmTokStartsMuted = input.decodeBooleanElement(desc, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        notificationsEnabled = input.decodeBooleanElement(desc, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        audioLanguage = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, audioLanguage);
                        seenMask |= 4;
                    } else if (index == 3) {
                        subtitleLanguage = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, subtitleLanguage);
                        seenMask |= 8;
                    } else {
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        audioDescription = (Boolean) input.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, audioDescription);
                        seenMask |= 16;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(desc);
            return new Preferences(seenMask, filmTokStartsMuted, notificationsEnabled, audioLanguage, subtitleLanguage, audioDescription);
        }

        public final void serialize(Encoder encoder, Preferences value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Fields still at their default are written only when the format asks for defaults.
            if (output.A(desc) || value.filmTokStartsMuted) {
                output.encodeBooleanElement(desc, 0, value.filmTokStartsMuted);
            }
            if (output.A(desc) || !value.notificationsEnabled) {
                output.encodeBooleanElement(desc, 1, value.notificationsEnabled);
            }
            // The nullable fields are written only when not null, or when defaults are requested.
            // They go through the nullable encoding call, so a null can be written as well.
            if (output.A(desc) || value.audioLanguage != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.audioLanguage);
            }
            if (output.A(desc) || value.subtitleLanguage != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.subtitleLanguage);
            }
            if (output.A(desc) || value.audioDescription != null) {
                output.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, value.audioDescription);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts and delegates to the typed serialize; a value of any other
            // class fails with a ClassCastException.
            serialize(encoder, (Preferences) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single serializer instance from the static initializer.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Direct constructor; stores all five values without checks, nulls included.
     */
    public Preferences(boolean filmTokStartsMuted, boolean notificationsEnabled, String audioLanguage, String subtitleLanguage, Boolean audioDescription) {
        this.filmTokStartsMuted = filmTokStartsMuted;
        this.notificationsEnabled = notificationsEnabled;
        this.audioLanguage = audioLanguage;
        this.subtitleLanguage = subtitleLanguage;
        this.audioDescription = audioDescription;
    }
}
