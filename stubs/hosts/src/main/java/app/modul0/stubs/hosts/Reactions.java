package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's timed reactions (/v1/reactions): emoji reactions posted at moments of a title (POST {profile, item,
 * t, kind}: ActionTask2 through SendReactionTask), a profile's own erased (DELETE {profile, item}), and what a viewer
 * sees of a title (GET ?item=&profile=, ReactionsLoader): every reaction in time order (the replay, with whether it is
 * the viewer's own or one of a profile the viewer follows), the moments (the reactions by 10-second window, the
 * window's most posted kind, its strength the window's count over the busiest window's) and the peaks (the busiest
 * windows, at most 3, of 2 reactions or more), and the total.
 */
final class Reactions {
    static final double WINDOW = 10.0;
    /** item -> reactions ({profile, t, kind, at}) in the order posted. */
    private final Map<String, JSONArray> byItem = new HashMap<>();

    /** [follows]: (viewer profile, author profile) -> the viewer follows the author. */
    Reply answer(Call call, BiPredicate<String, String> follows) throws JSONException {
        switch (call.method) {
            case "POST": {
                JSONObject body = call.json();
                String item = body.optString("item");
                if (item.isEmpty() || !body.has("t")) return Reply.error(400, "Réaction incomplète.");
                byItem.computeIfAbsent(item, k -> new JSONArray()).put(new JSONObject().put("profile", body.optString("profile"))
                    .put("t", body.getDouble("t")).put("kind", body.optString("kind", "coeur")).put("at", System.currentTimeMillis()));
                return Reply.json(200, new JSONObject().put("ok", true));
            }
            case "DELETE": {
                JSONObject body = call.json();
                JSONArray all = byItem.getOrDefault(body.optString("item"), new JSONArray());
                JSONArray kept = new JSONArray();
                for (int i = 0; i < all.length(); i++) {
                    if (!all.getJSONObject(i).optString("profile").equals(body.optString("profile"))) kept.put(all.getJSONObject(i));
                }
                byItem.put(body.optString("item"), kept);
                return Reply.json(200, new JSONObject().put("deleted", all.length() - kept.length()));
            }
            case "GET": return Reply.json(200, view(call.query.getOrDefault("item", ""), call.query.get("profile"), follows));
            default: return null;
        }
    }

    private JSONObject view(String item, String viewer, BiPredicate<String, String> follows) throws JSONException {
        List<JSONObject> all = new ArrayList<>();
        JSONArray posted = byItem.getOrDefault(item, new JSONArray());
        for (int i = 0; i < posted.length(); i++) all.add(posted.getJSONObject(i));
        all.sort((a, b) -> Double.compare(a.optDouble("t"), b.optDouble("t")));
        JSONArray replay = new JSONArray();
        Map<Long, Map<String, Integer>> windows = new LinkedHashMap<>();
        for (JSONObject r : all) {
            String author = r.optString("profile");
            boolean mine = viewer != null && viewer.equals(author);
            replay.put(new JSONObject().put("t", r.getDouble("t")).put("kind", r.getString("kind")).put("mine", mine)
                .put("followed", !mine && viewer != null && follows.test(viewer, author)));
            windows.computeIfAbsent((long) Math.floor(r.getDouble("t") / WINDOW), k -> new LinkedHashMap<>()).merge(r.getString("kind"), 1, Integer::sum);
        }
        int busiest = 0;
        for (Map<String, Integer> kinds : windows.values()) busiest = Math.max(busiest, total(kinds));
        JSONArray moments = new JSONArray();
        List<Map.Entry<Long, Map<String, Integer>>> ranked = new ArrayList<>(windows.entrySet());
        for (Map.Entry<Long, Map<String, Integer>> w : ranked) {
            moments.put(new JSONObject().put("t", w.getKey() * WINDOW).put("kind", top(w.getValue())).put("strength", (double) total(w.getValue()) / busiest));
        }
        ranked.sort((a, b) -> total(b.getValue()) - total(a.getValue()));
        JSONArray peaks = new JSONArray();
        for (Map.Entry<Long, Map<String, Integer>> w : ranked) {
            if (peaks.length() == 3 || total(w.getValue()) < 2) break;
            peaks.put(new JSONObject().put("t", w.getKey() * WINDOW).put("kind", top(w.getValue())));
        }
        return new JSONObject().put("replay", replay).put("moments", moments).put("peaks", peaks).put("total", all.size());
    }

    private static int total(Map<String, Integer> kinds) {
        int n = 0;
        for (int c : kinds.values()) n += c;
        return n;
    }

    private static String top(Map<String, Integer> kinds) {
        String best = null;
        for (Map.Entry<String, Integer> e : kinds.entrySet()) if (best == null || e.getValue() > kinds.get(best)) best = e.getKey();
        return best;
    }
}
