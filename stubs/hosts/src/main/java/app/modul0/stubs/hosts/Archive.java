package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for archive.org, from the small data set archive.json (a few public-domain films with their files): the
 * advanced search (`q` as `field:(a OR b)` terms joined by AND, or words of the title; `fl[]`, `sort[]`, `rows`,
 * `page`) and the metadata API (`/metadata/<identifier>`: the item's metadata and files; `{}` for an unknown one, as
 * archive.org answers), an item's details page (`/details/<identifier>`: its HTML page, title, description and files).
 * Posters are not served (404); a file an item lists (`/download/<identifier>/<name>`) is a stand-in film when it is a
 * video, else stand-in bytes (see download).
 */
public final class Archive implements HostsServer.Host {
    private final List<JSONObject> items = new ArrayList<>();

    Archive() {
        try (InputStream in = Archive.class.getResourceAsStream("archive.json")) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) items.add(array.getJSONObject(i));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("archive.json", e);
        }
    }

    @Override
    public Reply answer(Call call) throws JSONException {
        if (!call.method.equals("GET")) return null;
        if (call.path.equals("/advancedsearch.php")) return search(call);
        if (call.path.startsWith("/metadata/")) {
            String id = HostsServer.decode(call.path.substring("/metadata/".length()));
            for (JSONObject item : items) {
                if (!item.getString("identifier").equals(id)) continue;
                JSONObject metadata = new JSONObject(item, names(item)).put("mediatype", "movies");
                return Reply.json(200, new JSONObject().put("metadata", metadata).put("files", item.getJSONArray("files")));
            }
            return Reply.json(200, new JSONObject());
        }
        if (call.path.startsWith("/download/")) return download(call);
        if (call.path.startsWith("/details/")) return details(HostsServer.decode(call.path.substring("/details/".length())));
        if (call.path.startsWith("/services/img/")) return Reply.error(404, "not served by the stand-in");
        return null;
    }

    private Reply search(Call call) throws JSONException {
        String q = call.query.getOrDefault("q", "");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : items) if (matches(q, item)) found.add(item);
        List<String> sorts = call.queryLists.getOrDefault("sort[]", List.of());
        if (!sorts.isEmpty()) {
            String[] sort = sorts.get(0).trim().split("\\s+");
            Comparator<JSONObject> order = Comparator.comparing(item -> sortKey(item, sort[0]));
            found.sort(sort.length > 1 && sort[1].equals("desc") ? order.reversed() : order);
        }
        int rows = Math.max(Integer.parseInt(call.query.getOrDefault("rows", "50")), 0);
        int page = Math.max(Integer.parseInt(call.query.getOrDefault("page", "1")), 1);
        List<String> fields = call.queryLists.getOrDefault("fl[]", List.of());
        JSONArray docs = new JSONArray();
        for (int i = (page - 1) * rows; i < Math.min(found.size(), page * rows); i++) {
            JSONObject item = found.get(i);
            docs.put(new JSONObject(item, fields.isEmpty() ? names(item) : fields.toArray(new String[0])));
        }
        JSONObject response = new JSONObject().put("numFound", found.size()).put("start", (page - 1) * rows).put("docs", docs);
        return Reply.json(200, new JSONObject().put("responseHeader", new JSONObject().put("status", 0)).put("response", response));
    }

    /** Whether [item] matches query [q]: every AND-joined term, a `field:(a OR b)` or words of the title. */
    private static boolean matches(String q, JSONObject item) throws JSONException {
        q = unwrap(q.trim());
        int depth = 0;
        for (int i = 0; i < q.length(); i++) {
            char c = q.charAt(i);
            if (c == '(') depth++;
            else if (c == ')') depth--;
            else if (depth == 0 && q.startsWith(" AND ", i)) return matches(q.substring(0, i), item) && matches(q.substring(i + 5), item);
        }
        int colon = q.indexOf(':');
        if (colon < 0 || q.substring(0, colon).contains(" ")) {
            return item.getString("title").toLowerCase(Locale.ROOT).contains(q.replace("\"", "").toLowerCase(Locale.ROOT));
        }
        String field = q.substring(0, colon);
        if (field.equals("mediatype")) return unwrap(q.substring(colon + 1)).equals("movies");
        for (String value : unwrap(q.substring(colon + 1)).split(" OR ")) {
            String wanted = unwrap(value.trim()).replace("\"", "");
            Object have = item.opt(field);
            if (have instanceof JSONArray list) {
                for (int i = 0; i < list.length(); i++) if (list.getString(i).equalsIgnoreCase(wanted)) return true;
            } else if (have != null && String.valueOf(have).equalsIgnoreCase(wanted)) {
                return true;
            }
        }
        return false;
    }

    /** [s] without the parentheses around the whole of it. */
    private static String unwrap(String s) {
        while (s.startsWith("(") && s.endsWith(")")) {
            int depth = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == '(') depth++;
                else if (s.charAt(i) == ')' && --depth == 0 && i < s.length() - 1) return s;
            }
            s = s.substring(1, s.length() - 1).trim();
        }
        return s;
    }

    /** A sort key: numbers as numbers (padded), anything else as lower-case text. */
    private static String sortKey(JSONObject item, String field) {
        Object value = item.opt(field);
        if (value instanceof Number n) return String.format(Locale.ROOT, "%020.3f", n.doubleValue());
        return value == null ? "" : String.valueOf(value).toLowerCase(Locale.ROOT);
    }

    /** The item's field names but its files. */
    private static String[] names(JSONObject item) {
        List<String> names = new ArrayList<>();
        JSONArray keys = item.names();
        for (int i = 0; keys != null && i < keys.length(); i++) if (!keys.optString(i).equals("files")) names.add(keys.optString(i));
        return names.toArray(new String[0]);
    }

    /**
     * `/download/<identifier>/<name>`: a video file the item lists, as a stand-in film; another file, as stand-in bytes
     * (its path repeated to 600 KiB, so a download reports progress at least once); any other path is 404, as
     * archive.org answers.
     */
    private Reply download(Call call) throws JSONException {
        String[] parts = call.path.substring("/download/".length()).split("/", 2);
        if (parts.length < 2) return Reply.error(404, "not found");
        String id = HostsServer.decode(parts[0]), name = HostsServer.decode(parts[1]);
        for (JSONObject item : items) {
            if (!item.getString("identifier").equals(id)) continue;
            JSONArray files = item.getJSONArray("files");
            for (int i = 0; i < files.length(); i++) {
                if (!files.getJSONObject(i).getString("name").equals(name)) continue;
                if (name.matches(".*\\.(mp4|ogv|webm|mkv|avi|mpeg)")) return Film.reply(List.of(new Film.Audio("und", null)), List.of());
                String line = "stand-in for archive.org/download/" + id + "/" + name + "\n";
                return new Reply(200, line.repeat(600 * 1024 / line.length() + 1), "video/mp4");
            }
        }
        return Reply.error(404, "not found");
    }

    /** `/details/<identifier>`: the item's page, as archive.org serves it (HTML: its title, description and files); 404 for an unknown one. */
    private Reply details(String id) throws JSONException {
        for (JSONObject item : items) {
            if (!item.getString("identifier").equals(id)) continue;
            StringBuilder page = new StringBuilder("<!DOCTYPE html>\n<html><head><title>").append(html(item.getString("title")))
                .append(" : ").append(html(item.optString("creator"))).append(" : Internet Archive</title>\n<meta property=\"og:title\" content=\"")
                .append(html(item.getString("title"))).append("\"></head>\n<body><h1>").append(html(item.getString("title")))
                .append("</h1>\n<div id=\"descript\">").append(item.optString("description")).append("</div>\n<ul>\n");
            JSONArray files = item.getJSONArray("files");
            for (int i = 0; i < files.length(); i++) {
                String name = files.getJSONObject(i).getString("name");
                page.append("<li><a href=\"/download/").append(id).append('/').append(html(name)).append("\">").append(html(name)).append("</a></li>\n");
            }
            return new Reply(200, page.append("</ul></body></html>\n").toString(), "text/html");
        }
        return new Reply(404, "<!DOCTYPE html>\n<html><body>Item cannot be found.</body></html>\n", "text/html");
    }

    private static String html(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); }
}
