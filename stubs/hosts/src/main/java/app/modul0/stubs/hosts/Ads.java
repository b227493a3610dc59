package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's back office and event log, as the app reads and feeds them. What the staff place,
 * which no request of the app creates, is the data set back-office.json: the house ads advertisers bought, the titles
 * withdrawn, the ad hosts to block and the feature flags. The rest is kept as sent:
 * - GET api.example/v1/ads: the ads running today (between their "from" and "until" dates), with the fields the app's Ad
 *   reads (id, title, subtitle, image, url, weight); POST /v1/ads/<id>/impression and /click {device} count one showing
 *   (one tap) of a known ad, and the devices that saw it (404 for an ad the back end does not hold);
 * - GET /v1/banned: the ids of the withdrawn titles ({items});
 * - POST /v1/diagnostics {device, platform, version, events[]}: the batch's events kept with their device;
 *   POST /v1/events {type, ..., device} (ad payments, ad counts) and POST /v1/opens {..., device}: kept in the log;
 * - GET lists.app-backend.example/v1/blocklist: the blocked ad hosts ({domains});
 * - GET flags-api.example/v1/flags: each flag on for everyone, and with a known session (Bearer) also those on for
 *   signed-in accounts; an unknown or absent session reads as no account.
 */
public final class Ads {
    static final String FLAGS_HOST = "flags-api.example";
    static final String LISTS_HOST = "lists.app-backend.example";
    /** The host of the house ads' images (their "image"): a plain PNG for each image an ad names. */
    static final String CDN_HOST = "cdn.example";

    private final JSONObject data;
    /** ad id -> {impressions, clicks}; ad id -> devices that saw it. */
    private final Map<String, int[]> counts = new LinkedHashMap<>();
    private final Map<String, Set<String>> viewers = new LinkedHashMap<>();
    /** The diagnostics events received, each with its batch's device, platform and version added. */
    private final List<JSONObject> diagnostics = new ArrayList<>();
    /** The events and opens logged ({path, at} added to what was sent). */
    private final List<JSONObject> events = new ArrayList<>();

    Ads() {
        try (InputStream in = Ads.class.getResourceAsStream("back-office.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("back-office.json", e);
        }
    }

    /** [signedIn]: the request carries a known session. Null: not a route of these. */
    synchronized Reply answer(Call call, boolean signedIn) throws JSONException {
        String route = call.method + " " + call.path;
        if (call.host.equals(FLAGS_HOST)) return route.equals("GET /v1/flags") ? flags(signedIn) : null;
        if (call.host.equals(CDN_HOST)) return call.method.equals("GET") ? image("https://" + CDN_HOST + call.path) : null;
        if (call.host.equals(LISTS_HOST)) {
            return route.equals("GET /v1/blocklist") ? Reply.json(200, new JSONObject().put("domains", data.getJSONArray("blocklist"))) : null;
        }
        switch (route) {
            case "GET /v1/ads": return running();
            case "GET /v1/banned": return Reply.json(200, new JSONObject().put("items", data.getJSONArray("banned")));
            case "POST /v1/diagnostics": return diagnostics(call.json());
            case "POST /v1/events":
            case "POST /v1/opens": {
                JSONObject event = call.json();
                if (call.path.equals("/v1/events") && event.optString("type").isEmpty()) return Reply.error(400, "Type d'événement manquant.");
                events.add(event.put("path", call.path).put("at", System.currentTimeMillis()));
                return Reply.json(200, new JSONObject().put("ok", true));
            }
            default: break;
        }
        String[] parts = call.path.split("/");   // "", v1, ads, <id>, impression|click
        if (call.method.equals("POST") && parts.length == 5 && parts[2].equals("ads") && parts[4].matches("impression|click")) {
            String id = HostsServer.decode(parts[3]);
            if (ad(id) == null) return Reply.error(404, "Publicité inconnue : " + id);
            int[] c = counts.computeIfAbsent(id, k -> new int[2]);
            c[parts[4].equals("impression") ? 0 : 1]++;
            if (parts[4].equals("impression")) viewers.computeIfAbsent(id, k -> new HashSet<>()).add(call.json().optString("device"));
            return Reply.json(200, new JSONObject().put("ok", true));
        }
        return null;
    }

    /** An ad's image as a plain 16:9 PNG, for the images the ads name (else null: not a route of these). */
    private Reply image(String url) throws JSONException {
        JSONArray all = data.getJSONArray("ads");
        for (int i = 0; i < all.length(); i++) {
            if (!url.equals(all.getJSONObject(i).optString("image"))) continue;
            try {
                return Images.png(url, 640, 360);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return null;
    }

    /** The ads whose dates hold today, as the app reads them. */
    private Reply running() throws JSONException {
        String today = LocalDate.now().toString();
        JSONArray ads = new JSONArray();
        JSONArray all = data.getJSONArray("ads");
        for (int i = 0; i < all.length(); i++) {
            JSONObject ad = all.getJSONObject(i);
            if (today.compareTo(ad.optString("from", today)) < 0 || today.compareTo(ad.optString("until", today)) > 0) continue;
            ads.put(new JSONObject(ad, new String[] {"id", "title", "subtitle", "image", "url", "weight"}));
        }
        return Reply.json(200, new JSONObject().put("ads", ads));
    }

    private JSONObject ad(String id) throws JSONException {
        JSONArray all = data.getJSONArray("ads");
        for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("id").equals(id)) return all.getJSONObject(i);
        return null;
    }

    private Reply diagnostics(JSONObject body) throws JSONException {
        JSONArray batch = body.optJSONArray("events");
        if (batch == null) return Reply.error(400, "Aucun événement.");
        for (int i = 0; i < batch.length(); i++) {
            JSONObject event = batch.optJSONObject(i);
            if (event != null) diagnostics.add(event.put("device", body.optString("device")).put("platform", body.optString("platform"))
                .put("version", body.optString("version")));
        }
        return Reply.json(200, new JSONObject().put("ok", true).put("received", batch.length()));
    }

    private Reply flags(boolean signedIn) throws JSONException {
        JSONObject flags = data.getJSONObject("flags"), out = new JSONObject();
        for (java.util.Iterator<String> names = flags.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject flag = flags.getJSONObject(name);
            out.put(name, flag.optBoolean("everyone") || signedIn && flag.optBoolean("accounts"));
        }
        return Reply.json(200, out);
    }

    /** The back office turns flag [name] on for everyone (each account, and a request without a session). */
    public synchronized void flagOn(String name) throws JSONException {
        data.getJSONObject("flags").put(name, new JSONObject().put("everyone", true).put("accounts", true));
    }

    /** The showings (impressions) counted for ad [id]. */
    public synchronized int impressions(String id) { return counts.getOrDefault(id, new int[2])[0]; }

    /** The taps (clicks) counted for ad [id]. */
    public synchronized int clicks(String id) { return counts.getOrDefault(id, new int[2])[1]; }

    /** The messages of the diagnostics events received, oldest first. */
    public synchronized List<String> diagnosticMessages() {
        List<String> out = new ArrayList<>();
        for (JSONObject e : diagnostics) out.add(e.optString("message"));
        return out;
    }
    /** The reports received (POST /v1/reports), as sent; per reported title, who reported it (a profile, else a device). */
    private final List<JSONObject> reports = new ArrayList<>();
    private final Map<String, Set<String>> reporters = new LinkedHashMap<>();

    /**
     * POST /v1/reports: a title {item, module, episode, title, reason, message, profile (the one reporting), device}, the
     * app itself (item "app", no module) or a profile {profile, reason "profile", reporter, device}: kept for the staff.
     * As the terms of use say, three reports (three profiles or devices) mask a module's title until it is examined: it
     * joins the withdrawn titles (GET /v1/banned).
     */
    synchronized Reply report(JSONObject body) throws JSONException {
        if (body.isNull("reason") || body.getString("reason").isEmpty()) return Reply.error(400, "Motif manquant.");
        reports.add(body.put("at", System.currentTimeMillis()));
        String who = !body.isNull("reporter") ? body.getString("reporter") : !body.isNull("profile") ? body.getString("profile") : body.optString("device");
        if (!body.isNull("item") && !body.isNull("module")) {
            Set<String> by = reporters.computeIfAbsent(body.getString("item"), k -> new HashSet<>());
            by.add(who);
            JSONArray banned = data.getJSONArray("banned");
            boolean listed = false;
            for (int i = 0; i < banned.length(); i++) listed |= banned.getString(i).equals(body.getString("item"));
            if (by.size() >= 3 && !listed) banned.put(body.getString("item"));
        }
        return Reply.json(200, new JSONObject().put("ok", true));
    }

    /** The reports received, oldest first (each as sent, with "at"). */
    public synchronized List<JSONObject> reports() { return new ArrayList<>(reports); }
    // end
}
