/*
 * Answers GET calls for the hosts in HOSTS from the bundled third-party.json, choosing the reply
 * by host plus path, and gives null for any call it does not match.
 */
package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the third-party web APIs the jobs in the build call, answering in each API's format from the small
 * data set in third-party.json: skip segments (api.theintrodb.org, api.introdb.app, the arm.haglund.dev id mapping,
 * api.aniskip.com), translation (translate.googleapis.com's gtx endpoint, api.mymemory.translated.net), which
 * translates line by line the phrases it holds and leaves other text as it is, and Iconify's icon search
 * (api.iconify.design: the names holding the query, in the prefixes asked for, up to the limit).
 */
public final class ThirdParty implements HostsServer.Host {
    static final String[] HOSTS = {"api.theintrodb.org", "api.introdb.app", "arm.haglund.dev", "api.aniskip.com",
        "translate.googleapis.com", "api.mymemory.translated.net", "api.iconify.design"};

    private final JSONObject data;

    ThirdParty() {
        try (InputStream in = ThirdParty.class.getResourceAsStream("third-party.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("third-party.json", e);
        }
    }

    @Override
    public synchronized Reply answer(Call call) throws JSONException {
        if (!call.method.equals("GET")) return null;
        switch (call.host + call.path) {
            case "api.theintrodb.org/v2/media": {
                JSONObject row = find("theintrodb", "tmdb_id", call.query.get("tmdb_id"), call);
                if (row == null) return Reply.error(404, "media not found");
                JSONObject out = new JSONObject().put("tmdb_id", row.getInt("tmdb_id"));
                for (String kind : new String[] {"intro", "recap", "credits"}) out.put(kind, row.optJSONArray(kind) == null ? new JSONArray() : row.getJSONArray(kind));
                return Reply.json(200, out);
            }
            case "api.introdb.app/segments": {
                JSONObject row = find("introdb", "imdb_id", call.query.get("imdb_id"), call);
                if (row == null) return Reply.error(404, "no segments");
                JSONObject out = new JSONObject().put("imdb_id", row.getString("imdb_id"));
                for (String kind : new String[] {"intro", "recap", "outro"}) out.put(kind, row.opt(kind) == null ? JSONObject.NULL : row.get(kind));
                return Reply.json(200, out);
            }
            case "arm.haglund.dev/api/v2/themoviedb": {
                JSONArray out = new JSONArray();
                for (JSONObject row : rows("arm")) if (String.valueOf(row.getInt("themoviedb")).equals(call.query.get("id"))) out.put(row);
                return Reply.json(200, out);
            }
            case "translate.googleapis.com/translate_a/single": return google(call);
            case "api.mymemory.translated.net/get": return myMemory(call);
            case "api.iconify.design/search": {
                String query = call.query.getOrDefault("query", "").trim().toLowerCase();
                List<String> prefixes = List.of(call.query.getOrDefault("prefixes", "").split(","));
                int limit = Integer.parseInt(call.query.getOrDefault("limit", "64"));
                JSONArray icons = new JSONArray(), all = data.getJSONArray("iconify");
                for (int i = 0; i < all.length() && icons.length() < limit && !query.isEmpty(); i++) {
                    String icon = all.getString(i);
                    String prefix = icon.substring(0, icon.indexOf(':'));
                    if (icon.substring(prefix.length() + 1).contains(query) && (prefixes.contains(prefix) || prefixes.equals(List.of("")))) icons.put(icon);
                }
                return Reply.json(200, new JSONObject().put("icons", icons).put("total", icons.length()).put("limit", limit));
            }
            default: break;
        }
        if (call.host.equals("api.aniskip.com") && call.path.startsWith("/v2/skip-times/")) {
            String[] parts = call.path.split("/");   // "", v2, skip-times, <mal id>, <episode>
            for (JSONObject row : rows("aniskip")) {
                if (parts.length == 5 && parts[3].equals(String.valueOf(row.getInt("mal"))) && parts[4].equals(String.valueOf(row.getInt("episode")))) {
                    return Reply.json(200, new JSONObject().put("found", true).put("results", row.getJSONArray("results")).put("message", "Successfully found skip times"));
                }
            }
            return Reply.json(404, new JSONObject().put("found", false).put("results", new JSONArray()).put("message", "No skip times found"));
        }
        return null;
    }

    /** The row of [table] whose [key] is [value] and whose season and episode are the call's (when it has them). */
    private JSONObject find(String table, String key, String value, Call call) throws JSONException {
        for (JSONObject row : rows(table)) {
            if (!String.valueOf(row.get(key)).equals(value)) continue;
            if (String.valueOf(row.opt("season")).equals(String.valueOf(call.query.get("season")))
                && String.valueOf(row.opt("episode")).equals(String.valueOf(call.query.get("episode")))) return row;
        }
        return null;
    }

    private List<JSONObject> rows(String table) throws JSONException {
        JSONArray array = data.getJSONArray(table);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) rows.add(array.getJSONObject(i));
        return rows;
    }

    /** The phrase row holding [text] in [lang] (any language for "auto"; case aside), or null. */
    private JSONObject phrase(String text, String lang) throws JSONException {
        for (JSONObject row : rows("phrases")) {
            for (String l : lang.equals("auto") ? new String[] {"fr", "en", "es"} : new String[] {lang}) {
                if (text.trim().equalsIgnoreCase(row.optString(l))) return row.put("_lang", l);
            }
        }
        return null;
    }

    /** [row]'s phrase in [lang], capitalised as [original] is; [original] itself when the row has none. */
    private static String translated(JSONObject row, String lang, String original) throws JSONException {
        if (row == null || !row.has(lang)) return original;
        String out = row.getString(lang);
        boolean upper = !original.isBlank() && Character.isUpperCase(original.trim().charAt(0));
        return upper && !out.isEmpty() ? Character.toUpperCase(out.charAt(0)) + out.substring(1) : out;
    }

    /** gtx: [[[translated, original, null, null, 10], ...], null, detected source]: one segment per line. */
    private Reply google(Call call) throws JSONException {
        String text = call.query.getOrDefault("q", ""), source = call.query.getOrDefault("sl", "auto"), target = call.query.getOrDefault("tl", "");
        if (target.isEmpty()) return Reply.error(400, "tl missing");
        String[] lines = text.split("\n", -1);
        JSONArray segments = new JSONArray();
        String detected = source.equals("auto") ? null : source;
        for (int i = 0; i < lines.length; i++) {
            // A line that is not in the phrase table comes back unchanged. When the source is auto
            // and no line matches, the reply reports the target as the detected language. The real
            // gtx endpoint translates any text and detects its language.
            JSONObject row = phrase(lines[i], detected == null ? "auto" : detected);
            if (row != null && detected == null) detected = row.getString("_lang");
            String out = translated(row, target, lines[i]);
            String end = i < lines.length - 1 ? "\n" : "";
            segments.put(new JSONArray().put(out + end).put(lines[i] + end).put(JSONObject.NULL).put(JSONObject.NULL).put(10));
        }
        return Reply.json(200, new JSONArray().put(segments).put(JSONObject.NULL).put(detected == null ? target : detected));
    }

    /** MyMemory: {responseData: {translatedText, match}, responseStatus}; an unknown phrase comes back as sent. */
    private Reply myMemory(Call call) throws JSONException {
        String text = call.query.getOrDefault("q", "");
        String[] pair = call.query.getOrDefault("langpair", "").split("\\|");
        if (pair.length != 2) {
            return Reply.json(200, new JSONObject().put("responseData", new JSONObject().put("translatedText", "INVALID LANGUAGE PAIR SPECIFIED"))
                .put("responseStatus", 403));
        }
        // Text that is not in the phrase table comes back as sent, with match 0, whereas the real
        // MyMemory service translates any text.
        JSONObject row = phrase(text, pair[0]);
        String out = translated(row, pair[1], text);
        return Reply.json(200, new JSONObject().put("responseData", new JSONObject().put("translatedText", out).put("match", row == null ? 0 : 1))
            .put("responseStatus", 200));
    }
}
