package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for TMDB's API (api.themoviedb.org/3), from the small data set tmdb.json: `/search/multi` (titles holding
 * the query, accents and case aside, most popular first, 20 a page), `/movie/<id>` and `/tv/<id>` (with
 * `append_to_response` credits and external_ids) and `/<kind>/<id>/videos` (those in the `language` asked). Every
 * `/discover/<kind>` (that kind's titles having every genre of `with_genres`, the `with_original_language`, and a
 * release date or runtime within `primary_release_date.lte` and `with_runtime.lte`, sorted by `sort_by`'s field, 20 a
 * page), `/trending/...` and `/<kind>/popular` (most popular first), `/search/person` and `/person/<id>/combined_credits`
 * (the people of the titles' credits). Every call needs the data set's `api_key`, else 401 as TMDB answers it.
 */
public final class Tmdb implements HostsServer.Host {
    private final JSONObject data;

    Tmdb() {
        try (InputStream in = Tmdb.class.getResourceAsStream("tmdb.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("tmdb.json", e);
        }
    }

    @Override
    public Reply answer(Call call) throws JSONException {
        if (!call.method.equals("GET") || !call.path.startsWith("/3/")) return null;
        if (!data.getString("apiKey").equals(call.query.get("api_key"))) {
            return Reply.json(401, new JSONObject().put("status_code", 7).put("status_message", "Invalid API key: You must be granted a valid key.").put("success", false));
        }
        String[] parts = call.path.substring(3).split("/");   // search/multi | movie/<id> | tv/<id>/videos
        if (parts.length == 2 && parts[0].equals("search") && parts[1].equals("multi")) return search(call);
        if (parts[0].equals("trending") || parts.length == 2 && parts[1].equals("popular")) return popular(parts[0].equals("trending") ? parts[1] : parts[0], call);
        if (parts.length == 2 && parts[0].equals("discover")) return discover(parts[1], call);
        if (parts.length == 2 && parts[0].equals("search") && parts[1].equals("person") || parts[0].equals("person")) return person(parts, call);
        JSONObject title = parts.length >= 2 ? find(parts[0], parts[1]) : null;
        if (title == null) return Reply.json(404, new JSONObject().put("status_code", 34).put("status_message", "The resource you requested could not be found.").put("success", false));
        if (parts.length == 2) {
            List<String> append = List.of(call.query.getOrDefault("append_to_response", "").split(","));
            JSONObject out = new JSONObject(title, names(title, "videos", "credits", "external_ids", "media_type", "genre_ids", "seasons")); // seasons by their route
            for (String part : new String[] {"credits", "external_ids"}) if (append.contains(part)) out.put(part, title.get(part));
            return Reply.json(200, out);
        }
        if (parts.length == 3 && (parts[2].equals("similar") || parts[2].equals("recommendations"))) return similar(parts[0], title, call);
        if (parts.length == 4 && parts[0].equals("tv") && parts[2].equals("season")) return season(title, parts[3], call);
        if (parts.length == 3 && parts[2].equals("videos")) {
            String lang = call.query.getOrDefault("language", "en-US").split("-")[0];
            JSONArray results = new JSONArray(), videos = title.getJSONArray("videos");
            for (int i = 0; i < videos.length(); i++) if (videos.getJSONObject(i).optString("iso_639_1").equals(lang)) results.put(videos.getJSONObject(i));
            return Reply.json(200, new JSONObject().put("id", title.getInt("id")).put("results", results));
        }
        return null;
    }

    private Reply discover(String kind, Call call) throws JSONException {
        List<String> genres = List.of(call.query.getOrDefault("with_genres", "").split(","));
        String language = call.query.get("with_original_language"), before = call.query.get("primary_release_date.lte"), runtime = call.query.get("with_runtime.lte");
        List<JSONObject> found = new ArrayList<>();
        JSONArray titles = data.getJSONArray("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            List<String> ids = new ArrayList<>();
            for (int g = 0; g < t.getJSONArray("genre_ids").length(); g++) ids.add(String.valueOf(t.getJSONArray("genre_ids").getInt(g)));
            if (!t.getString("media_type").equals(kind) || !genres.stream().allMatch(g -> g.isBlank() || ids.contains(g))) continue;
            if (language != null && !language.equals(t.optString("original_language"))) continue;
            if (before != null && t.optString("release_date", "9999").compareTo(before) > 0) continue;
            if (runtime != null && t.optInt("runtime", Integer.MAX_VALUE) > Integer.parseInt(runtime)) continue;
            found.add(t);
        }
        String field = call.query.getOrDefault("sort_by", "popularity.desc").split("\\.")[0];
        found.sort((a, b) -> Double.compare(b.optDouble(field, 0), a.optDouble(field, 0)));
        return page(found, call);
    }

    private Reply search(Call call) throws JSONException {
        String query = fold(call.query.getOrDefault("query", ""));
        List<JSONObject> found = new ArrayList<>();
        JSONArray titles = data.getJSONArray("titles");
        for (int i = 0; i < titles.length() && !query.isBlank(); i++) {
            JSONObject t = titles.getJSONObject(i);
            String name = fold(t.optString("title", t.optString("name"))), original = fold(t.optString("original_title", t.optString("original_name")));
            if (name.contains(query) || original.contains(query)) found.add(t);
        }
        found.sort((a, b) -> Double.compare(b.optDouble("popularity", 0), a.optDouble("popularity", 0)));
        return page(found, call);
    }

    /** The page `page` of [found] (20 a page), each title without its details. */
    private Reply page(List<JSONObject> found, Call call) throws JSONException {
        int page = Math.max(Integer.parseInt(call.query.getOrDefault("page", "1")), 1), pages = Math.max((found.size() + 19) / 20, 1);
        JSONArray results = new JSONArray();
        for (int i = (page - 1) * 20; i < Math.min(found.size(), page * 20); i++) {
            results.put(new JSONObject(found.get(i), names(found.get(i), "videos", "credits", "external_ids", "genres", "runtime", "episode_run_time", "created_by", "seasons")));
        }
        return Reply.json(200, new JSONObject().put("page", page).put("results", results).put("total_pages", pages).put("total_results", found.size()));
    }

    private JSONObject find(String kind, String id) throws JSONException {
        JSONArray titles = data.getJSONArray("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            if (t.getString("media_type").equals(kind) && String.valueOf(t.getInt("id")).equals(id)) return t;
        }
        return null;
    }

    /** [s] with case and accents aside, for matching what is typed (also the back end's profile search). */
    static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    /** The names of [t]'s fields but [left]. */
    private static String[] names(JSONObject t, String... left) {
        List<String> names = new ArrayList<>();
        JSONArray keys = t.names();
        for (int i = 0; keys != null && i < keys.length(); i++) if (!List.of(left).contains(keys.optString(i))) names.add(keys.optString(i));
        return names.toArray(new String[0]);
    }
    /** `/trending/<all|movie|tv>/<window>` and `/<kind>/popular`: the titles of that kind (all: every one), most popular first, 20 a page. */
    private Reply popular(String kind, Call call) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONArray titles = data.getJSONArray("titles");
        for (int i = 0; i < titles.length(); i++) if (kind.equals("all") || titles.getJSONObject(i).getString("media_type").equals(kind)) found.add(titles.getJSONObject(i));
        found.sort((a, b) -> Double.compare(b.optDouble("popularity", 0), a.optDouble("popularity", 0)));
        return page(found, call);
    }
    // end
    /** `/<kind>/<id>/similar` and `/recommendations`: the other titles of that kind sharing a genre with [title], most popular first. */
    private Reply similar(String kind, JSONObject title, Call call) throws JSONException {
        List<Integer> genres = new ArrayList<>();
        for (int g = 0; g < title.getJSONArray("genre_ids").length(); g++) genres.add(title.getJSONArray("genre_ids").getInt(g));
        List<JSONObject> found = new ArrayList<>();
        JSONArray titles = data.getJSONArray("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            if (!t.getString("media_type").equals(kind) || t.getInt("id") == title.getInt("id")) continue;
            JSONArray ids = t.getJSONArray("genre_ids");
            for (int g = 0; g < ids.length(); g++) if (genres.contains(ids.getInt(g))) { found.add(t); break; }
        }
        found.sort((a, b) -> Double.compare(b.optDouble("popularity", 0), a.optDouble("popularity", 0)));
        return page(found, call);
    }
    // end
    /**
     * `/tv/<id>/season/<n>`: season n of the series (its "seasons" in tmdb.json) with its episodes in order, each with
     * its season and episode numbers, name, overview, runtime and still; 404 as TMDB answers a season it has not.
     */
    private Reply season(JSONObject series, String number, Call call) throws JSONException {
        JSONArray seasons = series.optJSONArray("seasons");
        for (int i = 0; seasons != null && i < seasons.length(); i++) {
            JSONObject s = seasons.getJSONObject(i);
            if (!String.valueOf(s.getInt("season_number")).equals(number)) continue;
            List<JSONObject> episodes = new ArrayList<>();
            for (int e = 0; e < s.getJSONArray("episodes").length(); e++) {
                JSONObject ep = new JSONObject(s.getJSONArray("episodes").getJSONObject(e), names(s.getJSONArray("episodes").getJSONObject(e)));
                episodes.add(ep.put("season_number", s.getInt("season_number")).put("show_id", series.getInt("id")));
            }
            episodes.sort((a, b) -> Integer.compare(a.optInt("episode_number"), b.optInt("episode_number")));
            return Reply.json(200, new JSONObject(s, names(s, "episodes")).put("episodes", new JSONArray(episodes)));
        }
        return Reply.json(404, new JSONObject().put("status_code", 34).put("status_message", "The resource you requested could not be found.").put("success", false));
    }

    /** The held image whose file is [file] ("/x.jpg"): "poster", "backdrop" or "still" by the field naming it; null when none does. */
    String imageKind(String file) throws JSONException {
        JSONArray titles = data.getJSONArray("titles");
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            if (file.equals(t.optString("poster_path", null))) return "poster";
            if (file.equals(t.optString("backdrop_path", null))) return "backdrop";
            JSONArray seasons = t.optJSONArray("seasons");
            for (int s = 0; seasons != null && s < seasons.length(); s++) {
                JSONArray episodes = seasons.getJSONObject(s).getJSONArray("episodes");
                for (int e = 0; e < episodes.length(); e++) if (file.equals(episodes.getJSONObject(e).optString("still_path", null))) return "still";
            }
        }
        return null;
    }
    // end
    /**
     * `/search/person` (the people named in the titles' credits and created_by whose name holds the query, each with an
     * id: its place in the data set's order of first mention) and `/person/<id>/combined_credits` (the titles naming
     * that person: cast entries, and crew entries with the job and department; a creator as TMDB lists one).
     */
    private Reply person(String[] parts, Call call) throws JSONException {
        List<String> people = new ArrayList<>();
        JSONArray titles = data.getJSONArray("titles");
        for (int i = 0; i < titles.length(); i++) for (JSONObject p : credits(titles.getJSONObject(i))) if (!people.contains(p.getString("name"))) people.add(p.getString("name"));
        if (parts[0].equals("search")) {
            String query = fold(call.query.getOrDefault("query", ""));
            JSONArray results = new JSONArray();
            for (int i = 0; i < people.size() && !query.isBlank(); i++) if (fold(people.get(i)).contains(query)) results.put(new JSONObject().put("id", i + 1).put("name", people.get(i)));
            return Reply.json(200, new JSONObject().put("page", 1).put("results", results).put("total_pages", 1).put("total_results", results.length()));
        }
        int id = parts.length == 3 && parts[2].equals("combined_credits") && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : 0;
        if (id < 1 || id > people.size()) return Reply.json(404, new JSONObject().put("status_code", 34).put("status_message", "The resource you requested could not be found.").put("success", false));
        JSONArray cast = new JSONArray(), crew = new JSONArray();
        for (int i = 0; i < titles.length(); i++) {
            JSONObject t = titles.getJSONObject(i);
            for (JSONObject p : credits(t)) {
                if (!p.getString("name").equals(people.get(id - 1))) continue;
                JSONObject entry = new JSONObject(t, names(t, "videos", "credits", "external_ids", "genres", "runtime", "episode_run_time", "created_by", "seasons"));
                if (p.has("job")) crew.put(entry.put("job", p.getString("job")).put("department", p.getString("department"))); else cast.put(entry);
            }
        }
        return Reply.json(200, new JSONObject().put("id", id).put("cast", cast).put("crew", crew));
    }

    /** The people [t] names: its cast, its crew, and its creators (as crew, job and department "Creator"). */
    private static List<JSONObject> credits(JSONObject t) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        JSONObject credits = t.optJSONObject("credits");
        for (String part : new String[] {"cast", "crew"}) for (int i = 0; credits != null && credits.has(part) && i < credits.getJSONArray(part).length(); i++) out.add(credits.getJSONArray(part).getJSONObject(i));
        JSONArray creators = t.optJSONArray("created_by");
        for (int i = 0; creators != null && i < creators.length(); i++) out.add(new JSONObject().put("name", creators.getJSONObject(i).getString("name")).put("job", "Creator").put("department", "Creator"));
        return out;
    }
    // end
}
