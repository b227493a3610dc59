package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's module directory (api.example/v1/modules), as the app publishes, lists, counts and rates modules:
 * POST /v1/modules {name, summary, manifest, visibility, icon} (a signed-in account) publishes one and answers its
 * manifest ({module}: id, publicID, author, counts) and the token that lets its publisher delete it ({publishToken}, a
 * new random one each time, kept with the module); PUT /v1/modules/<id> (Bearer that token, the same body) publishes its
 * new version under the same id, counts and token, with its time (updatedAt); DELETE /v1/modules/<id> (Bearer that token) takes it out of the back
 * end; GET /v1/modules/directory?sort= answers the public ones in that
 * tab's order ("popular": most added, "top": best rated, "recent": newest, "classic": oldest) with one row of their ids;
 * GET /v1/modules/<id> answers one; POST <id>/download {device} counts an add once per device; POST <id>/rate {score:
 * 1-10, voter} keeps each voter's last score (ratingTotal is the sum of the scores halved, as the app adds them);
 * POST <id>/unlist (its author) takes it out of the directory, GET <id> still answers it; POST <id>/report {device}
 * counts a report for the moderators once per device (reportCount).
 */
final class Modules {
    private final Map<String, JSONObject> modules = new LinkedHashMap<>(); // id -> manifest
    private final Map<String, Set<String>> downloads = new HashMap<>();   // id -> devices
    private final Map<String, Set<String>> reporters = new HashMap<>();   // id -> devices that reported it
    private final Map<String, Map<String, Integer>> scores = new HashMap<>(); // id -> voter -> score
    private final Map<String, String> tokens = new HashMap<>();   // id -> its publisher's token
    private int published;   // modules published so far (deleted ones too), so a new id is never an old one

    /** [user]: the signed-in account ({id, name}) or null. */
    Reply answer(Call call, JSONObject user) throws JSONException {
        String[] parts = call.path.split("/");   // "", v1, modules, <id>|directory, <action>
        if (parts.length == 3 && call.method.equals("POST")) return publish(call.json(), user);
        if (parts.length == 4 && parts[3].equals("directory") && call.method.equals("GET")) return directory(call.query.getOrDefault("sort", "popular"));
        JSONObject module = parts.length >= 4 ? modules.get(HostsServer.decode(parts[3])) : null;
        if (module == null) return parts.length >= 4 && !parts[3].equals("builtin") ? Reply.error(404, "Module introuvable.") : null;
        String id = module.getString("id");
        if (parts.length == 4 && (call.method.equals("DELETE") || call.method.equals("PUT"))
                && !("Bearer " + tokens.get(id)).equals(call.header("Authorization"))) return Reply.error(403, "Ce module n’est pas le tien.");
        if (parts.length == 4 && call.method.equals("PUT")) {
            describe(module, call.json()).put("updatedAt", System.currentTimeMillis());
            return Reply.json(200, new JSONObject().put("module", module).put("publishToken", tokens.get(id)));
        }
        if (parts.length == 4 && call.method.equals("DELETE")) {
            modules.remove(id);
            tokens.remove(id);
            return Reply.json(200, new JSONObject());
        }
        if (parts.length == 4) return call.method.equals("GET") ? Reply.json(200, new JSONObject().put("module", module)) : null;
        JSONObject body = call.json();
        switch (call.method + " " + parts[4]) {
            case "POST download":
                if (body.optString("device").isEmpty()) return Reply.error(400, "Appareil manquant.");
                if (downloads.computeIfAbsent(id, k -> new HashSet<>()).add(body.getString("device"))) {
                    module.put("downloadCount", module.getDouble("downloadCount") + 1);
                }
                return Reply.json(200, new JSONObject().put("downloadCount", module.getDouble("downloadCount")));
            case "POST report":
                if (body.optString("device").isEmpty()) return Reply.error(400, "Appareil manquant.");
                if (reporters.computeIfAbsent(id, k -> new HashSet<>()).add(body.getString("device"))) {
                    module.put("reportCount", module.getDouble("reportCount") + 1);
                }
                return Reply.json(200, new JSONObject().put("reportCount", module.getDouble("reportCount")));
            case "POST rate": {
                int score = body.optInt("score", 0);
                if (score < 1 || score > 10 || body.optString("voter").isEmpty()) return Reply.error(400, "Note invalide.");
                Map<String, Integer> byVoter = scores.computeIfAbsent(id, k -> new HashMap<>());
                byVoter.put(body.getString("voter"), score);
                module.put("ratingTotal", byVoter.values().stream().mapToInt(Integer::intValue).sum() / 2.0).put("ratingCount", byVoter.size());
                return Reply.json(200, new JSONObject().put("module", module));
            }
            case "POST unlist":   // its author takes it out of the directory; those who added it can still load it by id
                if (user == null || !user.getString("id").equals(module.optString("authorID"))) return Reply.error(403, "Ce module n’est pas le tien.");
                module.put("visibility", "unlisted");
                return Reply.json(200, new JSONObject().put("module", module));
            default: return null;
        }
    }

    private Reply publish(JSONObject body, JSONObject user) throws JSONException {
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        if (body.optString("name").isBlank()) return Reply.error(400, "Donne un nom à ton module.");
        String id = "m" + (++published);
        JSONObject module = describe(new JSONObject().put("id", id).put("publicID", id), body).put("author", user.optString("name"))
            .put("authorID", user.getString("id")).put("publishedAt", System.currentTimeMillis() + modules.size() / 1000.0)   // ms, as the app reads it (formatDate, formatTimeAgo)
            .put("downloadCount", 0.0).put("ratingTotal", 0.0).put("ratingCount", 0.0).put("reportCount", 0.0);
        modules.put(id, module);
        tokens.put(id, UUID.randomUUID().toString());
        return Reply.json(200, new JSONObject().put("module", module).put("publishToken", tokens.get(id)));
    }

    /** [module] with what its publisher sends: name, summary, icon, visibility and module code (blueprintText). */
    private static JSONObject describe(JSONObject module, JSONObject body) throws JSONException {
        module.put("name", body.getString("name").trim()).put("summary", body.optString("summary"))
            .put("iconSymbol", body.optString("icon", "film")).put("visibility", body.optString("visibility", "public"));
        return body.opt("manifest") != null ? module.put("blueprintText", body.get("manifest").toString()) : module;
    }

    private Reply directory(String sort) throws JSONException {
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject m : modules.values()) if ("public".equals(m.optString("visibility"))) shown.add(m);
        Comparator<JSONObject> order;
        switch (sort) {
            case "popular": order = Comparator.comparingDouble(m -> -m.optDouble("downloadCount")); break;
            case "top": order = Comparator.comparingDouble(m -> -m.optDouble("ratingTotal") / Math.max(1, m.optDouble("ratingCount"))); break;
            case "recent": order = Comparator.comparingDouble(m -> -m.optDouble("publishedAt")); break;
            case "classic": order = Comparator.comparingDouble(m -> m.optDouble("publishedAt")); break;
            default: return Reply.error(400, "Tri inconnu.");
        }
        shown.sort(order);
        JSONArray ids = new JSONArray();
        for (JSONObject m : shown) ids.put(m.getString("id"));
        JSONObject row = new JSONObject().put("key", sort).put("title", sort).put("ids", ids).put("total", ids.length());
        return Reply.json(200, new JSONObject().put("modules", new JSONArray(shown)).put("rows", new JSONArray().put(row)));
    }
    /**
     * GET /v1/community (LibraryStore.refreshCommunity): the community data in the store's shape, from the modules this
     * back end knows: publishedModules = those the signed-in account published (any visibility), directory = the public
     * ones. The rest of the store's community data (clips: /v1/clips; remote catalogues, categories, discovered titles:
     * the device's own caches) is left out of the answer, so the device keeps its own.
     */
    Reply community(JSONObject user) throws JSONException {
        JSONArray mine = new JSONArray(), directory = new JSONArray();
        for (JSONObject m : modules.values()) {
            if (user != null && user.getString("id").equals(m.optString("authorID"))) mine.put(m);
            if ("public".equals(m.optString("visibility"))) directory.put(m);
        }
        return Reply.json(200, new JSONObject().put("publishedModules", mine).put("directory", directory));
    }
    // end
}
