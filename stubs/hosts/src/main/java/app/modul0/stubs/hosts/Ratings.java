package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's ratings of titles, each one a post of its profile's history (api.example, with the profile and its
 * token, the account's session, in the body): POST /v1/ratings {profile, token, item, title, image, year, kind, module,
 * score: 1-10} keeps the profile's one rating of the item (a new score replaces it, a null one removes it), archived until it is shared;
 * POST /v1/ratings/publish {profile, token, item, publish} archives it or puts it back on the feed; GET
 * /v1/ratings?item=&profile= answers that profile's rating and the item's average and count; PUT /v1/posts/<id>
 * {profile, token, caption} changes the caption of the profile's own post; POST /v1/posts {profile, token, item, title,
 * caption, images, filter} shares the profile's rating of the item on its feed with that caption, images and filter.
 */
final class Ratings {
    private final Map<String, JSONObject> ratings = new LinkedHashMap<>(); // "<profile> <item>" -> post {id, item, score, ...}
    private int posts; // the rating posts made, for their ids

    /** [userOf]: the account of a session token, or null. */
    Reply answer(Call call, java.util.function.Function<String, String> userOf) throws JSONException {
        JSONObject body = call.json();
        String route = call.method + " " + call.path;
        if (route.equals("GET /v1/ratings")) {
            String item = call.query.getOrDefault("item", "");
            double sum = 0;
            int count = 0;
            for (JSONObject r : ratings.values()) if (r.getString("item").equals(item)) { sum += r.getInt("score"); count++; }
            JSONObject mine = ratings.get(call.query.getOrDefault("profile", "") + " " + item);
            return Reply.json(200, new JSONObject().put("rating", mine == null ? JSONObject.NULL : mine)
                .put("average", count == 0 ? JSONObject.NULL : sum / count).put("count", count));
        }
        String user = userOf.apply(body.optString("token"));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        String profile = body.optString("profile");
        switch (route) {
            case "POST /v1/ratings": {
                if (body.isNull("score")) {
                    ratings.remove(profile + " " + body.optString("item"));
                    return Reply.json(200, new JSONObject().put("rating", JSONObject.NULL));
                }
                int score = body.optInt("score", 0);
                if (body.optString("item").isEmpty() || score < 1 || score > 10) return Reply.error(400, "Note invalide.");
                String key = profile + " " + body.getString("item");
                JSONObject rating = ratings.get(key);
                if (rating == null) {
                    rating = new JSONObject(body, new String[] {"item", "title", "image", "year", "kind", "module"})
                        .put("id", "p" + ++posts).put("user", user).put("published", false).put("likes", 0);
                    ratings.put(key, rating);
                }
                return Reply.json(200, new JSONObject().put("rating", rating.put("score", score).put("ratedAt", System.currentTimeMillis() / 1000.0)));
            }
            case "POST /v1/ratings/publish": {
                JSONObject rating = ratings.get(profile + " " + body.optString("item"));
                if (rating == null || !rating.getString("user").equals(user)) return Reply.error(404, "Note introuvable.");
                rating.put("published", body.optBoolean("publish"));
                return Reply.json(200, new JSONObject().put("rating", rating).put("score", rating.getInt("score")).put("likes", rating.getInt("likes")));
            }
            case "POST /v1/posts": {
                JSONObject rating = ratings.get(profile + " " + body.optString("item"));
                if (rating == null || !rating.getString("user").equals(user)) return Reply.error(404, "Note introuvable.");
                rating.put("published", true).put("caption", body.optString("caption")).put("images", body.optJSONArray("images")).put("filter", body.optString("filter"));
                return Reply.json(200, new JSONObject().put("story", new JSONObject().put("id", rating.getString("id")).put("kind", "note")
                    .put("title", body.optString("title")).put("caption", body.optString("caption")).put("createdAt", System.currentTimeMillis() / 1000.0)));
            }
            default:
                if (!call.method.equals("PUT") || !call.path.matches("/v1/posts/[^/]+")) return null;
                String id = HostsServer.decode(call.path.split("/")[3]);
                for (Map.Entry<String, JSONObject> r : ratings.entrySet()) {
                    if (!r.getValue().getString("id").equals(id)) continue;
                    if (!r.getKey().startsWith(profile + " ") || !r.getValue().getString("user").equals(user)) return Reply.error(403, "Ce post n'est pas à toi.");
                    return Reply.json(200, new JSONObject().put("post", r.getValue().put("caption", body.optString("caption"))));
                }
                return Reply.error(404, "Post introuvable.");
        }
    }
    /**
     * The posts of GET /v1/profiles/<id>/history (Backend): the films the profile watched ([library], its library in its
     * account's cloud copy: progress, each record's updatedAt in milliseconds, and savedMedia), each with its watch time
     * (watchedAt, in seconds as ratedAt) and its rating post if any, else no score, and its rating posts of films not
     * watched there; newest first (ratedAt, else watchedAt). An archived rating only to the account that wrote it
     * ([user], the asking session's account).
     */
    org.json.JSONArray history(String profile, String user, JSONObject library) throws JSONException {
        Map<String, JSONObject> posts = new LinkedHashMap<>(); // item -> post
        for (Map.Entry<String, JSONObject> r : ratings.entrySet()) {
            JSONObject post = r.getValue();
            if (r.getKey().startsWith(profile + " ") && (post.getBoolean("published") || post.getString("user").equals(user))) posts.put(post.getString("item"), new JSONObject(post.toString()));
        }
        JSONObject progress = library == null ? null : library.optJSONObject("progress"), saved = library == null ? null : library.optJSONObject("savedMedia");
        for (java.util.Iterator<String> ids = progress == null ? java.util.Collections.emptyIterator() : progress.keys(); ids.hasNext(); ) {
            String id = ids.next();
            JSONObject media = saved == null ? null : saved.optJSONObject(id);
            if (media == null) continue;
            String item = media.isNull("tmdbID") ? id : "tmdb:" + media.get("tmdbID"); // the app's key of a title (mediaKey)
            JSONObject post = posts.get(item);
            for (JSONObject p : posts.values()) if (post == null && p.optString("module").equals(media.optString("moduleID")) && p.optString("title").equals(media.optString("title"))) post = p; // rated under the TMDB id the app looked up for it
            if (post == null) posts.put(item, post = new JSONObject().put("id", "w-" + item).put("item", item).put("title", media.optString("title"))
                .put("image", media.opt("imageURL")).put("year", media.optInt("year") > 0 ? media.get("year") : null).put("kind", media.optString("kind", "film")).put("module", media.opt("moduleID")).put("published", false));
            post.put("watchedAt", progress.getJSONObject(id).getDouble("updatedAt") / 1000);
        }
        java.util.List<JSONObject> list = new java.util.ArrayList<>(posts.values());
        list.sort((a, b) -> Double.compare(b.optDouble("ratedAt", b.optDouble("watchedAt", 0)), a.optDouble("ratedAt", a.optDouble("watchedAt", 0))));
        return new org.json.JSONArray(list);
    }
    // end
}
