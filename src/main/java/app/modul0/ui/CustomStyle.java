/*
 * Holds one user-made theme as hex strings plus a style name, and turns it into a ThemePalette on
 * demand. The nested serializer writes each field only when it differs from its default (or the
 * encoder's A check asks for it). On read, a bit mask records which fields were present, so the
 * mask constructor can fill in defaults for the rest. The companion decodes the whole stored list,
 * and AppStyles picks the entry whose id matches the saved "customStyleID". AppStyles then reads
 * getBaseStyle and toPalette on the selected style to colour the UI.
 */
package app.modul0.ui;

import K6.BooleanSerializer;
import K6.GeneratedSerializer;
import K6.P_2;
import K6.PluginGeneratedSerialDescriptor;
import K6.StringSerializer;

import L6.Json;

import J6.CompositeDecoder;
import J6.CompositeEncoder;

import app.mascot.BrutalButtons;
import app.mascot.AppStyle;
import app.mascot.ThemePalette;

import W4.BuiltinSerializersKt;

import X5.Deprecated;

import Y5.EmptyList;

import j0.Color;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m6.Intrinsics;

import app.api.Prefs;
import app.api.TextUtils2;

/**
 * Immutable user-defined theme, stored as a JSON list under the "customStyles" preference. Colors
 * stay hex strings until toPalette parses them, and base must equal a AppStyle entry's name
 * exactly.
 */
public final class CustomStyle {
    public static final Companion Companion = new Companion();
    /**
     * Name of an AppStyle entry, kept as raw text. getBaseStyle resolves it, and
     * AppStyles.setCustomStyle writes it back to the "appStyle" preference unchanged.
     */
    public final String base;
    public final String bg;
    public final String header;
    public final String accent;
    public final String surface;
    /**
     * Hex colour parsed by toPalette and passed as the last ThemePalette argument.
     */
    public final String zero;
    public final String secondary;
    public final String titles;
    public final String name;
    /**
     * Selects the parsed accent or Color.b for one palette slot in toPalette, and is passed
     * through as the palette's flag argument.
     */
    public final boolean glows;
    /**
     * Key that AppStyles compares with the "customStyleID" preference to restore the selected
     * style at start.
     */
    public final String id;

    // Used by the serializer: a field whose bit is not set in mask takes its default value.
    public CustomStyle(int mask, String id, String name, String base, String bg, String surface, String titles, String accent, String header, String secondary, String zero, boolean z) {
        // Bits follow the descriptor order, from id as bit 0 up to glows as bit 10. For example,
        // decoding {"name":"Nuit"} gives mask 2: a fresh UUID, name "Nuit" and every colour at its
        // default. An entry stored without an id therefore gets a different id on each load.
        this.id = (mask & 1) == 0 ? UUID.randomUUID().toString() : id;
        this.name = (mask & 2) == 0 ? "Mon style" : name;
        this.base = (mask & 4) == 0 ? "Classic" : base;
        this.bg = (mask & 8) == 0 ? "#D81B1B" : bg;
        this.surface = (mask & 16) == 0 ? "#181818" : surface;
        this.titles = (mask & 32) == 0 ? "#FFD438" : titles;
        this.accent = (mask & 64) == 0 ? "#FFD438" : accent;
        this.header = (mask & 128) == 0 ? "#FFFFFF" : header;
        this.secondary = (mask & 256) == 0 ? "#FFF0B3" : secondary;
        this.zero = (mask & 512) == 0 ? "#FFD438" : zero;
        this.glows = (mask & 1024) == 0 ? false : z;
    }

    /**
     * Full constructor with no defaults; copy and any caller building a style from scratch go
     * through it.
     */
    public CustomStyle(String id, String name, String base, String bg, String surface, String titles, String accent, String header, String secondary, String zero, boolean z) {
        Intrinsics.e(id, "id");
        Intrinsics.e(name, "name");
        Intrinsics.e(base, "base");
        Intrinsics.e(bg, "bg");
        Intrinsics.e(surface, "surface");
        Intrinsics.e(titles, "titles");
        Intrinsics.e(accent, "accent");
        Intrinsics.e(header, "header");
        Intrinsics.e(secondary, "secondary");
        Intrinsics.e(zero, "zero");
        this.id = id;
        this.name = name;
        this.base = base;
        this.bg = bg;
        this.surface = surface;
        this.titles = titles;
        this.accent = accent;
        this.header = header;
        this.secondary = secondary;
        this.zero = zero;
        this.glows = z;
    }

    /**
     * The id always comes from the original. For each later field, a set bit in i keeps the
     * original's value and a clear bit takes the argument. For example, i = 2044 (every bit from 4
     * to 1024) with name "Nuit" returns the same style renamed, with the same id.
     */
    public static CustomStyle copy(CustomStyle customStyle, String name, String base, String bg, String surface, String titles, String accent, String header, String secondary, String zero, boolean z, int i) {
        String id = customStyle.id;
        if ((i & 2) != 0) {
            name = customStyle.name;
        }
        if ((i & 4) != 0) {
            base = customStyle.base;
        }
        if ((i & 8) != 0) {
            bg = customStyle.bg;
        }
        if ((i & 16) != 0) {
            surface = customStyle.surface;
        }
        if ((i & 32) != 0) {
            titles = customStyle.titles;
        }
        if ((i & 64) != 0) {
            accent = customStyle.accent;
        }
        if ((i & 128) != 0) {
            header = customStyle.header;
        }
        if ((i & 256) != 0) {
            secondary = customStyle.secondary;
        }
        if ((i & 512) != 0) {
            zero = customStyle.zero;
        }
        if ((i & 1024) != 0) {
            z = customStyle.glows;
        }
        customStyle.getClass();
        Intrinsics.e(id, "id");
        Intrinsics.e(name, "name");
        Intrinsics.e(base, "base");
        Intrinsics.e(bg, "bg");
        Intrinsics.e(surface, "surface");
        Intrinsics.e(titles, "titles");
        Intrinsics.e(accent, "accent");
        Intrinsics.e(header, "header");
        Intrinsics.e(secondary, "secondary");
        Intrinsics.e(zero, "zero");
        return new CustomStyle(id, name, base, bg, surface, titles, accent, header, secondary, zero, z);
    }

    /**
     * Linear search over AppStyle entries for a name matching base. It never returns null: an
     * unmatched base such as "classic" in lower case resolves to Classic.
     */
    public final AppStyle getBaseStyle() {
        Object obj;
        Iterator it = AppStyle.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.a(((AppStyle) obj).name(), this.base)) {
                break;
            }
        }
        AppStyle comment = (AppStyle) obj;
        // The Classic fallback is why AppStyles.isNeon can only see Neon when base names it
        // exactly.
        return comment == null ? AppStyle.Classic : comment;
    }

    /**
     * bg and surface are parsed once and reused. Two further shades come from lerpColor on the
     * surface at fractions 0.12 and 0.2. titles and accent are each parsed twice for separate
     * slots. When glows is false, Color.b takes the slot the accent would fill.
     */
    public final ThemePalette toPalette() {
        long bgColor = BrutalButtons.parseColorHex(this.bg);
        long surfaceColor = BrutalButtons.parseColorHex(this.surface);
        return new ThemePalette(bgColor, surfaceColor, BrutalButtons.lerpColor(surfaceColor, Color.d, 0.12f), BrutalButtons.lerpColor(surfaceColor, Color.d, 0.2f), bgColor, Color.c(0.75f, bgColor), this.glows ? BrutalButtons.parseColorHex(this.accent) : Color.b, BrutalButtons.parseColorHex(this.secondary), BrutalButtons.parseColorHex(this.titles), BrutalButtons.parseColorHex(this.header), BrutalButtons.parseColorHex(this.accent), BrutalButtons.parseColorHex(this.titles), BrutalButtons.parseColorHex(this.accent), Color.b, this.glows, BrutalButtons.parseColorHex(this.zero));
    }

    /**
     * Compares all eleven fields, so two styles sharing an id but differing in any colour are
     * unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomStyle)) {
            return false;
        }
        CustomStyle customStyle = (CustomStyle) obj;
        if (!Intrinsics.a(this.id, customStyle.id)) {
            return false;
        }
        if (!Intrinsics.a(this.name, customStyle.name)) {
            return false;
        }
        if (!Intrinsics.a(this.base, customStyle.base)) {
            return false;
        }
        if (!Intrinsics.a(this.bg, customStyle.bg)) {
            return false;
        }
        if (!Intrinsics.a(this.surface, customStyle.surface)) {
            return false;
        }
        if (!Intrinsics.a(this.titles, customStyle.titles)) {
            return false;
        }
        if (!Intrinsics.a(this.accent, customStyle.accent)) {
            return false;
        }
        if (!Intrinsics.a(this.header, customStyle.header)) {
            return false;
        }
        if (!Intrinsics.a(this.secondary, customStyle.secondary)) {
            return false;
        }
        if (!Intrinsics.a(this.zero, customStyle.zero)) {
            return false;
        }
        return this.glows == customStyle.glows;
    }

    public final int hashCode() {
        // Mixes in the same eleven fields equals compares, so equal styles give equal hashes.
        return Boolean.hashCode(this.glows) + P2.a_2.a(P2.a_2.a(P2.a_2.a(P2.a_2.a(P2.a_2.a(P2.a_2.a(P2.a_2.a(P2.a_2.a(P2.a_2.a(this.id.hashCode() * 31, 31, this.name), 31, this.base), 31, this.bg), 31, this.surface), 31, this.titles), 31, this.accent), 31, this.header), 31, this.secondary), 31, this.zero);
    }

    /**
     * Prints every field in the order id, name, base, bg, surface, titles, accent, header,
     * secondary, zero, glows.
     */
    public final String toString() {
        StringBuilder sbU = new StringBuilder("CustomStyle(id=");
        sbU.append(this.id);
        sbU.append(", name=");
        sbU.append(this.name);
        sbU.append(", base=");
        sbU.append(this.base);
        sbU.append(", bg=");
        sbU.append(this.bg);
        sbU.append(", surface=");
        sbU.append(this.surface);
        sbU.append(", titles=");
        sbU.append(this.titles);
        sbU.append(", accent=");
        sbU.append(this.accent);
        sbU.append(", header=");
        sbU.append(this.header);
        sbU.append(", secondary=");
        sbU.append(this.secondary);
        sbU.append(", zero=");
        sbU.append(this.zero);
        sbU.append(", glows=");
        sbU.append(this.glows);
        sbU.append(")");
        return sbU.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly")
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        static {
            // Eleven elements whose indices, in the order added below, are the switch cases in
            // deserialize, the element numbers in serialize and the bit positions of the mask
            // constructor. Reordering them breaks all three together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.ui.CustomStyle", INSTANCE, 11);
            pluginGeneratedSerialDescriptor.m("id", true);
            pluginGeneratedSerialDescriptor.m("name", true);
            pluginGeneratedSerialDescriptor.m("base", true);
            pluginGeneratedSerialDescriptor.m("bg", true);
            pluginGeneratedSerialDescriptor.m("surface", true);
            pluginGeneratedSerialDescriptor.m("titles", true);
            pluginGeneratedSerialDescriptor.m("accent", true);
            pluginGeneratedSerialDescriptor.m("header", true);
            pluginGeneratedSerialDescriptor.m("secondary", true);
            pluginGeneratedSerialDescriptor.m("zero", true);
            pluginGeneratedSerialDescriptor.m("glows", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // K6.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.a;
            // One serializer per element in descriptor order: ten strings, then the boolean for
            // glows at index 10.
            KSerializer[] serializerArr = {stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.a};
            return serializerArr;
        }

        @Override // K6.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }

        @Override
        public final CustomStyle deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            String id = null;
            boolean glows = false;
            String name = null;
            String base = null;
            String bg = null;
            String surface = null;
            String titles = null;
            String accent = null;
            String header = null;
            String secondary = null;
            String zero = null;
            // Each field read sets bit 1 << index. For example, {"base":"Neon","glows":true} ends
            // with mask 4 | 1024 = 1028, leaving the other nine fields to take defaults.
            int mask = 0;
            boolean decoding = true;
            while (decoding) {
                // Returns element indices until -1. Fields may arrive in any order and any subset,
                // since every element is optional in the descriptor.
                int index = compositeDecoder.l(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.h(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = compositeDecoder.h(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        base = compositeDecoder.h(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        bg = compositeDecoder.h(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        surface = compositeDecoder.h(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        titles = compositeDecoder.h(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        accent = compositeDecoder.h(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        header = compositeDecoder.h(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        secondary = compositeDecoder.h(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        zero = compositeDecoder.h(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        glows = compositeDecoder.d(serialDescriptor, 10);
                        mask |= 1024;
                        break;
                    default:
                        // An index outside 0 to 10 aborts the whole decode. loadCustomStyles
                        // catches this and drops the stored list.
                        throw new G6.UnknownFieldException(index);
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Passing the mask rather than the locals directly keeps absent fields from arriving
            // as null: the mask constructor swaps in defaults for every clear bit.
            return new CustomStyle(mask, id, name, base, bg, surface, titles, accent, header, secondary, zero, glows);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CustomStyle customStyle) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(customStyle, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
            boolean encodeId = compositeEncoder.A(serialDescriptor);
            String id = customStyle.id;
            // The stored id is compared with a freshly generated UUID, which it will in practice
            // never equal, so the id is written.
            if (encodeId || !Intrinsics.a(id, UUID.randomUUID().toString())) {
                compositeEncoder.E(serialDescriptor, 0, id);
            }
            boolean encodeName = compositeEncoder.A(serialDescriptor);
            String name = customStyle.name;
            // Each later field follows the same rule: it is omitted only when the A check is false
            // and the value equals the default the mask constructor would restore.
            if (encodeName || !Intrinsics.a(name, "Mon style")) {
                compositeEncoder.E(serialDescriptor, 1, name);
            }
            boolean encodeBase = compositeEncoder.A(serialDescriptor);
            String base = customStyle.base;
            if (encodeBase || !Intrinsics.a(base, "Classic")) {
                compositeEncoder.E(serialDescriptor, 2, base);
            }
            boolean encodeBg = compositeEncoder.A(serialDescriptor);
            String bg = customStyle.bg;
            if (encodeBg || !Intrinsics.a(bg, "#D81B1B")) {
                compositeEncoder.E(serialDescriptor, 3, bg);
            }
            boolean encodeSurface = compositeEncoder.A(serialDescriptor);
            String surface = customStyle.surface;
            if (encodeSurface || !Intrinsics.a(surface, "#181818")) {
                compositeEncoder.E(serialDescriptor, 4, surface);
            }
            boolean encodeTitles = compositeEncoder.A(serialDescriptor);
            String titles = customStyle.titles;
            if (encodeTitles || !Intrinsics.a(titles, "#FFD438")) {
                compositeEncoder.E(serialDescriptor, 5, titles);
            }
            boolean encodeAccent = compositeEncoder.A(serialDescriptor);
            String accent = customStyle.accent;
            if (encodeAccent || !Intrinsics.a(accent, "#FFD438")) {
                compositeEncoder.E(serialDescriptor, 6, accent);
            }
            boolean encodeHeader = compositeEncoder.A(serialDescriptor);
            String header = customStyle.header;
            if (encodeHeader || !Intrinsics.a(header, "#FFFFFF")) {
                compositeEncoder.E(serialDescriptor, 7, header);
            }
            boolean encodeSecondary = compositeEncoder.A(serialDescriptor);
            String secondary = customStyle.secondary;
            if (encodeSecondary || !Intrinsics.a(secondary, "#FFF0B3")) {
                compositeEncoder.E(serialDescriptor, 8, secondary);
            }
            boolean encodeZero = compositeEncoder.A(serialDescriptor);
            String zero = customStyle.zero;
            if (encodeZero || !Intrinsics.a(zero, "#FFD438")) {
                compositeEncoder.E(serialDescriptor, 9, zero);
            }
            boolean encodeGlows = compositeEncoder.A(serialDescriptor);
            boolean z = customStyle.glows;
            // false is the default, so glows is written only when true or when the A check asks
            // for it.
            if (encodeGlows || z) {
                compositeEncoder.B(serialDescriptor, 10, z);
            }
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; anything other than a CustomStyle fails the cast with a
            // ClassCastException.
            serialize(encoder, (CustomStyle) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public final List loadCustomStyles() {
            List list;
            try {
                Json json = TextUtils2.jsonParser;
                // Wraps the element serializer for a JSON array, matching the list stored under
                // "customStyles".
                KSerializer listSerializer = BuiltinSerializersKt.b(serializer());
                String stored = Prefs.getString2("customStyles");
                if (stored == null) {
                    // A missing preference becomes an empty JSON array rather than an error.
                    stored = "[]";
                }
                list = (List) json.b(stored, listSerializer);
            } catch (Exception unused) {
                // The catch covers the whole decode, so one malformed entry or unknown field
                // discards every stored style and returns EmptyList.t.
                list = EmptyList.t;
            }
            return list;
        }

        public static String colorToHex(long j) {
            // Each of the three component values is scaled by 255 and truncated, then packed:
            // Color.i's into bits 16 to 23, Color.h's into bits 8 to 15 and Color.f's into bits 0
            // to 7. For example, values 1.0, 0.5 and 0.0 give 255, 127 and 0, which packs to
            // 0xFF7F00.
            int rgb = (int) (Color.f(j) * 255) | ((((int) (Color.i(j) * 255)) << 16) | (((int) (Color.h(j) * 255)) << 8));
            // The mask keeps 24 bits, and %06X pads to six upper-case digits, so the 0xFF7F00
            // example prints as "#FF7F00".
            String s = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & rgb)}, 1));
            return s;
        }
    }
}
