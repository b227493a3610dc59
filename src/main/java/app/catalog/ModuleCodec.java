/*
 * Converts modules between their in-memory instance form, a JSON export and a compact shareable
 * code, and turns imported text back into a blueprint. Sharing runs toJson, then encode, which
 * compresses and prefixes the text; importing runs unpack, which reverses that, then
 * parseBlueprint. Both directions wrap each configuration value in the same shape, an object keyed
 * by string, bool or number that holds the value under "_0", so each side reads what the other
 * writes. Older module types are rewritten by migrate into the url-template type, which is the
 * only type parseBlueprint returns. The shared json field formats every export.
 */
package app.catalog;

import app.mascot.MascotShareHelpers;
import app.mascot.ModuleIconStyle;

import app.modul0.lib.ModuleBlueprint;
import app.modul0.lib.ModuleInstance;
import app.modul0.lib.ModuleManifest;
import app.modul0.lib.providers.ServerUtils;

import java.io.ByteArrayOutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import app.api.ApiException;
import app.api.ConfigValueSerializer;
import app.api.Flag;
import app.api.NumberNode;
import app.api.ScalarValue;
import app.api.TextUtils2;
import app.api.TextValue;

public abstract class ModuleCodec {

    // JsonSettings variant 1 (R8-merged lambda class, ItemMapper's variant 1) written out at its call site: pretty print, two-space indent
    public static final L6.s_2 json = t3.f_2.E(new l6.c_2() { public Object invoke(Object b) { L6.i_2 j = (L6.i_2) b; j.e = true; j.f = "  "; return X5.Unit.INSTANCE; } });

    /**
     * Input without the module prefix is returned as-is, so pasted JSON also reaches
     * parseBlueprint. A prefixed code that fails Base64 decoding or inflation ends in an
     * ApiException. Every throwable, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static final String unpack(String input) {
        try {
            String trimmed = u6.p_2.l0(input).toString();
            if (!u6.w_2.v(trimmed, "modul0:", false)) {
                return trimmed;
            }
            String body = u6.p_2.T(trimmed, "modul0:");
            // Whitespace is stripped so a code that was wrapped or split across lines when pasted
            // still decodes.
            String encoded = body.replaceAll("\\s+", "");
            byte[] compressed;
            try {
                // The URL-safe decoder matches encode, which uses the URL-safe alphabet without
                // padding.
                byte[] decode = Base64.getUrlDecoder().decode(encoded);
                compressed = decode;
            } catch (Exception e) {
                // A null here skips inflation and falls through to the ApiException below.
                compressed = null;
            }
            if (compressed != null) {
                Object inflated;
                // The true flag selects raw deflate with no zlib header or checksum, matching the
                // Deflater in encode.
                Inflater inflater = new Inflater(true);
                try {
                    inflater.setInput(compressed);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[65536];
                    while (!inflater.finished()) {
                        int count = inflater.inflate(buffer);
                        // A truncated stream makes inflate return 0 while still wanting input;
                        // without this break the loop would spin forever.
                        if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                        out.write(buffer, 0, count);
                    }
                    // Only a stream that reached its end is accepted, so a cut-off code gives null
                    // rather than partial text.
                    inflated = inflater.finished() ? out.toByteArray() : null;
                } catch (Exception e) {
                    inflated = null;
                } finally {
                    // end frees the inflater's native memory on both the success and failure
                    // paths.
                    inflater.end();
                }
                if (inflated != null) {
                    return new String((byte[]) inflated, u6.a_2.a);
                }
            }
            throw new ApiException("Ce code de module est incomplet ou ab\u00eem\u00e9. Copiez-le en entier.", null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A blueprint needs typeID, name and a configuration object; if any is missing it throws.
     * summary, iconSymbol and colorIndex fall back to an empty string, a default symbol and 0.
     * Legacy types are migrated first, and any type other than url-template is then rejected.
     */
    public static final ModuleBlueprint parseBlueprint(String text) throws ApiException {
        L6.n_2 root = TextUtils2.parseJson(text);
        L6.z_2 obj = null;
        if (root instanceof L6.z_2) obj = (L6.z_2) root;
        String typeID = null;
        if (obj != null) typeID = TextUtils2.getStringValue(obj, "typeID");
        String name = null;
        if (obj != null) name = TextUtils2.getStringValue(obj, "name");
        L6.n_2 configElement = null;
        if (obj != null) configElement = (L6.n_2) obj.get("configuration");
        L6.z_2 configJson = null;
        if (configElement instanceof L6.z_2) configJson = (L6.z_2) configElement;
        if (obj == null || typeID == null || name == null || configJson == null) {
            throw new ApiException("Ce fichier n'est pas un module Modul0 valide.", null);
        }
        String s = TextUtils2.getStringValue(obj, "summary");
        String summary = s != null ? s : "";
        s = TextUtils2.getStringValue(obj, "iconSymbol");
        String icon = s != null ? s : "slider.horizontal.3";
        Integer colorValue = TextUtils2.getInteger(obj, "colorIndex");
        int color = colorValue != null ? colorValue.intValue() : 0;
        List pairs = new ArrayList();
        // Entries whose value cannot become a scalar are dropped rather than failing the import.
        for (Object raw : configJson.t.entrySet()) {
            Map.Entry entry = (Map.Entry) raw;
            String name2 = (String) entry.getKey();
            L6.n_2 value = (L6.n_2) entry.getValue();
            ScalarValue scalar = null;
            // An object value is kept only if one of the string, bool or number keys holds an
            // object with a "_0" member. For example {"number":{"_0":3}} is converted, while
            // {"other":1} yields no scalar and the entry is skipped.
            if (value instanceof L6.z_2) {
                List kinds = Y5.m_2.n0(new String[]{"string", "bool", "number"});
                if (!kinds.isEmpty()) {
                    for (Object kind : kinds) {
                        L6.z_2 nested = null;
                        Object kindValue = ((L6.z_2) value).get((String) kind);
                        if (kindValue instanceof L6.z_2) nested = (L6.z_2) kindValue;
                        L6.n_2 payload = nested != null ? (L6.n_2) nested.get("_0") : null;
                        if (payload != null) {
                            // The whole wrapper object, not the inner payload, goes to the
                            // serializer.
                            scalar = ConfigValueSerializer.INSTANCE.fromElement(value);
                            break;
                        }
                    }
                }
            } else if (value instanceof L6.E_2) {
                scalar = ConfigValueSerializer.INSTANCE.fromElement(value);
            }
            X5.j_2 pair = null;
            if (scalar != null) pair = new X5.j_2(name2, scalar);
            if (pair != null) pairs.add(pair);
        }
        Map config = Y5.A_2.Z(pairs);
        u6.m_2 rx = ModuleIconStyle.HEX_COLOR_REGEX;
        ModuleIconStyle appearance = MascotShareHelpers.parseAppearance(TextUtils2.getStringValue(obj, "iconStyle"));
        s = null;
        if (appearance != null) s = appearance.toJson();
        String incoming = TextUtils2.getStringValue(obj, "signature");
        String sig = null;
        if (incoming != null) {
            // An empty signature counts as none.
            String k = incoming.length() > 0 ? incoming : null;
            if (k != null) sig = u6.p_2.j0(k, 64);
        }
        ModuleBlueprint blueprint = new ModuleBlueprint(typeID, name, summary, icon, color, config, s, sig);
        if (Y5.m_2.n0(new String[]{"multi-server", "json-catalog", "jellyfin"}).contains(typeID)) {
            // A throwaway instance with id "import" lets the same migration used for stored
            // modules run on imported ones. Only its type and configuration are taken back into
            // the blueprint.
            ModuleInstance migrated = migrate(new ModuleInstance("import", typeID, name, null, null, 0, null, config, 0.0, null, null, null, null, null, null, null, null, 67108728));
            blueprint = new ModuleBlueprint(migrated.typeId, name, summary, icon, color, migrated.configuration, s, sig);
        }
        String resolvedType = blueprint.typeID;
        // This comparison runs after migration, so the three legacy type IDs also pass here once
        // converted.
        if (resolvedType.equals("url-template")) {
            return blueprint;
        }
        s = "Type de module inconnu : \u00ab " + resolvedType + " \u00bb. Mettez l'app \u00e0 jour.";
        throw new ApiException(s, null);
    }

    /**
     * Builds the catalog listing for a locally created module, with author "Moi" and source
     * "local". The long description and the "Module" tag are used only for url-template; any other
     * type gets an empty description and its type ID as the tag.
     */
    public static final ModuleManifest toManifest(ModuleInstance instance) {
        Object companion = ModuleManifest.Companion;
        String typeID = instance.typeId;
        String summary = typeID.equals("url-template") ? "Le module le plus souple : une liste de vid\u00e9os et un ou plusieurs serveurs pour les lire (page web, flux HLS ou fichier vid\u00e9o, d\u00e9tect\u00e9s automatiquement). Titres, images et \u00e9pisodes peuvent \u00eatre compl\u00e9t\u00e9s par le catalogue de vid\u00e9os." : "";
        return new ModuleManifest(instance.id, instance.name, "Moi", instance.summary, summary, "local", instance.iconSymbol, instance.colorIndex, instance.iconStyle, null, null, android.support.v4.media.session.b_2.Q(typeID.equals("url-template") ? "Module" : typeID), instance.createdAt, 0.0, 0.0, 0.0, 0.0, instance.typeId, null, instance.officialKey, instance.publicId, null, null, null, null, null, null, null, null, null, -13673464, 3);
    }

    /**
     * Rewrites a legacy module as url-template and returns any other type unchanged. Each migrated
     * module gets the two flags set to false, together with sources or servers built from the old
     * configuration keys.
     */
    public static final ModuleInstance migrate(ModuleInstance instance) {
        Map flags = Y5.A_2.S(new X5.j_2[]{new X5.j_2("useTMDB", new Flag(false)), new X5.j_2("highlights", new Flag(false))});
        String s = instance.typeId;
        // Switching on a string compiles to its hash code, and each case repeats the equals check
        // because different strings can share a hash.
        switch (s.hashCode()) {
            case -1601712275: {
                if (!s.equals("jellyfin")) return instance;
                // The old server URL, API key and user name become one catalog source with an
                // empty name.
                Map one = Y5.A_2.S(new X5.j_2[]{new X5.j_2("kind", "jellyfin"), new X5.j_2("name", ""), new X5.j_2("url", app.modul0.lib.providers.ServerUtils.configString("serverURL", instance.configuration)), new X5.j_2("apiKey", app.modul0.lib.providers.ServerUtils.configString("apiKey", instance.configuration)), new X5.j_2("userName", app.modul0.lib.providers.ServerUtils.configString("userName", instance.configuration))});
                return ModuleInstance.copy(instance, "url-template", null, null, null, 0, null, SourcesKt.withSources(android.support.v4.media.session.b_2.Q(new CatalogSource(one)), flags), null, null, null, null, null, null, null, null, null, null, null, null, null, 67108733);
            }
            case 389990452: {
                if (!s.equals("json-catalog")) return instance;
                // The old catalog URL and optional header name and value become a single JSON
                // catalog source.
                Map one = Y5.A_2.S(new X5.j_2[]{new X5.j_2("kind", "json"), new X5.j_2("name", ""), new X5.j_2("url", app.modul0.lib.providers.ServerUtils.configString("catalogURL", instance.configuration)), new X5.j_2("headerName", app.modul0.lib.providers.ServerUtils.configString("headerName", instance.configuration)), new X5.j_2("headerValue", app.modul0.lib.providers.ServerUtils.configString("headerValue", instance.configuration))});
                return ModuleInstance.copy(instance, "url-template", null, null, null, 0, null, SourcesKt.withSources(android.support.v4.media.session.b_2.Q(new CatalogSource(one)), flags), null, null, null, null, null, null, null, null, null, null, null, null, null, 67108733);
            }
            case 1123885655: {
                if (!s.equals("multi-server")) return instance;
                // The servers value is parsed below, one server per line.
                Map cfg = Y5.A_2.T("framePlayers", Y5.A_2.T("servers", instance.configuration));
                ScalarValue serversValue = (ScalarValue) instance.configuration.get("servers");
                String serversText;
                // A missing or non-text servers value is treated as empty, which gives no servers.
                if (serversValue == null || (serversText = serversValue.asString()) == null) {
                    serversText = "";
                }
                String trimmedText = u6.p_2.l0(serversText).toString();
                Iterable lines = u6.p_2.P(trimmedText);
                ArrayList trimmedLines = new ArrayList<>(Y5.n_2.v0(lines, 10));
                for (Object line : lines) {
                    trimmedLines.add(u6.p_2.l0((String) line).toString());
                }
                // Blank lines and "#" comment lines are skipped.
                ArrayList serverLines = new ArrayList<>();
                for (Object line : trimmedLines) {
                    String candidate = (String) line;
                    if (candidate.length() > 0 && !u6.w_2.v(candidate, "#", false)) {
                        serverLines.add(candidate);
                    }
                }
                ArrayList servers = new ArrayList<>();
                for (Object line : serverLines) {
                    // Fields are separated by "|", and each field is trimmed.
                    Iterable parts = u6.p_2.Z((String) line, new String[]{"|"}, 0, 6);
                    ArrayList trimmedParts = new ArrayList<>(Y5.n_2.v0(parts, 10));
                    for (Object part : parts) {
                        trimmedParts.add(u6.p_2.l0((String) part).toString());
                    }
                    // Pads the line so that all five fields exist.
                    ArrayList padding = new ArrayList<>(5);
                    for (int i = 0; i < 5; i++) {
                        padding.add("");
                    }
                    // Fields are read by position: 0 label, 1 URL template, 2 alternate URL
                    // template, 3 query, 4 tags. A line such as "Main | a/{id} | | lang=fr |
                    // iframe, VOSTFR" gives mode frame and vostfr true.
                    ArrayList fields = Y5.l_2.V0(trimmedParts, padding);
                    // Tags may be separated by commas, semicolons or spaces; the empty pieces left
                    // by repeated separators are discarded.
                    Iterable tagParts = u6.p_2.Y((CharSequence) fields.get(4), new char[]{',', ';', ' '});
                    ArrayList tags = new ArrayList<>();
                    for (Object tag : tagParts) {
                        if (((String) tag).length() > 0) {
                            tags.add(tag);
                        }
                    }
                    ArrayList lowerTags = new ArrayList<>(Y5.n_2.v0(tags, 10));
                    for (Object tag : tags) {
                        lowerTags.add(((String) tag).toLowerCase(Locale.ROOT));
                    }
                    String label = (String) fields.get(0);
                    String urlTemplate = (String) fields.get(1);
                    String altUrlTemplate = (String) fields.get(2);
                    // Leading or trailing "?" and "&" are removed from the query so it can be
                    // joined to a template later.
                    String query = TextUtils2.trimChars((String) fields.get(3), "?&");
                    String mode = "direct";
                    // Any one of the three frame tags switches the player mode from direct to
                    // frame; matching uses the lower-cased copies.
                    for (Object tag : lowerTags) {
                        if (Y5.m_2.n0(new String[]{"cadre", "iframe", "frame"}).contains(tag)) {
                            mode = "frame";
                            break;
                        }
                    }
                    boolean vostfr = lowerTags.contains("vostfr");
                    // The availability lookups get the tags in their original case, not the
                    // lower-cased list.
                    String movieTag = ServerUtils.dispoValue("film", tags);
                    String seriesTag = ServerUtils.dispoValue("s[e\u00e9]rie", tags);
                    Server server = new Server(label, "", urlTemplate, altUrlTemplate, query, "web", mode, vostfr, movieTag, seriesTag, "", java.util.Collections.emptyList(), 0);
                    // A server with neither a movie nor a series template is unusable and is
                    // dropped.
                    if (server.movieTemplate.length() == 0 && server.seriesTemplate.length() == 0) {
                        server = null;
                    }
                    if (server != null) {
                        servers.add(server);
                    }
                }
                return ModuleInstance.copy(instance, "url-template", null, null, null, 0, null, ServerUtils.applyServers(servers, cfg), null, null, null, null, null, null, null, null, null, null, null, null, null, 67108733);
            }
        }
        return instance;
    }

    /**
     * Secret fields are left out of the export, and nested catalog secrets are stripped as well.
     * Because keys are sorted, the same configuration always gives the same JSON. Top-level
     * members are added in alphabetical order.
     */
    public static final String toJson(ModuleInstance instance) {
        Iterable presets = StreamResolver.fields;
        ArrayList secretFields = new ArrayList<>();
        // The secret keys come from the field presets whose kind is SECRET, not from the instance
        // itself.
        for (Object preset : presets) {
            if (((ConfigField) preset).kind == FieldKind.SECRET) {
                secretFields.add(preset);
            }
        }
        ArrayList secretNames = new ArrayList<>(Y5.n_2.v0(secretFields, 10));
        for (Object preset : secretFields) {
            secretNames.add(((ConfigField) preset).key);
        }
        Set secretKeys = Y5.l_2.j1(secretNames);
        Map sorted = new LinkedHashMap();
        // Copying into a TreeMap orders the keys alphabetically before they go into the
        // insertion-ordered result.
        for (Object raw : new TreeMap((Map) instance.configuration).entrySet()) {
            Map.Entry entry = (Map.Entry) raw;
            String k = (String) entry.getKey();
            ScalarValue v = (ScalarValue) entry.getValue();
            if (!secretKeys.contains(k)) {
                // The catalogs value is a JSON array held as text; any object in it has its secret
                // keys removed, and other elements are kept as they are. If the text is not an
                // array it is exported unchanged.
                if (k.equals("catalogs")) {
                    String raw2 = v.asString();
                    List source = SourcesKt.sourceTypes;
                    L6.n_2 root = TextUtils2.parseJson(raw2);
                    L6.e_2 arr = null;
                    if (root instanceof L6.e_2) arr = (L6.e_2) root;
                    if (arr != null) {
                        ArrayList out = new ArrayList<>(Y5.n_2.v0(arr, 10));
                        for (Object element : (List) arr.t) {
                            Object value = element;
                            L6.z_2 obj = null;
                            if (value instanceof L6.z_2) obj = (L6.z_2) value;
                            if (obj != null) {
                                AbstractMap stripped = new LinkedHashMap();
                                for (Object rawField : obj.t.entrySet()) {
                                    Map.Entry e1 = (Map.Entry) rawField;
                                    String key = (String) e1.getKey();
                                    boolean contains = SourcesKt.secretKeys.contains(key);
                                    if (!contains) stripped.put(e1.getKey(), e1.getValue());
                                }
                                value = new L6.z_2(stripped);
                            }
                            out.add(value);
                        }
                        // The cleaned elements are joined back into array text with no spaces.
                        raw2 = Y5.l_2.P0(out, ",", "[", "]", null, 56);
                    }
                    v = new TextValue(raw2);
                }
                String tag = null;
                L6.z_2 sub = null;
                Map fields = new LinkedHashMap();
                // Each value is wrapped in the shape parseBlueprint checks for, for example a text
                // value "x" becomes {"string":{"_0":"x"}}.
                if (v instanceof TextValue) {
                    tag = "string";
                    Map inner = new LinkedHashMap();
                    L6.E_2 jsonPrimitive = L6.o_2.c(((TextValue) v).value);
                    inner.put("_0", jsonPrimitive);
                    sub = new L6.z_2(inner);
                } else if (v instanceof Flag) {
                    tag = "bool";
                    Map inner = new LinkedHashMap();
                    L6.E_2 jsonPrimitive = L6.o_2.a(((Flag) v).value);
                    inner.put("_0", jsonPrimitive);
                    sub = new L6.z_2(inner);
                } else {
                    if (!(v instanceof NumberNode)) {
                        throw new C6.x_2(0);
                    }
                    tag = "number";
                    Map inner = new LinkedHashMap();
                    L6.E_2 jsonPrimitive = L6.o_2.b(((NumberNode) v).value);
                    inner.put("_0", jsonPrimitive);
                    sub = new L6.z_2(inner);
                }
                Object o = fields.put(tag, sub);
                sorted.put(k, new L6.z_2(fields));
            }
        }
        L6.z_2 configJson = new L6.z_2((Map) sorted);
        L6.A_2 builder = new L6.A_2();
        builder.c(L6.o_2.b(instance.colorIndex), "colorIndex");
        builder.c(configJson, "configuration");
        builder.c(L6.o_2.c("filmspine-module/1"), "format");
        builder.c(L6.o_2.c(instance.iconSymbol), "iconSymbol");
        String iconStyle = instance.iconStyle;
        if (iconStyle != null) builder.c(L6.o_2.c(iconStyle), "iconStyle");
        builder.c(L6.o_2.c(instance.name), "name");
        String signature = instance.signature;
        // A module with no signature of its own exports its id in that place.
        if (signature == null) signature = instance.id;
        builder.c(L6.o_2.c(signature), "signature");
        builder.c(L6.o_2.c(instance.summary), "summary");
        builder.c(L6.o_2.c(instance.typeId), "typeID");
        // Everything except configuration is a top-level member; the format marker identifies this
        // export layout.
        L6.z_2 payload = builder.b();
        return json.c(L6.n_2.Companion.serializer(), payload);
    }

    /**
     * The prefixed result is exactly what unpack expects: pretty-printed JSON, deflated at the
     * highest level without a header, then URL-safe Base64 without padding.
     */
    public static final String encode(ModuleInstance instance) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String text = toJson(instance);
        byte[] bytes = text.getBytes(u6.a_2.a);
        Deflater deflater = new Deflater(9, true);
        deflater.setInput(bytes);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        // After finish, deflate is called until the compressor reports the end, so output larger
        // than the buffer is gathered over several passes.
        while (!deflater.finished()) {
            int count = deflater.deflate(buffer);
            out.write(buffer, 0, count);
        }
        // end frees the native compressor memory once all output has been read.
        deflater.end();
        byte[] compressed = out.toByteArray();
        String encoded = encoder.encodeToString(compressed);
        return "modul0:" + encoded;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast has no runtime effect, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
