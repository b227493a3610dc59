package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Wikipedia's API (<lang>.wikipedia.org/w/api.php), from the small data set wikipedia.json: the search
 * of the poster finder, `action=query&generator=search&gsrsearch=…&prop=pageimages&piprop=thumbnail`: the articles of
 * that language holding every word searched (in their title or opening words; accents and case aside), in the data
 * set's order, `gsrlimit` of them, each with its lead image's thumbnail on upload.wikimedia.org (longest side at most
 * `pithumbsize`, the file itself when it is no larger). A search finding nothing answers no "query", as Wikipedia does.
 */
public final class Wikipedia implements HostsServer.Host {
    private final JSONArray pages;

    Wikipedia() {
        try (InputStream in = Wikipedia.class.getResourceAsStream("wikipedia.json")) {
            pages = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("pages");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("wikipedia.json", e);
        }
    }

    /** One host per language the data set holds. */
    List<String> hosts() throws JSONException {
        Set<String> hosts = new LinkedHashSet<>();
        for (int i = 0; i < pages.length(); i++) hosts.add(pages.getJSONObject(i).getString("lang") + ".wikipedia.org");
        return new ArrayList<>(hosts);
    }

    @Override
    public Reply answer(Call call) throws JSONException {
        if (!call.method.equals("GET") || !call.path.equals("/w/api.php")) return null;
        if (!"query".equals(call.query.get("action")) || !"search".equals(call.query.get("generator"))) return null;
        String lang = call.host.substring(0, call.host.indexOf('.'));
        List<String> words = words(call.query.getOrDefault("gsrsearch", ""));
        int limit = Integer.parseInt(call.query.getOrDefault("gsrlimit", "10")), size = Integer.parseInt(call.query.getOrDefault("pithumbsize", "50"));
        boolean thumbnails = List.of(call.query.getOrDefault("prop", "").split("\\|")).contains("pageimages");
        JSONObject found = new JSONObject();
        for (int i = 0; i < pages.length() && !words.isEmpty() && found.length() < limit; i++) {
            JSONObject page = pages.getJSONObject(i);
            if (!page.getString("lang").equals(lang) || !words(page.getString("title") + " " + page.getString("text")).containsAll(words)) continue;
            JSONObject out = new JSONObject().put("pageid", page.getInt("pageid")).put("ns", 0).put("title", page.getString("title")).put("index", found.length() + 1);
            if (thumbnails) out.put("thumbnail", thumbnail(page, size)).put("pageimage", page.getString("image"));
            found.put(String.valueOf(page.getInt("pageid")), out);
        }
        JSONObject reply = new JSONObject().put("batchcomplete", "");
        return Reply.json(200, found.length() == 0 ? reply : reply.put("query", new JSONObject().put("pages", found)));
    }

    /** The thumbnail of [page]'s image, its longest side at most [size]: {source, width, height}. */
    private static JSONObject thumbnail(JSONObject page, int size) throws JSONException {
        String file = page.getString("image");
        int width = page.getInt("width"), height = page.getInt("height"), longest = Math.max(width, height);
        if (longest <= size) return new JSONObject().put("source", fileUrl(file)).put("width", width).put("height", height);
        int w = (int) Math.round(width * (double) size / longest), h = (int) Math.round(height * (double) size / longest);
        String hashed = fileUrl(file).substring("https://upload.wikimedia.org/wikipedia/commons/".length());
        return new JSONObject().put("source", "https://upload.wikimedia.org/wikipedia/commons/thumb/" + hashed + "/" + w + "px-" + file)
            .put("width", w).put("height", h);
    }

    /** [file]'s address on Wikimedia Commons: under the first one and two hex digits of the MD5 of its name. */
    static String fileUrl(String file) {
        String md5 = md5(file);
        return "https://upload.wikimedia.org/wikipedia/commons/" + md5.charAt(0) + "/" + md5.substring(0, 2) + "/" + file;
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The image held under [file] (a Commons file name): its page entry, or null. */
    JSONObject image(String file) throws JSONException {
        for (int i = 0; i < pages.length(); i++) if (pages.getJSONObject(i).getString("image").equals(file)) return pages.getJSONObject(i);
        return null;
    }

    /** The words of [s], accents and case aside. */
    private static List<String> words(String s) {
        List<String> words = new ArrayList<>();
        for (String w : Tmdb.fold(s).split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) words.add(w);
        return words;
    }
}
