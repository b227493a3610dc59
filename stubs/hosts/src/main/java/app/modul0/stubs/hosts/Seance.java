package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the back end's « La Séance » (wallet-api.example /v1/seance), the season loyalty program, as the client
 * (app.screens.Seance, SeanceParser, SessionEventSender, MarkSeenTask) calls it. It holds one season data set (ranks by
 * films seen, a stamp card filled by the app's events, the week's challenges, a season pass sold for coins) and, per
 * account and profile, the events sent (POST /event {profile, event}), the rewards won, claimed (POST /claim {profile,
 * all | ids}: the items join the wallet's owned ones) and seen (POST /seen {profile, ids}) and whether the pass is
 * owned (POST /pass {profile, season, expected}: paid from the wallet, 402 when short). GET ?profile=&v=2 answers the
 * profile's séance (the fields SeanceParser reads); films seen are the distinct videos the profile played.
 */
final class Seance {
    /** Ranks: id, name, films needed, reward item. */
    static final String[][] RANKS = {
        {"spectateur", "Spectateur", "0", ""}, {"habitue", "Habitué", "3", "strapontin"},
        {"ouvreur", "Ouvreur", "10", "lampe"}, {"cinephile", "Cinéphile", "25", "bobine-or"}};
    /** The stamp card: event, label once stamped, hint before. */
    static final String[][] STAMPS = {
        {"list.added", "Un film ajouté à ta liste", "Ajoute un film à ta liste"},
        {"module.shared", "Un module partagé", "Partage un module"},
        {"flex.viewed5", "Cinq flex vus", "Regarde cinq flex"}};
    /** The card's rewards: stamps needed, item, name. */
    static final String[][] STAMP_REWARDS = {{"2", "lampe-ouvreuse", "Lampe d'ouvreuse"}, {"3", "ticket-dore", "Ticket doré"}};
    static final String SEASON = "saison-1";
    static final int PASS_COINS = 300;

    static final class Hub {
        final List<JSONObject> events = new java.util.ArrayList<>();        // {event, at}
        final Map<String, JSONObject> won = new LinkedHashMap<>();          // news id -> news (+ claimed)
        final Set<String> seen = new LinkedHashSet<>();
        boolean pass;
    }

    private final Map<String, Hub> hubs = new HashMap<>();   // "<user>/<profile>" -> hub
    private final JSONArray plays;

    Seance(JSONArray plays) { this.plays = plays; }

    Reply answer(Call call, String user, String profile, Backend.Wallet wallet) throws JSONException {
        Hub hub = hubs.computeIfAbsent(user + "/" + profile, k -> new Hub());
        JSONObject body = call.json();
        switch (call.method + " " + call.path) {
            case "GET /v1/seance": return Reply.json(200, hub(hub, user, profile));
            case "POST /v1/seance/event": {
                String event = body.optString("event");
                if (event.isEmpty()) return Reply.error(400, "Événement manquant.");
                hub.events.add(new JSONObject().put("event", event).put("at", System.currentTimeMillis() / 1000.0));
                JSONArray news = new JSONArray();
                for (JSONObject won : award(hub, user, profile)) news.put(won);
                return Reply.json(200, new JSONObject().put("news", news));
            }
            case "POST /v1/seance/seen": {
                JSONArray ids = body.optJSONArray("ids");
                for (int i = 0; ids != null && i < ids.length(); i++) hub.seen.add(ids.getString(i));
                return Reply.json(200, new JSONObject().put("ok", true));
            }
            case "POST /v1/seance/claim": {
                award(hub, user, profile);
                Set<String> ids = new LinkedHashSet<>();
                JSONArray asked = body.optJSONArray("ids");
                for (int i = 0; asked != null && i < asked.length(); i++) ids.add(asked.getString(i));
                JSONArray claimed = new JSONArray();
                for (JSONObject won : hub.won.values()) {
                    if (won.optBoolean("claimed") || !body.optBoolean("all") && !ids.contains(won.getString("id"))) continue;
                    won.put("claimed", true);
                    wallet.owned.put(won.getString("item"));
                    claimed.put(new JSONObject().put("item", won.getString("item")).put("itemName", won.getString("name")).put("line", won.getString("line")));
                }
                return Reply.json(200, new JSONObject().put("balance", wallet.balance).put("owned", wallet.owned)
                    .put("claimed", claimed).put("pending", new JSONArray()).put("hub", hub(hub, user, profile)));
            }
            case "POST /v1/seance/pass": {
                if (!SEASON.equals(body.optString("season"))) return Reply.error(404, "Saison inconnue.");
                if (body.optInt("expected") != PASS_COINS) return Reply.error(409, "Le prix du Pass a changé.");
                if (hub.pass) return Reply.error(409, "Tu as déjà le Pass.");
                if (wallet.balance < PASS_COINS) return Reply.error(402, "Il te manque " + (PASS_COINS - wallet.balance) + " coins.");
                wallet.balance -= PASS_COINS;
                hub.pass = true;
                wallet.history.put(new JSONObject().put("kind", "spend").put("item", "pass:" + SEASON).put("coins", -PASS_COINS)
                    .put("at", System.currentTimeMillis() / 1000.0));
                return Reply.json(200, new JSONObject().put("balance", wallet.balance).put("owned", wallet.owned));
            }
            default: return null;
        }
    }

    private int films(String user, String profile) throws JSONException {
        Set<String> videos = new java.util.HashSet<>();
        for (int i = 0; i < plays.length(); i++) {
            JSONObject play = plays.getJSONObject(i);
            if (play.optString("user").equals(user) && play.optString("profile").equals(profile)) videos.add(play.optString("video"));
        }
        return videos.size();
    }

    private int stamped(Hub hub) throws JSONException {
        int count = 0;
        for (String[] stamp : STAMPS) if (has(hub, stamp[0])) count++;
        return count;
    }

    private static boolean has(Hub hub, String event) throws JSONException {
        for (JSONObject e : hub.events) if (e.getString("event").equals(event)) return true;
        return false;
    }

    /** Rewards newly reached (rank steps, the stamp card's), kept as won news; answers the new ones. */
    private List<JSONObject> award(Hub hub, String user, String profile) throws JSONException {
        List<JSONObject> fresh = new java.util.ArrayList<>();
        int films = films(user, profile), stamps = stamped(hub);
        for (String[] rank : RANKS) {
            if (rank[3].isEmpty() || films < Integer.parseInt(rank[2]) || hub.won.containsKey("rank:" + rank[0])) continue;
            fresh.add(news("rank:" + rank[0], "rank", rank[3], rank[1], "Te voilà " + rank[1] + " !"));
        }
        for (String[] reward : STAMP_REWARDS) {
            if (stamps < Integer.parseInt(reward[0]) || hub.won.containsKey("stamp-reward:" + reward[1])) continue;
            fresh.add(news("stamp-reward:" + reward[1], "stamp", reward[1], reward[2], reward[2] + " gagnée avec tes tampons."));
        }
        for (JSONObject won : fresh) hub.won.put(won.getString("id"), won);
        return fresh;
    }

    private static JSONObject news(String id, String kind, String item, String name, String line) throws JSONException {
        return new JSONObject().put("id", id).put("kind", kind).put("item", item).put("name", name).put("line", line)
            .put("date", System.currentTimeMillis() / 1000.0);
    }

    /** The profile's séance, in SeanceParser's fields. */
    private JSONObject hub(Hub hub, String user, String profile) throws JSONException {
        award(hub, user, profile);
        int films = films(user, profile);
        int current = 0;
        for (int i = 0; i < RANKS.length; i++) if (films >= Integer.parseInt(RANKS[i][2])) current = i;
        JSONArray steps = new JSONArray();
        for (String[] rank : RANKS) {
            JSONObject step = new JSONObject().put("reached", films >= Integer.parseInt(rank[2]));
            if (!rank[3].isEmpty()) step.put("reward", new JSONObject().put("item", rank[3]).put("name", rank[1]));
            steps.put(step);
        }
        JSONObject rank = new JSONObject().put("id", RANKS[current][0]).put("name", RANKS[current][1]).put("steps", steps);
        if (current + 1 < RANKS.length) {
            rank.put("next", steps.getJSONObject(current + 1)).put("remaining", Integer.parseInt(RANKS[current + 1][2]) - films);
        }
        JSONArray cases = new JSONArray();
        for (String[] stamp : STAMPS) cases.put(new JSONObject().put("id", stamp[0]).put("label", stamp[1]).put("hint", stamp[2]).put("done", has(hub, stamp[0])));
        JSONArray stampRewards = new JSONArray();
        for (String[] reward : STAMP_REWARDS) stampRewards.put(new JSONObject().put("item", reward[1]).put("name", reward[2]));
        int claimable = 0;
        JSONArray news = new JSONArray();
        for (JSONObject won : hub.won.values()) {
            if (!won.optBoolean("claimed")) claimable++;
            if (!hub.seen.contains(won.getString("id"))) news.put(won);
        }
        int stamps = stamped(hub);
        return new JSONObject().put("profile", profile).put("minor", false).put("films", films).put("rank", rank)
            .put("stamps", new JSONObject().put("count", stamps).put("total", STAMPS.length).put("cases", cases).put("rewards", stampRewards))
            .put("week", new JSONObject().put("challenges", week(hub, user, profile)))
            .put("season", new JSONObject().put("id", SEASON).put("name", "Saison 1").put("open", true)
                .put("points", 10 * stamps + 5 * films).put("total", 100).put("rule", "10 points par tampon, 5 par film vu.")
                .put("pass", new JSONObject().put("name", "Pass de saison").put("owned", hub.pass).put("buyable", !hub.pass).put("coins", PASS_COINS)))
            .put("news", news).put("claimable", claimable);
    }

    /**
     * This week's challenges (ISO week, Paris time): add 3 films to the list, watch 2 films, share a module; each with
     * the action a tap on its card takes (the client's actionType: flex, category + actionValue, story, history, modules).
     */
    private JSONArray week(Hub hub, String user, String profile) throws JSONException {
        int listed = 0, shared = 0;
        for (JSONObject e : hub.events) if (e.getString("event").equals("list.added") && thisWeek(e.getDouble("at"))) listed++;
        for (JSONObject e : hub.events) if (e.getString("event").equals("module.shared") && thisWeek(e.getDouble("at"))) shared++;
        Set<String> watched = new java.util.HashSet<>();
        for (int i = 0; i < plays.length(); i++) {
            JSONObject play = plays.getJSONObject(i);
            if (play.optString("user").equals(user) && play.optString("profile").equals(profile) && thisWeek(play.optDouble("at", 0))) watched.add(play.optString("video"));
        }
        return new JSONArray()
            .put(new JSONObject().put("id", "liste3").put("kind", "event").put("title", "Ajoute 3 films à ta liste")
                .put("progress", Math.min(listed, 3)).put("goal", 3).put("done", listed >= 3).put("reward", "Un tampon bonus").put("actionType", "category"))
            .put(new JSONObject().put("id", "films2").put("kind", "watch").put("title", "Regarde 2 films")
                .put("progress", Math.min(watched.size(), 2)).put("goal", 2).put("done", watched.size() >= 2).put("reward", "10 points de saison")
                .put("actionType", "category"))
            .put(new JSONObject().put("id", "module1").put("kind", "event").put("title", "Partage un module")
                .put("progress", Math.min(shared, 1)).put("goal", 1).put("done", shared >= 1).put("reward", "5 points de saison")
                .put("actionType", "modules"));
    }

    private static boolean thisWeek(double seconds) {
        ZoneId paris = ZoneId.of("Europe/Paris");
        LocalDate at = java.time.Instant.ofEpochMilli((long) (seconds * 1000)).atZone(paris).toLocalDate(), today = LocalDate.now(paris);
        return at.get(IsoFields.WEEK_BASED_YEAR) == today.get(IsoFields.WEEK_BASED_YEAR)
            && at.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }
}
