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
 * catalogURL as a JSON catalogue: GET <id>/catalog, the « Mes vidéos » source; changed by their owner: PATCH /v1/videos/<id>,
 * their images and 4K upload, see {@link #video}), and the creator's stats over the last days
 * (GET /v1/creator/stats?days=N: views, viewers and minutes, from the plays of its videos that the back end was sent).
 */
final class Creators {
    private final Map<String, JSONObject> status = new HashMap<>(); // user id -> {approved, request?, channels}
    private final Map<String, String> videoOwners = new HashMap<>(); // video id -> user id
    private final Map<String, JSONObject> videos = new java.util.LinkedHashMap<>(); // video id -> {id, title, channel, kind, series?, ...}

    /** The videos whose credits name person [id] (a credit's "person"): its films in the people directory ({@link People}). */
    int creditedIn(String id) {
        int films = 0;
        for (JSONObject video : videos.values()) {
            org.json.JSONArray credits = video.optJSONArray("credits");
            boolean named = false;
            for (int i = 0; credits != null && i < credits.length(); i++) named |= credits.optJSONObject(i) != null && id.equals(credits.optJSONObject(i).optString("person"));
            if (named) films++;
        }
        return films;
    }
    private final JSONArray plays;
    private int channelCount, videoCount;

    /** [plays]: the back end's plays ({user, profile, video, seconds, at}). */
    Creators(JSONArray plays) { this.plays = plays; }

    Reply answer(Call call, String user, Uploads uploads) throws JSONException {
        Reply changed = video(call, user);
        if (changed != null) return changed;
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
                list.put(listed(v, uploads));
                if (!v.isNull("series") && !v.getString("series").isEmpty()) series.add(v.getString("series")); // a film sent without one: none
            }
            if (parts[4].equals("videos")) return Reply.json(200, new JSONObject().put("videos", list));
            JSONArray named = new JSONArray();
            for (String name : series) named.put(new JSONObject().put("name", name).put("summary", "").putOpt("posterURL", seriesPoster(channel, name)));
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
            case "GET /v1/creator": return Reply.json(200, new JSONObject(mine.toString()).put("program", program(user)));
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
            default: return payouts(call, user, body);
        }
    }

    /** The account a video was created by (its channel's owner), or null for a video the back end did not create. */
    String ownerOf(String video) { return videoOwners.get(video); }

    /** A video's title as its creator gave it, or null. */
    String titleOf(String video) { JSONObject v = videos.get(video); return v == null ? null : v.optString("title", null); }
    // end

    /**
     * The channel's videos as a JSON catalogue ({items}: MediaItem's fields), each played where the back end serves what
     * was uploaded (/v1/media/<id>.mp4, as MediaUtils2 reads it; its 4K, once sent, /v1/media/<id>/uhd.mp4).
     */
    Reply catalog(String channel, Uploads uploads) throws JSONException {
        JSONArray items = new JSONArray();
        for (JSONObject v : videos.values()) {
            if (!v.getString("channel").equals(channel) || v.optString("visibility").equals("private")) continue; // « Juste moi »: its owner's studio only
            String media = "https://api.example/v1/media/" + v.getString("id");
            String uhd = uhdState(v, uploads);
            boolean uhdSent = uhd.equals("ready"), uhdPending = uhd.equals("uploading"); // 4K started, not yet joined
            items.put(new JSONObject().put("id", v.getString("id")).put("title", v.getString("title")).put("synopsis", v.optString("summary"))
                .put("kind", "film").put("videoURL", media + ".mp4").putOpt("videoURL4K", uhdSent || uhdPending ? media + "/uhd.mp4" : null)
                .putOpt("uhdPending", uhdPending ? true : null).putOpt("imageURL", v.optBoolean("hasPoster") ? media + "/poster?v=" + v.optLong("updatedAt") : null)
                .putOpt("backdropURL", v.optBoolean("hasBackdrop") ? "https://media.example/v1/media/" + v.getString("id") + "/backdrop?v=" + v.optLong("updatedAt") : null));
        }
        return Reply.json(200, new JSONObject().put("items", items));
    }
    /** The ids of [channel]'s videos played in the last seven days, by their viewers (profiles), then seconds played, most first. */
    JSONArray trending(String channel) throws JSONException {
        double since = System.currentTimeMillis() / 1000.0 - 7 * 24 * 3600;
        Map<String, java.util.Set<String>> viewers = new HashMap<>();
        Map<String, Double> seconds = new HashMap<>();
        for (int i = 0; i < plays.length(); i++) {
            JSONObject p = plays.getJSONObject(i);
            JSONObject v = videos.get(p.getString("video"));
            if (v == null || !v.getString("channel").equals(channel) || p.getDouble("at") < since) continue;
            viewers.computeIfAbsent(v.getString("id"), k -> new java.util.HashSet<>()).add(p.getString("user") + "/" + p.getString("profile"));
            seconds.merge(v.getString("id"), p.getDouble("seconds"), Double::sum);
        }
        java.util.List<String> ids = new java.util.ArrayList<>(viewers.keySet());
        ids.sort(java.util.Comparator.<String>comparingInt(id -> viewers.get(id).size()).thenComparingDouble(seconds::get).reversed());
        return new JSONArray(ids);
    }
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
    // end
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
        return new JSONObject().put("monthViews", views.size()).put("rate", rate(user)).put("monthEarnings", views.size() * rate(user) / 1000)
            .put("hours", seconds / 3600).put("pro", proRates.containsKey(user)); // a Pro creator's own rate
    }
    // end
    /** The smallest balance paid out, in euros (the back office's terms). */
    static final double MINIMUM = 20.0;
    private final Map<String, Double> proRates = new HashMap<>(); // user id -> euros per 1000 views (Créateur Pro)
    private final Map<String, JSONObject> payoutAccounts = new HashMap<>(); // user id -> {bank?: {name, iban}, stripe?: {id, verified, pending}, payouts: [{amount, status, at}]}
    private int stripeCount;

    /** The back office makes [user] a Créateur Pro paid [rate] euros per 1000 views. */
    void makePro(String user, double rate) { proRates.put(user, rate); }

    /** [user]'s pay per 1000 views: its Pro rate, else the programme's. */
    private double rate(String user) { return proRates.getOrDefault(user, RATE); }

    private JSONObject payoutAccount(String user) throws JSONException {
        JSONObject account = payoutAccounts.get(user);
        if (account == null) payoutAccounts.put(user, account = new JSONObject().put("payouts", new JSONArray()));
        return account;
    }

    /**
     * The creator's earnings and payouts: GET /v1/creator/payout (the balance not yet paid or asked for, whether it
     * reaches {@link #MINIMUM}, the Stripe account's state, the bank account, the months earned), PUT /v1/creator/payout
     * {name, iban} (the bank account), POST /v1/creator/payout/request (a transfer of the balance to it, asked for: the
     * team sends it), POST /v1/creator/stripe (the Stripe account, created at the first call: the address of its
     * onboarding form), POST /v1/creator/withdraw (the balance paid at once to the verified Stripe account).
     */
    private Reply payouts(Call call, String user, JSONObject body) throws JSONException {
        JSONObject account = payoutAccount(user);
        JSONObject earnings = earnings(user, account);
        switch (call.method + " " + call.path) {
            case "GET /v1/creator/payout": return Reply.json(200, earnings);
            case "PUT /v1/creator/payout": {
                String name = body.optString("name").trim(), iban = body.optString("iban").replaceAll("\\s", "").toUpperCase(java.util.Locale.ROOT);
                if (name.isEmpty()) return Reply.error(400, "Indique le titulaire du compte.");
                if (!validIban(iban)) return Reply.error(400, "Cet IBAN n'est pas valide.");
                account.put("bank", new JSONObject().put("name", name).put("iban", iban.replaceAll("(.{4})(?!$)", "$1 ")));
                return Reply.json(200, earnings(user, account));
            }
            case "POST /v1/creator/payout/request":
            case "POST /v1/creator/withdraw": {
                boolean stripe = call.path.endsWith("/withdraw");
                JSONObject stripeAccount = account.optJSONObject("stripe");
                if (stripe && (stripeAccount == null || !stripeAccount.getBoolean("verified"))) return Reply.error(409, "Relie d'abord ton compte Stripe.");
                if (!stripe && !account.has("bank")) return Reply.error(409, "Ajoute d'abord ton compte bancaire.");
                double balance = earnings.getDouble("balance");
                if (!earnings.getBoolean("payable")) return Reply.error(409, "Il faut au moins " + MINIMUM + " € pour un versement.");
                account.getJSONArray("payouts").put(new JSONObject().put("amount", balance).put("status", stripe ? "paid" : "requested")
                    .put("at", System.currentTimeMillis() / 1000.0));
                return Reply.json(200, new JSONObject().put("euros", balance));
            }
            case "POST /v1/creator/stripe": {
                if (!account.has("stripe")) account.put("stripe", new JSONObject().put("id", "acct_" + (++stripeCount)).put("verified", false).put("pending", true));
                return Reply.json(200, new JSONObject().put("url", "https://api.example" + ONBOARDING + account.getJSONObject("stripe").getString("id")));
            }
            default: return null;
        }
    }

    /** Where a Stripe account's onboarding form is (on this stand-in). */
    static final String ONBOARDING = "/stripe/onboarding/";

    /** GET /stripe/onboarding/<account>: the creator fills Stripe's form; Stripe verifies the account at once here. */
    Reply onboard(String id) throws JSONException {
        for (JSONObject account : payoutAccounts.values()) {
            JSONObject stripe = account.optJSONObject("stripe");
            if (stripe == null || !stripe.getString("id").equals(id)) continue;
            stripe.put("verified", true).put("pending", false);
            return new Reply(200, "<html><body>Compte vérifié. Tu peux revenir dans l'app.</body></html>", "text/html");
        }
        return Reply.error(404, "Compte Stripe inconnu.");
    }

    /** An IBAN's check digits (ISO 13616: the number, its first four characters moved to the end, modulo 97 is 1). */
    private static boolean validIban(String iban) {
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) return false;
        String moved = iban.substring(4) + iban.substring(0, 4);
        int rest = 0;
        for (char c : moved.toCharArray()) {
            int v = Character.digit(c, 36);
            rest = (v < 10 ? rest * 10 + v : rest * 100 + v) % 97;
        }
        return rest == 1;
    }

    /**
     * [user]'s earnings: per month (the server's time), the views of its videos (one per viewer and video, as
     * the programme counts them) at its rate; the months are covered oldest first by what was paid ("paid"), then by
     * what was asked for ("requested"); the balance is what they earned beyond both.
     */
    private JSONObject earnings(String user, JSONObject account) throws JSONException {
        java.util.TreeMap<String, java.util.Set<String>> months = new java.util.TreeMap<>();
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        for (int i = 0; i < plays.length(); i++) {
            JSONObject p = plays.getJSONObject(i);
            if (!user.equals(videoOwners.get(p.getString("video")))) continue;
            String month = java.time.YearMonth.from(java.time.Instant.ofEpochMilli((long) (p.getDouble("at") * 1000)).atZone(zone)).toString();
            months.computeIfAbsent(month, k -> new java.util.HashSet<>()).add(p.getString("user") + "/" + p.getString("profile") + " " + p.getString("video"));
        }
        double paid = 0, requested = 0;
        JSONArray payouts = account.getJSONArray("payouts");
        for (int i = 0; i < payouts.length(); i++) {
            JSONObject payout = payouts.getJSONObject(i);
            if (payout.getString("status").equals("paid")) paid += payout.getDouble("amount"); else requested += payout.getDouble("amount");
        }
        java.util.LinkedList<JSONObject> rows = new java.util.LinkedList<>();
        double earned = 0;
        for (Map.Entry<String, java.util.Set<String>> month : months.entrySet()) {
            double amount = cents(month.getValue().size() * rate(user) / 1000);
            earned = cents(earned + amount);
            JSONObject row = new JSONObject().put("month", month.getKey()).put("views", month.getValue().size()).put("amount", amount);
            if (earned <= cents(paid)) row.put("status", "paid");
            else if (earned <= cents(paid + requested)) row.put("status", "requested");
            rows.addFirst(row); // newest first
        }
        double balance = Math.max(0, cents(earned - paid - requested));
        JSONObject earnings = new JSONObject().put("balance", balance).put("minimum", MINIMUM).put("payable", balance >= MINIMUM)
            .put("history", new JSONArray(rows));
        if (account.has("stripe")) earnings.put("stripe", account.getJSONObject("stripe"));
        if (account.has("bank")) earnings.put("bank", account.getJSONObject("bank"));
        return earnings;
    }

    private static double cents(double euros) { return Math.floor(euros * 100 + 1e-6) / 100; }
    // end
    /** Images sent for the videos (their address as served, "/v1/media/<id>/poster") and series ("/v1/channels/<id>/series/poster?name=<name>"). */
    private final Map<String, byte[]> images = new HashMap<>();

    /** GET of an image sent (at /v1/media/<id>/..., or a series poster's address): its JPEG; 404 before one was sent. */
    Reply image(Call call) {
        String key = call.path.startsWith("/v1/media/") ? call.path : call.path + "?name=" + call.query.getOrDefault("name", "");
        byte[] image = call.method.equals("GET") ? images.get(key) : null;
        return image == null ? Reply.error(404, "Image introuvable.") : HostsServer.bytes(200, image, "image/jpeg");
    }

    /** The address of series [name]'s poster in [channel], or null while none was sent. */
    private String seriesPoster(String channel, String name) {
        String path = "/v1/channels/" + channel + "/series/poster?name=";
        return images.containsKey(path + name) ? "https://api.example" + path + java.net.URLEncoder.encode(name, java.nio.charset.StandardCharsets.UTF_8) : null;
    }

    /** A video as its owner's list shows it: "ready" once its upload is joined, its 4K "ready", "uploading" once started, else "none". */
    private static JSONObject listed(JSONObject v, Uploads uploads) throws JSONException {
        Uploads.Upload file = uploads.upload("/v1/videos/" + v.getString("id"));
        return new JSONObject(v.toString()).put("status", file != null && file.file != null ? "ready" : v.getString("status"))
            .put("uhd", uhdState(v, uploads));
    }

    /** Video [v]'s 4K: "ready" once its upload is joined, "uploading" once started, else "none". */
    private static String uhdState(JSONObject v, Uploads uploads) throws JSONException {
        Uploads.Upload uhd = uploads.upload("/v1/videos/" + v.getString("id") + "/uhd");
        return uhd != null && uhd.file != null ? "ready" : v.optString("uhd", "none");
    }

    /**
     * A video's owner changes it: PATCH /v1/videos/<id> (its details), PUT /v1/videos/<id>/poster, backdrop or frames/<n> (its
     * images, served at /v1/media/<id>/...), POST /v1/videos/<id>/uhd {size} (starts its 4K upload: part size and count);
     * PUT /v1/channels/<id>/series/poster?name= (a series' poster, for the channel's owner). Null for another request.
     */
    private Reply video(Call call, String user) throws JSONException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/v1/videos/([^/]+)(/poster|/backdrop|/frames/\\d+|/uhd)?").matcher(call.path);
        if (call.method.equals("PUT") && call.path.matches("/v1/channels/[^/]+/series/poster")) {
            String channel = HostsServer.decode(call.path.split("/")[3]);
            JSONArray channels = status.containsKey(user) ? status.get(user).getJSONArray("channels") : new JSONArray();
            for (int i = 0; i < channels.length(); i++) {
                if (!channels.getJSONObject(i).getString("id").equals(channel)) continue;
                images.put("/v1/channels/" + channel + "/series/poster?name=" + call.query.getOrDefault("name", ""), call.bytes);
                return Reply.json(200, new JSONObject().put("ok", true));
            }
            return Reply.error(403, "Cette chaîne n'est pas à toi.");
        }
        if (!m.matches()) return null;
        String what = m.group(2) == null ? "" : m.group(2);
        boolean patch = call.method.equals("PATCH") && what.isEmpty(), uhd = call.method.equals("POST") && what.equals("/uhd");
        if (!patch && !uhd && !(call.method.equals("PUT") && !what.isEmpty() && !what.equals("/uhd"))) return null;
        String id = HostsServer.decode(m.group(1));
        JSONObject video = videos.get(id);
        if (video == null) return Reply.error(404, "Vidéo introuvable.");
        if (!user.equals(videoOwners.get(id))) return Reply.error(403, "Cette vidéo n'est pas à toi.");
        video.put("updatedAt", System.currentTimeMillis() / 1000.0);
        if (patch) {
            JSONObject body = call.json();
            for (String key : new String[] {"title", "summary", "kind", "series", "season", "episode", "year", "genres", "visibility", "credits", "releaseDate"}) {
                if (body.has(key)) video.put(key, body.get(key));
            }
            if (body.has("team")) video.put("space", body.get("team"));  // the edit (VideoDetails.toMap) names the space "team"
            return Reply.json(200, new JSONObject().put("video", video));
        }
        if (uhd) {
            long size = call.json().optLong("size"), partSize = 8 << 20;
            video.put("uhd", "uploading");
            return Reply.json(200, new JSONObject().put("partSize", partSize).put("partCount", Math.max(1, (size + partSize - 1) / partSize)));
        }
        images.put("/v1/media/" + id + what, call.bytes);
        if (!what.startsWith("/frames")) video.put(what.equals("/poster") ? "hasPoster" : "hasBackdrop", true);
        return Reply.json(200, new JSONObject().put("ok", true).put("updatedAt", video.getDouble("updatedAt")));
    }
    // end
}
