package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's Flex clips (api.example), kept in memory from what the app sends: POST /v1/clips {profile, token: the
 * account's session, item, module, title, image, season, episode, caption, start, duration, framing, music, hashtags,
 * visibility, mentions: profile ids} publishes a clip in the profile's name (its account's name); GET /v1/clips lists
 * the public clips not archived, newest first (?authors=, ?mentions= ids, ?teasers=1 the teasers); GET /v1/profiles/<id>/clips
 * all of a profile's clips; GET, PATCH (its author) and DELETE /v1/clips/<id>; POST (DELETE) /v1/clips/<id>/like
 * {profile} counts each profile's like once and answers the likes; GET and POST /v1/clips/<id>/comments {profile,
 * text}; POST /v1/clips/<id>/launch counts a teaser's launches.
 */
final class Clips {
    private final Map<String, JSONObject> clips = new LinkedHashMap<>(); // id -> clip (+ "user", "likedBy", "commentList")

    /** [userOf]: the account id of a session, or null; [accountOf]: an account id's {id, name}, or null. */
    Reply answer(Call call, Function<String, String> userOf, Accounts accountOf) throws JSONException {
        String[] parts = call.path.split("/"); // "", v1, clips, <id>, like|comments|launch
        JSONObject body = call.json();
        String auth = call.header("Authorization");
        String user = userOf.apply(body.has("token") ? body.optString("token") : auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "");
        if (parts[2].equals("profiles")) return list(c -> c.getString("authorId").equals(HostsServer.decode(parts[3])));
        if (parts.length == 3 && call.method.equals("GET")) {
            List<String> authors = ids(call.query.get("authors")), mentions = ids(call.query.get("mentions"));
            boolean teasers = "1".equals(call.query.get("teasers"));
            return list(c -> !c.optBoolean("archived") && c.optString("visibility", "public").equals("public")
                && (authors == null || authors.contains(c.getString("authorId"))) && (!teasers || c.optBoolean("isTeaser"))
                && (mentions == null || mentionsAny(c, mentions)));
        }
        if (parts.length == 3 && call.method.equals("POST")) {
            JSONObject account = user == null ? null : accountOf.of(user);
            if (account == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
            if (body.optString("item").isEmpty() || body.optDouble("duration", 0) <= 0) return Reply.error(400, "Extrait invalide.");
            JSONObject clip = new JSONObject(body, new String[] {"item", "module", "title", "image", "season", "episode", "caption",
                "start", "duration", "framing", "music", "hashtags", "visibility", "isTeaser", "openAt"})
                .put("id", "c" + (clips.size() + 1)).put("user", user).put("authorId", body.optString("profile"))
                .put("authorName", account.getString("name")).put("likes", 0).put("comments", 0)
                .put("createdAt", System.currentTimeMillis() / 1000.0).put("likedBy", new JSONArray()).put("commentList", new JSONArray());
            JSONArray mentioned = new JSONArray();
            JSONArray ids = body.optJSONArray("mentions");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                JSONObject named = accountOf.of(ids.getString(i));
                mentioned.put(new JSONObject().put("id", ids.getString(i)).put("name", named == null ? "" : named.getString("name")));
            }
            clips.put(clip.getString("id"), clip.put("mentions", mentioned));
            return Reply.json(200, new JSONObject().put("clip", shown(clip)));
        }
        JSONObject clip = clips.get(HostsServer.decode(parts[3]));
        if (clip == null) return Reply.error(404, "Extrait introuvable.");
        String route = call.method + " " + (parts.length > 4 ? parts[4] : "");
        switch (route) {
            case "GET ": return Reply.json(200, new JSONObject().put("clip", shown(clip)));
            case "PATCH ":
            case "DELETE ":
                if (!clip.getString("user").equals(user)) return Reply.error(403, "Cet extrait n'est pas à toi.");
                if (call.method.equals("DELETE")) clips.remove(clip.getString("id"));
                else for (String key : new String[] {"caption", "visibility", "archived", "pinned", "pinnedAt", "hashtags", "framing"}) {
                    if (body.has(key)) clip.put(key, body.get(key));
                }
                return Reply.json(200, new JSONObject().put("clip", shown(clip)));
            case "POST like":
            case "DELETE like": {
                JSONArray likedBy = clip.getJSONArray("likedBy");
                String profile = body.optString("profile");
                if (profile.isEmpty()) return Reply.error(400, "Profil manquant.");
                for (int i = likedBy.length() - 1; i >= 0; i--) if (likedBy.getString(i).equals(profile)) likedBy.remove(i);
                if (call.method.equals("POST")) likedBy.put(profile);
                clip.put("likes", likedBy.length());
                return Reply.json(200, new JSONObject().put("likes", likedBy.length()));
            }
            case "GET comments": return Reply.json(200, new JSONObject().put("comments", clip.getJSONArray("commentList")));
            case "POST comments": {
                JSONObject account = user == null ? null : accountOf.of(user);
                if (account == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
                if (body.optString("text").isBlank()) return Reply.error(400, "Commentaire vide.");
                JSONArray list = clip.getJSONArray("commentList");
                JSONObject comment = new JSONObject().put("id", clip.getString("id") + "-" + (list.length() + 1))
                    .put("author", new JSONObject().put("id", body.optString("profile")).put("name", account.getString("name")))
                    .put("text", body.getString("text").trim()).put("createdAt", System.currentTimeMillis() / 1000.0);
                list.put(comment);
                clip.put("comments", list.length());
                return Reply.json(200, new JSONObject().put("comment", comment));
            }
            case "POST launch":
                clip.put("teaserLaunches", clip.optInt("teaserLaunches") + 1);
                return Reply.json(200, new JSONObject().put("teaserLaunches", clip.getInt("teaserLaunches")));
            default: return null;
        }
    }

    interface Accounts { JSONObject of(String id) throws JSONException; }

    private interface Test { boolean of(JSONObject clip) throws JSONException; }

    private Reply list(Test keep) throws JSONException {
        JSONArray found = new JSONArray();
        Object[] all = clips.values().toArray();
        for (int i = all.length - 1; i >= 0; i--) if (keep.of((JSONObject) all[i])) found.put(shown((JSONObject) all[i]));
        return Reply.json(200, new JSONObject().put("clips", found));
    }

    private static List<String> ids(String csv) { return csv == null ? null : Arrays.asList(csv.split(",")); }

    private static boolean mentionsAny(JSONObject clip, List<String> ids) throws JSONException {
        JSONArray mentions = clip.getJSONArray("mentions");
        for (int i = 0; i < mentions.length(); i++) if (ids.contains(mentions.getJSONObject(i).getString("id"))) return true;
        return false;
    }

    /** A clip as the app reads it: without its account, likers and comment list. */
    private static JSONObject shown(JSONObject clip) throws JSONException {
        JSONObject copy = new JSONObject(clip.toString());
        copy.remove("user");
        copy.remove("likedBy");
        copy.remove("commentList");
        return copy;
    }
}
