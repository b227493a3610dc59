package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's end-credits message, "Générique" (POST /v1/generique {profile, item, title, genres, minutes, video,
 * force}), as ContentLoader.fetchGeneriqueMessage sends it when a title ends: Zéro's line about the title, with the
 * mood and face its genres give, how many profiles finished it here, and the actions (rate it; support its creator
 * when the video is one of a creator's channel). A profile gets it once per title unless [force] (the preview build).
 */
final class Generique {
    /** Who finished what: item id -> the profiles that finished it. */
    private final Map<String, Set<String>> finished = new HashMap<>();

    /** [channelOf]: the name of the channel a video belongs to, or null for a video no creator published here. */
    Reply answer(JSONObject body, Function<String, String> channelOf) throws JSONException {
        String title = body.optString("title", "").trim();
        if (title.isEmpty()) return Reply.json(200, new JSONObject().put("show", false));
        JSONObject item = body.optJSONObject("item");
        String itemId = item != null ? item.optString("id", title) : title;
        Set<String> profiles = finished.computeIfAbsent(itemId, k -> new HashSet<>());
        boolean first = profiles.add(body.optString("profile", ""));
        if (!first && !body.optBoolean("force")) return Reply.json(200, new JSONObject().put("show", false));

        String mood = mood(body.optJSONArray("genres"));
        String line = switch (mood) {
            case "rire" -> "« " + title + " » : j'ai ri du début à la fin.";
            case "frisson" -> "« " + title + " » : j'en tremble encore.";
            case "emotion" -> "« " + title + " » : j'ai le cœur tout serré.";
            default -> "« " + title + " » : le générique défile, et toi ?";
        };
        String face = switch (mood) {
            case "rire" -> "happy";
            case "frisson" -> "surprised";
            case "emotion" -> "proud";
            default -> "smirk";
        };
        int count = profiles.size();
        String stat = count == 1 ? "Tu es le premier à le finir ici." : count + " spectateurs l'ont fini ici.";
        if (body.optInt("minutes", 0) > 0) stat = body.getInt("minutes") + " minutes de cinéma. " + stat;
        JSONObject actions = new JSONObject().put("rate", true);
        String video = body.optString("video", "");
        String channel = video.isEmpty() ? null : channelOf.apply(video);
        if (channel != null) actions.put("support", new JSONObject().put("video", video).put("creator", new JSONObject().put("name", channel)));
        return Reply.json(200, new JSONObject().put("show", true).put("mood", mood).put("zero", face).put("line", line)
            .put("stat", stat).put("ask", "Ça t'a plu ?").put("actions", actions));
    }

    /** The mood of a title from its genres: laughter, thrills, emotion, or another. */
    private static String mood(JSONArray genres) {
        if (genres == null) return "autre";
        for (int i = 0; i < genres.length(); i++) {
            String g = genres.optString(i).toLowerCase(Locale.ROOT);
            if (g.contains("comédie") || g.contains("comedie") || g.contains("animation")) return "rire";
            if (g.contains("horreur") || g.contains("épouvante") || g.contains("thriller")) return "frisson";
            if (g.contains("drame") || g.contains("romance")) return "emotion";
        }
        return "autre";
    }
}
