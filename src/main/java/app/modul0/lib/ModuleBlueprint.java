/*
 * Holds an immutable description of a module (type ID, name, summary, icon symbol and style, color
 * index, a configuration map and an optional signature) with value equality and a
 * kotlinx.serialization serializer. typeID and name are required: serialize always writes them,
 * and the masked constructor used by deserialize passes any input lacking either one to P_2.f. The
 * other six elements are optional. They are skipped on encode when equal to their defaults unless
 * A on the encoder returns true, and they get those defaults back on decode. The static
 * serializers array supplies the configuration serializer shared by encode, decode and
 * childSerializers.
 */
package app.modul0.lib;

import K6.F_2;
import K6.P_2;

import Y5.v_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import common.HashUtilsInt;

import shared.ComposerHelper;

import support.StringBuilders;

import app.api.ConfigValueSerializer;
import app.api.LenientIntSerializer;

public final class ModuleBlueprint {

    /**
     * Nullable; null when absent from decoded input.
     */
    public final String signature;

    /**
     * Nullable; null when absent from decoded input.
     */
    public final String iconStyle;

    public final String typeID;

    /**
     * 0 when absent; always encoded and decoded through LenientIntSerializer rather than a plain
     * int element.
     */
    public final int colorIndex;

    /**
     * v_2.t when absent from decoded input or when built with the six-argument constructor.
     */
    public final Map configuration;

    /**
     * "slider.horizontal.3" when absent; the encoder skips that exact value.
     */
    public final String iconSymbol;

    /**
     * Empty string when absent; the encoder skips an empty summary.
     */
    public final String summary;

    public final String name;

    public static final Companion Companion = new Companion();

    /**
     * Indexed by element number; only slot 5 (configuration) holds a serializer, built from F_2
     * with K6.c0_2.a and ConfigValueSerializer, and the other slots are null because those
     * elements name their serializers directly.
     */
    public static final KSerializer[] serializers;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        ConfigValueSerializer configValueSerializer = ConfigValueSerializer.INSTANCE;
        serializers = new KSerializer[]{null, null, null, null, null, new F_2(K6.c0_2.a, configValueSerializer), null, null};
    }

    // Bits of i mark the decoded fields; typeID and name (bits 0 and 1) are required.
    public ModuleBlueprint(int i, String str, String str2, String str3, String str4, int i2, Map map, String str5, String str6) {
        // Example: i = 1 (only typeID read) gives i & 3 = 1, so the check fails and P_2.f receives
        // the mask, the required mask 3 and the descriptor; any mask holding both of the 1 and 2
        // bits passes.
        if (3 != (i & 3)) {
            P_2.f(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.typeID = str;
        this.name = str2;
        // When a bit is clear the defaults are summary "", iconSymbol "slider.horizontal.3",
        // colorIndex 0, configuration v_2.t, and iconStyle and signature null; these are the
        // values the serializer skips on encode.
        if ((i & 4) == 0) {
            this.summary = "";
        } else {
            this.summary = str3;
        }
        if ((i & 8) == 0) {
            this.iconSymbol = "slider.horizontal.3";
        } else {
            this.iconSymbol = str4;
        }
        if ((i & 16) == 0) {
            this.colorIndex = 0;
        } else {
            this.colorIndex = i2;
        }
        if ((i & 32) == 0) {
            this.configuration = v_2.t;
        } else {
            this.configuration = map;
        }
        if ((i & 64) == 0) {
            this.iconStyle = null;
        } else {
            this.iconStyle = str5;
        }
        if ((i & 128) == 0) {
            this.signature = null;
        } else {
            this.signature = str6;
        }
    }

    /**
     * Assigns every value as given: i is the color index, and str and str2 are iconStyle and
     * signature.
     */
    public ModuleBlueprint(String typeID, String name, String summary, String iconSymbol, int i, Map configuration, String str, String str2) {
        this.typeID = typeID;
        this.name = name;
        this.summary = summary;
        this.iconSymbol = iconSymbol;
        this.colorIndex = i;
        this.configuration = configuration;
        this.iconStyle = str;
        this.signature = str2;
    }

    public ModuleBlueprint(String typeID, String name, String summary, String iconSymbol, int i, String iconStyle) {
        // Fills configuration with v_2.t and signature with null, the same values the decoder uses
        // when those elements are absent.
        this(typeID, name, summary, iconSymbol, i, v_2.t, iconStyle, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleBlueprint)) {
            return false;
        }
        ModuleBlueprint moduleBlueprint = (ModuleBlueprint) obj;
        // Compares all eight fields; configuration uses Map.equals, so distinct map instances with
        // equal entries match.
        return Intrinsics.areEqual(this.typeID, moduleBlueprint.typeID) && Intrinsics.areEqual(this.name, moduleBlueprint.name) && Intrinsics.areEqual(this.summary, moduleBlueprint.summary) && Intrinsics.areEqual(this.iconSymbol, moduleBlueprint.iconSymbol) && this.colorIndex == moduleBlueprint.colorIndex && Intrinsics.areEqual(this.configuration, moduleBlueprint.configuration) && Intrinsics.areEqual(this.iconStyle, moduleBlueprint.iconStyle) && Intrinsics.areEqual(this.signature, moduleBlueprint.signature);
    }

    @Override
    public final int hashCode() {
        // Folds typeID, name, summary, iconSymbol, colorIndex and configuration with factor 31;
        // typeID.hashCode() is called directly, so typeID must be non-null, while a null iconStyle
        // or signature adds 0.
        int iCombineInt = (HashUtilsInt.combineInt(this.colorIndex, ComposerHelper.combineString(ComposerHelper.combineString(ComposerHelper.combineString(this.typeID.hashCode() * 31, 31, this.name), 31, this.summary), 31, this.iconSymbol), 31) + this.configuration.hashCode()) * 31;
        String str = this.iconStyle;
        int iHashCode = (iCombineInt + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.signature;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.typeID;
        String str2 = this.name;
        String str3 = this.summary;
        String str4 = this.iconSymbol;
        int i = this.colorIndex;
        Map map = this.configuration;
        String str5 = this.iconStyle;
        String str6 = this.signature;
        StringBuilder sbM = new StringBuilder("ModuleBlueprint(typeID=");
        sbM.append(str);
        sbM.append(", name=");
        sbM.append(str2);
        sbM.append(", summary=");
        sbM.append(str3);
        sbM.append(", iconSymbol=");
        sbM.append(str4);
        sbM.append(", colorIndex=");
        sbM.append(i);
        sbM.append(", configuration=");
        sbM.append(map);
        sbM.append(", iconStyle=");
        sbM.append(str5);
        sbM.append(", signature=");
        return StringBuilders.appendAndBuild(sbM, str6, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.modul0.lib.ModuleBlueprint", serializer, 8);
            // false marks typeID and name as required; the remaining six are optional, matching
            // the required mask 3 in the masked constructor.
            generatedDescriptor.addElement("typeID", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("summary", true);
            generatedDescriptor.addElement("iconSymbol", true);
            generatedDescriptor.addElement("colorIndex", true);
            generatedDescriptor.addElement("configuration", true);
            generatedDescriptor.addElement("iconStyle", true);
            generatedDescriptor.addElement("signature", true);
            descriptor = generatedDescriptor;
        }

        public final void serialize(Encoder encoder, ModuleBlueprint moduleBlueprint) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // typeID and name are written unconditionally because a decode without them fails the
            // required check.
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, moduleBlueprint.typeID);
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, moduleBlueprint.name);
            if (compositeEncoderBeginStructure.A(descriptor2) || !Intrinsics.areEqual(moduleBlueprint.summary, "")) {
                compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, moduleBlueprint.summary);
            }
            if (compositeEncoderBeginStructure.A(descriptor2) || !Intrinsics.areEqual(moduleBlueprint.iconSymbol, "slider.horizontal.3")) {
                compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, moduleBlueprint.iconSymbol);
            }
            if (compositeEncoderBeginStructure.A(descriptor2) || moduleBlueprint.colorIndex != 0) {
                // colorIndex is boxed to Integer for LenientIntSerializer here and unboxed through
                // Number in deserialize, so both directions use the same serializer.
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 4, LenientIntSerializer.INSTANCE, Integer.valueOf(moduleBlueprint.colorIndex));
            }
            // The map is compared to v_2.t with equals, so any map equal to it is skipped even
            // when it is another instance.
            if (compositeEncoderBeginStructure.A(descriptor2) || !Intrinsics.areEqual(moduleBlueprint.configuration, v_2.t)) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 5, ModuleBlueprint.serializers[5], moduleBlueprint.configuration);
            }
            if (compositeEncoderBeginStructure.A(descriptor2) || moduleBlueprint.iconStyle != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, moduleBlueprint.iconStyle);
            }
            if (compositeEncoderBeginStructure.A(descriptor2) || moduleBlueprint.signature != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, moduleBlueprint.signature);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ModuleBlueprint) o);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = ModuleBlueprint.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches element indices 0 to 7; configuration reuses slot 5 of the shared
            // array, and iconStyle and signature are nullable strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, LenientIntSerializer.INSTANCE, kSerializerArr[5], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ModuleBlueprint deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = ModuleBlueprint.serializers;
            Map map = null;
            int i = 0;
            // Despite its name, this local holds the decoded colorIndex; it starts at 0, the
            // field's default.
            int iDecodeElementIndex = 0;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            String str6 = null;
            boolean z = true;
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                // -1 ends the loop; indices 0 to 7 each decode one element and set bit 1 << index,
                // and any other index throws UnknownFieldException.
                switch (iDecodeElementIndex2) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        continue;
                    case 1:
                        str2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        continue;
                    case 2:
                        str3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                        i |= 4;
                        continue;
                    case 3:
                        str4 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        continue;
                    case 4:
                        iDecodeElementIndex = ((Number) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 4, LenientIntSerializer.INSTANCE, Integer.valueOf(iDecodeElementIndex))).intValue();
                        i |= 16;
                        continue;
                    case 5:
                        // Uses the same slot-5 serializer as encoding, passing the map decoded so
                        // far as the previous value.
                        map = (Map) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], map);
                        i |= 32;
                        continue;
                    case 6:
                        str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str5);
                        i |= 64;
                        continue;
                    case 7:
                        str6 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str6);
                        i |= 128;
                        continue;
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex2);
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Example: input with typeID, name and colorIndex gives i = 1 | 2 | 16 = 19; 19 & 3 =
            // 3 passes the required check, and the other fields take their defaults.
            return new ModuleBlueprint(i, str, str2, str3, str4, iDecodeElementIndex, map, str5, str6);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return P_2.b;
        }
    }
}
