/*
 * Holds playback settings (quality, autoplay, intro skipping, subtitle and audio languages, data
 * saving) as an immutable value and converts it to and from a structured format. Deserialization
 * reads elements by index into locals, tracks which ones arrived in a six-bit mask and passes both
 * to the mask constructor. That constructor substitutes a default for each missing field: "Auto",
 * true, false, "off", the language from LanguageDetector, and false. Serialization omits a field
 * that equals the same default unless the format asks for defaults. copy$default builds a changed
 * copy through the checked public constructor.
 */
package app.modul0.lib;

import K6.BooleanSerializer;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;
import J6.CompositeDecoder;
import J6.CompositeEncoder;
import P2.ComposerHelper;
import p.CanvasRestorer;
import m6.Intrinsics;
import G6.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.api.LanguageDetector;

public final class ModuleSettings {
    public static final Companion Companion = new Companion();
    public final boolean autoplayNextEpisode;
    public final boolean dataSaver;
    public final String audioLanguage;
    public final String quality;
    public final boolean skipIntro;
    public final String subtitlesLanguage;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public ModuleSettings(int seenMask, String quality, boolean autoplayNextEpisode, boolean skipIntro, String subtitlesLanguage, String audioLanguage, boolean dataSaver) {
        // Bits follow descriptor order: 1 quality, 2 autoplayNextEpisode, 4 skipIntro, 8
        // subtitlesLanguage, 16 audioLanguage, 32 dataSaver. For input holding only quality
        // "1080p" and skipIntro true, seenMask is 1 | 4 = 5, so the other four fields take their
        // defaults.
        if ((seenMask & 1) == 0) {
            this.quality = "Auto";
        } else {
            this.quality = quality;
        }
        if ((seenMask & 2) == 0) {
            this.autoplayNextEpisode = true;
        } else {
            this.autoplayNextEpisode = autoplayNextEpisode;
        }
        if ((seenMask & 4) == 0) {
            this.skipIntro = false;
        } else {
            this.skipIntro = skipIntro;
        }
        if ((seenMask & 8) == 0) {
            this.subtitlesLanguage = "off";
        } else {
            this.subtitlesLanguage = subtitlesLanguage;
        }
        if ((seenMask & 16) == 0) {
            // The default audio language is looked up each time this branch runs, so it reflects
            // what LanguageDetector returns at construction rather than a fixed constant.
            this.audioLanguage = LanguageDetector.getDefaultLanguage();
        } else {
            this.audioLanguage = audioLanguage;
        }
        if ((seenMask & 32) == 0) {
            this.dataSaver = false;
        } else {
            this.dataSaver = dataSaver;
        }
    }

    /**
     * Rejects a null quality or language through the parameter checks before assigning anything;
     * the booleans need no check.
     */
    public ModuleSettings(String quality, boolean autoplayNextEpisode, boolean skipIntro, String subtitlesLanguage, String audioLanguage, boolean dataSaver) {
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(subtitlesLanguage, "subtitlesLanguage");
        Intrinsics.checkNotNullParameter(audioLanguage, "audioLanguage");
        this.quality = quality;
        this.autoplayNextEpisode = autoplayNextEpisode;
        this.skipIntro = skipIntro;
        this.subtitlesLanguage = subtitlesLanguage;
        this.audioLanguage = audioLanguage;
        this.dataSaver = dataSaver;
    }

    // Copies the settings; each set bit of mask keeps the current value instead of the given one.
    public static ModuleSettings copy$default(ModuleSettings moduleSettings, String quality, boolean autoplayNextEpisode, boolean skipIntro, String subtitlesLanguage, String audioLanguage, boolean dataSaver, int mask) {
        // Example: passing quality "720p" with mask 62 (every bit but 1) copies all fields except
        // quality, which becomes "720p". A mask of 0 uses every argument as given.
        if ((mask & 1) != 0) {
            quality = moduleSettings.quality;
        }
        if ((mask & 2) != 0) {
            autoplayNextEpisode = moduleSettings.autoplayNextEpisode;
        }
        if ((mask & 4) != 0) {
            skipIntro = moduleSettings.skipIntro;
        }
        if ((mask & 8) != 0) {
            subtitlesLanguage = moduleSettings.subtitlesLanguage;
        }
        if ((mask & 16) != 0) {
            audioLanguage = moduleSettings.audioLanguage;
        }
        if ((mask & 32) != 0) {
            dataSaver = moduleSettings.dataSaver;
        }
        // getClass throws a NullPointerException for a null source even when mask is 0 and no
        // field was read from it. The string checks that follow run again inside the constructor.
        moduleSettings.getClass();
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(subtitlesLanguage, "subtitlesLanguage");
        Intrinsics.checkNotNullParameter(audioLanguage, "audioLanguage");
        return new ModuleSettings(quality, autoplayNextEpisode, skipIntro, subtitlesLanguage, audioLanguage, dataSaver);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModuleSettings)) {
            return false;
        }
        ModuleSettings moduleSettings = (ModuleSettings) other;
        if (!Intrinsics.areEqual(this.quality, moduleSettings.quality)) {
            return false;
        }
        if (this.autoplayNextEpisode != moduleSettings.autoplayNextEpisode) {
            return false;
        }
        if (this.skipIntro != moduleSettings.skipIntro) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitlesLanguage, moduleSettings.subtitlesLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioLanguage, moduleSettings.audioLanguage)) {
            return false;
        }
        return this.dataSaver == moduleSettings.dataSaver;
    }

    @Override
    public final int hashCode() {
        // Starts from quality's hash times 31, folds in the remaining fields in the order equals
        // compares them, and adds dataSaver's hash last.
        int hash = CanvasRestorer.combineHashBoolean(this.quality.hashCode() * 31, 31, this.autoplayNextEpisode);
        return Boolean.hashCode(this.dataSaver) + ComposerHelper.combineHash(ComposerHelper.combineHash(CanvasRestorer.combineHashBoolean(hash, 31, this.skipIntro), 31, this.subtitlesLanguage), 31, this.audioLanguage);
    }

    @Override
    public final String toString() {
        return "ModuleSettings(quality=" + this.quality + ", autoplayNextEpisode=" + this.autoplayNextEpisode + ", skipIntro=" + this.skipIntro + ", subtitlesLanguage=" + this.subtitlesLanguage + ", audioLanguage=" + this.audioLanguage + ", dataSaver=" + this.dataSaver + ')';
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
            // Six optional elements. Their order sets indices 0 to 5, which the deserialize
            // switch, the seenMask bits and the serialize calls all follow.
            PluginGeneratedSerialDescriptor generatedSerializer = new PluginGeneratedSerialDescriptor("app.modul0.lib.ModuleSettings", $serializer, 6);
            generatedSerializer.addElement("quality", true);
            generatedSerializer.addElement("autoplayNextEpisode", true);
            generatedSerializer.addElement("skipIntro", true);
            generatedSerializer.addElement("subtitlesLanguage", true);
            generatedSerializer.addElement("audioLanguage", true);
            generatedSerializer.addElement("dataSaver", true);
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
            // One serializer per element in index order: string, boolean, boolean, string, string,
            // boolean.
            return new KSerializer[]{stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, booleanSerializer};
        }

        @Override
        public final ModuleSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String quality = null;
            String subtitlesLanguage = null;
            String audioLanguage = null;
            int seenMask = 0;
            // Unread booleans start as false here, but the mask constructor ignores them when
            // their bit is clear, so autoplayNextEpisode still defaults to true.
            boolean autoplayNextEpisode = false;
            boolean skipIntro = false;
            boolean dataSaver = false;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // An index of -1 ends the loop, 0 to 5 each decode one field and set its bit, and
                // anything else throws UnknownFieldException. A repeated element overwrites the
                // earlier value.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        quality = input.decodeStringElement(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        autoplayNextEpisode = input.decodeBooleanElement(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        skipIntro = input.decodeBooleanElement(desc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        subtitlesLanguage = input.decodeStringElement(desc, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        audioLanguage = input.decodeStringElement(desc, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        dataSaver = input.decodeBooleanElement(desc, 5);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // endStructure completes the read before the object is built from the mask and the
            // locals.
            return new ModuleSettings(seenMask, quality, autoplayNextEpisode, skipIntro, subtitlesLanguage, audioLanguage, dataSaver);
        }

        public final void serialize(Encoder encoder, ModuleSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Fields still at their default are written only when the format asks for defaults.
            if (output.A(desc) || !Intrinsics.areEqual(value.quality, "Auto")) {
                output.encodeStringElement(desc, 0, value.quality);
            }
            // autoplayNextEpisode defaults to true, so it is written when false. skipIntro and
            // dataSaver default to false, so they are written when true.
            if (output.A(desc) || !value.autoplayNextEpisode) {
                output.encodeBooleanElement(desc, 1, value.autoplayNextEpisode);
            }
            if (output.A(desc) || value.skipIntro) {
                output.encodeBooleanElement(desc, 2, value.skipIntro);
            }
            if (output.A(desc) || !Intrinsics.areEqual(value.subtitlesLanguage, "off")) {
                output.encodeStringElement(desc, 3, value.subtitlesLanguage);
            }
            // Compares against the default language as LanguageDetector returns it now. A stored
            // value is omitted only if it equals the default at write time, and decoding later
            // fills the gap with the default at read time.
            if (output.A(desc) || !Intrinsics.areEqual(value.audioLanguage, LanguageDetector.getDefaultLanguage())) {
                output.encodeStringElement(desc, 4, value.audioLanguage);
            }
            if (output.A(desc) || value.dataSaver) {
                output.encodeBooleanElement(desc, 5, value.dataSaver);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge that casts and delegates; a value of any other class fails with a
            // ClassCastException.
            serialize(encoder, (ModuleSettings) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
