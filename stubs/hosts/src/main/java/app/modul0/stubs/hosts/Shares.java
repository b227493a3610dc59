package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's module shares: POST /v1/shares stores a module's code ({data, title} as
 * ContentRepository.createShare sends it, or {code, payload} as ApiClient2.publishShare does) under a short id and
 * answers its link (code: https://links.example/m/<id>, which MainActivity turns into modul0://module?share=<id>);
 * GET /v1/shares/<id> answers the module code (data) for ShareImportJob; GET /v1/shares/<module code>/preview answers
 * what the shared module page shows before it is added (publicId, author, cover, posters), or 404 when none was shared.
 */
final class Shares {
    /** Share id -> {data: the module code, payload, author}. */
    private final Map<String, JSONObject> shares = new LinkedHashMap<>();

    /** [author]: the signed-in account's name, or null. */
    Reply answer(Call call, String author) throws JSONException {
        String[] parts = call.path.split("/");   // "", v1, shares, <id or code>, preview
        if (parts.length == 3 && call.method.equals("POST")) {
            JSONObject body = call.json();
            String data = body.optString("data", body.optString("code", "")).trim();
            if (data.isEmpty()) return Reply.error(400, "Module manquant.");
            JSONObject payload = body.optJSONObject("payload");
            if (payload == null) payload = new JSONObject().put("name", body.optString("title"));
            String id = Integer.toString(shares.size() + 1, 36) + Long.toString(Math.abs((long) data.hashCode()) % 46656, 36);
            shares.put(id, new JSONObject().put("data", data).put("payload", payload).put("author", author == null ? JSONObject.NULL : author));
            return Reply.json(200, new JSONObject().put("code", "https://links.example/m/" + id));
        }
        if (!call.method.equals("GET") || parts.length < 4) return null;
        String key = HostsServer.decode(parts[3]);
        if (parts.length == 4) {
            JSONObject share = shares.get(key);
            return share == null ? Reply.error(404, "Ce partage n'existe plus.") : Reply.json(200, new JSONObject().put("data", share.getString("data")));
        }
        if (parts.length != 5 || !parts[4].equals("preview")) return null;
        for (JSONObject share : shares.values()) {
            if (!share.getString("data").equals(key)) continue;
            JSONObject payload = share.getJSONObject("payload");
            JSONArray posters = new JSONArray();
            JSONArray given = payload.optJSONArray("posters");
            for (int i = 0; given != null && i < given.length(); i++) posters.put(given.getJSONObject(i).optString("image"));
            return Reply.json(200, new JSONObject().put("publicId", payload.opt("publicID")).put("author", share.get("author"))
                .put("cover", posters.length() > 0 ? posters.get(0) : JSONObject.NULL).put("posters", posters));
        }
        return Reply.error(404, "Aucun aperçu pour ce module.");
    }
}
