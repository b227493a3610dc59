package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's public prize (api.example/v1/prix), as ApiClient2's FOUR client and PrizeVoteSubmitter send and read it:
 * one edition a year (Paris time), open to votes until the year ends; its nominees are the films the écoles named
 * laureates of their calls this year ({@link Ecoles#laureatesSince}). A signed-in account votes for one nominee
 * (POST /v1/prix/<edition>/vote {profile, token, video}; a new vote replaces its last); each nominee shows its votes.
 */
final class Prix {
    private static final ZoneId PARIS = ZoneId.of("Europe/Paris");

    private final Ecoles ecoles;
    private final Map<String, Map<String, String>> votes = new HashMap<>(); // edition -> user id -> video

    Prix(Ecoles ecoles) { this.ecoles = ecoles; }

    /** [user]: the session's account id, null without one. */
    Reply answer(Call call, String user) throws JSONException {
        LocalDate today = LocalDate.now(PARIS);
        String edition = String.valueOf(today.getYear());
        double opens = today.withDayOfYear(1).atStartOfDay(PARIS).toEpochSecond();
        double closes = today.withDayOfYear(1).plusYears(1).atStartOfDay(PARIS).toEpochSecond();
        Map<String, String> counted = votes.computeIfAbsent(edition, k -> new HashMap<>());
        JSONArray nominees = ecoles.laureatesSince(opens);
        if (call.method.equals("GET") && call.path.equals("/v1/prix")) {
            for (int i = 0; i < nominees.length(); i++) {
                JSONObject n = nominees.getJSONObject(i);
                n.put("votes", java.util.Collections.frequency(counted.values(), n.getString("video")));
            }
            JSONObject prix = new JSONObject().put("edition", edition).put("title", "Prix du public " + edition).put("status", "vote")
                .put("closesAt", closes).put("nominees", nominees).put("myVote", user == null ? null : counted.get(user));
            return Reply.json(200, new JSONObject().put("prix", prix).put("counting", false));
        }
        String[] parts = call.path.split("/");   // "", v1, prix, <edition>, vote
        if (!call.method.equals("POST") || parts.length != 5 || !parts[4].equals("vote")) return null;
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        if (!parts[3].equals(edition)) return Reply.error(409, "Le vote de cette édition est clos.");
        String video = call.json().optString("video");
        for (int i = 0; i < nominees.length(); i++) {
            if (!nominees.getJSONObject(i).getString("video").equals(video)) continue;
            counted.put(user, video);
            return Reply.json(200, new JSONObject().put("ok", true).put("myVote", video));
        }
        return Reply.error(404, "Ce film ne concourt pas.");
    }
}
