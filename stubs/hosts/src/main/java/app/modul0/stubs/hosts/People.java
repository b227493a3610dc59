package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's directory of people (api.example: ApiClient2's MODE_9, the studio's « Profils » and a
 * video's credits), for a signed-in account: POST /v1/people {name, bio, tmdbID} adds one ({person}); GET /v1/people?q=
 * lists those whose name holds q ({people}); PATCH /v1/people/<id> {name, bio} and DELETE /v1/people/<id> change or remove
 * one the account added. A person's photo (PUT /v1/people/<id>/photo) stays with {@link Backend}, whose address is given here,
 * and "films" counts the videos whose credits name the person ({@link Creators#creditedIn}).
 */
final class People {
    private final Map<String, JSONObject> people = new LinkedHashMap<>(); // id -> {id, name, bio, tmdbID, owner}
    private final Map<String, String> photos; // Backend's: person id -> its photo's version
    private final java.util.function.ToIntFunction<String> films;

    People(Map<String, String> photos, java.util.function.ToIntFunction<String> films) {
        this.photos = photos;
        this.films = films;
    }

    /** [user]: the account of the call's session, or null. */
    Reply answer(Call call, String user) throws JSONException {
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        String route = call.method + " " + call.path;
        if (route.equals("GET /v1/people")) {
            String q = call.query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
            JSONArray found = new JSONArray();
            for (JSONObject p : people.values()) if (p.getString("name").toLowerCase(Locale.ROOT).contains(q)) found.put(shown(p));
            return Reply.json(200, new JSONObject().put("people", found));
        }
        if (route.equals("POST /v1/people")) {
            JSONObject body = call.json();
            if (body.optString("name").isBlank()) return Reply.error(400, "Nom manquant.");
            JSONObject person = new JSONObject().put("id", "p" + (people.size() + 1)).put("name", body.getString("name").trim())
                .put("bio", body.optString("bio")).put("tmdbID", body.isNull("tmdbID") ? JSONObject.NULL : body.get("tmdbID")).put("owner", user);
            people.put(person.getString("id"), person);
            return Reply.json(200, new JSONObject().put("person", shown(person)));
        }
        if (!call.path.matches("/v1/people/[^/]+")) return null;
        JSONObject person = people.get(HostsServer.decode(call.path.split("/")[3]));
        if (person == null || !person.getString("owner").equals(user)) return Reply.error(404, "Profil introuvable.");
        switch (call.method) {
            case "PATCH": {
                JSONObject body = call.json();
                if (body.has("name") && !body.optString("name").isBlank()) person.put("name", body.getString("name").trim());
                if (body.has("bio")) person.put("bio", body.optString("bio"));
                return Reply.json(200, new JSONObject().put("person", shown(person)));
            }
            case "DELETE":
                people.remove(person.getString("id"));
                return Reply.json(200, new JSONObject().put("ok", true));
            default:
                return null;
        }
    }

    private JSONObject shown(JSONObject person) throws JSONException {
        String id = person.getString("id"), version = photos.get(id);
        return new JSONObject(person, new String[] {"id", "name", "bio", "tmdbID"})
            .put("photoURL", version == null ? JSONObject.NULL : "https://api.example/v1/people/" + id + "/photo?v=" + version)
            .put("films", films.applyAsInt(id));
    }
}
