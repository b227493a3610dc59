/*
 * Packs many small one-argument functions into one Function1, choosing the behaviour by the kind
 * given at construction. Kinds 0 to 6 pass a string through TextUtils2.urlEncode, and 7, 16, 19
 * and 20 build query-string pieces. Kinds 8 to 12 pull typed values out of JSON elements and
 * return null on a wrong shape. Kinds 13, 17, 18 and 21 read a string from an object, and 14 and
 * 15 act on a push token. 22 and any other value set flags on a JSON builder. The argument must
 * match the kind, since each branch casts without checking.
 */
package app.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.catalog.CatalogSource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import strings.StringBuilders;

public final class ResponseMapper implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 22 falls to the default branch.
     */
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            // Kinds 0 through 6 behave the same way: they reject null and return
            // TextUtils2.urlEncode of the string.
            case 0: {
                String it = (String) p;
                Intrinsics.checkNotNullParameter(it, "it");
                return TextUtils2.urlEncode(it);
            }
            case 1: {
                String it = (String) p;
                Intrinsics.checkNotNullParameter(it, "it");
                return TextUtils2.urlEncode(it);
            }
            case 2: {
                String id = (String) p;
                Intrinsics.checkNotNullParameter(id, "id");
                return TextUtils2.urlEncode(id);
            }
            case 3: {
                String it = (String) p;
                Intrinsics.checkNotNullParameter(it, "it");
                return TextUtils2.urlEncode(it);
            }
            case 4: {
                String it = (String) p;
                Intrinsics.checkNotNullParameter(it, "it");
                return TextUtils2.urlEncode(it);
            }
            case 5: {
                String it = (String) p;
                Intrinsics.checkNotNullParameter(it, "it");
                return TextUtils2.urlEncode(it);
            }
            case 6: {
                String id = (String) p;
                Intrinsics.checkNotNullParameter(id, "id");
                return TextUtils2.urlEncode(id);
            }
            case 7: {
                String it = (String) p;
                Intrinsics.checkNotNullParameter(it, "it");
                // Appends the value as given, without encoding, after a key whose brackets are
                // already escaped (%5B and %5D stand for [ and ]). Each call therefore yields one
                // repeated array parameter.
                return "&fl%5B%5D=".concat(it);
            }
            case 8: {
                // Returns the text of a quoted JSON string, and null for any non-string primitive
                // or any non-primitive element.
                JsonElement value = (JsonElement) p;
                Intrinsics.checkNotNullParameter(value, "value");
                JsonPrimitive jsonPrimitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                if (jsonPrimitive != null) {
                    if (!jsonPrimitive.isString()) {
                        jsonPrimitive = null;
                    }
                    if (jsonPrimitive != null) {
                        return jsonPrimitive.getContent();
                    }
                }
                return null;
            }
            case 9: {
                // Excludes quoted strings and primitives that give a Boolean, then returns the
                // Double read from what remains, which may itself be null.
                JsonElement value = (JsonElement) p;
                Intrinsics.checkNotNullParameter(value, "value");
                JsonPrimitive jsonPrimitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                if (jsonPrimitive != null) {
                    if (jsonPrimitive.isString() || L6.o_2.e(jsonPrimitive) != null) {
                        jsonPrimitive = null;
                    }
                    if (jsonPrimitive != null) {
                        return L6.o_2.g(jsonPrimitive);
                    }
                }
                return null;
            }
            case 10: {
                JsonElement value = (JsonElement) p;
                Intrinsics.checkNotNullParameter(value, "value");
                JsonPrimitive jsonPrimitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                Double number = null;
                if (jsonPrimitive != null) {
                    if (jsonPrimitive.isString() || L6.o_2.e(jsonPrimitive) != null) {
                        jsonPrimitive = null;
                    }
                    if (jsonPrimitive != null) {
                        number = L6.o_2.g(jsonPrimitive);
                    }
                }
                // Uses the same number read as kind 9, then narrows it: 3.0 becomes 3, while 3.5
                // gives null because rint(3.5) is 4.0. Whole values beyond the int range are
                // clamped by the cast, so 1e10 becomes 2147483647.
                if (number != null) {
                    double doubleValue = number.doubleValue();
                    // Only whole numbers map to an Int.
                    if (doubleValue != Math.rint(doubleValue)) {
                        number = null;
                    }
                    if (number != null) {
                        return Integer.valueOf((int) number.doubleValue());
                    }
                }
                return null;
            }
            case 11: {
                JsonElement value = (JsonElement) p;
                Intrinsics.checkNotNullParameter(value, "value");
                // Walks the element list in field t and keeps each quoted string. For example,
                // ["a","b"] gives [a, b], while ["a",1] gives null because only one of two
                // elements survived.
                L6.e_2 jsonArray = value instanceof L6.e_2 ? (L6.e_2) value : null;
                if (jsonArray != null) {
                    ArrayList strings = new ArrayList();
                    List elements = jsonArray.t;
                    Iterator iterator = elements.iterator();
                    while (iterator.hasNext()) {
                        JsonElement element = (JsonElement) iterator.next();
                        Intrinsics.checkNotNullParameter(element, "value");
                        JsonPrimitive elementPrimitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                        String content = (elementPrimitive == null || !elementPrimitive.isString()) ? null : elementPrimitive.getContent();
                        if (content != null) {
                            strings.add(content);
                        }
                    }
                    // Only a list made entirely of strings is accepted.
                    if (strings.size() == elements.size()) {
                        return strings;
                    }
                }
                return null;
            }
            case 12: {
                // Acts as a filter. The element itself is returned when it is a quoted string, or
                // else a primitive that gives no Boolean but does give a Double. Every other input
                // yields null.
                JsonElement value = (JsonElement) p;
                Intrinsics.checkNotNullParameter(value, "value");
                JsonPrimitive stringPrimitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                String content = (stringPrimitive == null || !stringPrimitive.isString()) ? null : stringPrimitive.getContent();
                if (content == null) {
                    JsonPrimitive numberPrimitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                    Double number = null;
                    if (numberPrimitive != null) {
                        if (numberPrimitive.isString() || L6.o_2.e(numberPrimitive) != null) {
                            numberPrimitive = null;
                        }
                        if (numberPrimitive != null) {
                            number = L6.o_2.g(numberPrimitive);
                        }
                    }
                    if (number == null) {
                        return null;
                    }
                }
                return value;
            }
            case 13: {
                CatalogSource source = (CatalogSource) p;
                Intrinsics.checkNotNullParameter(source, "it");
                // A missing "genres" entry maps to an empty string rather than null.
                String genres = (String) source.fields.get("genres");
                return genres == null ? "" : genres;
            }
            case 14: {
                String token = (String) p;
                // A null or empty token is ignored; Unit is returned either way.
                if (token != null && token.length() != 0) {
                    PushNotifications.registerPushToken(token);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String token = (String) p;
                if (token != null && token.length() != 0) {
                    // Hands a new RefreshTask for the token to x6.A_2.v along with
                    // PushNotifications.scope; a null or empty token is skipped.
                    x6.A_2.v(PushNotifications.scope, null, null, new RefreshTask(token, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                String it = (String) p;
                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike kind 7, this key is written with literal brackets, giving for example
                // types[]=movie.
                return "types[]=".concat(it);
            }
            case 17: {
                SubtitleCue cue = (SubtitleCue) p;
                Intrinsics.checkNotNullParameter(cue, "it");
                return cue.text;
            }
            case 18: {
                SubtitleSource source = (SubtitleSource) p;
                Intrinsics.checkNotNullParameter(source, "it");
                return source.label;
            }
            case 19: {
                Pair pair = (Pair) p;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Encodes key and value separately and joins them with "=".
                return StringBuilders.k(TextUtils2.urlEncode((String) pair.getFirst()), "=", TextUtils2.urlEncode((String) pair.getSecond()));
            }
            case 20: {
                Pair pair = (Pair) p;
                Intrinsics.checkNotNullParameter(pair, "it");
                String encoded = TextUtils2.urlEncode((String) pair.getSecond());
                // Only the value is encoded here; the key is used as given, so it must already be
                // valid in a query string.
                return pair.getFirst() + "=" + encoded;
            }
            case 21: {
                String code = (String) p;
                Intrinsics.checkNotNullParameter(code, "it");
                // Lower-casing with Locale.ROOT keeps the result independent of the device locale.
                String lowerCase = LanguageDetector.getLanguageName(code).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return lowerCase;
            }
            case 22: {
                // Sets only builder flag c to true; the default branch sets c as well, plus four
                // more flags.
                L6.i_2 builder = (L6.i_2) p;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.c = true;
                return Unit.INSTANCE;
            }
            default: {
                // Every kind not matched above, including negative ones, lands here: c, g, a and d
                // become true and b becomes false.
                L6.i_2 builder = (L6.i_2) p;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.c = true;
                builder.g = true;
                builder.b = false;
                builder.a = true;
                builder.d = true;
                return Unit.INSTANCE;
            }
        }
    }
}
