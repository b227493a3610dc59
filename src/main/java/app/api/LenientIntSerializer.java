/*
 * Serializer for an int field that tolerates loosely typed JSON. Under a JSON decoder it reads any
 * element and converts it; otherwise it decodes a plain int. Encoding always writes the value as
 * an int.
 */
package app.api;

import L6.JsonDecoder;
import L6.JsonElement;
import L6.JsonElementKt;
import L6.JsonPrimitive;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LenientIntSerializer implements KSerializer {
    public static final LenientIntSerializer INSTANCE = new LenientIntSerializer();
    public static final K6.W_2 descriptor = e7.b_2.c("LenientInt", I6.c_2.r);

    // JSON values are read as numbers and truncated to int; anything that is not a number becomes 0.
    @Override
    public final Object deserialize(Decoder decoder) {
        Integer value;
        // Non-JSON formats get no leniency and must supply a real int.
        if (!(decoder instanceof JsonDecoder)) {
            value = decoder.decodeInt();
        } else {
            JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
            JsonPrimitive primitive;
            if (element instanceof JsonPrimitive) {
                primitive = (JsonPrimitive) element;
            } else {
                primitive = null;
            }
            Double number;
            int result;
            // The double is narrowed with Java's cast rules. 3.9 gives 3, -2.7 gives -2, NaN gives
            // 0, and values beyond int range clamp, so 1e12 gives 2147483647.
            if (primitive != null && (number = JsonElementKt.getDoubleOrNull(primitive)) != null) {
                result = (int) number.doubleValue();
            } else {
                result = 0;
            }
            value = result;
        }
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encoder.encodeInt(((Number) obj).intValue());
    }
}
