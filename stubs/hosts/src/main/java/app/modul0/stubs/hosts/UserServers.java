package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for servers a user sets in a module, at the example addresses the app shows (user-servers.json): a
 * Jellyfin server (`/Users`, `/Users/<id>/Items`, `/Shows/<id>/Episodes`; every call needs the server's `api_key`,
 * else 401) and a PeerTube instance (`/api/v1/videos` with `isLocal`, `/api/v1/video-channels/<c>/videos`,
 * `/api/v1/accounts/<a>/videos`, paged by `start`/`count`, newest first; `/api/v1/videos/<uuid>`), and a search site
 * of a module's "API de recherche" (`/recherche?q=`: its titles holding every word asked, in Modul0's JSON; their
 * videoURL on the site, a stand-in film) whose titles are also a "Catalogue JSON" (`/catalogue.json`), and the
 * "Adresse de vérification" of a URL-template module (`/check/<tmdb id>`: 200 for the titles its servers hold, else
 * 404). A Jellyfin item's image (`/Items/<id>/Images/Primary`) is a plain PNG. The films are stand-in films
 * ({@link Film}): a Jellyfin item's or episode's stream (`/Videos/<id>/stream`), with an audio track per audio stream
 * and a text track per subtitle stream its MediaStreams announce, and each file and HLS playlist a PeerTube video lists,
 * with an audio track in its language (a playlist's address answers the film itself: the HLS stand-in of Media3 plays
 * a playlist's address as a progressive stream).
 */
public final class UserServers implements HostsServer.Host {
    private final JSONObject jellyfin, peertube, search, check;

    UserServers() {
        try (InputStream in = UserServers.class.getResourceAsStream("user-servers.json")) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            jellyfin = data.getJSONObject("jellyfin");
            peertube = data.getJSONObject("peertube");
            search = data.getJSONObject("search");
            check = data.getJSONObject("check");
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("user-servers.json", e);
        }
    }

    List<String> hosts() throws JSONException { return List.of(jellyfin.getString("host"), peertube.getString("host"), search.getString("host"), check.getString("host")); }

    @Override
    public Reply answer(Call call) throws JSONException, IOException {
        if (!call.method.equals("GET")) return null;
        if (call.host.equals(check.getString("host"))) {
            String id = call.path.startsWith(check.getString("path")) ? call.path.substring(check.getString("path").length()) : "";
            boolean held = false;
            for (int i = 0; i < check.getJSONArray("tmdb").length(); i++) held |= check.getJSONArray("tmdb").optString(i).equals(id);
            return held ? Reply.json(200, new JSONObject().put("tmdb", id).put("available", true)) : Reply.error(404, "Not found");
        }
        if (call.host.equals(search.getString("host"))) {
            for (JSONObject item : list(search.getJSONArray("items"))) {
                if (java.net.URI.create(item.getString("videoURL")).getRawPath().equals(call.path)) return Film.reply(List.of(new Film.Audio("und", null)), List.of());
            }
            if (call.path.equals(search.getString("catalog"))) return Reply.json(200, search.getJSONArray("items"));
            return call.path.equals(search.getString("path")) ? search(call.query.getOrDefault("q", "")) : null;
        }
        return call.host.equals(jellyfin.getString("host")) ? jellyfin(call) : peertube(call);
    }

    private Reply jellyfin(Call call) throws JSONException, IOException {
        // Only the api_key query parameter is checked here, whereas Jellyfin also accepts its
        // token in request headers; a call carrying the key only in a header gets 401 from this
        // stub.
        if (!jellyfin.getString("apiKey").equals(call.query.get("api_key"))) return new Reply(401, "", "text/plain");
        String[] parts = call.path.split("/");   // "", Users, <id>, Items  |  "", Shows, <id>, Episodes
        if (call.path.equals("/Users")) return Reply.json(200, jellyfin.getJSONArray("users"));
        if (parts.length == 4 && parts[1].equals("Users") && parts[3].equals("Items")) {
            boolean known = false;
            JSONArray users = jellyfin.getJSONArray("users");
            for (int i = 0; i < users.length(); i++) known |= users.getJSONObject(i).getString("Id").equals(parts[2]);
            if (!known) return Reply.error(404, "User not found");
            // Apart from IncludeItemTypes, SortBy, SortOrder and Limit, the query is ignored.
            // Filters Jellyfin applies, such as ParentId, Recursive or a search term, have no
            // effect here, so any known user gets every held item of the listed types.
            List<String> types = List.of(call.query.getOrDefault("IncludeItemTypes", "Movie,Series").split(","));
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject item : list(jellyfin.getJSONArray("items"))) if (types.contains(item.getString("Type"))) items.add(item);
            if ("DateCreated".equals(call.query.get("SortBy"))) {
                Comparator<JSONObject> byDate = Comparator.comparing(item -> item.optString("DateCreated"));
                items.sort("Descending".equals(call.query.get("SortOrder")) ? byDate.reversed() : byDate);
            }
            int limit = Integer.parseInt(call.query.getOrDefault("Limit", String.valueOf(items.size())));
            JSONArray out = new JSONArray();
            for (JSONObject item : items.subList(0, Math.min(limit, items.size()))) out.put(item);
            return Reply.json(200, new JSONObject().put("Items", out).put("TotalRecordCount", items.size()));
        }
        if (parts.length == 4 && parts[1].equals("Shows") && parts[3].equals("Episodes")) {
            JSONArray episodes = jellyfin.getJSONObject("episodes").optJSONArray(parts[2]);
            if (episodes == null) return Reply.error(404, "Series not found");
            List<JSONObject> sorted = list(episodes);
            sorted.sort(Comparator.comparingInt((JSONObject e) -> e.optInt("ParentIndexNumber")).thenComparingInt(e -> e.optInt("IndexNumber")));
            return Reply.json(200, new JSONObject().put("Items", new JSONArray(sorted)).put("TotalRecordCount", sorted.size()));
        }
        // Jellyfin streams the item's stored media here. This stub instead answers a generated
        // film whose audio and text tracks follow the item's MediaStreams, with one undetermined
        // audio track when none is listed.
        if (parts.length == 4 && parts[1].equals("Videos") && parts[3].equals("stream")) {
            JSONObject held = null;
            for (JSONObject item : list(jellyfin.getJSONArray("items"))) if (item.getString("Id").equals(parts[2])) held = item;
            JSONObject episodes = jellyfin.getJSONObject("episodes");
            for (java.util.Iterator<String> it = episodes.keys(); it.hasNext(); ) {
                for (JSONObject episode : list(episodes.getJSONArray(it.next()))) if (episode.getString("Id").equals(parts[2])) held = episode;
            }
            if (held == null) return Reply.error(404, "Item not found");
            List<Film.Audio> audio = new ArrayList<>();
            List<Film.Text> text = new ArrayList<>();
            JSONArray streams = held.optJSONArray("MediaStreams");
            for (int i = 0; streams != null && i < streams.length(); i++) {
                JSONObject stream = streams.getJSONObject(i);
                if (stream.getString("Type").equals("Audio")) audio.add(new Film.Audio(stream.optString("Language", "und"), stream.optString("Title", null)));
                if (stream.getString("Type").equals("Subtitle")) text.add(new Film.Text(stream.optString("Language", "und"), stream.getString("Line")));
            }
            return Film.reply(audio.isEmpty() ? List.of(new Film.Audio("und", null)) : audio, text);
        }
        if (parts.length == 5 && parts[1].equals("Items") && parts[3].equals("Images")) {
            // An item's image (JellyfinClient's imageURL, /Items/<id>/Images/Primary?maxWidth=): a plain poster of that width, for the items held
            boolean held = false;
            for (JSONObject item : list(jellyfin.getJSONArray("items"))) held |= item.getString("Id").equals(parts[2]);
            if (!held) return Reply.error(404, "Item not found");
            // Jellyfin returns the item's stored artwork, whereas here a picture is made from the
            // id at maxWidth (500 when absent) with a height 1.5 times that, e.g. maxWidth=300
            // gives 300×450.
            int width = Integer.parseInt(call.query.getOrDefault("maxWidth", "500"));
            return Images.png(parts[2], width, width * 3 / 2);
        }
        return null;
    }

    private Reply peertube(Call call) throws JSONException {
        String path = call.path;
        List<JSONObject> videos = list(peertube.getJSONArray("videos"));
        for (JSONObject v : videos) {
            List<String> files = new ArrayList<>();
            JSONArray playlists = v.optJSONArray("streamingPlaylists");
            for (int i = 0; playlists != null && i < playlists.length(); i++) {
                files.add(playlists.getJSONObject(i).getString("playlistUrl"));
                addFiles(files, playlists.getJSONObject(i).optJSONArray("files"));
            }
            addFiles(files, v.optJSONArray("files"));
            String language = v.optJSONObject("language") == null ? "und" : v.getJSONObject("language").getString("id");
            for (String file : files) if (java.net.URI.create(file).getRawPath().equals(path)) return Film.reply(List.of(new Film.Audio(language, null)), List.of());
        }
        if (path.startsWith("/api/v1/videos/")) {
            String uuid = path.substring("/api/v1/videos/".length());
            for (JSONObject v : videos) if (v.getString("uuid").equals(uuid)) return Reply.json(200, v);
            return Reply.error(404, "Video not found");
        }
        List<JSONObject> found = new ArrayList<>();
        String[] parts = path.split("/");   // "", api, v1, video-channels|accounts, <name>, videos
        for (JSONObject v : videos) {
            if (path.equals("/api/v1/videos")) {
                if (!"true".equals(call.query.get("isLocal")) || v.optBoolean("isLocal")) found.add(v);
            } else if (parts.length == 6 && parts[5].equals("videos") && (parts[3].equals("video-channels") || parts[3].equals("accounts"))) {
                JSONObject owner = v.optJSONObject(parts[3].equals("accounts") ? "account" : "channel");
                if (owner != null && owner.optString("name").equals(parts[4])) found.add(v);
            } else {
                return null;
            }
        }
        Comparator<JSONObject> newest = Comparator.comparing((JSONObject v) -> v.optString("publishedAt")).reversed();
        found.sort("-publishedAt".equals(call.query.get("sort")) ? newest : newest.reversed());
        // Unlike PeerTube, which refuses a count above its maximum, this stub checks no limit on
        // count.
        int start = Integer.parseInt(call.query.getOrDefault("start", "0")), count = Integer.parseInt(call.query.getOrDefault("count", "15"));
        JSONArray data = new JSONArray();
        for (int i = start; i < Math.min(found.size(), start + count); i++) data.put(found.get(i));
        return Reply.json(200, new JSONObject().put("total", found.size()).put("data", data));
    }

    /** The addresses of a PeerTube video's [files] (fileUrl and fileDownloadUrl). */
    private static void addFiles(List<String> into, JSONArray files) throws JSONException {
        for (int i = 0; files != null && i < files.length(); i++) {
            for (String key : new String[] {"fileUrl", "fileDownloadUrl"}) if (files.getJSONObject(i).has(key)) into.add(files.getJSONObject(i).getString(key));
        }
    }

    private Reply search(String query) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject item : list(search.getJSONArray("items"))) {
            String title = item.getString("title").toLowerCase(java.util.Locale.ROOT);
            boolean all = true;
            for (String word : query.toLowerCase(java.util.Locale.ROOT).split("\\s+")) all &= title.contains(word);
            if (all) found.put(item);
        }
        return Reply.json(200, found);
    }

    private static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }
}
