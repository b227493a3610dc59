package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's "Ce soir" (POST /v1/cesoir on api.example), as TonightRepo sends it: {profile, minutes (0: the
 * night, no cap), mood, exclude (ids and keys already seen today), candidates (the profile's titles, as MediaItem
 * JSON), surprise? (an offset)}. It keeps the films that fit the minutes (5 of slack; no duration counts as 95) and
 * the mood's genres, not excluded, most popular first (then by title), and answers three {picks, line} or, for a
 * surprise, the one at the offset ({surprise: pick + line + last}), or {empty} past the last. A pick opens the
 * profile's own title ({type: "app", id}).
 */
final class Tonight {
    /** The moods' genres (the one not listed, "egal", has no filter). */
    static final Map<String, List<String>> MOODS = Map.of(
        "rire", List.of("Comédie", "Animation", "Familial"),
        "frisson", List.of("Horreur", "Thriller", "Mystère", "Crime"),
        "reve", List.of("Fantastique", "Science-Fiction", "Animation", "Aventure"),
        "apprendre", List.of("Documentaire", "Histoire"),
        "emotion", List.of("Drame", "Romance", "Musique"));

    private Tonight() {}

    static Reply answer(JSONObject body) throws JSONException {
        int minutes = body.optInt("minutes", 45);
        List<String> genres = MOODS.getOrDefault(body.optString("mood"), List.of());
        Set<String> excluded = new java.util.HashSet<>();
        JSONArray exclude = body.optJSONArray("exclude");
        for (int i = 0; exclude != null && i < exclude.length(); i++) excluded.add(exclude.optString(i));
        List<JSONObject> fitting = new ArrayList<>();
        JSONArray candidates = body.optJSONArray("candidates");
        for (int i = 0; candidates != null && i < candidates.length(); i++) {
            JSONObject item = candidates.optJSONObject(i);
            if (item == null || item.optString("id").isEmpty() || excluded.contains(item.getString("id"))) continue;
            if (item.optString("kind", "film").equals("series")) continue;
            int length = item.optInt("durationMinutes", 0) > 0 ? item.getInt("durationMinutes") : 95;
            if (minutes > 0 && length > minutes + 5) continue;
            if (!genres.isEmpty() && !hasGenre(item, genres)) continue;
            fitting.add(item.put("durationMinutes", length));
        }
        fitting.sort(Comparator.comparingDouble((JSONObject item) -> -item.optDouble("popularity", 0.3))
            .thenComparing(item -> item.optString("title")));
        String span = minutes == 0 ? "ta nuit" : minutes + " minutes";
        if (body.has("surprise")) {
            int offset = body.getInt("surprise");
            if (offset < 0 || offset >= fitting.size()) return Reply.json(200, new JSONObject().put("empty", "Plus rien pour " + span + "."));
            return Reply.json(200, new JSONObject().put("surprise", pick(fitting.get(offset), span)
                .put("line", "Surprise n° " + (offset + 1) + ".").put("last", offset == fitting.size() - 1)));
        }
        JSONArray picks = new JSONArray();
        for (JSONObject item : fitting.subList(0, Math.min(3, fitting.size()))) picks.put(pick(item, span));
        JSONObject reply = new JSONObject().put("picks", picks);
        return Reply.json(200, picks.length() == 0 ? reply.put("empty", "Rien ne tient dans " + span + ".")
            : reply.put("line", picks.length() + " pour " + span + "."));
    }

    private static boolean hasGenre(JSONObject item, List<String> genres) throws JSONException {
        JSONArray own = item.optJSONArray("genres");
        for (int i = 0; own != null && i < own.length(); i++) {
            for (String genre : genres) if (genre.equalsIgnoreCase(own.getString(i))) return true;
        }
        return false;
    }

    private static JSONObject pick(JSONObject item, String span) throws JSONException {
        JSONObject pick = new JSONObject().put("title", item.optString("title", item.getString("id")))
            .put("minutes", item.getInt("durationMinutes")).put("genres", item.optJSONArray("genres") == null ? new JSONArray() : item.get("genres"))
            .put("open", new JSONObject().put("type", "app").put("id", item.getString("id")))
            .put("why", "Le plus regardé de ta liste qui tient dans " + span + ".");
        if (item.optInt("year", 0) > 0) pick.put("year", item.getInt("year"));
        return pick;
    }
}
