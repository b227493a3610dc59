/*
 * Converts between JSON and ScalarValue for kotlinx.serialization. Decoding reads the whole JSON
 * element. It accepts either a bare primitive or a tagged object whose "string", "bool" or
 * "number" key wraps the value under "_0". Both routes end in fromPrimitive, which picks
 * TextValue, Flag or NumberNode. Encoding writes each of the three subtypes back as a bare
 * primitive, so tagged input is written out untagged. Both directions cast to the JSON-specific
 * decoder or encoder, so only a Json format can use this serializer.
 */
package app.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ConfigValueSerializer implements KSerializer {
    public static final ConfigValueSerializer INSTANCE = new ConfigValueSerializer();
    public static final K6.W_2 descriptor = e7.b_2.c("ConfigValue", I6.c_2.u);

    /**
     * Bare primitives are converted directly. For objects, the keys are tried in the order string,
     * bool, number, and the first one whose value is an object holding "_0" decides the result.
     * For example, {"bool":{"_0":true}} passes true on to fromPrimitive. An object with none of
     * those keys, or whose wrappers all lack "_0", yields an empty TextValue.
     */
    public static ScalarValue fromElement(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        if (element instanceof JsonPrimitive) {
            return fromPrimitive((JsonPrimitive) element);
        }
        JsonObject jsonObject = null;
        if (element instanceof JsonObject) {
            jsonObject = (JsonObject) element;
        }
        if (jsonObject != null) {
            // Tagged form: {"<type>": {"_0": <primitive>}}
            for (String key : (List<String>) Y5.m_2.n0(new String[]{"string", "bool", "number"})) {
                Object entry = jsonObject.get(key);
                // A missing key, or a key whose value is not an object, is skipped.
                JsonObject wrapper = entry instanceof JsonObject ? (JsonObject) entry : null;
                if (wrapper != null) {
                    JsonElement jsonElement = (JsonElement) wrapper.get("_0");
                    // A wrapper without "_0" does not end the search; the next key is tried.
                    if (jsonElement == null) {
                        continue;
                    }
                    if (jsonElement instanceof JsonPrimitive) {
                        return fromPrimitive((JsonPrimitive) jsonElement);
                    }
                    L6.o_2.d(jsonElement, "JsonPrimitive");
                    throw null;
                }
            }
        } else {
            L6.o_2.d(element, "JsonObject");
            throw null;
        }
        return new TextValue("");
    }

    /**
     * The order of checks decides the type. A quoted JSON string is always text, even "42".
     * Otherwise a non-null Boolean from the first helper gives a Flag, then a non-null Double from
     * the second gives a NumberNode. Anything left keeps its raw content as text.
     */
    public static ScalarValue fromPrimitive(JsonPrimitive primitive) {
        if (primitive.isString()) {
            return new TextValue(primitive.getContent());
        }
        if (L6.o_2.e(primitive) != null) {
            Boolean bool = L6.o_2.e(primitive);
            Intrinsics.checkNotNull(bool);
            return new Flag(bool.booleanValue());
        }
        if (L6.o_2.g(primitive) != null) {
            Double number = L6.o_2.g(primitive);
            Intrinsics.checkNotNull(number);
            return new NumberNode(number.doubleValue());
        }
        return new TextValue(primitive.getContent());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The cast needs the Json format; any other decoder fails here with a ClassCastException.
        return fromElement(((JsonDecoder) decoder).decodeJsonElement());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        ScalarValue scalarValue = (ScalarValue) o;
        Intrinsics.checkNotNullParameter(scalarValue, "value");
        JsonEncoder jsonEncoder = (JsonEncoder) encoder;
        if (scalarValue instanceof TextValue) {
            jsonEncoder.encodeJsonElement(L6.o_2.c(((TextValue) scalarValue).value));
            return;
        }
        if (scalarValue instanceof Flag) {
            jsonEncoder.encodeJsonElement(L6.o_2.a(((Flag) scalarValue).value));
        } else {
            if (scalarValue instanceof NumberNode) {
                jsonEncoder.encodeJsonElement(L6.o_2.b(((NumberNode) scalarValue).value));
                return;
            }
            // Reached only for a ScalarValue outside the three handled subtypes.
            throw new C6.x_2(0);
        }
    }
}
