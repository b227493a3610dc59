/*
 * Turns the app's configuration map into a list of Server entries, writes such a list back, and
 * offers a few URL helpers. parseServers reads a JSON array from the "servers" key and drops
 * entries whose URLs hit a blocked host. Unless told to keep them, it also drops entries with no
 * URL at all, then numbers the rest by position. When nothing usable remains, it falls back to the
 * legacy baseURL, movieTemplate, seriesTemplate and playbackMode keys. applyServers does the
 * reverse, storing the list as JSON and mirroring the first server into those legacy keys.
 */
package app.modul0.lib.providers;

import L6.Json;
import L6.JsonArray;
import L6.JsonElement;
import L6.JsonElementSerializer;
import L6.JsonObject;

import W4.SerializerFactory;

import Y5.CollectionsKt;
import Y5.CollectionsKt__CollectionsKt;
import Y5.CollectionsKt__IterablesKt;
import Y5.EmptyList;
import Y5.MapsKt;


import app.api.AdBlocklist;
import app.api.ScalarValue;
import app.api.TextUtils2;
import app.api.TextValue;

import app.catalog.Server;

import b1.StringBuilders;

import X5.Pair;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m6.Intrinsics;

import u6.MatchResult;
import u6.StringsKt;
import u6.StringsKt__StringsJVMKt;

public abstract class ServerUtils {
    public static final int STABILITY;

    static {
        STABILITY = 0;
        // Runs once, when the class is first initialized.
        SerializerFactory.register(ServerOption.Companion.serializer());
    }

    /** Builds the robots.txt URL for the origin of the given page, or about:blank if it has none. */
    public static final String robotsUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        URI uri;
        try {
            // Strips the 13-character "#modul0-frame" suffix before parsing; a URI syntax error
            // returns about:blank.
            uri = new URI(StringsKt__StringsJVMKt.endsWith(url, "#modul0-frame", false) ? StringsKt.dropLast(url, 13) : url);
        } catch (Exception e) {
            return "about:blank";
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return "about:blank";
        }
        String host = uri.getHost();
        if (host == null) {
            return "about:blank";
        }
        return scheme + "://" + host + (uri.getPort() > 0 ? StringBuilders.concat(":", uri.getPort()) : "") + "/robots.txt";
    }

    /** Appends the HLS marker unless the URL is an .m3u8 stream or already marked. */
    public static final String markHls(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The pattern accepts .m3u8 followed by ?, # or the end of the URL, so a playlist with a
        // query string is left unmarked, as is a URL already ending in the marker.
        return !TextUtils2.matchesRegex(url, "\\.m3u8(\\?|#|$)", true) && !StringsKt__StringsJVMKt.endsWith(url, "#modul0-hls", false) ? url.concat("#modul0-hls")
                : url;
    }

    /** Returns the value of the first "dispo-<key>=" entry, or an empty string. */
    public static final String dispoValue(String str, ArrayList arrayList) {
        Object next;
        // Linear search that stops at the first match; each element is cast to String.
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The trailing = keeps key "lang" from matching an entry such as "dispo-language=en".
            if (TextUtils2.matchesRegex((String) next, "^dispo-" + str + "=", true)) {
                break;
            }
        }
        String str2 = (String) next;
        // Removes everything through the first =, so "dispo-lang=en=US" gives "en=US".
        return str2 != null ? TextUtils2.replaceRegex(str2, "^[^=]+=", "", false) : "";
    }

    /**
     * Returns the configured servers numbered from 0; includeBlank keeps entries with no URL and
     * also decides what comes back when no entry has one.
     */
    public static final List parseServers(Map configuration, boolean includeBlank) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        ScalarValue scalarValue = (ScalarValue) configuration.get("servers");
        String str;
        // A missing key and a null text both become "", which leads to the fallback path.
        if (scalarValue == null || (str = scalarValue.asString()) == null) {
            str = "";
        }
        String trimmed = StringsKt.trim(str).toString();
        int i = 0;
        ArrayList arrayList;
        // Only text starting with [ is parsed; other text, a parse exception or a result that is
        // not an array leaves the list null and also ends in the fallback.
        if (StringsKt__StringsJVMKt.startsWith(trimmed, "[", false)) {
            try {
                Json json = TextUtils2.jsonParser;
                json.getClass();
                JsonElement jsonElement = (JsonElement) json.b(trimmed, JsonElementSerializer.INSTANCE);
                JsonArray jsonArray;
                if (jsonElement instanceof JsonArray) {
                    jsonArray = (JsonArray) jsonElement;
                } else {
                    jsonArray = null;
                }
                if (jsonArray != null) {
                    arrayList = new ArrayList();
                    // Elements that are not objects, or for which Server.fromJson returns null,
                    // are dropped without error.
                    for (JsonElement element : (List<JsonElement>) jsonArray.content) {
                        JsonObject jsonObject;
                        if (element instanceof JsonObject) {
                            jsonObject = (JsonObject) element;
                        } else {
                            jsonObject = null;
                        }
                        Server parsed;
                        if (jsonObject != null) {
                            parsed = Server.fromJson(jsonObject);
                        } else {
                            parsed = null;
                        }
                        if (parsed != null) {
                            arrayList.add(parsed);
                        }
                    }
                } else {
                    arrayList = null;
                }
            } catch (Exception e) {
                arrayList = null;
            }
        } else {
            arrayList = null;
        }
        // Skip servers where any of the URLs points at a blocked host.
        Iterable iterable;
        if (arrayList != null) {
            ArrayList allowed = new ArrayList();
            iterable = allowed;
            Iterator it = arrayList.iterator();
            servers: while (it.hasNext()) {
                Object next = it.next();
                Server candidate = (Server) next;
                // All three URLs are checked, and a blocked host in any one of them removes the
                // server.
                List urls = CollectionsKt__CollectionsKt.listOf(new String[]{candidate.baseUrl, candidate.movieTemplate, candidate.seriesTemplate});
                if (!urls.isEmpty()) {
                    for (String url : (List<String>) urls) {
                        // Captures the text after the scheme up to /, ?, #, { or }, so a port
                        // stays in the captured host while a template placeholder ends it; blank
                        // and non-http URLs give no match and never block.
                        Pattern pattern = Pattern.compile("^https?://([^/?#{}]+)");
                        Matcher matcher = pattern.matcher(url);
                        MatchResult matchResult = t.f0_2.b(matcher, 0, url);
                        if (matchResult != null) {
                            String host = (String) matchResult.getGroupValues().get(1);
                            if (host != null) {
                                AdBlocklist adBlocklist = AdBlocklist.INSTANCE;
                                if (AdBlocklist.isBlockedHost(host)) {
                                    continue servers;
                                }
                            }
                        }
                    }
                }
                allowed.add(next);
            }
        } else {
            iterable = null;
        }
        List result = EmptyList.INSTANCE;
        Collection nonBlank;
        if (iterable != null) {
            ArrayList filled = new ArrayList();
            nonBlank = filled;
            for (Object obj : iterable) {
                Server candidate = (Server) obj;
                // A server counts as blank only when all three URLs are empty or whitespace.
                if (StringsKt.isBlank(candidate.movieTemplate) && StringsKt.isBlank(candidate.seriesTemplate) && StringsKt.isBlank(candidate.baseUrl)) {
                    continue;
                }
                filled.add(obj);
            }
        } else {
            nonBlank = result;
        }
        // With at least one non-blank server, includeBlank returns every blocklist survivor, blank
        // ones included; otherwise only the non-blank servers are returned.
        if (!nonBlank.isEmpty()) {
            if (includeBlank) {
                if (iterable == null) {
                    iterable = result;
                }
            } else {
                iterable = nonBlank;
            }
            // Each server is copied with its zero-based position passed to Server.copy$default, so
            // positions stay dense after filtering: survivors A and C, with B blocked, get 0 and
            // 1.
            ArrayList indexed = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (true) {
                int index = i;
                if (!it.hasNext()) {
                    return indexed;
                }
                Object obj = it.next();
                i = index + 1;
                // The counter turns negative only after int overflow, which throws instead of
                // handing out a negative position.
                if (index < 0) {
                    break;
                }
                indexed.add(Server.copy$default((Server) obj, null, null, null, null, null, null, null, false, null, null, null, null,
                        index, 4095));
            }
            CollectionsKt__CollectionsKt.throwIndexOverflow();
            throw null;
        }
        // No usable server list: fall back to the single server described by the legacy keys.
        Server fallback = new Server("", configString("baseURL", configuration),
                configString("movieTemplate", configuration),
                configString("seriesTemplate", configuration), "",
                Intrinsics.areEqual(configString("playbackMode", configuration), "video") ? "video" : "web",
                "direct", false, "", "", "", result, 0);
        // Legacy values count when non-empty, even if only whitespace, unlike the isBlank test
        // above; a playbackMode of "video" is kept and every other value becomes "web".
        if (fallback.movieTemplate.length() > 0 || fallback.seriesTemplate.length() > 0 || fallback.baseUrl.length() > 0) {
            return android.support.v4.media.session.b_2.Q(fallback);
        }
        // With no legacy URL either, includeBlank still returns the blank survivors numbered from
        // 0; otherwise the result is the empty list.
        if (includeBlank) {
            if (iterable == null) {
                iterable = result;
            }
            ArrayList indexed = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10));
            result = indexed;
            int index = 0;
            for (Object obj : iterable) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt__CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                indexed.add(Server.copy$default((Server) obj, null, null, null, null, null, null, null, false, null, null, null, null,
                        index, 4095));
                index = nextIndex;
            }
        }
        return result;
    }

    /** The text of a legacy configuration key: "" when it is absent or not text. */
    public static String configString(String key, Map configuration) {
        Object value = configuration.get(key);
        // A value that is not a ScalarValue, or a null from asString, gives "".
        String text = value instanceof ScalarValue ? ((ScalarValue) value).asString() : null;
        return text != null ? text : "";
    }

    /**
     * Returns a copy of the configuration with the server list stored under "servers" and the
     * legacy keys derived from the first server.
     */
    public static final LinkedHashMap applyServers(List list, Map map) {
        Intrinsics.checkNotNullParameter(map, "configuration");
        Intrinsics.checkNotNullParameter(list, "servers");
        // Copying first leaves the caller's map unchanged and keeps its key order.
        LinkedHashMap linkedHashMapI = new LinkedHashMap(map);
        ArrayList arrayList = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Server) it.next()).toJson());
        }
        // The toJson results are joined with commas inside brackets, so an empty list stores "[]";
        // parseServers then falls back to legacy keys, which this method removes for an empty
        // list.
        linkedHashMapI.put("servers", new TextValue(CollectionsKt.joinToString(arrayList, ",", "[", "]", null, 56)));
        Server server = (Server) CollectionsKt.firstOrNull(list);
        // The legacy keys mirror only the first server; a null or empty value, or an empty list,
        // removes the key so no stale value remains.
        for (Pair pair : (List<Pair>) CollectionsKt__CollectionsKt.listOf(new Pair[]{new Pair("baseURL", server != null ? server.baseUrl : null), new Pair("movieTemplate", server != null ? server.movieTemplate : null), new Pair("seriesTemplate", server != null ? server.seriesTemplate : null)})) {
            String str = (String) pair.getFirst();
            String str2 = (String) pair.getSecond();
            if (str2 != null && str2.length() != 0) {
                linkedHashMapI.put(str, new TextValue(str2));
            } else {
                linkedHashMapI.remove(str);
            }
        }
        // Both "hls" and "video" map to "video", and any other mode, or no server at all, gives
        // "embed"; parseServers' fallback reads this key back as "video" or "web".
        linkedHashMapI.put("playbackMode", new TextValue(server != null ? (Intrinsics.areEqual(server.playbackMode, "hls") || Intrinsics.areEqual(server.playbackMode, "video")) ? "video" : "embed" : "embed"));
        return linkedHashMapI;
    }
}
