package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's creators (api.example, for a signed-in account), as ApiClient2's THREE client sends and reads them:
 * a request to become a creator (POST /v1/creator/request: "nouvelle" until the team answers; another one only after a
 * refusal), the account's creator status (GET /v1/creator: approval, request, channels) and its channels
 * (POST /v1/channels: a private one for anyone, such as "Mes vidéos"; a public one once approved), the videos created in
 * them (POST /v1/channels/<id>/videos, the first step of an upload; listed to the channel's owner with their series:
 * GET <id>/videos, GET <id>/series; deleted by their owner: DELETE /v1/videos/<id>; read by anyone holding the channel's
 * catalogURL as a JSON catalogue: GET <id>/catalog, the « Mes vidéos » source), and the creator's stats over the last days
 * (GET /v1/creator/stats?days=N: views, viewers and minutes, from the plays of its videos that the back end was sent).
 */
final class Creators {
    private final Map<String, JSONObject> status = new HashMap<>(); // user id -> {approved, request?, channels}
    private final Map<String, String> videoOwners = new HashMap<>(); // video id -> user id
    private final Map<String, JSONObject> videos = new java.util.LinkedHashMap<>(); // video id -> {id, title, channel, kind, series?, ...}
    private final JSONArray plays;
    private int channelCount, videoCount;

    /** [plays]: the back end's plays ({user, profile, video, seconds, at}). */
    Creators(JSONArray plays) { this.plays = plays; }

    Reply answer(Call call, String user) throws JSONException {
        JSONObject mine = status.computeIfAbsent(user, k -> {
            try {
                return new JSONObject().put("approved", false).put("channels", new JSONArray());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        JSONObject body = call.json();
        String[] parts = call.path.split("/");   // "", v1, channels, <id>, videos
        if (parts.length == 5 && parts[2].equals("channels") && parts[4].equals("videos") && call.method.equals("POST")) {
            JSONArray channels = mine.getJSONArray("channels");
            for (int i = 0; i < channels.length(); i++) {
                if (!channels.getJSONObject(i).getString("id").equals(HostsServer.decode(parts[3]))) continue;
                if (body.optString("title").isBlank()) return Reply.error(400, "Donne un titre à ta vidéo.");
                String id = "v" + (++videoCount);
                videoOwners.put(id, user);
                JSONObject video = new JSONObject(body, new String[] {"title", "summary", "kind", "series", "season", "episode", "year", "genres", "visibility", "space"})
                    .put("id", id).put("channel", channels.getJSONObject(i).getString("id")).put("status", "en-attente");
                videos.put(id, video);
                return Reply.json(200, new JSONObject().put("id", id).put("video", video));
            }
            return Reply.error(404, "Chaîne introuvable.");
        }
        if (parts.length == 5 && parts[2].equals("channels") && call.method.equals("GET") && (parts[4].equals("videos") || parts[4].equals("series"))) {
            String channel = HostsServer.decode(parts[3]);
            boolean owned = false;
            for (int i = 0; i < mine.getJSONArray("channels").length(); i++) owned |= mine.getJSONArray("channels").getJSONObject(i).getString("id").equals(channel);
            if (!owned) return Reply.error(403, "Cette chaîne n'est pas à toi.");
            JSONArray list = new JSONArray();
            java.util.Set<String> series = new java.util.LinkedHashSet<>();
            for (JSONObject v : videos.values()) {
                if (!v.getString("channel").equals(channel)) continue;
                list.put(v);
                if (!v.optString("series").isEmpty()) series.add(v.getString("series"));
            }
            if (parts[4].equals("videos")) return Reply.json(200, new JSONObject().put("videos", list));
            JSONArray named = new JSONArray();
            for (String name : series) named.put(new JSONObject().put("name", name).put("summary", ""));
            return Reply.json(200, new JSONObject().put("series", named));
        }
        if (parts.length == 4 && parts[2].equals("videos") && call.method.equals("DELETE")) {
            String id = HostsServer.decode(parts[3]);
            if (!videos.containsKey(id)) return Reply.error(404, "Vidéo introuvable.");
            if (!user.equals(videoOwners.get(id))) return Reply.error(403, "Cette vidéo n'est pas à toi.");
            videos.remove(id);
            return Reply.json(200, new JSONObject().put("ok", true));
        }
        switch (call.method + " " + call.path) {
            case "GET /v1/creator/stats": {
                double since = System.currentTimeMillis() / 1000.0 - 86400.0 * Math.max(1, Integer.parseInt(call.query.getOrDefault("days", "30")));
                java.util.Set<String> views = new java.util.HashSet<>(), viewers = new java.util.HashSet<>();
                double seconds = 0;
                for (int i = 0; i < plays.length(); i++) {
                    JSONObject p = plays.getJSONObject(i);
                    if (!user.equals(videoOwners.get(p.getString("video"))) || p.getDouble("at") < since) continue;
                    String viewer = p.getString("user") + "/" + p.getString("profile");
                    viewers.add(viewer);
                    views.add(viewer + " " + p.getString("video"));
                    seconds += p.getDouble("seconds");
                }
                return Reply.json(200, new JSONObject().put("views", views.size()).put("viewers", viewers.size()).put("minutes", Math.round(seconds / 60)));
            }
            case "GET /v1/creator": return Reply.json(200, new JSONObject(mine.toString()).put("program", program(user))); // creator17
            case "POST /v1/creator/request": {
                JSONObject last = mine.optJSONObject("request");
                if (last != null && !last.getString("status").equals("refusee")) return Reply.error(409, "Ta demande est déjà entre nos mains.");
                if (body.optString("motivation").isBlank()) return Reply.error(400, "Dis-nous ce que tu veux publier.");
                JSONObject request = new JSONObject().put("id", "r-" + user).put("kind", "creator").put("status", "nouvelle")
                    .put("createdAt", (double) System.currentTimeMillis()).put("name", body.optString("name"));
                mine.put("request", request);
                return Reply.json(200, new JSONObject().put("request", request));
            }
            case "POST /v1/channels": {
                String visibility = body.optString("visibility", "private");
                if (!visibility.equals("private") && !mine.getBoolean("approved")) return Reply.error(403, "Une chaîne publique attend l'accord de l'équipe.");
                if (body.optString("name").isBlank()) return Reply.error(400, "Donne un nom à ta chaîne.");
                String id = "ch" + (++channelCount);
                JSONObject channel = new JSONObject().put("id", id).put("name", body.getString("name")).put("visibility", visibility)
                    .put("catalogURL", "https://api.example/v1/channels/" + id + "/catalog");
                mine.getJSONArray("channels").put(channel);
                return Reply.json(200, new JSONObject().put("channel", channel));
            }
            default: return null;
        }
    }

    // gifts60
    /** The account a video was created by (its channel's owner), or null for a video the back end did not create. */
    String ownerOf(String video) { return videoOwners.get(video); }

    /** A video's title as its creator gave it, or null. */
    String titleOf(String video) { JSONObject v = videos.get(video); return v == null ? null : v.optString("title", null); }
    // end gifts60

    /** The channel's videos as a JSON catalogue ({items}: MediaItem's fields), each played from where the app uploads it. */
    Reply catalog(String channel) throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject v : videos.values()) {
            if (!v.getString("channel").equals(channel)) continue;
            items.put(new JSONObject().put("id", v.getString("id")).put("title", v.getString("title")).put("synopsis", v.optString("summary"))
                .put("kind", "film").put("videoURL", "https://" + Uploads.HOST + "/v1/videos/" + v.getString("id")));
        }
        return Reply.json(200, new JSONObject().put("items", items));
    }
    // player70
    /** The name of the channel [video] was published on, or null. */
    String channelNameOf(String video) {
        JSONObject v = videos.get(video);
        if (v == null) return null;
        for (JSONObject mine : status.values()) {
            JSONArray channels = mine.optJSONArray("channels");
            for (int i = 0; channels != null && i < channels.length(); i++) {
                JSONObject c = channels.optJSONObject(i);
                if (c != null && c.optString("id").equals(v.optString("channel"))) return c.optString("name", null);
            }
        }
        return null;
    }
    // end player70
    // creator17
    /** The team's yes to [user]'s creator request (done in the back office, by no request of the app): an approved creator. */
    void approve(String user) throws JSONException {
        JSONObject mine = status.computeIfAbsent(user, k -> new JSONObject());
        if (!mine.has("channels")) mine.put("channels", new JSONArray());
        mine.put("approved", true);
        JSONObject request = mine.optJSONObject("request");
        if (request != null) request.put("status", "acceptee").put("decidedAt", (double) System.currentTimeMillis());
    }

    /** The programme's pay per 1000 views, in euros (the back office's terms). */
    static final double RATE = 2.0;

    /**
     * [user]'s creator programme: this month's views of its videos (one per viewer and video, as the stats count them)
     * and what they earn at {@link #RATE}, and the hours its videos were watched over the last twelve months.
     */
    private JSONObject program(String user) throws JSONException {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now();
        double month = now.withDayOfMonth(1).toLocalDate().atStartOfDay(now.getZone()).toEpochSecond(), year = now.minusYears(1).toEpochSecond();
        java.util.Set<String> views = new java.util.HashSet<>();
        double seconds = 0;
        for (int i = 0; i < plays.length(); i++) {
            JSONObject p = plays.getJSONObject(i);
            if (!user.equals(videoOwners.get(p.getString("video"))) || p.getDouble("at") < year) continue;
            seconds += p.getDouble("seconds");
            if (p.getDouble("at") >= month) views.add(p.getString("user") + "/" + p.getString("profile") + " " + p.getString("video"));
        }
        return new JSONObject().put("monthViews", views.size()).put("rate", RATE).put("monthEarnings", views.size() * RATE / 1000)
            .put("hours", seconds / 3600);
    }
    // end creator17
}
